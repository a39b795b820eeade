/*
 * Holds a response envelope made of an int code, two strings and a list of entries, each entry a
 * flat record of values. Every entry field except ID, a double, and ADDRESS, an Object, is a
 * String, so any arithmetic on the numeric-looking ones needs parsing by the caller first. Setters
 * store exactly what they receive and getters return the same reference. Neither class implements
 * Serializable, so Java serialization of either throws NotSerializableException.
 */
package model;

import java.util.List;

public class Gh_doctor_detailss {

    private int code;
    private String method;
    private String msg;
    /**
     * Null until set, and getData returns this same list rather than a copy, so edits through it
     * show up here.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Java lets fields be declared anywhere in a class body, so DATE sitting among accessors and
     * ALLNO at the end are stored and read exactly like the other fields.
     */
    public static class DataBean {

        private String ACTIVEAM;
        private String ACTIVEPM;
        /**
         * Typed Object: whatever was set comes back unchanged and is null when unset. Callers need
         * instanceof before casting it.
         */
        private Object ADDRESS;
        private String AMEND;
        /**
         * Kept as text like most fields here, so a numeric reading of it needs parsing.
         * Integer.parseInt throws NumberFormatException on null, empty or non-digit input.
         */
        private String AMPMCOUNT;
        private String AMSTART;
        private String CLINICFCODE;
        private String DATE;

        public String getDATE() {
            return DATE;
        }

        public void setDATE(String DATE) {
            this.DATE = DATE;
        }

        private String DEPTID;
        private String EMPID;
        /**
         * FEE is text as well. Double.parseDouble throws on null and on empty or non-numeric text,
         * so guard the value before converting it.
         */
        private String FEE;
        private String GHTYPE;
        private String HOSPID;
        /**
         * The only double in the entry, 0.0 when unset. A whole number comes back as, for example,
         * 7.0, and an (int) cast truncates 7.9 to 7.
         */
        private double ID;
        private String ISLIMT;
        private String PMEND;
        private String PMSTART;
        private String POPNUMAM;
        /**
         * TOTALAM, TOTALPM and the POPNUM and POPPEOPLE fields are Strings. Comparing them as text
         * puts "10" before "9", so parse them before comparing sizes or doing arithmetic.
         */
        private String POPNUMPM;
        private String POPPEOPLEAM;
        private String POPPEOPLEPM;
        private String REGFCODE;
        private String REGTYPE;
        private String REGTYPENM;
        /**
         * A plain String with no date checks; any text is accepted and returned as is.
         */
        private String SCHEL_DT;
        private String TOTALAM;
        private String TOTALPM;
        private String USEFLAG;

        public double getID() {
            return ID;
        }

        public void setID(double ID) {
            this.ID = ID;
        }

        public String getDEPTID() {
            return DEPTID;
        }

        public void setDEPTID(String DEPTID) {
            this.DEPTID = DEPTID;
        }

        public String getEMPID() {
            return EMPID;
        }

        public void setEMPID(String EMPID) {
            this.EMPID = EMPID;
        }

        public String getREGTYPE() {
            return REGTYPE;
        }

        public void setREGTYPE(String REGTYPE) {
            this.REGTYPE = REGTYPE;
        }

        public String getACTIVEAM() {
            return ACTIVEAM;
        }

        public void setACTIVEAM(String ACTIVEAM) {
            this.ACTIVEAM = ACTIVEAM;
        }

        public String getTOTALAM() {
            return TOTALAM;
        }

        public void setTOTALAM(String TOTALAM) {
            this.TOTALAM = TOTALAM;
        }

        public String getPOPNUMAM() {
            return POPNUMAM;
        }

        public void setPOPNUMAM(String POPNUMAM) {
            this.POPNUMAM = POPNUMAM;
        }

        public String getPOPPEOPLEAM() {
            return POPPEOPLEAM;
        }

        public void setPOPPEOPLEAM(String POPPEOPLEAM) {
            this.POPPEOPLEAM = POPPEOPLEAM;
        }

        public String getACTIVEPM() {
            return ACTIVEPM;
        }

        public void setACTIVEPM(String ACTIVEPM) {
            this.ACTIVEPM = ACTIVEPM;
        }

        public String getTOTALPM() {
            return TOTALPM;
        }

        public void setTOTALPM(String TOTALPM) {
            this.TOTALPM = TOTALPM;
        }

        public String getPOPNUMPM() {
            return POPNUMPM;
        }

        public void setPOPNUMPM(String POPNUMPM) {
            this.POPNUMPM = POPNUMPM;
        }

        public String getPOPPEOPLEPM() {
            return POPPEOPLEPM;
        }

        public void setPOPPEOPLEPM(String POPPEOPLEPM) {
            this.POPPEOPLEPM = POPPEOPLEPM;
        }

        public Object getADDRESS() {
            return ADDRESS;
        }

        public void setADDRESS(Object ADDRESS) {
            this.ADDRESS = ADDRESS;
        }

        public String getUSEFLAG() {
            return USEFLAG;
        }

        public void setUSEFLAG(String USEFLAG) {
            this.USEFLAG = USEFLAG;
        }

        public String getHOSPID() {
            return HOSPID;
        }

        public void setHOSPID(String HOSPID) {
            this.HOSPID = HOSPID;
        }

        public String getCLINICFCODE() {
            return CLINICFCODE;
        }

        public void setCLINICFCODE(String CLINICFCODE) {
            this.CLINICFCODE = CLINICFCODE;
        }

        public String getREGFCODE() {
            return REGFCODE;
        }

        public void setREGFCODE(String REGFCODE) {
            this.REGFCODE = REGFCODE;
        }

        public String getGHTYPE() {
            return GHTYPE;
        }

        public void setGHTYPE(String GHTYPE) {
            this.GHTYPE = GHTYPE;
        }

        public String getSCHEL_DT() {
            return SCHEL_DT;
        }

        public void setSCHEL_DT(String SCHEL_DT) {
            this.SCHEL_DT = SCHEL_DT;
        }

        public String getISLIMT() {
            return ISLIMT;
        }

        public void setISLIMT(String ISLIMT) {
            this.ISLIMT = ISLIMT;
        }

        public String getAMSTART() {
            return AMSTART;
        }

        public void setAMSTART(String AMSTART) {
            this.AMSTART = AMSTART;
        }

        public String getAMEND() {
            return AMEND;
        }

        public void setAMEND(String AMEND) {
            this.AMEND = AMEND;
        }

        public String getPMSTART() {
            return PMSTART;
        }

        public void setPMSTART(String PMSTART) {
            this.PMSTART = PMSTART;
        }

        public String getPMEND() {
            return PMEND;
        }

        public void setPMEND(String PMEND) {
            this.PMEND = PMEND;
        }

        public String getAMPMCOUNT() {
            return AMPMCOUNT;
        }

        public void setAMPMCOUNT(String AMPMCOUNT) {
            this.AMPMCOUNT = AMPMCOUNT;
        }

        /**
         * Reads the ALLNO field declared at the end of the class. Java resolves field names across
         * the whole class body, so the getter works no matter where the field sits.
         */
        public String getALLNO() {
            return ALLNO;
        }

        public void setALLNO(String ALLNO) {
            this.ALLNO = ALLNO;
        }

        public String getFEE() {
            return FEE;
        }

        public void setFEE(String FEE) {
            this.FEE = FEE;
        }

        public String getREGTYPENM() {
            return REGTYPENM;
        }

        public void setREGTYPENM(String REGTYPENM) {
            this.REGTYPENM = REGTYPENM;
        }

        /**
         * Declared after its accessors but otherwise an ordinary field, null until setALLNO runs.
         */
        private String ALLNO;

    }
}

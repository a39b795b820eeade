/*
 * Holds a list-style response: an envelope with two integer codes, a method string, a message and
 * a list of DataBean records, where each record is a flat set of String fields with paired getters
 * and setters. No method computes, converts or checks anything. Each getter returns exactly what
 * its setter last stored, or null if it was never set (0 for the two ints). Both the envelope and
 * DataBean implement Serializable, so a filled envelope can be written as one object graph when
 * the List implementation it holds is serializable too. Nothing requires the setters to be called
 * in any order.
 */
package model;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java computes one from the class shape; adding, removing or
 * retyping a field here makes objects serialized before the change unreadable afterwards, and the
 * same applies to DataBean.
 */
public class List_hui_model implements Serializable {

    /**
     * code and bizcode are primitive ints, so a value that was never set reads as 0 and cannot be
     * told apart from an explicit 0.
     */
    private int code;
    private int bizcode;
    private String method;
    private String msg;
    /**
     * Stays null until setData is called, so readers must check it before iterating.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public int getBizcode() {
        return bizcode;
    }

    public void setBizcode(int bizcode) {
        this.bizcode = bizcode;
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

    /**
     * Stores the given list itself, not a copy, so later changes made through the caller's
     * reference are visible through getData, and the reverse.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static, so a record can be built as new List_hui_model.DataBean() without an envelope; it
     * must stay Serializable for the envelope to serialize whenever the list holds records.
     */
    public static class DataBean implements Serializable {

        /**
         * Every field is a String, including HEIGHT, WEIGHT, TEMP and PULSE, so code that needs
         * any of them as a number must parse it and handle null and unparsable text itself.
         */
        private String ADVIEID;
        private String PATID;
        private String NAME;
        private String PAGE;
        private String PSEX;
        private String ICDNAME;
        private String SDATE;
        private String REASON;
        private String REMARK;
        private String BRIEFHISTORY;
        private String STATE;
        private String CONSDATE;
        private String CONSADDRESS;
        private String CONSURL;
        private String CONSSIZE;
        private String USEFLAG;
        private String INITIATOR;
        private String HEIGHT;
        private String WEIGHT;
        private String TEMP;
        private String PULSE;
        private String BLOOD;
        private String CONSTYPES;
        /**
         * CONSFUNCS and the CONSFUNC field declared further down are separate fields with separate
         * accessors; setting one never changes the other.
         */
        private String CONSFUNCS;
        /**
         * The HZ-prefixed and FQ-prefixed fields form two parallel groups with the same suffixes
         * (DR, PHOTO, DRNAME, HOSPNAME, DEPTNAME, OPINION, and LOGINNAME and SEX further down);
         * the class stores each one independently and never copies or compares between the groups.
         */
        private String HZDR;
        private String HZPHOTO;
        private String HZDRNAME;
        private String HZHOSPNAME;
        private String HZDEPTNAME;
        private String HZOPINION;
        private String FQDR;
        private String FQPHOTO;
        private String FQDRNAME;
        private String FQHOSPNAME;
        private String FQDEPTNAME;
        private String FQOPINION;
        private String ID;

        /**
         * These accessors come before the fields they read; Java resolves fields anywhere in the
         * class body, so moving the declarations changes no behaviour.
         */
        public String getFQLOGINNAME() {
            return FQLOGINNAME;
        }

        public void setFQLOGINNAME(String FQLOGINNAME) {
            this.FQLOGINNAME = FQLOGINNAME;
        }

        public String getHZLOGINNAME() {
            return HZLOGINNAME;
        }

        public void setHZLOGINNAME(String HZLOGINNAME) {
            this.HZLOGINNAME = HZLOGINNAME;
        }

        private String FQLOGINNAME;
        private String HZLOGINNAME;
        private String BRIEF;
        private String FQSEX;
        private String HZSEX;
private  String CONSFUNC;

        public String getCONSFUNC() {
            return CONSFUNC;
        }

        public void setCONSFUNC(String CONSFUNC) {
            this.CONSFUNC = CONSFUNC;
        }
        /**
         * ID is stored separately from ADVIEID and PATID; no accessor derives one from another.
         */
        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
        }


        public String getBRIEF() {
            return BRIEF;
        }

        public void setBRIEF(String BRIEF) {
            this.BRIEF = BRIEF;
        }

        public String getFQSEX() {
            return FQSEX;
        }

        public void setFQSEX(String FQSEX) {
            this.FQSEX = FQSEX;
        }

        public String getHZSEX() {
            return HZSEX;
        }

        public void setHZSEX(String HZSEX) {
            this.HZSEX = HZSEX;
        }


        /**
         * Because the name after get begins with two capitals, java.beans.Introspector keeps
         * ADVIEID unchanged as the property name instead of lowercasing its first letter; the same
         * holds for every accessor in DataBean, so bean-based tools see property names identical
         * to the field names.
         */
        public String getADVIEID() {
            return ADVIEID;
        }

        public void setADVIEID(String ADVIEID) {
            this.ADVIEID = ADVIEID;
        }

        public String getPATID() {
            return PATID;
        }

        public void setPATID(String PATID) {
            this.PATID = PATID;
        }

        public String getNAME() {
            return NAME;
        }

        public void setNAME(String NAME) {
            this.NAME = NAME;
        }

        public String getPAGE() {
            return PAGE;
        }

        public void setPAGE(String PAGE) {
            this.PAGE = PAGE;
        }

        public String getPSEX() {
            return PSEX;
        }

        public void setPSEX(String PSEX) {
            this.PSEX = PSEX;
        }

        public String getICDNAME() {
            return ICDNAME;
        }

        public void setICDNAME(String ICDNAME) {
            this.ICDNAME = ICDNAME;
        }

        public String getSDATE() {
            return SDATE;
        }

        public void setSDATE(String SDATE) {
            this.SDATE = SDATE;
        }

        public String getREASON() {
            return REASON;
        }

        public void setREASON(String REASON) {
            this.REASON = REASON;
        }

        public String getREMARK() {
            return REMARK;
        }

        public void setREMARK(String REMARK) {
            this.REMARK = REMARK;
        }

        public String getBRIEFHISTORY() {
            return BRIEFHISTORY;
        }

        public void setBRIEFHISTORY(String BRIEFHISTORY) {
            this.BRIEFHISTORY = BRIEFHISTORY;
        }

        /**
         * STATE, like USEFLAG, accepts any String; no check here limits it to particular values,
         * so any such rule lives with the code that sets it.
         */
        public String getSTATE() {
            return STATE;
        }

        public void setSTATE(String STATE) {
            this.STATE = STATE;
        }

        public String getCONSDATE() {
            return CONSDATE;
        }

        public void setCONSDATE(String CONSDATE) {
            this.CONSDATE = CONSDATE;
        }

        public String getCONSADDRESS() {
            return CONSADDRESS;
        }

        public void setCONSADDRESS(String CONSADDRESS) {
            this.CONSADDRESS = CONSADDRESS;
        }

        /**
         * CONSURL and CONSSIZE are stored as plain text; CONSSIZE is not converted to a number, so
         * size comparisons need parsing first.
         */
        public String getCONSURL() {
            return CONSURL;
        }

        public void setCONSURL(String CONSURL) {
            this.CONSURL = CONSURL;
        }

        public String getCONSSIZE() {
            return CONSSIZE;
        }

        public void setCONSSIZE(String CONSSIZE) {
            this.CONSSIZE = CONSSIZE;
        }

        public String getUSEFLAG() {
            return USEFLAG;
        }

        public void setUSEFLAG(String USEFLAG) {
            this.USEFLAG = USEFLAG;
        }

        public String getINITIATOR() {
            return INITIATOR;
        }

        public void setINITIATOR(String INITIATOR) {
            this.INITIATOR = INITIATOR;
        }

        public String getHEIGHT() {
            return HEIGHT;
        }

        public void setHEIGHT(String HEIGHT) {
            this.HEIGHT = HEIGHT;
        }

        public String getWEIGHT() {
            return WEIGHT;
        }

        public void setWEIGHT(String WEIGHT) {
            this.WEIGHT = WEIGHT;
        }

        public String getTEMP() {
            return TEMP;
        }

        public void setTEMP(String TEMP) {
            this.TEMP = TEMP;
        }

        public String getPULSE() {
            return PULSE;
        }

        public void setPULSE(String PULSE) {
            this.PULSE = PULSE;
        }

        public String getBLOOD() {
            return BLOOD;
        }

        public void setBLOOD(String BLOOD) {
            this.BLOOD = BLOOD;
        }

        public String getCONSTYPES() {
            return CONSTYPES;
        }

        public void setCONSTYPES(String CONSTYPES) {
            this.CONSTYPES = CONSTYPES;
        }

        public String getCONSFUNCS() {
            return CONSFUNCS;
        }

        public void setCONSFUNCS(String CONSFUNCS) {
            this.CONSFUNCS = CONSFUNCS;
        }

        public String getHZDR() {
            return HZDR;
        }

        public void setHZDR(String HZDR) {
            this.HZDR = HZDR;
        }

        public String getHZPHOTO() {
            return HZPHOTO;
        }

        public void setHZPHOTO(String HZPHOTO) {
            this.HZPHOTO = HZPHOTO;
        }

        public String getHZDRNAME() {
            return HZDRNAME;
        }

        public void setHZDRNAME(String HZDRNAME) {
            this.HZDRNAME = HZDRNAME;
        }

        public String getHZHOSPNAME() {
            return HZHOSPNAME;
        }

        public void setHZHOSPNAME(String HZHOSPNAME) {
            this.HZHOSPNAME = HZHOSPNAME;
        }

        public String getHZDEPTNAME() {
            return HZDEPTNAME;
        }

        public void setHZDEPTNAME(String HZDEPTNAME) {
            this.HZDEPTNAME = HZDEPTNAME;
        }

        public String getHZOPINION() {
            return HZOPINION;
        }

        public void setHZOPINION(String HZOPINION) {
            this.HZOPINION = HZOPINION;
        }

        public String getFQDR() {
            return FQDR;
        }

        public void setFQDR(String FQDR) {
            this.FQDR = FQDR;
        }

        public String getFQPHOTO() {
            return FQPHOTO;
        }

        public void setFQPHOTO(String FQPHOTO) {
            this.FQPHOTO = FQPHOTO;
        }

        public String getFQDRNAME() {
            return FQDRNAME;
        }

        public void setFQDRNAME(String FQDRNAME) {
            this.FQDRNAME = FQDRNAME;
        }

        public String getFQHOSPNAME() {
            return FQHOSPNAME;
        }

        public void setFQHOSPNAME(String FQHOSPNAME) {
            this.FQHOSPNAME = FQHOSPNAME;
        }

        public String getFQDEPTNAME() {
            return FQDEPTNAME;
        }

        public void setFQDEPTNAME(String FQDEPTNAME) {
            this.FQDEPTNAME = FQDEPTNAME;
        }

        public String getFQOPINION() {
            return FQOPINION;
        }

        /**
         * Like every setter in this class, it overwrites the stored value without validation, and
         * passing null clears it.
         */
        public void setFQOPINION(String FQOPINION) {
            this.FQOPINION = FQOPINION;
        }
    }
}

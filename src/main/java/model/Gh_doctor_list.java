/*
 * Holds a response envelope of two int codes, two strings and a list of entries, each entry a flat
 * record of mostly String values plus one double and several Object-typed fields. Accessors
 * neither check nor copy: each setter stores exactly what it receives and the matching getter
 * returns that same reference. Only the entry class implements Serializable, so single entries can
 * go through Java serialization while the envelope cannot. An entry itself serializes only while
 * its Object-typed fields hold null or serializable values.
 */
package model;

import java.io.Serializable;
import java.util.List;

public class Gh_doctor_list {

    /**
     * bizcode and code are separate ints, both 0 when unset, so a reader cannot tell an absent
     * value from a real 0 in either one.
     */
    private int bizcode;
    private int code;
    private String method;
    private String msg;
    /**
     * Null until setData runs, and the getter returns this list itself, so changes made through it
     * change the envelope.
     */
    private List<DataBean> data;

    public int getBizcode() {
        return bizcode;
    }

    public void setBizcode(int bizcode) {
        this.bizcode = bizcode;
    }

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

    public static class DataBean implements Serializable {

        private String ALIAS;
        /**
         * BIRTHDAY, INDATE and OUTDATE are plain text, not date types. Comparing them as strings
         * orders them correctly only if every value uses the same zero-padded layout, otherwise
         * they must be parsed first.
         */
        private String BIRTHDAY;
        /**
         * COUNT is a String here, unlike the double COUNT in the Gh_department entries.
         * Integer.parseInt turns "12" into 12, but throws NumberFormatException on null, empty or
         * non-digit text.
         */
        private String COUNT;
        private String DEPTID;
        private String DEPTNM;
        private String EMPTYPENM;
        /**
         * FEE is text too, so parsing it throws on null, empty or non-numeric input. Check it
         * before converting.
         */
        private String FEE;
        private String FV_CDE;
        private String HOSPID;
        private String HOSPNM;
        private String HOSPPHONE;
        private String INDATE;
        /**
         * The only numeric field in the entry, 0.0 when unset. Comparing it with an int works
         * after widening, so 1.0 == 1 is true.
         */
        private double ISFOLLOW;
        /**
         * LASTLOGINTIME, QRCODE, SCHEL, SOURCE and TIMESTAMP are typed Object. They keep whatever
         * runtime type was set, so test them with instanceof before casting. Any of them holding a
         * non-serializable object makes Java serialization of the whole entry throw.
         */
        private Object LASTLOGINTIME;
        private String NAME;
        private String OUTDATE;
        /**
         * Stored and returned exactly as given, like every other field; the class applies no
         * transformation to it.
         */
        private String PASSWORD;
        private String PCID;
        private String PHONE;
        private String PHOTO;
        private String POWER;
        private Object QRCODE;
        private String REGTYPE;
        private String REMARK;
        private Object SCHEL;
        private String SEX;
        private Object SOURCE;
        private String SPELL_CDE;
        private String STAFFTYPE;
        private String STAF_CDE;
        private String SUMMARY;
        private Object TIMESTAMP;
        private String TITLE;
        private String TITLETYPENM;
        private String USEFLAG;
        private String USR_ID;

        /**
         * Getters and setters appear in a different order from the field declarations, which has
         * no effect on behaviour.
         */
        public String getUSR_ID() {
            return USR_ID;
        }

        public void setUSR_ID(String USR_ID) {
            this.USR_ID = USR_ID;
        }

        public String getHOSPID() {
            return HOSPID;
        }

        public void setHOSPID(String HOSPID) {
            this.HOSPID = HOSPID;
        }

        public String getNAME() {
            return NAME;
        }

        public void setNAME(String NAME) {
            this.NAME = NAME;
        }

        public String getPASSWORD() {
            return PASSWORD;
        }

        public void setPASSWORD(String PASSWORD) {
            this.PASSWORD = PASSWORD;
        }

        public String getDEPTID() {
            return DEPTID;
        }

        public void setDEPTID(String DEPTID) {
            this.DEPTID = DEPTID;
        }

        public String getSTAF_CDE() {
            return STAF_CDE;
        }

        public void setSTAF_CDE(String STAF_CDE) {
            this.STAF_CDE = STAF_CDE;
        }

        public String getFV_CDE() {
            return FV_CDE;
        }

        public void setFV_CDE(String FV_CDE) {
            this.FV_CDE = FV_CDE;
        }

        public String getSPELL_CDE() {
            return SPELL_CDE;
        }

        public void setSPELL_CDE(String SPELL_CDE) {
            this.SPELL_CDE = SPELL_CDE;
        }

        public String getUSEFLAG() {
            return USEFLAG;
        }

        public void setUSEFLAG(String USEFLAG) {
            this.USEFLAG = USEFLAG;
        }

        public String getPOWER() {
            return POWER;
        }

        public void setPOWER(String POWER) {
            this.POWER = POWER;
        }

        /**
         * Returns the held object with its runtime type unchanged, or null when never set.
         */
        public Object getTIMESTAMP() {
            return TIMESTAMP;
        }

        public void setTIMESTAMP(Object TIMESTAMP) {
            this.TIMESTAMP = TIMESTAMP;
        }

        public Object getLASTLOGINTIME() {
            return LASTLOGINTIME;
        }

        public void setLASTLOGINTIME(Object LASTLOGINTIME) {
            this.LASTLOGINTIME = LASTLOGINTIME;
        }

        public Object getSOURCE() {
            return SOURCE;
        }

        public void setSOURCE(Object SOURCE) {
            this.SOURCE = SOURCE;
        }

        public double getISFOLLOW() {
            return ISFOLLOW;
        }

        public void setISFOLLOW(double ISFOLLOW) {
            this.ISFOLLOW = ISFOLLOW;
        }

        public String getHOSPNM() {
            return HOSPNM;
        }

        public void setHOSPNM(String HOSPNM) {
            this.HOSPNM = HOSPNM;
        }

        public String getDEPTNM() {
            return DEPTNM;
        }

        public void setDEPTNM(String DEPTNM) {
            this.DEPTNM = DEPTNM;
        }

        /**
         * Returns whatever object was stored. A caller expecting a list or a map must check its
         * type first, because the setter accepts anything.
         */
        public Object getSCHEL() {
            return SCHEL;
        }

        public void setSCHEL(Object SCHEL) {
            this.SCHEL = SCHEL;
        }

        /**
         * Returns text, so a numeric reading of it needs a parse that fails on null or empty
         * values.
         */
        public String getCOUNT() {
            return COUNT;
        }

        public void setCOUNT(String COUNT) {
            this.COUNT = COUNT;
        }

        public String getEMPTYPENM() {
            return EMPTYPENM;
        }

        public void setEMPTYPENM(String EMPTYPENM) {
            this.EMPTYPENM = EMPTYPENM;
        }

        public String getTITLETYPENM() {
            return TITLETYPENM;
        }

        public void setTITLETYPENM(String TITLETYPENM) {
            this.TITLETYPENM = TITLETYPENM;
        }

        public String getFEE() {
            return FEE;
        }

        public void setFEE(String FEE) {
            this.FEE = FEE;
        }

        public String getREGTYPE() {
            return REGTYPE;
        }

        public void setREGTYPE(String REGTYPE) {
            this.REGTYPE = REGTYPE;
        }

        public String getALIAS() {
            return ALIAS;
        }

        public void setALIAS(String ALIAS) {
            this.ALIAS = ALIAS;
        }

        public String getBIRTHDAY() {
            return BIRTHDAY;
        }

        public void setBIRTHDAY(String BIRTHDAY) {
            this.BIRTHDAY = BIRTHDAY;
        }

        public String getHOSPPHONE() {
            return HOSPPHONE;
        }

        public void setHOSPPHONE(String HOSPPHONE) {
            this.HOSPPHONE = HOSPPHONE;
        }

        public String getINDATE() {
            return INDATE;
        }

        public void setINDATE(String INDATE) {
            this.INDATE = INDATE;
        }

        public String getOUTDATE() {
            return OUTDATE;
        }

        public void setOUTDATE(String OUTDATE) {
            this.OUTDATE = OUTDATE;
        }

        public String getPCID() {
            return PCID;
        }

        public void setPCID(String PCID) {
            this.PCID = PCID;
        }

        public String getPHONE() {
            return PHONE;
        }

        public void setPHONE(String PHONE) {
            this.PHONE = PHONE;
        }

        public String getREMARK() {
            return REMARK;
        }

        public void setREMARK(String REMARK) {
            this.REMARK = REMARK;
        }

        public String getSEX() {
            return SEX;
        }

        public void setSEX(String SEX) {
            this.SEX = SEX;
        }

        public String getSTAFFTYPE() {
            return STAFFTYPE;
        }

        public void setSTAFFTYPE(String STAFFTYPE) {
            this.STAFFTYPE = STAFFTYPE;
        }

        public String getTITLE() {
            return TITLE;
        }

        public void setTITLE(String TITLE) {
            this.TITLE = TITLE;
        }

        public String getPHOTO() {
            return PHOTO;
        }

        public void setPHOTO(String PHOTO) {
            this.PHOTO = PHOTO;
        }

        /**
         * Returns the held object untouched. Its type is fixed only by what setQRCODE received, so
         * cast it only after an instanceof check.
         */
        public Object getQRCODE() {
            return QRCODE;
        }

        public void setQRCODE(Object QRCODE) {
            this.QRCODE = QRCODE;
        }

        public String getSUMMARY() {
            return SUMMARY;
        }

        public void setSUMMARY(String SUMMARY) {
            this.SUMMARY = SUMMARY;
        }
    }
}

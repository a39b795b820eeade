/*
 * Holds a response with an integer code, method and message strings, and a list of DataBean
 * records, each made of String fields plus QRCODE, which is typed as Object. Every getter returns
 * what its setter last stored, or null when unset (0 for code). Unlike List_hui_model, neither
 * this class nor its DataBean implements Serializable.
 */
package model;

import java.util.List;

/**
 * Because it is not Serializable, passing an instance to ObjectOutputStream.writeObject throws
 * NotSerializableException, unlike List_hui_model.
 */
public class Login_modle {

    /**
     * A primitive int, so a response that never set it reads as 0.
     */
    private int code;
    private String method;
    private String msg;
    /**
     * Null until setData is called; setData keeps the caller's list itself, so both sides share
     * one list.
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
     * Static nested class, so it can be created as new Login_modle.DataBean() with no enclosing
     * envelope.
     */
    public static class DataBean {

        private String USR_ID;
        private String HOSPID;
        private String NAME;
        private String PASSWORD;
        private String DEPTID;
        private String STAF_CDE;
        private String FV_CDE;
        private String SPELL_CDE;
        private String USEFLAG;
        private String POWER;
        private String ALIAS;
        /**
         * BIRTHDAY, INDATE and OUTDATE are Strings, so no date format is enforced here; comparing
         * or doing arithmetic on them needs parsing by the caller.
         */
        private String BIRTHDAY;
        private String HOSPPHONE;
        private String INDATE;
        private String OUTDATE;
        private String PCID;
        private String PHONE;
        private String REMARK;
        private String SEX;
        private String STAFFTYPE;
        private String TITLE;
        private String PHOTO;
        /**
         * Declared as Object rather than String, so it accepts any value; readers must check its
         * runtime type, for example with instanceof, before casting, or a mismatched cast throws
         * ClassCastException.
         */
        private Object QRCODE;
        private String SUMMARY;

        /**
         * With two leading capitals, java.beans.Introspector keeps USR_ID as the property name
         * unchanged, so bean properties here match the field names exactly.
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
         * Returns the very reference that was set, with no conversion to text.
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

        /**
         * Overwrites without checks; null clears the stored value, as with every setter here.
         */
        public void setSUMMARY(String SUMMARY) {
            this.SUMMARY = SUMMARY;
        }
    }
}

/*
 * Nests three holders: the outer object carries int code and bizcode, method and msg strings and a
 * single DataBean; the DataBean carries ERRORCODE and ERRORMSG strings and a single RESULTBean;
 * the RESULTBean is a flat set of String fields with one getter and setter each. Every setter
 * stores its argument as given and every getter returns the stored value, so nothing is validated,
 * trimmed or copied. A public static field lets one instance be reached from anywhere without
 * passing it along. Readers walk from the outer object to getData() and then to getRESULT(), and
 * each step can yield null if that level was never set.
 */
package model;

public class Urse_login {

    /**
     * Primitive int, so an unset code reads 0, the same as an explicit 0; bizcode behaves the
     * same.
     */
    private int code;
    private int bizcode;
    private String method;
    private String msg;
    /**
     * Single object, not a list; null until setData is called, so getData().getRESULT() fails with
     * NullPointerException on a fresh instance.
     */
    private DataBean data;
    /**
     * Class-wide slot shared by all code in the process and independent of any instance's fields;
     * nothing in this class assigns it, so it reads null until some caller stores an instance
     * there, and a later assignment replaces it for every reader.
     */
    public static Urse_login urse_login;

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

    /**
     * Returns the stored DataBean itself, so setters called on it change this object's data.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be created without an outer Urse_login; ERRORCODE here is a String
     * and is not linked to the outer int code, so the two can disagree.
     */
    public static class DataBean {

        private String ERRORCODE;
        private String ERRORMSG;
        /**
         * Null until setRESULT is called; callers reaching RESULTBean fields must check this
         * first.
         */
        private RESULTBean RESULT;

        public String getERRORCODE() {
            return ERRORCODE;
        }

        public void setERRORCODE(String ERRORCODE) {
            this.ERRORCODE = ERRORCODE;
        }

        public String getERRORMSG() {
            return ERRORMSG;
        }

        public void setERRORMSG(String ERRORMSG) {
            this.ERRORMSG = ERRORMSG;
        }

        public RESULTBean getRESULT() {
            return RESULT;
        }

        public void setRESULT(RESULTBean RESULT) {
            this.RESULT = RESULT;
        }

        /**
         * Every field is a String, including BIRTHDAY and the IS-prefixed fields, so comparisons
         * are text comparisons and any parsing happens outside this class.
         */
        public static class RESULTBean {

            private String ALIAS;
            private String BIRTHDAY;
            /**
             * DEPTID and DEPTNAME are stored separately, so updating one does not update the
             * other; the same holds for HOSPID and HOSPNAME.
             */
            private String DEPTID;
            private String DEPTNAME;
            private String EMPLEVEL;
            private String FV_CDE;
            private String GROUP;
            private String HOSPID;
            private String HOSPNAME;
            private String HOSPPHONE;
            /**
             * INDATE and OUTDATE are stored as given; no format is enforced and nothing checks
             * that one precedes the other.
             */
            private String INDATE;
            /**
             * ISCHECKMANGER, ISDEAN and ISFAMILYDOCTOR hold text rather than boolean, so a test on
             * them must handle null and compare strings, and an unset value is null rather than
             * false.
             */
            private String ISCHECKMANGER;
            private String ISDEAN;
            private String ISFAMILYDOCTOR;
            private String NAME;
            private String OUTDATE;
            private String PASSWORD;
            private String PCID;
            private String PHONE;
            private String PHOTO;
            private String POWER;
            private String QRCODE;
            private String REMARK;
            private String SEX;
            private String SID;
            private String SPELL_CDE;
            private String STAFFTYPE;
            private String STAF_CDE;
            private String SUMMARY;
            private String TITLE;
            private String USEFLAG;
            private String USR_ID;

            /**
             * SID and USR_ID are separate strings set independently; nothing here keeps them
             * consistent with each other.
             */
            public String getSID() {
                return SID;
            }

            public void setSID(String SID) {
                this.SID = SID;
            }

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

            /**
             * POWER is returned as the raw stored string; any splitting or interpretation of its
             * contents happens in the caller.
             */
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

            /**
             * PHOTO and QRCODE are kept as plain strings; nothing here loads or decodes them.
             */
            public String getPHOTO() {
                return PHOTO;
            }

            public void setPHOTO(String PHOTO) {
                this.PHOTO = PHOTO;
            }

            public String getQRCODE() {
                return QRCODE;
            }

            public void setQRCODE(String QRCODE) {
                this.QRCODE = QRCODE;
            }

            public String getSUMMARY() {
                return SUMMARY;
            }

            public void setSUMMARY(String SUMMARY) {
                this.SUMMARY = SUMMARY;
            }

            public String getDEPTNAME() {
                return DEPTNAME;
            }

            public void setDEPTNAME(String DEPTNAME) {
                this.DEPTNAME = DEPTNAME;
            }

            public String getEMPLEVEL() {
                return EMPLEVEL;
            }

            public void setEMPLEVEL(String EMPLEVEL) {
                this.EMPLEVEL = EMPLEVEL;
            }

            public String getHOSPNAME() {
                return HOSPNAME;
            }

            public void setHOSPNAME(String HOSPNAME) {
                this.HOSPNAME = HOSPNAME;
            }

            public String getGROUP() {
                return GROUP;
            }

            public void setGROUP(String GROUP) {
                this.GROUP = GROUP;
            }

            public String getISFAMILYDOCTOR() {
                return ISFAMILYDOCTOR;
            }

            public void setISFAMILYDOCTOR(String ISFAMILYDOCTOR) {
                this.ISFAMILYDOCTOR = ISFAMILYDOCTOR;
            }

            public String getISCHECKMANGER() {
                return ISCHECKMANGER;
            }

            public void setISCHECKMANGER(String ISCHECKMANGER) {
                this.ISCHECKMANGER = ISCHECKMANGER;
            }

            public String getISDEAN() {
                return ISDEAN;
            }

            public void setISDEAN(String ISDEAN) {
                this.ISDEAN = ISDEAN;
            }
        }
    }
}

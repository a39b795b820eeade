/*
 * Holds a response envelope with code, bizcode, method and msg, plus a list of DataBean records.
 * Each record is a wide set of fields, all Strings except REMARK and PATID, which are typed
 * Object. Every accessor is a direct read or write of its field. No value is checked, converted,
 * copied or derived from another, so the caller must do any parsing, formatting or cross-field
 * checks. Unset members read back as 0 for the ints and null otherwise.
 */
package model;

import java.util.List;

public class Model_my {

    private int code;
    private int bizcode;
    private String method;
    private String msg;
    /**
     * The list reference is shared with callers: getData returns the stored instance, and setData
     * keeps the one passed in. Both leave it null when nothing was set.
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

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested record, so it can exist without an outer envelope. Accessors are listed in a
     * different order from the fields, with HOSPIMG first and REGTYPENM last, which has no effect
     * on behaviour. To find a field's pair, search by its name.
     */
    public static class DataBean {

        private String ID;
        private String REGNO;
        private String REGTYPENM;
        /**
         * SCHEL_DT and INDATE are plain Strings, so comparing them orders text, not dates. For
         * example, "9" sorts after "10".
         */
        private String SCHEL_DT;
        private String NAME;
        private String REGTYPE;
        /**
         * AMDT is held as text like the others; nothing here interprets it.
         */
        private String AMDT;
        /**
         * REMARK is typed Object, so its getter can return any type or null. Check with instanceof
         * before casting.
         */
        private Object REMARK;
        private String YNAME;
        private String INDATE;
        /**
         * USEFLAG is a String rather than a boolean, so tests on it are text comparisons and it is
         * null until set.
         */
        private String USEFLAG;
        private String DR;
        private String HOSPID;
        private String DEPTID;
        private String YPCID;
        private String SCHELLISTID;
        private String ORDERTYPE;
        /**
         * PATID is also typed Object, so code that expects a String must check the runtime type
         * first, or a cast throws ClassCastException.
         */
        private Object PATID;
        private String HOSPNM;
        private String DEPTNM;
        private String PHOTO;
        private String EMPNM;
        private String INFO;
        private String HOSPIMG;

        /**
         * Accessors start with HOSPIMG even though its field is declared last; declaration order
         * does not matter for these methods.
         */
        public String getHOSPIMG() {
            return HOSPIMG;
        }

        public void setHOSPIMG(String HOSPIMG) {
            this.HOSPIMG = HOSPIMG;
        }

        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public String getREGTYPE() {
            return REGTYPE;
        }

        public void setREGTYPE(String REGTYPE) {
            this.REGTYPE = REGTYPE;
        }

        public String getAMDT() {
            return AMDT;
        }

        public void setAMDT(String AMDT) {
            this.AMDT = AMDT;
        }

        public Object getREMARK() {
            return REMARK;
        }

        public void setREMARK(Object REMARK) {
            this.REMARK = REMARK;
        }

        public String getREGNO() {
            return REGNO;
        }

        public void setREGNO(String REGNO) {
            this.REGNO = REGNO;
        }

        public String getYNAME() {
            return YNAME;
        }

        public void setYNAME(String YNAME) {
            this.YNAME = YNAME;
        }

        public String getINDATE() {
            return INDATE;
        }

        public void setINDATE(String INDATE) {
            this.INDATE = INDATE;
        }

        public String getUSEFLAG() {
            return USEFLAG;
        }

        public void setUSEFLAG(String USEFLAG) {
            this.USEFLAG = USEFLAG;
        }

        public String getDR() {
            return DR;
        }

        public void setDR(String DR) {
            this.DR = DR;
        }

        public String getHOSPID() {
            return HOSPID;
        }

        public void setHOSPID(String HOSPID) {
            this.HOSPID = HOSPID;
        }

        public String getDEPTID() {
            return DEPTID;
        }

        public void setDEPTID(String DEPTID) {
            this.DEPTID = DEPTID;
        }

        public String getYPCID() {
            return YPCID;
        }

        public void setYPCID(String YPCID) {
            this.YPCID = YPCID;
        }

        public String getSCHELLISTID() {
            return SCHELLISTID;
        }

        public void setSCHELLISTID(String SCHELLISTID) {
            this.SCHELLISTID = SCHELLISTID;
        }

        public String getORDERTYPE() {
            return ORDERTYPE;
        }

        public void setORDERTYPE(String ORDERTYPE) {
            this.ORDERTYPE = ORDERTYPE;
        }

        public Object getPATID() {
            return PATID;
        }

        public void setPATID(Object PATID) {
            this.PATID = PATID;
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

        public String getPHOTO() {
            return PHOTO;
        }

        public void setPHOTO(String PHOTO) {
            this.PHOTO = PHOTO;
        }

        public String getEMPNM() {
            return EMPNM;
        }

        public void setEMPNM(String EMPNM) {
            this.EMPNM = EMPNM;
        }

        /**
         * getSCHEL_DT returns the stored text unchanged, with no formatting applied.
         */
        public String getSCHEL_DT() {
            return SCHEL_DT;
        }

        public void setSCHEL_DT(String SCHEL_DT) {
            this.SCHEL_DT = SCHEL_DT;
        }

        public String getINFO() {
            return INFO;
        }

        public void setINFO(String INFO) {
            this.INFO = INFO;
        }

        /**
         * The NAME and YNAME accessors are independent; setting one never fills in the other.
         */
        public String getNAME() {
            return NAME;
        }

        public void setNAME(String NAME) {
            this.NAME = NAME;
        }

        public String getREGTYPENM() {
            return REGTYPENM;
        }

        /**
         * setREGTYPENM stores whatever it receives and does not check it against REGTYPE; each
         * keeps its own value.
         */
        public void setREGTYPENM(String REGTYPENM) {
            this.REGTYPENM = REGTYPENM;
        }
    }
}

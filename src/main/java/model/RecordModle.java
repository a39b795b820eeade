/*
 * Holds a response envelope of code, bizcode, method, msg and a list of DataBean rows, each made
 * of ten string fields. All accessors read or write their field directly, with no validation,
 * copying or derived values. The class is not Serializable.
 */
package model;

import java.util.List;

public class RecordModle {

    private int bizcode;
    /**
     * code and bizcode are independent primitive ints, both 0 until set. Nothing here relates one
     * to the other.
     */
    private int code;
    private String method;
    private String msg;
    /**
     * Null until set. getData returns the stored list itself, so a caller must null-check it, and
     * any change made through it changes this bean.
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
     * Static, so rows can be built without an envelope. Paired fields such as HOSPID and HOSPNM,
     * or DEPTID and DEPTNM, are separate strings, so changing one does not update its partner.
     */
    public static class DataBean {

        private String DR;
        private String DRNAME;
        private String HOSPID;
        private String HOSPNM;
        private String DEPTID;
        private String DEPTNM;
        private String PHOTO;
        /**
         * INDATE is a plain string with no parsing, so any ordering of rows by it must be done by
         * callers.
         */
        private String INDATE;
        private String REGID;
        private String JZTYPE;

        public String getDR() {
            return DR;
        }

        public void setDR(String DR) {
            this.DR = DR;
        }

        public String getDRNAME() {
            return DRNAME;
        }

        public void setDRNAME(String DRNAME) {
            this.DRNAME = DRNAME;
        }

        public String getHOSPID() {
            return HOSPID;
        }

        public void setHOSPID(String HOSPID) {
            this.HOSPID = HOSPID;
        }

        public String getHOSPNM() {
            return HOSPNM;
        }

        public void setHOSPNM(String HOSPNM) {
            this.HOSPNM = HOSPNM;
        }

        public String getDEPTID() {
            return DEPTID;
        }

        public void setDEPTID(String DEPTID) {
            this.DEPTID = DEPTID;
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

        public String getINDATE() {
            return INDATE;
        }

        public void setINDATE(String INDATE) {
            this.INDATE = INDATE;
        }

        public String getREGID() {
            return REGID;
        }

        public void setREGID(String REGID) {
            this.REGID = REGID;
        }

        public String getJZTYPE() {
            return JZTYPE;
        }

        public void setJZTYPE(String JZTYPE) {
            this.JZTYPE = JZTYPE;
        }
    }
}

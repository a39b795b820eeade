/*
 * Holds a response envelope (code, bizcode, method, msg) and a list of DataBean records, with
 * plain getters and setters and no logic. Unset members read back as 0 or null.
 */
package model;

import java.io.Serializable;
import java.util.List;

public class Model_list {

    private int code;
    private int bizcode;
    private String method;
    private String msg;
    /**
     * getData returns this same list reference rather than a copy. It is null until setData is
     * called.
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
     * Only this nested record implements Serializable, not Model_list itself, so a single record
     * can be serialized but the envelope cannot. No serialVersionUID is declared, so the JVM
     * computes one from the class shape. Adding or removing a field then breaks reading records
     * serialized before the change.
     */
    public static class DataBean implements Serializable {

        private String DEPTCN;
        private String DR;
        /**
         * TITLE is typed Object and can hold any value, so callers must check its runtime type
         * before casting. Serializing a record throws NotSerializableException if TITLE holds a
         * non-serializable object.
         */
        private Object TITLE;
        private String PHOTO;
        private String SEX;
        private String NAME;
        private String DEPTID;
        private String TITLECN;
        private String TITLETYPENM;

        /**
         * Accessor order differs from field order here; placement has no effect on behaviour.
         */
        public String getTITLETYPENM() {
            return TITLETYPENM;
        }

        public void setTITLETYPENM(String TITLETYPENM) {
            this.TITLETYPENM = TITLETYPENM;
        }

        public String getDEPTCN() {
            return DEPTCN;
        }

        public void setDEPTCN(String DEPTCN) {
            this.DEPTCN = DEPTCN;
        }

        public String getDR() {
            return DR;
        }

        public void setDR(String DR) {
            this.DR = DR;
        }

        public Object getTITLE() {
            return TITLE;
        }

        public void setTITLE(Object TITLE) {
            this.TITLE = TITLE;
        }

        public String getPHOTO() {
            return PHOTO;
        }

        public void setPHOTO(String PHOTO) {
            this.PHOTO = PHOTO;
        }

        public String getSEX() {
            return SEX;
        }

        public void setSEX(String SEX) {
            this.SEX = SEX;
        }

        public String getNAME() {
            return NAME;
        }

        public void setNAME(String NAME) {
            this.NAME = NAME;
        }

        public String getDEPTID() {
            return DEPTID;
        }

        public void setDEPTID(String DEPTID) {
            this.DEPTID = DEPTID;
        }

        public String getTITLECN() {
            return TITLECN;
        }

        public void setTITLECN(String TITLECN) {
            this.TITLECN = TITLECN;
        }
    }
}

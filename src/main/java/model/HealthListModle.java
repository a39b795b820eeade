/*
 * Holds the same status part as HealthFileModle (code, bizcode, method, msg) but carries a List of
 * DataBean entries, each with fourteen String fields. Accessors only read and write fields;
 * whoever calls setData builds and orders the list, and readers walk it through getData().
 */
package model;

import java.util.List;

public class HealthListModle {

    private int code;
    private int bizcode;
    private String method;
    private String msg;
    /**
     * data is null until set, which differs from an empty list: a reader must check for null
     * before iterating, and an empty list simply yields no entries.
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
     * Keeps the caller's list object itself, so adding to or removing from it after the call also
     * changes what getData() returns.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested, so entries can be created without an outer HealthListModle, and list elements
     * stay independent of the holder that carries them.
     */
    public static class DataBean {

        /**
         * All-capital field names are kept as they are; JavaBeans introspection turns getDR into
         * the property DR because the first two letters are upper case, so field name and property
         * name match here.
         */
        private String DR;
        private String DRNAME;
        private String DRDEPTID;
        private String DRDEPTNM;
        private String DRSEX;
        private String DRTITLE;
        private String HOSPID;
        private String HOSPNM;
        private String DEPTID;
        private String DEPTNM;
        private String PHOTO;
        /**
         * INDATE is a String, so no date parsing or validation happens when it is set.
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

        public String getDRDEPTID() {
            return DRDEPTID;
        }

        public void setDRDEPTID(String DRDEPTID) {
            this.DRDEPTID = DRDEPTID;
        }

        public String getDRDEPTNM() {
            return DRDEPTNM;
        }

        public void setDRDEPTNM(String DRDEPTNM) {
            this.DRDEPTNM = DRDEPTNM;
        }

        public String getDRSEX() {
            return DRSEX;
        }

        public void setDRSEX(String DRSEX) {
            this.DRSEX = DRSEX;
        }

        public String getDRTITLE() {
            return DRTITLE;
        }

        public void setDRTITLE(String DRTITLE) {
            this.DRTITLE = DRTITLE;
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

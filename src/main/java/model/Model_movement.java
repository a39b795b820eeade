/*
 * Holds a response envelope (code, bizcode, method, msg) and a list of DataBean records built from
 * String fields plus one int counter. The class only stores what setters receive and returns it
 * through getters. Unset members keep Java defaults.
 */
package model;

import java.util.List;

public class Model_movement {

    private int code;
    private int bizcode;
    private String method;
    private String msg;
    /**
     * getData hands out this exact list, not a copy, and returns null until setData is called.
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
     * Static nested record with String fields except READNUM; no method here derives one field
     * from another.
     */
    public static class DataBean {

        private String ID;
        private String DRID;
        private String TITLE;
        private String LABEL;
        /**
         * IMAGES is a single String, not a list, so splitting it into several entries is up to the
         * caller.
         */
        private String IMAGES;
        private String CONTENT;
        /**
         * SDATE is kept as text, so ordering records by it compares characters, not time values.
         */
        private String SDATE;
        /**
         * READNUM is a primitive int, so it defaults to 0 and can never be null. A record where it
         * was never set cannot be told apart from one set to 0.
         */
        private int READNUM;
        private String PHOTO;
        private String NAME;

        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public String getDRID() {
            return DRID;
        }

        public void setDRID(String DRID) {
            this.DRID = DRID;
        }

        public String getTITLE() {
            return TITLE;
        }

        public void setTITLE(String TITLE) {
            this.TITLE = TITLE;
        }

        public String getLABEL() {
            return LABEL;
        }

        public void setLABEL(String LABEL) {
            this.LABEL = LABEL;
        }

        public String getIMAGES() {
            return IMAGES;
        }

        public void setIMAGES(String IMAGES) {
            this.IMAGES = IMAGES;
        }

        public String getCONTENT() {
            return CONTENT;
        }

        public void setCONTENT(String CONTENT) {
            this.CONTENT = CONTENT;
        }

        public String getSDATE() {
            return SDATE;
        }

        public void setSDATE(String SDATE) {
            this.SDATE = SDATE;
        }

        public int getREADNUM() {
            return READNUM;
        }

        /**
         * setREADNUM stores the value with no range check, so negative numbers are kept as given.
         */
        public void setREADNUM(int READNUM) {
            this.READNUM = READNUM;
        }

        public String getPHOTO() {
            return PHOTO;
        }

        public void setPHOTO(String PHOTO) {
            this.PHOTO = PHOTO;
        }

        public String getNAME() {
            return NAME;
        }

        public void setNAME(String NAME) {
            this.NAME = NAME;
        }
    }
}

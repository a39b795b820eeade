/*
 * Holds a result envelope with two int fields, two strings and a list of DataBean rows of eight
 * string fields each, set and read through plain accessors with no logic of their own.
 */
package model;

import java.util.List;

/**
 * 转诊
 */
public class Model_consults {

    private int code;
    private int bizcode;
    private String method;
    private String msg;
    /**
     * getData returns the stored list itself rather than a copy, and it is null until setData is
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
     * Because this class is static nested, rows need no outer instance. Unlike Model_consult's
     * DataBean, it does not implement Serializable.
     */
    public static class DataBean {

        /**
         * SMALLIMAGES and IMAGES are independent strings; setting one leaves the other unchanged.
         */
        private String SMALLIMAGES;
        private String CONTENT;
        private String TITLE;
        private String IMAGES;
        /**
         * Stored as text with no date format checked here, so ordering rows by it means parsing
         * first.
         */
        private String DATETIME;
        private String PIC;
        private String USEROLE;
        private String PSEX;

        public String getSMALLIMAGES() {
            return SMALLIMAGES;
        }

        public void setSMALLIMAGES(String SMALLIMAGES) {
            this.SMALLIMAGES = SMALLIMAGES;
        }

        public String getPSEX() {
            return PSEX;
        }

        public void setPSEX(String PSEX) {
            this.PSEX = PSEX;
        }

        public String getPIC() {
            return PIC;
        }

        public void setPIC(String PIC) {
            this.PIC = PIC;
        }

        public String getTITLE() {
            return TITLE;
        }

        public void setTITLE(String TITLE) {
            this.TITLE = TITLE;
        }

        public String getCONTENT() {
            return CONTENT;
        }

        public void setCONTENT(String CONTENT) {
            this.CONTENT = CONTENT;
        }

        public String getIMAGES() {
            return IMAGES;
        }

        public void setIMAGES(String IMAGES) {
            this.IMAGES = IMAGES;
        }

        public String getDATETIME() {
            return DATETIME;
        }

        public void setDATETIME(String DATETIME) {
            this.DATETIME = DATETIME;
        }

        public String getUSEROLE() {
            return USEROLE;
        }

        public void setUSEROLE(String USEROLE) {
            this.USEROLE = USEROLE;
        }
    }
}

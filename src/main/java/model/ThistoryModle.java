/*
 * Holds the case history reply: the status fields code, bizcode, method and msg, and a list of
 * DataBean entries, each pairing a NAME with its URL. Every field is private and is reached only
 * through its plain getter and setter.
 */
package model;

import java.util.List;

/**
 * Case history entries (APP_CASE_HISTORY_GET): URL is the page opened for NAME.
 */
public class ThistoryModle {

    private int code;
    private int bizcode;
    private String method;
    private String msg;
    /**
     * Null until setData is called or something fills the field, so check it before iterating.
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

    public static class DataBean {

        private String NAME;
        private String URL;

        public String getNAME() {
            return NAME;
        }

        public void setNAME(String NAME) {
            this.NAME = NAME;
        }

        public String getURL() {
            return URL;
        }

        public void setURL(String URL) {
            this.URL = URL;
        }
    }
}

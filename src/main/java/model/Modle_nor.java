/*
 * Holds the unread consultation message count. It is sent as a list, although only the first entry
 * is read.
 */
package model;

import java.util.List;

/**
 * Count of unread consultation messages (APP_HEALTH_CONSULT_NOREADNUM_GET), read from the first entry.
 */
public class Modle_nor {

    private int code;
    private int bizcode;
    private String method;
    private String msg;
    /**
     * data.get(0) throws on an empty list, and data is null when the key is absent, so check both
     * first.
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

        /**
         * Unlike most counts in these replies, this one is an int. A missing key leaves it at 0,
         * which reads the same as having no unread messages.
         */
        private int NOREADNUM;

        public int getNOREADNUM() {
            return NOREADNUM;
        }

        public void setNOREADNUM(int NOREADNUM) {
            this.NOREADNUM = NOREADNUM;
        }
    }
}

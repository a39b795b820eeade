/*
 * Holds the diseases matched by a name search. Each DataBean pairs a disease name with its id as
 * plain strings, so an entry can be passed on without conversion.
 */
package model;

import java.util.List;

/**
 * Diseases found by name (APP_SICKDR_GET). Picked entries are sent back as they are (APP_SICKDR_SAVE).
 */
public class Model_bill_s {

    private int code;
    private int bizcode;
    private String method;
    private String msg;
    /**
     * An absent data key leaves this null rather than empty, so test for null before using size or
     * iteration.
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
        /**
         * Use SICKID, not NAME, to tell entries apart, since NAME is only display text. Compare it
         * with equals because it is a String.
         */
        private String SICKID;

        public String getNAME() {
            return NAME;
        }

        public void setNAME(String NAME) {
            this.NAME = NAME;
        }

        public String getSICKID() {
            return SICKID;
        }

        public void setSICKID(String SICKID) {
            this.SICKID = SICKID;
        }
    }
}

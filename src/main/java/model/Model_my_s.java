/*
 * Holds two counts for the doctor, signed residents and consultations. They are sent as a list
 * even though only one entry is read.
 */
package model;

import java.util.List;

/**
 * Counts of signed residents and consultations (APP_SIGNASKNUM_GET), read from the first entry.
 */
public class Model_my_s {

    private int code;
    private int bizcode;
    private String method;
    private String msg;
    /**
     * Reading data.get(0) throws IndexOutOfBoundsException on an empty list and
     * NullPointerException when data is null, so check both first.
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
         * Both counts are Strings and can be shown as they are. Adding or comparing them needs
         * parsing; for example, Integer.parseInt("12") gives 12.
         */
        private String SIGNNUM;
        private String ASKNUM;

        public String getSIGNNUM() {
            return SIGNNUM;
        }

        public void setSIGNNUM(String SIGNNUM) {
            this.SIGNNUM = SIGNNUM;
        }

        public String getASKNUM() {
            return ASKNUM;
        }

        public void setASKNUM(String ASKNUM) {
            this.ASKNUM = ASKNUM;
        }
    }
}

/*
 * Holds the switch list for the entries of the "my" page, with one DataBean per entry code
 * carrying an open flag as a String.
 */
package model;

import java.util.List;

/**
 * Entries of the "my" page (APP_Y_HOSP_MODULE_GET): ISOPEN "1" makes the entry of DICT_CDE usable.
 */
public class Modle_my {

    private int code;
    private int bizcode;
    private String method;
    private String msg;
    /**
     * Null when the reply lacks data, so check it before matching codes to entries.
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

        private String DICT_CDE;
        /**
         * A String flag: "1".equals(ISOPEN) is true only for exactly "1", so "0", null, "true" or
         * " 1" all count as not open.
         */
        private String ISOPEN;

        public String getDICT_CDE() {
            return DICT_CDE;
        }

        public void setDICT_CDE(String DICT_CDE) {
            this.DICT_CDE = DICT_CDE;
        }

        public String getISOPEN() {
            return ISOPEN;
        }

        public void setISOPEN(String ISOPEN) {
            this.ISOPEN = ISOPEN;
        }
    }
}

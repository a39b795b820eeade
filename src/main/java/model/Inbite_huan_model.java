/*
 * Holds the list of departments offered for a consultation request. Each DataBean pairs a display
 * name with an id, both kept as the strings the reply sent.
 */
package model;

import java.util.List;

/**
 * Departments a consultation can be asked of (APP_GET_CONS_DEPT_APP).
 */
public class Inbite_huan_model {

    private int code;
    private int bizcode;
    private String method;
    private String msg;
    /**
     * Null when the reply omits data, and empty when no department comes back, so an adapter over
     * it must handle both cases.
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

        private String DEPTNAME;
        /**
         * The id is a String, so compare it with equals rather than ==. The field keeps the DEPTID
         * spelling so that Gson fills it.
         */
        private String DEPTID;

        public String getDEPTNAME() {
            return DEPTNAME;
        }

        public void setDEPTNAME(String DEPTNAME) {
            this.DEPTNAME = DEPTNAME;
        }

        public String getDEPTID() {
            return DEPTID;
        }

        public void setDEPTID(String DEPTID) {
            this.DEPTID = DEPTID;
        }
    }
}

/*
 * Holds the doctors listed for one department. Each DataBean gives the shown name and the user id
 * of one doctor.
 */
package model;

import java.util.List;

/**
 * Doctors of one department (APP_GET_CONS_DR_APP).
 */
public class Invite_yishen_model {

    private int code;
    private int bizcode;
    private String method;
    private String msg;
    /**
     * Null when the data key is absent, so check it before building a list from it.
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
         * The user id is kept as a String. The field keeps the USR_ID spelling because Gson fills
         * fields by exact name, so renaming it would leave the value null.
         */
        private String USR_ID;

        public String getNAME() {
            return NAME;
        }

        public void setNAME(String NAME) {
            this.NAME = NAME;
        }

        public String getUSR_ID() {
            return USR_ID;
        }

        public void setUSR_ID(String USR_ID) {
            this.USR_ID = USR_ID;
        }
    }
}

/*
 * Holds the reply to a password change. Its single DataBean carries an ERROR flag and a MSG text
 * for the user.
 */
package model;

/**
 * Reply of APP_EDITPASSWORDFORDOC. ERROR "0" means the password was changed; MSG is shown.
 */
public class Model_setpsw {

    private int code;
    private int bizcode;
    private String method;
    private String msg;
    /**
     * Null when the reply lacks a data key, and then neither ERROR nor MSG can be read.
     */
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * MSG in upper case is a separate field from the envelope msg, because Java field names
         * are case-sensitive. The two can hold different texts from the same reply.
         */
        private String MSG;
        /**
         * Test it with "0".equals(ERROR), because ERROR is a String that is null when the key is
         * missing.
         */
        private String ERROR;

        public String getMSG() {
            return MSG;
        }

        public void setMSG(String MSG) {
            this.MSG = MSG;
        }

        public String getERROR() {
            return ERROR;
        }

        public void setERROR(String ERROR) {
            this.ERROR = ERROR;
        }
    }
}

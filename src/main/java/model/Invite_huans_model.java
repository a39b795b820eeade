/*
 * Holds the reply to saving a consultation request. Its payload is a single DataBean with one
 * RESULT string.
 */
package model;

/**
 * Reply of APP_SAVE_CONS_APP. RESULT "0" means the patient is already in a consultation.
 */
public class Invite_huans_model {

    private int code;
    private int bizcode;
    private String method;
    private String msg;
    /**
     * Null when the reply has no data key, so check it before reading RESULT.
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
         * Test it as "0".equals(RESULT): RESULT is null when the key is missing, and calling
         * equals on it directly would then throw NullPointerException.
         */
        private String RESULT;

        public String getRESULT() {
            return RESULT;
        }

        public void setRESULT(String RESULT) {
            this.RESULT = RESULT;
        }
    }
}

/*
 * Holds today's registration figures, sent as one DataBean object rather than a list. Gson fills
 * each field whose name equals a JSON key and leaves any absent field at its default value.
 */
package model;

/**
 * Today's registration counts (APP_REGDATA_TODAY_GET).
 */
public class Home_data {

    /**
     * An envelope int that is missing from the reply reads as 0, and a missing String reads as
     * null.
     */
    private int code;
    private int bizcode;
    private String method;
    private String msg;
    /**
     * Null when the reply has no data key, so check it before reading any count.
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
         * All four counts arrive as Strings. They can be shown directly, but any arithmetic or
         * comparison needs parsing first, and Integer.parseInt throws NumberFormatException on
         * null or non-numeric text.
         */
        private String ALLNUM;
        private String REGNUM;
        private String PAIEDNUM;
        private String NOPAYNUM;

        public String getALLNUM() {
            return ALLNUM;
        }

        public void setALLNUM(String ALLNUM) {
            this.ALLNUM = ALLNUM;
        }

        public String getREGNUM() {
            return REGNUM;
        }

        public void setREGNUM(String REGNUM) {
            this.REGNUM = REGNUM;
        }

        public String getPAIEDNUM() {
            return PAIEDNUM;
        }

        public void setPAIEDNUM(String PAIEDNUM) {
            this.PAIEDNUM = PAIEDNUM;
        }

        public String getNOPAYNUM() {
            return NOPAYNUM;
        }

        public void setNOPAYNUM(String NOPAYNUM) {
            this.NOPAYNUM = NOPAYNUM;
        }
    }
}

/*
 * Holds the newest version information for the app in one DataBean: version code and name,
 * download address, app name, a server flag and upgrade text, all as Strings.
 */
package model;

/**
 * Newest app version (APP_N_ANDROID_EDITION). CODE and EDITION are numbers sent as Strings.
 */
public class Modle_type {

    private int code;
    private int bizcode;
    private String method;
    private String msg;
    /**
     * Null when the reply has no data key, so check it before comparing versions.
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
         * Compare versions by parsing: Integer.parseInt("12") > 9 is true, but as text
         * "12".compareTo("9") is negative, so a string compare ranks 12 below 9.
         */
        private String CODE;
        /**
         * EDITION is text as well, so it needs the same care as CODE when compared.
         */
        private String EDITION;
        /**
         * The download address for the new build; null if the reply omits it.
         */
        private String URL;
        private String APPNAME;
        private String SERVERFLAG;
        /**
         * Upgrade notes as sent, which may be null or empty, so check before showing them.
         */
        private String UPGRADEINFO;

        public String getCODE() {
            return CODE;
        }

        public void setCODE(String CODE) {
            this.CODE = CODE;
        }

        public String getEDITION() {
            return EDITION;
        }

        public void setEDITION(String EDITION) {
            this.EDITION = EDITION;
        }

        public String getURL() {
            return URL;
        }

        public void setURL(String URL) {
            this.URL = URL;
        }

        public String getAPPNAME() {
            return APPNAME;
        }

        public void setAPPNAME(String APPNAME) {
            this.APPNAME = APPNAME;
        }

        public String getSERVERFLAG() {
            return SERVERFLAG;
        }

        public void setSERVERFLAG(String SERVERFLAG) {
            this.SERVERFLAG = SERVERFLAG;
        }

        public String getUPGRADEINFO() {
            return UPGRADEINFO;
        }

        public void setUPGRADEINFO(String UPGRADEINFO) {
            this.UPGRADEINFO = UPGRADEINFO;
        }
    }
}

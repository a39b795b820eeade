/*
 * Holds a response envelope with code, bizcode, method and msg, plus a list of DataBean records
 * whose fields are exposed through matching getters and setters. The class only stores and returns
 * values, with no validation, conversion or copying. Whatever is set comes back out unchanged.
 * Unset members read as 0 for the ints and null for everything else.
 */
package model;

import java.util.List;

public class Model_message {

    private int code;
    private int bizcode;
    private String method;
    private String msg;
    /**
     * The same list instance is returned by getData, so mutating it changes this envelope. It is
     * null until setData runs.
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

    /**
     * Record type with mostly String fields. PUSH_DATE and PUSH_CLIENTID are typed Object, so
     * their runtime type depends on what was stored and must be checked before casting.
     */
    public static class DataBean {

        /**
         * Names are used exactly as they stand, including RUSH_TYPE, RUSH_NAME and PUSHR_EMARK.
         * Each accessor copies the spelling, so a rename must change the field and both accessors
         * together.
         */
        private String ID;
        private String RUSH_TYPE;
        private String RUSH_NAME;
        private String PUSH_TITLE;
        private String PUSHR_EMARK;
        private Object PUSH_DATE;
        private String PUSH_LOGINNAME;
        private String PUSH_USERID;
        private Object PUSH_CLIENTID;
        private String PUSH_SYSTEM;
        private String PUSH_USR_TYPE;
        /**
         * ISREAD is a String, not a boolean, so any test on it is a text comparison. It is null
         * until set, so calling a method on the returned value throws NullPointerException.
         * Putting the literal on the left of equals avoids that.
         */
        private String ISREAD;
        private String PUSH_ABOUT_ID;

        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public String getRUSH_TYPE() {
            return RUSH_TYPE;
        }

        public void setRUSH_TYPE(String RUSH_TYPE) {
            this.RUSH_TYPE = RUSH_TYPE;
        }

        public String getRUSH_NAME() {
            return RUSH_NAME;
        }

        public void setRUSH_NAME(String RUSH_NAME) {
            this.RUSH_NAME = RUSH_NAME;
        }

        public String getPUSH_TITLE() {
            return PUSH_TITLE;
        }

        public void setPUSH_TITLE(String PUSH_TITLE) {
            this.PUSH_TITLE = PUSH_TITLE;
        }

        public String getPUSHR_EMARK() {
            return PUSHR_EMARK;
        }

        public void setPUSHR_EMARK(String PUSHR_EMARK) {
            this.PUSHR_EMARK = PUSHR_EMARK;
        }

        /**
         * getPUSH_DATE returns the stored Object untouched; no date parsing or formatting takes
         * place here.
         */
        public Object getPUSH_DATE() {
            return PUSH_DATE;
        }

        public void setPUSH_DATE(Object PUSH_DATE) {
            this.PUSH_DATE = PUSH_DATE;
        }

        public String getPUSH_LOGINNAME() {
            return PUSH_LOGINNAME;
        }

        public void setPUSH_LOGINNAME(String PUSH_LOGINNAME) {
            this.PUSH_LOGINNAME = PUSH_LOGINNAME;
        }

        public String getPUSH_USERID() {
            return PUSH_USERID;
        }

        public void setPUSH_USERID(String PUSH_USERID) {
            this.PUSH_USERID = PUSH_USERID;
        }

        /**
         * PUSH_CLIENTID comes back as a plain Object, so a cast to a concrete type throws
         * ClassCastException if a different type was stored.
         */
        public Object getPUSH_CLIENTID() {
            return PUSH_CLIENTID;
        }

        public void setPUSH_CLIENTID(Object PUSH_CLIENTID) {
            this.PUSH_CLIENTID = PUSH_CLIENTID;
        }

        public String getPUSH_SYSTEM() {
            return PUSH_SYSTEM;
        }

        public void setPUSH_SYSTEM(String PUSH_SYSTEM) {
            this.PUSH_SYSTEM = PUSH_SYSTEM;
        }

        public String getPUSH_USR_TYPE() {
            return PUSH_USR_TYPE;
        }

        public void setPUSH_USR_TYPE(String PUSH_USR_TYPE) {
            this.PUSH_USR_TYPE = PUSH_USR_TYPE;
        }

        public String getISREAD() {
            return ISREAD;
        }

        public void setISREAD(String ISREAD) {
            this.ISREAD = ISREAD;
        }

        /**
         * Like every other field, PUSH_ABOUT_ID is plain text with no link to another record kept
         * in this class.
         */
        public String getPUSH_ABOUT_ID() {
            return PUSH_ABOUT_ID;
        }

        public void setPUSH_ABOUT_ID(String PUSH_ABOUT_ID) {
            this.PUSH_ABOUT_ID = PUSH_ABOUT_ID;
        }
    }
}

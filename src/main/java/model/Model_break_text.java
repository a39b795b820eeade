/*
 * Holds a result envelope of two int fields, two string fields and a list of nested DataBean rows,
 * each row keeping eight strings and one untyped value. No work is done here: every getter returns
 * exactly what the matching setter last stored, so any parsing, checking or defaulting happens in
 * the code that fills and reads it.
 */
package model;

import java.util.List;

public class Model_break_text {

    /**
     * Int fields start at 0 when never set, so an unset value cannot be told apart from a stored
     * 0.
     */
    private int code;
    private int bizcode;
    private String method;
    private String msg;
    /**
     * getData returns the same list object that setData stored, not a copy, so changes made
     * through either side show up in the other. It is null until setData runs.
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
     * Because this class is static nested, rows can be created without an outer instance and keep
     * no reference to one.
     */
    public static class DataBean {

        private String SEQ;
        private String DICT_CDE;
        private String NAME;
        private String HOSPID;
        private String PARENTID;
        /**
         * Unlike the other fields, this one is typed Object, so it accepts any value and readers
         * must check its runtime type before casting.
         */
        private Object INFO;
        private String DICT_TYPE;
        private String ID;
        private String USEFLAG;

        public String getSEQ() {
            return SEQ;
        }

        public void setSEQ(String SEQ) {
            this.SEQ = SEQ;
        }

        public String getDICT_CDE() {
            return DICT_CDE;
        }

        public void setDICT_CDE(String DICT_CDE) {
            this.DICT_CDE = DICT_CDE;
        }

        public String getNAME() {
            return NAME;
        }

        public void setNAME(String NAME) {
            this.NAME = NAME;
        }

        public String getHOSPID() {
            return HOSPID;
        }

        public void setHOSPID(String HOSPID) {
            this.HOSPID = HOSPID;
        }

        public String getPARENTID() {
            return PARENTID;
        }

        public void setPARENTID(String PARENTID) {
            this.PARENTID = PARENTID;
        }

        public Object getINFO() {
            return INFO;
        }

        public void setINFO(Object INFO) {
            this.INFO = INFO;
        }

        public String getDICT_TYPE() {
            return DICT_TYPE;
        }

        public void setDICT_TYPE(String DICT_TYPE) {
            this.DICT_TYPE = DICT_TYPE;
        }

        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public String getUSEFLAG() {
            return USEFLAG;
        }

        public void setUSEFLAG(String USEFLAG) {
            this.USEFLAG = USEFLAG;
        }
    }
}

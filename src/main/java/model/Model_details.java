/*
 * Holds the measured values of one self-test record as a list of DataBean rows. Each row is a
 * name, a value and a unit, and all three are Strings exactly as the reply sent them.
 */
package model;

import java.util.List;

/**
 * Self-test values of one record (APP_SELFTEST_DEL_GET): name, value and unit.
 */
public class Model_details {

    private int code;
    private int bizcode;
    private String method;
    private String msg;
    /**
     * Null if the reply has no data key, so check it before showing the rows.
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

        private String PHNAME;
        /**
         * The value is text, so turning it into a number needs parsing, which fails on null or
         * non-numeric text such as an empty string.
         */
        private String PHVALUE;
        /**
         * May be null when the reply leaves it out, and string concatenation would then print the
         * word: "5.6 " + null gives "5.6 null".
         */
        private String PHUNIT;

        public String getPHNAME() {
            return PHNAME;
        }

        public void setPHNAME(String PHNAME) {
            this.PHNAME = PHNAME;
        }

        public String getPHVALUE() {
            return PHVALUE;
        }

        public void setPHVALUE(String PHVALUE) {
            this.PHVALUE = PHVALUE;
        }

        public String getPHUNIT() {
            return PHUNIT;
        }

        public void setPHUNIT(String PHUNIT) {
            this.PHUNIT = PHUNIT;
        }
    }
}

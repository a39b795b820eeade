/*
 * Holds a result envelope with two int fields, two strings and a list of DataBean rows. Each row
 * has seven string fields and one untyped ICDSEX value, all exchanged through plain getters and
 * setters.
 */
package model;

import java.util.List;

public class Model_diagn {

    private int code;
    private int bizcode;
    private String method;
    private String msg;
    /**
     * This is null until setData runs, and getData returns this same list, so callers must
     * null-check before iterating.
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
     * Because this class is static nested, it holds no link to an enclosing envelope. It does not
     * implement Serializable.
     */
    public static class DataBean {

        private String REMARK;
        private String USEFLAG;
        private String ICDTYPE;
        private String SPELL_CDE;
        private String ICDCODE;
        /**
         * INFO is a String here, whereas the row in Model_break_text types its INFO as Object, so
         * code handling both must not assume one type.
         */
        private String INFO;
        private String FV_CDE;
        /**
         * Typed Object, so any value fits; readers must test its runtime type with instanceof
         * before casting to avoid ClassCastException.
         */
        private Object ICDSEX;

        public String getICDCODE() {
            return ICDCODE;
        }

        public void setICDCODE(String ICDCODE) {
            this.ICDCODE = ICDCODE;
        }

        public String getREMARK() {
            return REMARK;
        }

        public void setREMARK(String REMARK) {
            this.REMARK = REMARK;
        }

        public String getSPELL_CDE() {
            return SPELL_CDE;
        }

        public void setSPELL_CDE(String SPELL_CDE) {
            this.SPELL_CDE = SPELL_CDE;
        }

        public String getFV_CDE() {
            return FV_CDE;
        }

        public void setFV_CDE(String FV_CDE) {
            this.FV_CDE = FV_CDE;
        }

        public String getUSEFLAG() {
            return USEFLAG;
        }

        public void setUSEFLAG(String USEFLAG) {
            this.USEFLAG = USEFLAG;
        }

        public String getICDTYPE() {
            return ICDTYPE;
        }

        public void setICDTYPE(String ICDTYPE) {
            this.ICDTYPE = ICDTYPE;
        }

        public Object getICDSEX() {
            return ICDSEX;
        }

        public void setICDSEX(Object ICDSEX) {
            this.ICDSEX = ICDSEX;
        }

        public String getINFO() {
            return INFO;
        }

        public void setINFO(String INFO) {
            this.INFO = INFO;
        }
    }
}

/*
 * Holds a response envelope whose data rows each carry string codes and a name, a double SEQ, a
 * Boolean iboolea field, and a nested INFOBean with a single TYPE string. All members are plain
 * fields with direct getters and setters. Nothing here sorts rows by SEQ or fills in INFO.
 */
package model;

import java.util.List;

public class Modle_man_type {

    private int code;
    private String msg;
    private String method;
    private int bizcode;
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

        private String DICT_CDE;
        private String NAME;
        private String DICT_TYPE;
        /**
         * Null unless set, so a caller reading getINFO().getTYPE() must check for null first or it
         * throws NullPointerException.
         */
        private INFOBean INFO;
        /**
         * A double rather than an int, so a whole value such as 3 comes back as 3.0. It reads 0.0
         * when never set.
         */
        private double SEQ;

        /**
         * A boxed Boolean whose default is null, not false. Unboxing it into a boolean before it
         * has been set throws NullPointerException.
         */
        private Boolean iboolea;

        public Boolean getIboolea() {
            return iboolea;
        }

        public void setIboolea(Boolean iboolea) {
            this.iboolea = iboolea;
        }

        public double getSEQ() {
            return SEQ;
        }

        public void setSEQ(double SEQ) {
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

        public String getDICT_TYPE() {
            return DICT_TYPE;
        }

        public void setDICT_TYPE(String DICT_TYPE) {
            this.DICT_TYPE = DICT_TYPE;
        }

        public INFOBean getINFO() {
            return INFO;
        }

        public void setINFO(INFOBean INFO) {
            this.INFO = INFO;
        }

        public static class INFOBean {

            private String TYPE;

            public String getTYPE() {
                return TYPE;
            }

            public void setTYPE(String TYPE) {
                this.TYPE = TYPE;
            }
        }
    }
}

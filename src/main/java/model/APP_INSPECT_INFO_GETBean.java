/*
 * Holds a response with an int code, an int bizcode, method and msg strings, and a list of
 * DataBean records, each carrying its own list of DATADETAILBean rows, so the data has three
 * levels: outer object, record list, detail list. None of these classes has logic: every getter
 * returns the stored field and every setter overwrites it without checks, so null, empty or
 * duplicate values pass through unchanged. Lists are kept by reference, so a list taken from a
 * getter and changed by a caller changes what this object holds. Until set, int fields read 0 and
 * every other field reads null.
 */
package model;

import java.util.List;

public class APP_INSPECT_INFO_GETBean {

    /**
     * Defaults to 0 when never set, so an unset code cannot be told apart from a stored 0; the
     * same holds for bizcode.
     */
    private int code;
    private int bizcode;
    private String method;
    private String msg;
    /**
     * Null until setData runs; callers iterating it must check for null first, since nothing here
     * substitutes an empty list.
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
     * Static nested class, so a DataBean can be created without an outer instance, for example new
     * APP_INSPECT_INFO_GETBean.DataBean().
     */
    public static class DataBean {
        private String CHECKNAME;

        public String getCHECKNAME() {
            return CHECKNAME;
        }

        public void setCHECKNAME(String CHECKNAME) {
            this.CHECKNAME = CHECKNAME;
        }

        private String PNAME;
        private String PAGE;
        private String PSEX;
        private String DEPTNAME;
        private String TYPE;
        private String ID;
        private String INSEPCTNAME;
        private String DRNAME;
        private String HOSPNM;
        private String SDATE;
        /**
         * Nested detail rows for this record; like the outer data list it is null until set and is
         * kept as the same list object that was passed in.
         */
        private List<DATADETAILBean> DATADETAIL;

        public String getPNAME() {
            return PNAME;
        }

        public void setPNAME(String PNAME) {
            this.PNAME = PNAME;
        }

        public String getPAGE() {
            return PAGE;
        }

        public void setPAGE(String PAGE) {
            this.PAGE = PAGE;
        }

        public String getPAGEUNIT() {
            return PAGEUNIT;
        }

        public void setPAGEUNIT(String PAGEUNIT) {
            this.PAGEUNIT = PAGEUNIT;
        }

        /**
         * Declared after getPAGEUNIT and setPAGEUNIT; Java fields are visible to every method of
         * the class whatever their position, so this order has no effect.
         */
        private String PAGEUNIT;
        public String getPSEX() {
            return PSEX;
        }

        public void setPSEX(String PSEX) {
            this.PSEX = PSEX;
        }

        public String getDEPTNAME() {
            return DEPTNAME;
        }

        public void setDEPTNAME(String DEPTNAME) {
            this.DEPTNAME = DEPTNAME;
        }

        public String getTYPE() {
            return TYPE;
        }

        public void setTYPE(String TYPE) {
            this.TYPE = TYPE;
        }

        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public String getINSEPCTNAME() {
            return INSEPCTNAME;
        }

        public void setINSEPCTNAME(String INSEPCTNAME) {
            this.INSEPCTNAME = INSEPCTNAME;
        }

        public String getDRNAME() {
            return DRNAME;
        }

        public void setDRNAME(String DRNAME) {
            this.DRNAME = DRNAME;
        }

        public String getHOSPNM() {
            return HOSPNM;
        }

        public void setHOSPNM(String HOSPNM) {
            this.HOSPNM = HOSPNM;
        }

        public String getSDATE() {
            return SDATE;
        }

        public void setSDATE(String SDATE) {
            this.SDATE = SDATE;
        }

        public List<DATADETAILBean> getDATADETAIL() {
            return DATADETAIL;
        }

        public void setDATADETAIL(List<DATADETAILBean> DATADETAIL) {
            this.DATADETAIL = DATADETAIL;
        }

        /**
         * Each detail row holds six strings; because all are String, no number format is checked
         * here, and any arithmetic or comparison on RESULT or RVALUE needs parsing by the caller.
         */
        public static class DATADETAILBean {

            private String PRIRESULTCE;
            private String ITEMNAME;
            private String RESULT;
            private String RVALUE;
            private String UNIT;
            private String CONTRAST;

            public String getPRIRESULTCE() {
                return PRIRESULTCE;
            }

            public void setPRIRESULTCE(String PRIRESULTCE) {
                this.PRIRESULTCE = PRIRESULTCE;
            }

            public String getITEMNAME() {
                return ITEMNAME;
            }

            public void setITEMNAME(String ITEMNAME) {
                this.ITEMNAME = ITEMNAME;
            }

            public String getRESULT() {
                return RESULT;
            }

            public void setRESULT(String RESULT) {
                this.RESULT = RESULT;
            }

            public String getRVALUE() {
                return RVALUE;
            }

            public void setRVALUE(String RVALUE) {
                this.RVALUE = RVALUE;
            }

            public String getUNIT() {
                return UNIT;
            }

            public void setUNIT(String UNIT) {
                this.UNIT = UNIT;
            }

            public String getCONTRAST() {
                return CONTRAST;
            }

            public void setCONTRAST(String CONTRAST) {
                this.CONTRAST = CONTRAST;
            }
        }
    }
}

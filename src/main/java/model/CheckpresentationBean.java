/*
 * Holds a response of code, bizcode, method, msg and a list of DataBean records, each with eleven
 * string fields and a list of DATADETAILBean rows holding ITEMNAME, RESULT, RVALUE, UNIT and
 * CONTRAST. The outer and record levels match CheckBean field for field, but the classes are
 * unrelated types. A CheckBean therefore cannot be cast to this class, and values must be copied
 * over. All members are plain accessors with no checks or copies; ints start at 0 and everything
 * else at null.
 */
package model;

import java.util.List;

public class CheckpresentationBean {

    private int code;
    private int bizcode;
    private String method;
    private String msg;
    /**
     * The list object passed to setData is the one getData returns, so replacing it takes another
     * setData call, while editing it in place needs no call.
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

        private String CNAME;
        private String SDATE;
        /**
         * USEFLAG, like every field here, accepts any string, including null; no set of allowed
         * values is enforced.
         */
        private String USEFLAG;
        private String PNAME;
        private String PAGE;
        private String PSEX;
        private String DEPTNAME;
        private String TYPE;
        private String ID;
        private String HOSPNAME;
        private String DRNAME;
        /**
         * Null until set; code that walks these rows must test for null, since an absent detail
         * list is not turned into an empty one here.
         */
        private List<DATADETAILBean> DATADETAIL;

        public String getCNAME() {
            return CNAME;
        }

        public void setCNAME(String CNAME) {
            this.CNAME = CNAME;
        }

        public String getSDATE() {
            return SDATE;
        }

        public void setSDATE(String SDATE) {
            this.SDATE = SDATE;
        }

        public String getUSEFLAG() {
            return USEFLAG;
        }

        public void setUSEFLAG(String USEFLAG) {
            this.USEFLAG = USEFLAG;
        }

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

        public String getHOSPNAME() {
            return HOSPNAME;
        }

        public void setHOSPNAME(String HOSPNAME) {
            this.HOSPNAME = HOSPNAME;
        }

        public String getDRNAME() {
            return DRNAME;
        }

        public void setDRNAME(String DRNAME) {
            this.DRNAME = DRNAME;
        }

        public List<DATADETAILBean> getDATADETAIL() {
            return DATADETAIL;
        }

        public void setDATADETAIL(List<DATADETAILBean> DATADETAIL) {
            this.DATADETAIL = DATADETAIL;
        }

        /**
         * CONTRAST, RVALUE and UNIT are declared between accessors, and ITEMNAME and RESULT come
         * after them; since Java fields are visible across the whole class, this ordering changes
         * nothing.
         */
        public static class DATADETAILBean {

            private String CONTRAST;

            public String getCONTRAST() {
                return CONTRAST;
            }

            public void setCONTRAST(String CONTRAST) {
                this.CONTRAST = CONTRAST;
            }

            private String RVALUE;

            public String getRVALUE() {
                return RVALUE;
            }

            public void setRVALUE(String RVALUE) {
                this.RVALUE = RVALUE;
            }

            /**
             * UNIT and RVALUE are separate strings from RESULT; nothing here formats or joins
             * them, so showing a result with its unit means reading each field.
             */
            public String getUNIT() {
                return UNIT;
            }

            public void setUNIT(String UNIT) {
                this.UNIT = UNIT;
            }

            private String UNIT;
            private String ITEMNAME;
            private String RESULT;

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
        }
    }
}

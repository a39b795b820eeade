/*
 * Stores two int fields, code and bizcode, and two strings, method and msg, next to a list of
 * DataBean records. Each DataBean holds string fields plus its own list of DATADETAILBean rows,
 * and each row is made of five strings. The three levels are plain holders: every setter assigns
 * its argument unchanged and every getter returns the stored reference, with no validation,
 * conversion or copying. Unset strings and lists read null, unset ints read 0, and no call order
 * is required between setters.
 */
package model;

import java.util.List;

/**
 * Has no explicit constructor, so the compiler's public no-argument one creates an empty instance
 * that is then filled through the setters.
 */
public class ReportyanModle {

    /**
     * Primitive int defaults to 0, so an unset code cannot be told apart from an explicit 0;
     * bizcode behaves the same way.
     */
    private int code;
    private int bizcode;
    private String method;
    private String msg;
    /**
     * Null until setData is called; callers must treat a null list and an empty list as separate
     * cases.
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

    /**
     * Returns the stored list itself rather than a copy, so edits through it change this object
     * and the list that was passed to setData.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested class, so DataBean instances can be built without an outer ReportyanModle
     * object.
     */
    public static class DataBean {

        // 姓名
        private String CNAME;
        private String PNAME;
        /**
         * PAGE and PAGEUNIT are independent strings; nothing here combines or checks them, so code
         * that shows them together must join them itself.
         */
        private String PAGE;
        private String PAGEUNIT;
        private String PSEX;
        private String DEPTNAME;
        //检查相关类型
        private String TYPE;
        //检查ID
        private String ID;
        //检查名称
        private String INSEPCTNAME;
        private String DRNAME;
        // 上报日期
        private String SDATE;
        //结论信息
        private List<DATADETAILBean> DATADETAIL;


        public String getCNAME() {
            return CNAME;
        }

        public void setCNAME(String CNAME) {
            this.CNAME = CNAME;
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

        public String getPAGEUNIT() {
            return PAGEUNIT;
        }

        public void setPAGEUNIT(String PAGEUNIT) {
            this.PAGEUNIT = PAGEUNIT;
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

        /**
         * HOSPNM is declared below these accessors; Java resolves a field anywhere in the class
         * body, so its position changes nothing.
         */
        public String getHOSPNM() {
            return HOSPNM;
        }

        public void setHOSPNM(String HOSPNM) {
            this.HOSPNM = HOSPNM;
        }

        private String HOSPNM;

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
         * All five fields are strings, so RESULT and RVALUE keep the text as given with no numeric
         * parsing; RVALUE and UNIT are set separately and nothing keeps them in step.
         */
        public static class DATADETAILBean {

            private String ITEMNAME;
            private String RESULT;
            private String RVALUE;
            private String UNIT;
            private String CONTRAST;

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

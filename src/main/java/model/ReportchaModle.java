/*
 * Holds a response envelope whose data rows each carry descriptive strings plus a DATADETAIL list
 * of ITEMNAME and RESULT pairs, giving two levels of lists under the envelope. Walking every
 * result means iterating data, then each row's DATADETAIL, and either list may be null if never
 * set. Accessors store and return fields directly; none copies, validates or computes values.
 */
package model;

import java.util.List;

public class ReportchaModle {

    private int bizcode;
    private int code;
    private String method;
    private String msg;
    /**
     * Null until set. getData returns this list itself rather than a copy.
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
     * One row, static so it can be built without an envelope instance. PAGE and PAGEUNIT are
     * separate strings, and nothing here combines or checks them.
     */
    public static class DataBean {

        private String CNAME;
        private String PNAME;
        private String PAGE;
        private String PAGEUNIT;
        private String PSEX;
        /**
         * DEPTNAME, DRNAME and HOSPNM are stored as independent strings with no reference to other
         * beans.
         */
        private String DEPTNAME;
        private String TYPE;
        private String ID;
        private String CHECKNAME;
        private String DRNAME;
        private String HOSPNM;
        /**
         * SDATE is a plain string with no parsing or format check.
         */
        private String SDATE;
        /**
         * Null unless setDATADETAIL is called. getDATADETAIL returns this same list, so callers
         * must null-check it before iterating, and any edits land in this row.
         */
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

        public String getCHECKNAME() {
            return CHECKNAME;
        }

        public void setCHECKNAME(String CHECKNAME) {
            this.CHECKNAME = CHECKNAME;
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
         * One detail entry. ITEMNAME and RESULT are both strings, so any numeric comparison of a
         * result needs parsing by the caller.
         */
        public static class DATADETAILBean {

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

/*
 * Holds a result envelope with two int fields, two strings and a list of DataBean rows, each row
 * carrying twenty-seven string fields and one untyped PATID value. Rows are plain holders: every
 * setter stores its argument as given and every getter returns it unchanged, with no checks,
 * conversions or links between fields.
 */
package model;

import java.util.List;

public class Model_gh_data {

    private int code;
    private int bizcode;
    private String method;
    private String msg;
    /**
     * The list is shared, not copied: getData returns the list held here, and it stays null until
     * setData is called.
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
     * Static nested and not Serializable; each row is independent of any envelope instance.
     */
    public static class DataBean {

        /**
         * Every row field starts as null until its setter runs, so readers should null-check
         * before calling String methods on a value.
         */
        private String AMPM;
        private String ID;
        private String REGTYPE;
        private String AMDT;
        private String REMARK;
        private String REGNO;
        private String YNAME;
        private String INDATE;
        private String USEFLAG;
        private String DR;
        /**
         * HOSPID and HOSPNM, like DEPTID and DEPTNM, are separate fields; setting one never
         * changes the other.
         */
        private String HOSPID;
        private String DEPTID;
        private String YPCID;
        private String SCHELLISTID;
        private String ORDERTYPE;
        /**
         * PATID is typed Object while every other row field is a String. It can hold any value, so
         * it must be type-checked before casting, and assigning it to a String variable does not
         * compile without a cast.
         */
        private Object PATID;
        /**
         * Kept as text, so summing these values requires parsing each one. new BigDecimal and
         * Double.parseDouble throw NumberFormatException on empty or non-numeric strings.
         */
        private String FEE;
        private String HOSPNM;
        private String DEPTNM;
        private String PHOTO;
        private String EMPNM;
        /**
         * SCHEL_DT, AMDT and INDATE are raw strings with no date format enforced here.
         */
        private String SCHEL_DT;
        private String NAME;
        private String PAGE;
        private String PADDRESS;
        private String PHONE;
        /**
         * This row uses SEX where the rows in Model_cher_report, Model_consult and Model_consults
         * use PSEX, so code mapping between these models must use each class's own accessor names.
         */
        private String SEX;

        public String getAMPM() {
            return AMPM;
        }

        public void setAMPM(String AMPM) {
            this.AMPM = AMPM;
        }

        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public String getREGTYPE() {
            return REGTYPE;
        }

        public void setREGTYPE(String REGTYPE) {
            this.REGTYPE = REGTYPE;
        }

        public String getAMDT() {
            return AMDT;
        }

        public void setAMDT(String AMDT) {
            this.AMDT = AMDT;
        }

        public String getREMARK() {
            return REMARK;
        }

        public void setREMARK(String REMARK) {
            this.REMARK = REMARK;
        }

        public String getREGNO() {
            return REGNO;
        }

        public void setREGNO(String REGNO) {
            this.REGNO = REGNO;
        }

        public String getYNAME() {
            return YNAME;
        }

        public void setYNAME(String YNAME) {
            this.YNAME = YNAME;
        }

        public String getINDATE() {
            return INDATE;
        }

        public void setINDATE(String INDATE) {
            this.INDATE = INDATE;
        }

        public String getUSEFLAG() {
            return USEFLAG;
        }

        public void setUSEFLAG(String USEFLAG) {
            this.USEFLAG = USEFLAG;
        }

        public String getDR() {
            return DR;
        }

        public void setDR(String DR) {
            this.DR = DR;
        }

        public String getHOSPID() {
            return HOSPID;
        }

        public void setHOSPID(String HOSPID) {
            this.HOSPID = HOSPID;
        }

        public String getDEPTID() {
            return DEPTID;
        }

        public void setDEPTID(String DEPTID) {
            this.DEPTID = DEPTID;
        }

        public String getYPCID() {
            return YPCID;
        }

        public void setYPCID(String YPCID) {
            this.YPCID = YPCID;
        }

        public String getSCHELLISTID() {
            return SCHELLISTID;
        }

        public void setSCHELLISTID(String SCHELLISTID) {
            this.SCHELLISTID = SCHELLISTID;
        }

        public String getORDERTYPE() {
            return ORDERTYPE;
        }

        public void setORDERTYPE(String ORDERTYPE) {
            this.ORDERTYPE = ORDERTYPE;
        }

        public Object getPATID() {
            return PATID;
        }

        public void setPATID(Object PATID) {
            this.PATID = PATID;
        }

        public String getFEE() {
            return FEE;
        }

        public void setFEE(String FEE) {
            this.FEE = FEE;
        }

        public String getHOSPNM() {
            return HOSPNM;
        }

        public void setHOSPNM(String HOSPNM) {
            this.HOSPNM = HOSPNM;
        }

        public String getDEPTNM() {
            return DEPTNM;
        }

        public void setDEPTNM(String DEPTNM) {
            this.DEPTNM = DEPTNM;
        }

        public String getPHOTO() {
            return PHOTO;
        }

        public void setPHOTO(String PHOTO) {
            this.PHOTO = PHOTO;
        }

        public String getEMPNM() {
            return EMPNM;
        }

        public void setEMPNM(String EMPNM) {
            this.EMPNM = EMPNM;
        }

        public String getSCHEL_DT() {
            return SCHEL_DT;
        }

        public void setSCHEL_DT(String SCHEL_DT) {
            this.SCHEL_DT = SCHEL_DT;
        }

        public String getNAME() {
            return NAME;
        }

        public void setNAME(String NAME) {
            this.NAME = NAME;
        }

        public String getPAGE() {
            return PAGE;
        }

        public void setPAGE(String PAGE) {
            this.PAGE = PAGE;
        }

        public String getPADDRESS() {
            return PADDRESS;
        }

        public void setPADDRESS(String PADDRESS) {
            this.PADDRESS = PADDRESS;
        }

        /**
         * Reads AGEUNITNM, which is declared at the bottom of the class. Java fields are in scope
         * across the whole class body, so this compiles and behaves like any other accessor.
         */
        public String getAGEUNITNM() {
            return AGEUNITNM;
        }

        public void setAGEUNITNM(String AGEUNITNM) {
            this.AGEUNITNM = AGEUNITNM;
        }

        public String getPHONE() {
            return PHONE;
        }

        public void setPHONE(String PHONE) {
            this.PHONE = PHONE;
        }

        public String getSEX() {
            return SEX;
        }

        public void setSEX(String SEX) {
            this.SEX = SEX;
        }

        /**
         * The field is declared after its accessors; moving it up with the other fields changes
         * nothing at runtime.
         */
        private String AGEUNITNM;
    }
}

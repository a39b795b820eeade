/*
 * Holds a response made of code, bizcode, method, msg and a list of DataBean rows, each a flat
 * record of nineteen fields with no nested lists. Getters and setters only read and write fields,
 * with no validation or conversion. int fields start at 0 and other fields at null. The data list
 * is kept as the same object passed to setData, so later changes made through that reference show
 * up here.
 */
package model;

import java.util.List;

public class AP_Y_DR_BY_INFO_LIST_GET {

    private int code;
    private int bizcode;
    private String method;
    private String msg;
    /**
     * Null until set; an empty list and an unset list are different states that callers must each
     * handle.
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

        private String ISCONTU;
        private String NAME;
        private String VALIDDATE;
        private String SIGNDATE;
        private String PATID;
        private String PCID;
        /**
         * Typed Object, as is USERID, so any value type can be stored; a caller must check the
         * runtime type with instanceof before casting, or a ClassCastException is thrown at the
         * cast.
         */
        private Object PHOTO;
        private Object USERID;
        private String TYPE;
        /**
         * Primitive int, like ROW_COUNT, so it can never be null: a row where this was never set
         * reads as 0, indistinguishable from an explicit 0.
         */
        private int RN;
        private String SEXNM;
        /**
         * Stored per row, and nothing here ties it to the size of data; each row keeps whatever
         * value was set, so rows may hold different values.
         */
        private int ROW_COUNT;
        private String AGEUNITNM;
        private String SPELL_CDE;
        /**
         * PAGE and AGEUNIT are separate strings; nothing here combines them, so a display of both
         * must join them itself.
         */
        private String PAGE;
        private String PHONE;
        private String AGEUNIT;
        private String PADDRESS;
        private String PSEX;

        /**
         * The ROW_COUNT accessors come before those of the other fields; member order in a Java
         * class has no effect on behavior.
         */
        public int getROW_COUNT() {
            return ROW_COUNT;
        }

        public void setROW_COUNT(int ROW_COUNT) {
            this.ROW_COUNT = ROW_COUNT;
        }

        public String getISCONTU() {
            return ISCONTU;
        }

        public void setISCONTU(String ISCONTU) {
            this.ISCONTU = ISCONTU;
        }

        public String getNAME() {
            return NAME;
        }

        public void setNAME(String NAME) {
            this.NAME = NAME;
        }

        public String getVALIDDATE() {
            return VALIDDATE;
        }

        public void setVALIDDATE(String VALIDDATE) {
            this.VALIDDATE = VALIDDATE;
        }

        public String getSIGNDATE() {
            return SIGNDATE;
        }

        public void setSIGNDATE(String SIGNDATE) {
            this.SIGNDATE = SIGNDATE;
        }

        public String getPATID() {
            return PATID;
        }

        public void setPATID(String PATID) {
            this.PATID = PATID;
        }

        public String getPCID() {
            return PCID;
        }

        public void setPCID(String PCID) {
            this.PCID = PCID;
        }

        public Object getPHOTO() {
            return PHOTO;
        }

        public void setPHOTO(Object PHOTO) {
            this.PHOTO = PHOTO;
        }

        public Object getUSERID() {
            return USERID;
        }

        public void setUSERID(Object USERID) {
            this.USERID = USERID;
        }

        public String getTYPE() {
            return TYPE;
        }

        public void setTYPE(String TYPE) {
            this.TYPE = TYPE;
        }

        public int getRN() {
            return RN;
        }

        public void setRN(int RN) {
            this.RN = RN;
        }

        public String getSEXNM() {
            return SEXNM;
        }

        public void setSEXNM(String SEXNM) {
            this.SEXNM = SEXNM;
        }

        public String getAGEUNITNM() {
            return AGEUNITNM;
        }

        public void setAGEUNITNM(String AGEUNITNM) {
            this.AGEUNITNM = AGEUNITNM;
        }

        public String getSPELL_CDE() {
            return SPELL_CDE;
        }

        public void setSPELL_CDE(String SPELL_CDE) {
            this.SPELL_CDE = SPELL_CDE;
        }

        public String getPAGE() {
            return PAGE;
        }

        public void setPAGE(String PAGE) {
            this.PAGE = PAGE;
        }

        public String getPHONE() {
            return PHONE;
        }

        public void setPHONE(String PHONE) {
            this.PHONE = PHONE;
        }

        public String getAGEUNIT() {
            return AGEUNIT;
        }

        public void setAGEUNIT(String AGEUNIT) {
            this.AGEUNIT = AGEUNIT;
        }

        public String getPADDRESS() {
            return PADDRESS;
        }

        public void setPADDRESS(String PADDRESS) {
            this.PADDRESS = PADDRESS;
        }

        public String getPSEX() {
            return PSEX;
        }

        public void setPSEX(String PSEX) {
            this.PSEX = PSEX;
        }
    }
}

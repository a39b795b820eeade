/*
 * Holds one response envelope: two int status values (code, bizcode), two strings (method, msg)
 * and a list of DataBean records. Each record is a flat set of String fields reached only through
 * matching get/set pairs. Nothing here validates, converts or links values, so a getter hands back
 * exactly what its setter stored. Unset members keep Java defaults: 0 for the ints and null for
 * the strings and the list. Calls may come in any order, and instances share no state.
 */
package model;

import java.util.List;

public class Model_intervenn {

    /**
     * code and bizcode are primitives, so an envelope where they were never set reads back 0,
     * which looks the same as an explicit 0.
     */
    private int code;
    private int bizcode;
    private String method;
    private String msg;
    /**
     * The list reference is stored and returned as is, with no copy, so changes made through the
     * list from getData show up in this object. The field stays null until setData runs.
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
     * Static nested class, so a DataBean can be created without an outer Model_intervenn instance.
     * Every field is a String, so any parsing into numbers or dates is the caller's job. Sorting
     * on a getter compares text, so "10" orders before "9".
     */
    public static class DataBean {

        /**
         * Field names stay in upper case and each accessor repeats the name verbatim after get or
         * set, as getRELAID does for RELAID. Renaming a field without its accessors, or the
         * reverse, leaves them out of step.
         */
        private String RELAID;
        private String USERID;
        private String NAME;
        private String PCID;
        private String PHOTO;
        private String INDATE;
        private String AGEUNITCN;
        private String EMAGECONTACT;
        private String HEALTHFILE;
        private String TYPE;
        private String AGEUNIT;
        private String BIRTHDAY;
        private String BIRTHPLACE;
        private String EDUCATION;
        private String MARRIAGE;
        private String NATION;
        private String OCCUPATION;
        private String PADDRESS;
        private String PAGE;
        private String PHONE;
        private String PSEX;
        private String SOURCE;
        private String COMPANY;

        public String getRELAID() {
            return RELAID;
        }

        /**
         * Setters assign with no trimming and no null or empty check, so null and "" pass through
         * unchanged to the matching getter.
         */
        public void setRELAID(String RELAID) {
            this.RELAID = RELAID;
        }

        public String getUSERID() {
            return USERID;
        }

        public void setUSERID(String USERID) {
            this.USERID = USERID;
        }

        public String getNAME() {
            return NAME;
        }

        public void setNAME(String NAME) {
            this.NAME = NAME;
        }

        public String getPCID() {
            return PCID;
        }

        public void setPCID(String PCID) {
            this.PCID = PCID;
        }

        public String getPHOTO() {
            return PHOTO;
        }

        public void setPHOTO(String PHOTO) {
            this.PHOTO = PHOTO;
        }

        /**
         * getINDATE returns the raw stored text; no date parsing or formatting happens in this
         * class.
         */
        public String getINDATE() {
            return INDATE;
        }

        public void setINDATE(String INDATE) {
            this.INDATE = INDATE;
        }

        public String getAGEUNITCN() {
            return AGEUNITCN;
        }

        public void setAGEUNITCN(String AGEUNITCN) {
            this.AGEUNITCN = AGEUNITCN;
        }

        public String getEMAGECONTACT() {
            return EMAGECONTACT;
        }

        public void setEMAGECONTACT(String EMAGECONTACT) {
            this.EMAGECONTACT = EMAGECONTACT;
        }

        public String getHEALTHFILE() {
            return HEALTHFILE;
        }

        public void setHEALTHFILE(String HEALTHFILE) {
            this.HEALTHFILE = HEALTHFILE;
        }

        public String getTYPE() {
            return TYPE;
        }

        public void setTYPE(String TYPE) {
            this.TYPE = TYPE;
        }

        public String getAGEUNIT() {
            return AGEUNIT;
        }

        public void setAGEUNIT(String AGEUNIT) {
            this.AGEUNIT = AGEUNIT;
        }

        public String getBIRTHDAY() {
            return BIRTHDAY;
        }

        public void setBIRTHDAY(String BIRTHDAY) {
            this.BIRTHDAY = BIRTHDAY;
        }

        public String getBIRTHPLACE() {
            return BIRTHPLACE;
        }

        public void setBIRTHPLACE(String BIRTHPLACE) {
            this.BIRTHPLACE = BIRTHPLACE;
        }

        public String getEDUCATION() {
            return EDUCATION;
        }

        public void setEDUCATION(String EDUCATION) {
            this.EDUCATION = EDUCATION;
        }

        public String getMARRIAGE() {
            return MARRIAGE;
        }

        public void setMARRIAGE(String MARRIAGE) {
            this.MARRIAGE = MARRIAGE;
        }

        public String getNATION() {
            return NATION;
        }

        public void setNATION(String NATION) {
            this.NATION = NATION;
        }

        public String getOCCUPATION() {
            return OCCUPATION;
        }

        public void setOCCUPATION(String OCCUPATION) {
            this.OCCUPATION = OCCUPATION;
        }

        public String getPADDRESS() {
            return PADDRESS;
        }

        public void setPADDRESS(String PADDRESS) {
            this.PADDRESS = PADDRESS;
        }

        /**
         * PAGE is a String like the rest, so numeric comparisons need parsing first. For example,
         * Integer.parseInt throws NumberFormatException when the value is null or not numeric.
         */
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

        public String getPSEX() {
            return PSEX;
        }

        public void setPSEX(String PSEX) {
            this.PSEX = PSEX;
        }

        public String getSOURCE() {
            return SOURCE;
        }

        public void setSOURCE(String SOURCE) {
            this.SOURCE = SOURCE;
        }

        /**
         * getCOMPANY returns null for any record where setCOMPANY was never called, so display
         * code needs its own fallback.
         */
        public String getCOMPANY() {
            return COMPANY;
        }

        public void setCOMPANY(String COMPANY) {
            this.COMPANY = COMPANY;
        }
    }
}

/*
 * Holds a response envelope of code, msg, method and a list of DataBean records whose twenty-seven
 * fields are all strings. Unlike several sibling envelopes it has no bizcode field. It also does
 * not implement Serializable, so neither it nor its rows can be passed where Java serialization is
 * required. Every accessor stores or returns its field directly with no validation or defaulting,
 * and unset fields read as null, or 0 for code.
 */
package model;

import java.util.List;

public class Modle_health_re {

    /**
     * Zero until setCode is called. Being a primitive int it can never be null, so a missing value
     * cannot be told apart from an explicit 0.
     */
    private int code;
    private String msg;
    private String method;
    /**
     * Null until set. getData returns this list object itself, not a copy, so edits through the
     * returned reference change this bean.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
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
     * One record, static so it needs no outer instance. Flag-like fields such as CANSIGN,
     * SIGNFLAG, HYPERTENSION and DIABETES are strings rather than booleans, so callers must
     * compare their text. Nothing here restricts which values they hold.
     */
    public static class DataBean {

        private String AGEUNIT;
        private String CONN;
        private String CANSIGN;
        private String NAME;
        private String PAGE;
        private String PCID;
        private String PHOTO;
        private String PSEX;
        private String USERID;
        /**
         * BIRTHDAY is a plain string with no parsing or format check. PAGE is kept alongside it
         * without being computed from it.
         */
        private String BIRTHDAY;
        private String BIRTHPLACE;
        private String MARRIAGE;
        private String PHONE;
        private String PADDRESS;
        private String OCCUPATION;
        private String EDUCATION;
        /**
         * PATID, USERID and PCID are three separate strings. This class neither links them nor
         * checks them against each other.
         */
        private String PATID;
        private String COMPANY;
        private String SIGNFLAG;
        private String SOURCE;
        private String NATION;
        private String HYPERTENSION;
        private String DIABETES;
        /**
         * AGEUNITCN is kept as a separate string from AGEUNIT. Nothing in this class derives one
         * from the other, so setting one leaves the other unchanged.
         */
        private String AGEUNITCN;
        private String HOSPNM;
        /**
         * CROWDTYPE and CROWDTYPENAME are likewise independent fields: updating one does not
         * update the other. A caller changing one must set the other itself to keep them
         * consistent.
         */
        private String CROWDTYPE;
        private String CROWDTYPENAME;

        public String getCROWDTYPE() {
            return CROWDTYPE;
        }

        public void setCROWDTYPE(String CROWDTYPE) {
            this.CROWDTYPE = CROWDTYPE;
        }

        public String getCROWDTYPENAME() {
            return CROWDTYPENAME;
        }

        public void setCROWDTYPENAME(String CROWDTYPENAME) {
            this.CROWDTYPENAME = CROWDTYPENAME;
        }

        public String getCANSIGN() {
            return CANSIGN;
        }

        public void setCANSIGN(String CANSIGN) {
            this.CANSIGN = CANSIGN;
        }

        public String getHOSPNM() {
            return HOSPNM;
        }

        public void setHOSPNM(String HOSPNM) {
            this.HOSPNM = HOSPNM;
        }

        public String getSIGNFLAG() {
            return SIGNFLAG;
        }

        public void setSIGNFLAG(String SIGNFLAG) {
            this.SIGNFLAG = SIGNFLAG;
        }

        public String getHYPERTENSION() {
            return HYPERTENSION;
        }

        public void setHYPERTENSION(String HYPERTENSION) {
            this.HYPERTENSION = HYPERTENSION;
        }

        public String getDIABETES() {
            return DIABETES;
        }

        public void setDIABETES(String DIABETES) {
            this.DIABETES = DIABETES;
        }

        public String getUSERID() {
            return USERID;
        }

        public void setUSERID(String USERID) {
            this.USERID = USERID;
        }

        public String getPATID() {
            return PATID;
        }

        public void setPATID(String PATID) {
            this.PATID = PATID;
        }

        public String getNAME() {
            return NAME;
        }

        public void setNAME(String NAME) {
            this.NAME = NAME;
        }

        public String getCONN() {
            return CONN;
        }

        public void setCONN(String CONN) {
            this.CONN = CONN;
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

        public String getAGEUNITCN() {
            return AGEUNITCN;
        }

        public void setAGEUNITCN(String AGEUNITCN) {
            this.AGEUNITCN = AGEUNITCN;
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

        public String getCOMPANY() {
            return COMPANY;
        }

        public void setCOMPANY(String COMPANY) {
            this.COMPANY = COMPANY;
        }
    }
}

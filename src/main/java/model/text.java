/*
 * Holds a response shaped like recentContractBean: top-level codes, method, msg and a list of
 * DataBean records, each with IMPORTANT and PACK lists. Two differences matter when mapping
 * between the models. DataBean here adds ROW_COUNT_NEW and RN_NEW as strings beside the int
 * ROW_COUNT and RN. Its PACKBean keeps PACKINFO as one String, where the other model keeps a list
 * of entries. Every member is a plain field whose getter and setter return and store the value
 * unchanged.
 */
package model;

import java.util.List;

/**
 * Unset fields keep Java defaults: null for the strings and the data list, and 0 for code and
 * bizcode.
 */
public class text {

    private int code;
    private int bizcode;
    private String method;
    private String msg;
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
     * Returns the stored list, not a copy, so edits through it change this object.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Stores the caller's list reference, so later changes to that list show here.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One record, with the same fields as recentContractBean.DataBean plus the counters repeated
     * as ROW_COUNT_NEW and RN_NEW; no code keeps the int and string versions equal.
     */
    public static class DataBean {

        private String ID;
        private String PATID;
        private String PATNM;
        private String PDIAGNOSE;
        private String PDIAGNOSENM;
        private String PACKID;
        private String SIGNDR;
        private String PACKNM;
        /**
         * Dates are plain strings, with no parsing and no check that VALIDDATE follows SIGNDATE.
         */
        private String SIGNDATE;
        private String VALIDDATE;
        private String ISCONTU;
        private String IMGURL;
        private String ISIMPORTANT;
        private String USEFLAG;
        private String TYPE;
        private String ISLOCK;
        private String USERID;
        private String PHOTO;
        private String NAME;
        private String PCID;
        private String YBBH;
        private String HASTEST;
        /**
         * ROW_COUNT and RN are ints and read 0 when unset, while ROW_COUNT_NEW and RN_NEW are
         * strings and read null. A record with ROW_COUNT 5 may still hold ROW_COUNT_NEW as null or
         * "7", since nothing links them.
         */
        private int ROW_COUNT;
        private int RN;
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
        private String LINKPHONE;
        private String AGEUNITCN;
        private String SPELL_CDE;
        /**
         * These record-level PACKTYPE and PACKPRICE are separate from the same-named fields in
         * each PACKBean.
         */
        private String PACKTYPE;
        private String PACKPRICE;
        /**
         * String counterpart to ROW_COUNT. Using it as a number needs parsing by the caller, and a
         * non-numeric value fails at that step rather than when it is set here.
         */
        private String ROW_COUNT_NEW;
        private String RN_NEW;
        private List<IMPORTANTBean> IMPORTANT;
        private List<PACKBean> PACK;

        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public String getPATID() {
            return PATID;
        }

        public void setPATID(String PATID) {
            this.PATID = PATID;
        }

        public String getPATNM() {
            return PATNM;
        }

        public void setPATNM(String PATNM) {
            this.PATNM = PATNM;
        }

        public String getPDIAGNOSE() {
            return PDIAGNOSE;
        }

        public void setPDIAGNOSE(String PDIAGNOSE) {
            this.PDIAGNOSE = PDIAGNOSE;
        }

        public String getPDIAGNOSENM() {
            return PDIAGNOSENM;
        }

        public void setPDIAGNOSENM(String PDIAGNOSENM) {
            this.PDIAGNOSENM = PDIAGNOSENM;
        }

        public String getPACKID() {
            return PACKID;
        }

        public void setPACKID(String PACKID) {
            this.PACKID = PACKID;
        }

        public String getSIGNDR() {
            return SIGNDR;
        }

        public void setSIGNDR(String SIGNDR) {
            this.SIGNDR = SIGNDR;
        }

        public String getPACKNM() {
            return PACKNM;
        }

        public void setPACKNM(String PACKNM) {
            this.PACKNM = PACKNM;
        }

        public String getSIGNDATE() {
            return SIGNDATE;
        }

        public void setSIGNDATE(String SIGNDATE) {
            this.SIGNDATE = SIGNDATE;
        }

        public String getVALIDDATE() {
            return VALIDDATE;
        }

        public void setVALIDDATE(String VALIDDATE) {
            this.VALIDDATE = VALIDDATE;
        }

        public String getISCONTU() {
            return ISCONTU;
        }

        public void setISCONTU(String ISCONTU) {
            this.ISCONTU = ISCONTU;
        }

        public String getIMGURL() {
            return IMGURL;
        }

        public void setIMGURL(String IMGURL) {
            this.IMGURL = IMGURL;
        }

        public String getISIMPORTANT() {
            return ISIMPORTANT;
        }

        public void setISIMPORTANT(String ISIMPORTANT) {
            this.ISIMPORTANT = ISIMPORTANT;
        }

        public String getUSEFLAG() {
            return USEFLAG;
        }

        public void setUSEFLAG(String USEFLAG) {
            this.USEFLAG = USEFLAG;
        }

        public String getTYPE() {
            return TYPE;
        }

        public void setTYPE(String TYPE) {
            this.TYPE = TYPE;
        }

        public String getISLOCK() {
            return ISLOCK;
        }

        public void setISLOCK(String ISLOCK) {
            this.ISLOCK = ISLOCK;
        }

        public String getUSERID() {
            return USERID;
        }

        public void setUSERID(String USERID) {
            this.USERID = USERID;
        }

        public String getPHOTO() {
            return PHOTO;
        }

        public void setPHOTO(String PHOTO) {
            this.PHOTO = PHOTO;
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

        public String getYBBH() {
            return YBBH;
        }

        public void setYBBH(String YBBH) {
            this.YBBH = YBBH;
        }

        public String getHASTEST() {
            return HASTEST;
        }

        public void setHASTEST(String HASTEST) {
            this.HASTEST = HASTEST;
        }

        /**
         * Reads 0 when never set, the same as a stored 0.
         */
        public int getROW_COUNT() {
            return ROW_COUNT;
        }

        public void setROW_COUNT(int ROW_COUNT) {
            this.ROW_COUNT = ROW_COUNT;
        }

        public int getRN() {
            return RN;
        }

        public void setRN(int RN) {
            this.RN = RN;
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

        public String getLINKPHONE() {
            return LINKPHONE;
        }

        public void setLINKPHONE(String LINKPHONE) {
            this.LINKPHONE = LINKPHONE;
        }

        public String getAGEUNITCN() {
            return AGEUNITCN;
        }

        public void setAGEUNITCN(String AGEUNITCN) {
            this.AGEUNITCN = AGEUNITCN;
        }

        public String getSPELL_CDE() {
            return SPELL_CDE;
        }

        public void setSPELL_CDE(String SPELL_CDE) {
            this.SPELL_CDE = SPELL_CDE;
        }

        public String getPACKTYPE() {
            return PACKTYPE;
        }

        public void setPACKTYPE(String PACKTYPE) {
            this.PACKTYPE = PACKTYPE;
        }

        public String getPACKPRICE() {
            return PACKPRICE;
        }

        public void setPACKPRICE(String PACKPRICE) {
            this.PACKPRICE = PACKPRICE;
        }

        /**
         * Returns the string as stored, which can be null even when getROW_COUNT gives a non-zero
         * value.
         */
        public String getROW_COUNT_NEW() {
            return ROW_COUNT_NEW;
        }

        public void setROW_COUNT_NEW(String ROW_COUNT_NEW) {
            this.ROW_COUNT_NEW = ROW_COUNT_NEW;
        }

        public String getRN_NEW() {
            return RN_NEW;
        }

        public void setRN_NEW(String RN_NEW) {
            this.RN_NEW = RN_NEW;
        }

        /**
         * Returns the live list or null; both lists stay null unless set.
         */
        public List<IMPORTANTBean> getIMPORTANT() {
            return IMPORTANT;
        }

        public void setIMPORTANT(List<IMPORTANTBean> IMPORTANT) {
            this.IMPORTANT = IMPORTANT;
        }

        public List<PACKBean> getPACK() {
            return PACK;
        }

        /**
         * Replaces only the PACK list reference; PACKID, PACKNM, PACKTYPE and PACKPRICE on the
         * record stay as they were.
         */
        public void setPACK(List<PACKBean> PACK) {
            this.PACK = PACK;
        }

        /**
         * One pack entry. Unlike recentContractBean.DataBean.PACKBean, its PACKINFO is a single
         * String, so there is no list of services to iterate or number.
         */
        public static class PACKBean {

            private String PACKID;
            private String PACKTYPE;
            private String PACKPRICE;
            private String PACKNAME;
            /**
             * Any structure inside this string is not parsed here; a caller that needs separate
             * services must split or parse it itself.
             */
            private String PACKINFO;

            public String getPACKID() {
                return PACKID;
            }

            public void setPACKID(String PACKID) {
                this.PACKID = PACKID;
            }

            public String getPACKTYPE() {
                return PACKTYPE;
            }

            public void setPACKTYPE(String PACKTYPE) {
                this.PACKTYPE = PACKTYPE;
            }

            public String getPACKPRICE() {
                return PACKPRICE;
            }

            public void setPACKPRICE(String PACKPRICE) {
                this.PACKPRICE = PACKPRICE;
            }

            public String getPACKNAME() {
                return PACKNAME;
            }

            public void setPACKNAME(String PACKNAME) {
                this.PACKNAME = PACKNAME;
            }

            /**
             * Returns the text as stored, or null when unset.
             */
            public String getPACKINFO() {
                return PACKINFO;
            }

            public void setPACKINFO(String PACKINFO) {
                this.PACKINFO = PACKINFO;
            }
        }

        /**
         * Has the same four string fields as the IMPORTANTBean of recentContractBean, but it is a
         * separate type, so values must be copied field by field to move between the two.
         */
        public static class IMPORTANTBean {

            private String ID;
            private String SIGNID;
            private String TYPEID;
            private String NAME;

            public String getID() {
                return ID;
            }

            public void setID(String ID) {
                this.ID = ID;
            }

            public String getSIGNID() {
                return SIGNID;
            }

            public void setSIGNID(String SIGNID) {
                this.SIGNID = SIGNID;
            }

            public String getTYPEID() {
                return TYPEID;
            }

            public void setTYPEID(String TYPEID) {
                this.TYPEID = TYPEID;
            }

            public String getNAME() {
                return NAME;
            }

            /**
             * Stores the name unchanged; null is accepted as is.
             */
            public void setNAME(String NAME) {
                this.NAME = NAME;
            }
        }
    }
}

/*
 * Holds one response as plain fields: a top level with two int codes, method and msg strings, and
 * a list of DataBean records. Each DataBean carries one record's text fields, two int counters and
 * two nested lists: IMPORTANT of IMPORTANTBean and PACK of PACKBean. Each PACKBean in turn lists
 * PACKINFOBean entries. No method computes, checks or converts anything: every getter returns its
 * field as stored and every setter overwrites it, so callers do all validation.
 */
package model;

import java.util.List;

/**
 * Fields that are never set keep Java defaults: null for the strings and the list, and 0 for code
 * and bizcode. A missing code therefore cannot be told apart from a stored code of 0.
 */
public class recentContractBean {

    private int code;
    private int bizcode;
    private String method;
    private String msg;
    /**
     * Null until setData is called, so callers that loop over getData need a null check as well as
     * an empty check.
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
     * Returns the stored list itself, not a copy, so adding or removing records through it changes
     * this object.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Keeps the caller's list by reference, so later changes the caller makes to that list show
     * through getData.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One record of the data list. It holds single pack fields (PACKID, PACKNM, PACKTYPE,
     * PACKPRICE) and also the PACK list, and nothing here keeps the two in step.
     */
    public static class DataBean {

        /**
         * All identifiers here are strings, so no format or range is checked. If they are compared
         * as strings, "10" orders before "9".
         */
        private String ID;
        private String PATID;
        private String PATNM;
        private String PDIAGNOSE;
        private String PDIAGNOSENM;
        private String PACKID;
        private String SIGNDR;
        private String PACKNM;
        private String SIGNDATE;
        private String VALIDDATE;
        /**
         * SIGNDATE and VALIDDATE are plain strings: no date parsing happens here, and nothing
         * checks that one comes after the other.
         */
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
         * ROW_COUNT and RN are the only primitive ints in the record, so they read 0 when unset
         * instead of null.
         */
        private int ROW_COUNT;
        private int RN;
        private String AGEUNITCN;
        private String SPELL_CDE;
        /**
         * These record-level PACKTYPE and PACKPRICE are separate from the fields of the same name
         * inside each PACKBean; setting one leaves the other unchanged.
         */
        private String PACKTYPE;
        /**
         * The price is held as a string, so any arithmetic on it needs the caller to parse it
         * first, and a malformed value only fails at that parsing step.
         */
        private String PACKPRICE;

        private String AGEUNIT;
        private String BIRTHDAY;
        private String BIRTHPLACE;
        private String EDUCATION;
        private String MARRIAGE;
        private String NATION;
        private String OCCUPATION;
        private String PADDRESS;
        private String PAGE;
        /**
         * PHONE and LINKPHONE are independent strings; nothing fills one from the other when one
         * is missing.
         */
        private String PHONE;
        private String PSEX;
        private String SOURCE;
        private String COMPANY;
        private String LINKPHONE;
        /**
         * Both lists stay null unless set, and callers see a null list and an empty list as
         * different states.
         */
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
         * Returns 0 both when the value was 0 and when it was never set.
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

        /**
         * Returns the live list, like getData, so edits through it change this record.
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
         * Replaces the whole PACK list reference; the single pack fields of the record are not
         * touched.
         */
        public void setPACK(List<PACKBean> PACK) {
            this.PACK = PACK;
        }

        /**
         * One entry of the IMPORTANT list; its four string fields have no checks and default to
         * null.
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

            public void setNAME(String NAME) {
                this.NAME = NAME;
            }
        }

        /**
         * One pack entry. Its getters PACKNAME, PACKTYPE, PACKPRICE and PACKINFO, with SERVICENAME
         * on each entry, match the ones ServiceItemView reads. That view takes a PACKBean of a
         * different outer class, so an instance of this one cannot be passed to it directly.
         */
        public static class PACKBean {

            private String PACKID;
            private String PACKTYPE;
            private String PACKPRICE;
            private String PACKNAME;
            /**
             * Held as a list of entries here, while text.DataBean.PACKBean keeps PACKINFO as a
             * single String; code that maps between the two models has to bridge that difference.
             */
            private List<PACKINFOBean> PACKINFO;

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
             * Returns the list itself, or null when unset; callers that take size() of it need it
             * to be non-null.
             */
            public List<PACKINFOBean> getPACKINFO() {
                return PACKINFO;
            }

            public void setPACKINFO(List<PACKINFOBean> PACKINFO) {
                this.PACKINFO = PACKINFO;
            }

            /**
             * One service entry inside a pack; SEQ and USEDNUMBER are ints that default to 0, and
             * the rest are strings that default to null.
             */
            public static class PACKINFOBean {

                private String ID;
                private String SERVICENAME;
                /**
                 * SEQ is stored as given, and nothing here sorts the PACKINFO list by it, so list
                 * order and SEQ can disagree.
                 */
                private int SEQ;
                private String SERVICEID;
                private String ITEMID;
                /**
                 * USEDNUMBER has no bound check; a negative value is stored like any other.
                 */
                private int USEDNUMBER;
                private String INDATE;
                private String JP;
                private String STYPE;

                public String getID() {
                    return ID;
                }

                public void setID(String ID) {
                    this.ID = ID;
                }

                public String getSERVICENAME() {
                    return SERVICENAME;
                }

                public void setSERVICENAME(String SERVICENAME) {
                    this.SERVICENAME = SERVICENAME;
                }

                public int getSEQ() {
                    return SEQ;
                }

                public void setSEQ(int SEQ) {
                    this.SEQ = SEQ;
                }

                public String getSERVICEID() {
                    return SERVICEID;
                }

                public void setSERVICEID(String SERVICEID) {
                    this.SERVICEID = SERVICEID;
                }

                public String getITEMID() {
                    return ITEMID;
                }

                public void setITEMID(String ITEMID) {
                    this.ITEMID = ITEMID;
                }

                public int getUSEDNUMBER() {
                    return USEDNUMBER;
                }

                public void setUSEDNUMBER(int USEDNUMBER) {
                    this.USEDNUMBER = USEDNUMBER;
                }

                public String getINDATE() {
                    return INDATE;
                }

                /**
                 * INDATE is a plain string; no date parsing or time zone is applied when it is set
                 * or read.
                 */
                public void setINDATE(String INDATE) {
                    this.INDATE = INDATE;
                }

                public String getJP() {
                    return JP;
                }

                public void setJP(String JP) {
                    this.JP = JP;
                }

                public String getSTYPE() {
                    return STYPE;
                }

                public void setSTYPE(String STYPE) {
                    this.STYPE = STYPE;
                }
            }
        }
    }
}

/*
 * Holds one nested result as plain mutable objects: an outer record with two int codes, two
 * strings and a list of DataBean entries. Each DataBean carries many String fields plus a list of
 * IMPORTANTBean and a list of PACKBean, and each PACKBean carries its own list of PACKINFOBean. No
 * method computes, converts or validates anything; every getter returns exactly the value or
 * reference its setter last stored, so int fields read 0 and object fields read null until set.
 * Since nothing here creates a list, code walking the tree must null-check each list level.
 */
package model;

import java.util.List;

/**
 * Top-level holder whose only link to the nested types is the data list, so every per-record value
 * is reached through getData().
 */
public class 签约患者bean {

    /**
     * Reads 0 when never set, the int default, which a reader cannot tell apart from an explicit
     * 0; bizcode below behaves the same and nothing here relates the two values.
     */
    private int code;
    private int bizcode;
    private String method;
    private String msg;
    /**
     * Null until setData is called; an empty list and a missing list are distinct states that
     * callers must both handle.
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
     * Returns the stored list itself, not a copy, so adding or removing entries through the result
     * changes this object.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Keeps the caller's reference, so later changes the caller makes to that list show up here;
     * passing null clears the data.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One record in the data list. Its fields are declared in three separate groups, but
     * declaration order does not affect access inside a class, so getters placed above a field's
     * declaration still compile and work.
     */
    public static class DataBean {

        /**
         * Flag-like fields such as ISCONTU, ISLOCK, ISIMPORTANT and HASTEST are Strings, not
         * booleans, so tests must compare text, and calling equals on a null value throws a
         * NullPointerException.
         */
        private String ISCONTU;
        private String BIRTHPLACE;
        private String AGEUNITCN;
        private String ISLOCK;
        private String YBBH;
        private String PDIAGNOSE;
        private String NAME;
        private String PHOTO;
        private String MARRIAGE;
        private String PSEX;
        /**
         * An int, unlike RN_NEW further down, which is a String; the two are stored independently
         * and setting one never updates the other.
         */
        private int RN;
        private String BIRTHDAY;
        private String PCID;
        /**
         * Likewise an int paired with the String ROW_COUNT_NEW; the bean never keeps them in step,
         * so code reading one must know which was filled.
         */
        private int ROW_COUNT;
        private String PATNM;
        private String PDIAGNOSENM;
        private String PATID;
        private String HASTEST;
        /**
         * Null until setIMPORTANT runs; each element is an IMPORTANTBean with its own ID, SIGNID,
         * TYPEID and NAME.
         */
        private List<IMPORTANTBean> IMPORTANT;
        /**
         * Record-level ID; IMPORTANTBean and PACKINFOBean each have their own ID field, and no
         * code here links them to this one.
         */
        private String ID;
        /**
         * Separate from the same-named PACKID on each PACKBean in PACK, as are PACKTYPE and
         * PACKPRICE further down; nothing copies or checks one against the other, so a record may
         * hold PACK entries with any PACKID.
         */
        private String PACKID;
        private String SIGNDR;
        private String PACKNM;
        /**
         * Dates are kept as plain Strings with no parsing, so any format or invalid text is stored
         * as given, and comparing two of them compares text, not time.
         */
        private String SIGNDATE;
        private String VALIDDATE;
        private String IMGURL;
        private String ISIMPORTANT;
        private String USEFLAG;
        private String TYPE;
        private String USERID;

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
         * Returns 0 when never set, so a count of zero and a missing value look the same to the
         * caller.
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

        /**
         * Second field group, declared below the methods that use the first group; AGEUNIT here is
         * separate from AGEUNITCN above and neither is derived from the other.
         */
        private String SPELL_CDE;
        private String PACKTYPE;
        /**
         * Price held as a String, so any arithmetic needs a parse by the caller, which fails on
         * null or non-numeric text.
         */
        private String PACKPRICE;
        private String ROW_COUNT_NEW;
        private String RN_NEW;
        private String AGEUNIT;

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
         * Same rule as getData: the live list is returned, so edits through it change this record.
         */
        public List<IMPORTANTBean> getIMPORTANT() {
            return IMPORTANT;
        }

        public void setIMPORTANT(List<IMPORTANTBean> IMPORTANT) {
            this.IMPORTANT = IMPORTANT;
        }

        /**
         * Reads PACK, declared below, and returns null until setPACK stores a list.
         */
        public List<PACKBean> getPACK() {
            return PACK;
        }

        public void setPACK(List<PACKBean> PACK) {
            this.PACK = PACK;
        }

        private String EDUCATION;
        private String NATION;
        private String OCCUPATION;
        private String PADDRESS;
        private String PAGE;
        private String PHONE;
        private String SOURCE;
        private String COMPANY;
        private String LINKPHONE;
        /**
         * The only field holding PACKBean entries; each of those has its own PACKINFO list, giving
         * three list levels from the outer object down.
         */
        private List<PACKBean> PACK;

        /**
         * Leaf type with four String fields and no lists, so it ends that branch of the tree.
         */
        public static class IMPORTANTBean {

            private String ID;
            /**
             * Nothing here ties SIGNID to any DataBean field, so matching it to a record is left
             * to the caller.
             */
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
         * Named from outside as 签约患者bean.DataBean.PACKBean since it sits two levels deep; being
         * static, it can be created without any DataBean instance.
         */
        public static class PACKBean {

            private String PACKID;
            private String PACKTYPE;
            /**
             * A String, the same as DataBean's PACKPRICE, so callers must parse it for numbers.
             */
            private String PACKPRICE;
            private String PACKNAME;
            /**
             * Null until setPACKINFO; reaching one of these entries from the outer object means
             * null-checking data, PACK and PACKINFO in turn.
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

            public List<PACKINFOBean> getPACKINFO() {
                return PACKINFO;
            }

            public void setPACKINFO(List<PACKINFOBean> PACKINFO) {
                this.PACKINFO = PACKINFO;
            }

            /**
             * Innermost type, three levels below the outer class; every field is a String except
             * SEQ and USEDNUMBER.
             */
            public static class PACKINFOBean {

                private String ID;
                private String SERVICENAME;
                /**
                 * Typed Object, so it accepts any value type and the getter returns it
                 * unconverted; callers must check the runtime type before casting, since a cast to
                 * the wrong type throws ClassCastException.
                 */
                private Object SEQ;
                private String SERVICEID;
                private String ITEMID;
                /**
                 * Also Object; for example, storing an Integer 3 and then casting the result to
                 * String fails at runtime, so read it with instanceof or String.valueOf.
                 */
                private Object USEDNUMBER;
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

                public Object getSEQ() {
                    return SEQ;
                }

                public void setSEQ(Object SEQ) {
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

                public Object getUSEDNUMBER() {
                    return USEDNUMBER;
                }

                public void setUSEDNUMBER(Object USEDNUMBER) {
                    this.USEDNUMBER = USEDNUMBER;
                }

                public String getINDATE() {
                    return INDATE;
                }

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

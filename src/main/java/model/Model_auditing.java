/*
 * Holds a response envelope with two integer codes, method and message strings, and a list of
 * DataBean records. Each DataBean is a flat set of String fields plus two nested lists: IMPORTANT,
 * holding IMPORTANTBean pairs, and PACK, holding PACKBean entries that each carry a PACKINFO list
 * of PACKINFOBean items, giving a three-level tree below the envelope. All members are plain
 * accessors, and nothing computes, validates or links values across levels. Unset Strings and
 * lists read as null, and the int fields read as 0.
 */
package model;

import java.util.List;

/**
 * Not Serializable, unlike List_hui_model, so ObjectOutputStream.writeObject throws
 * NotSerializableException for an instance.
 */
public class Model_auditing {

    /**
     * Primitive ints: an absent code or bizcode reads as 0, the same as an explicit 0.
     */
    private int code;
    private int bizcode;
    private String method;
    private String msg;
    /**
     * Null until setData is called; the list is stored by reference, so the caller and this object
     * share it.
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
     * Static nested class, so records can be built as new Model_auditing.DataBean() without an
     * envelope; several accessors appear before the fields they use, which Java allows anywhere in
     * the class body.
     */
    public static class DataBean {
        public String getCANCELDATE() {
            return CANCELDATE;
        }

        public void setCANCELDATE(String CANCELDATE) {
            this.CANCELDATE = CANCELDATE;
        }

        /**
         * CANCELDATE, CHECKDATE, INDATE, SIGNDATE and VALIDDATE are all Strings, so no date
         * format, and no ordering between these dates, is checked here.
         */
        private String CANCELDATE;


        /**
         * ID is stored independently of SIGNID, PATID and OID, and also of the ID inside each
         * PACKINFOBean; no accessor derives one from another.
         */
        private String ID;
        private String PCID;
        private String SIGNDR;
        /**
         * This PACKID is separate from the PACKID of each PACKBean in the PACK list; nothing keeps
         * them equal, so code that expects them to match must compare them itself.
         */
        private String PACKID;
        private String INDATE;
        /**
         * CHECKFLAG, like CHECKTYPE and CHECKINFO further down, accepts any String; no set of
         * allowed values is enforced in this class.
         */
        private String CHECKFLAG;
        private String CHECKDATE;
        private String REASON;
        private String USERID;
        private String USEFLAG;
        private String LINKPHONE;

        public String getDRNM() {
            return DRNM;
        }

        public void setDRNM(String DRNM) {
            this.DRNM = DRNM;
        }

        /**
         * DRNM is separate from ODRNM; both are set and read on their own.
         */
        private String  DRNM;

        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public String getPCID() {
            return PCID;
        }

        public void setPCID(String PCID) {
            this.PCID = PCID;
        }

        public String getSIGNDR() {
            return SIGNDR;
        }

        public void setSIGNDR(String SIGNDR) {
            this.SIGNDR = SIGNDR;
        }

        public String getPACKID() {
            return PACKID;
        }

        public void setPACKID(String PACKID) {
            this.PACKID = PACKID;
        }

        public String getINDATE() {
            return INDATE;
        }

        public void setINDATE(String INDATE) {
            this.INDATE = INDATE;
        }

        public String getCHECKFLAG() {
            return CHECKFLAG;
        }

        public void setCHECKFLAG(String CHECKFLAG) {
            this.CHECKFLAG = CHECKFLAG;
        }

        public String getCHECKDATE() {
            return CHECKDATE;
        }

        public void setCHECKDATE(String CHECKDATE) {
            this.CHECKDATE = CHECKDATE;
        }

        public String getREASON() {
            return REASON;
        }

        public void setREASON(String REASON) {
            this.REASON = REASON;
        }

        public String getUSERID() {
            return USERID;
        }

        public void setUSERID(String USERID) {
            this.USERID = USERID;
        }

        public String getUSEFLAG() {
            return USEFLAG;
        }

        public void setUSEFLAG(String USEFLAG) {
            this.USEFLAG = USEFLAG;
        }

        public String getLINKPHONE() {
            return LINKPHONE;
        }


        public void setLINKPHONE(String LINKPHONE) {
            this.LINKPHONE = LINKPHONE;
        }

        public String getSIGNID() {
            return SIGNID;
        }

        public void setSIGNID(String SIGNID) {
            this.SIGNID = SIGNID;
        }

        public String getREALNAME() {
            return REALNAME;
        }

        public void setREALNAME(String REALNAME) {
            this.REALNAME = REALNAME;
        }

        public String getPHOTO() {
            return PHOTO;
        }

        public void setPHOTO(String PHOTO) {
            this.PHOTO = PHOTO;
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

        public String getPPHONE() {
            return PPHONE;
        }

        public void setPPHONE(String PPHONE) {
            this.PPHONE = PPHONE;
        }

        public String getPADDRESS() {
            return PADDRESS;
        }

        public void setPADDRESS(String PADDRESS) {
            this.PADDRESS = PADDRESS;
        }

        public String getAGEUNITCN() {
            return AGEUNITCN;
        }

        public void setAGEUNITCN(String AGEUNITCN) {
            this.AGEUNITCN = AGEUNITCN;
        }

        public String getCHECKTYPE() {
            return CHECKTYPE;
        }

        public void setCHECKTYPE(String CHECKTYPE) {
            this.CHECKTYPE = CHECKTYPE;
        }

        public String getPATID() {
            return PATID;
        }

        public void setPATID(String PATID) {
            this.PATID = PATID;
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

        public String getCHECKINFO() {
            return CHECKINFO;
        }

        public void setCHECKINFO(String CHECKINFO) {
            this.CHECKINFO = CHECKINFO;
        }

        public String getOID() {
            return OID;
        }

        public void setOID(String OID) {
            this.OID = OID;
        }

        public String getOSIGNDR() {
            return OSIGNDR;
        }

        public void setOSIGNDR(String OSIGNDR) {
            this.OSIGNDR = OSIGNDR;
        }

        public String getOPATID() {
            return OPATID;
        }

        public void setOPATID(String OPATID) {
            this.OPATID = OPATID;
        }

        public String getOPDIAGNOSE() {
            return OPDIAGNOSE;
        }

        public void setOPDIAGNOSE(String OPDIAGNOSE) {
            this.OPDIAGNOSE = OPDIAGNOSE;
        }

        public String getOPDIAGNOSENM() {
            return OPDIAGNOSENM;
        }

        public void setOPDIAGNOSENM(String OPDIAGNOSENM) {
            this.OPDIAGNOSENM = OPDIAGNOSENM;
        }

        public String getISCONTU() {
            return ISCONTU;
        }

        public void setISCONTU(String ISCONTU) {
            this.ISCONTU = ISCONTU;
        }

        public String getOPACKID() {
            return OPACKID;
        }

        public void setOPACKID(String OPACKID) {
            this.OPACKID = OPACKID;
        }

        public String getOPACKNM() {
            return OPACKNM;
        }

        public void setOPACKNM(String OPACKNM) {
            this.OPACKNM = OPACKNM;
        }

        public String getOSIGNDATE() {
            return OSIGNDATE;
        }

        public void setOSIGNDATE(String OSIGNDATE) {
            this.OSIGNDATE = OSIGNDATE;
        }

        public String getOVALIDDATE() {
            return OVALIDDATE;
        }

        public void setOVALIDDATE(String OVALIDDATE) {
            this.OVALIDDATE = OVALIDDATE;
        }

        public String getPATNM() {
            return PATNM;
        }

        public void setPATNM(String PATNM) {
            this.PATNM = PATNM;
        }

        public String getOHOSPNM() {
            return OHOSPNM;
        }

        public void setOHOSPNM(String OHOSPNM) {
            this.OHOSPNM = OHOSPNM;
        }

        public String getODEPTNM() {
            return ODEPTNM;
        }

        public void setODEPTNM(String ODEPTNM) {
            this.ODEPTNM = ODEPTNM;
        }

        public String getODRNM() {
            return ODRNM;
        }

        public void setODRNM(String ODRNM) {
            this.ODRNM = ODRNM;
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

        public String getREFUSEREASON() {
            return REFUSEREASON;
        }

        public void setREFUSEREASON(String REFUSEREASON) {
            this.REFUSEREASON = REFUSEREASON;
        }


        private String SIGNID;
        private String REALNAME;
        private String PHOTO;
        /**
         * PAGE, PAGEUNIT and AGEUNITCN are three separate Strings; the class never combines them,
         * so any code that shows them together must join them itself.
         */
        private String PAGE;
        private String PAGEUNIT;
        private String PSEX;
        private String PPHONE;
        private String PADDRESS;
        private String AGEUNITCN;
        private String CHECKTYPE;
        private String PATID;
        private String PDIAGNOSE;
        private String PDIAGNOSENM;
        private String PACKNM;
        private String SIGNDATE;
        private String VALIDDATE;
        private String CHECKINFO;
        /**
         * Each O-prefixed field here (OID, OSIGNDR, OPATID, OPDIAGNOSE, OPDIAGNOSENM, OPACKID,
         * OPACKNM, OSIGNDATE, OVALIDDATE, OHOSPNM, ODEPTNM, ODRNM) has a counterpart of the same
         * name without the prefix; each pair is stored separately, and setting one never changes
         * the other.
         */
        private String OID;
        private String OSIGNDR;
        private String OPATID;
        private String OPDIAGNOSE;
        private String OPDIAGNOSENM;
        /**
         * ISCONTU is a String, not a boolean, so callers must compare it against the text values
         * the data uses and must allow for null when it was never set.
         */
        private String ISCONTU;
        private String OPACKID;
        private String OPACKNM;
        private String OSIGNDATE;
        private String OVALIDDATE;
        private String PATNM;
        private String OHOSPNM;
        private String ODEPTNM;
        private String ODRNM;
        private String HOSPNM;
        private String DEPTNM;


        /**
         * Returns null until setIMPORTANT is called, so loops over it need a null check; the
         * returned list is the stored one, not a copy.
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

        public void setPACK(List<PACKBean> PACK) {
            this.PACK = PACK;
        }

        private String REFUSEREASON;

        private List<IMPORTANTBean> IMPORTANT;

        /**
         * Each PACK entry carries its own PACKINFO list, which forms the deepest level of the
         * tree.
         */
        private List<PACKBean> PACK;

        /**
         * Static nested class holding two Strings, PID and PREMARK; its only tie to a record is
         * being held in that record's IMPORTANT list.
         */
        public static class IMPORTANTBean {
            private String PID;
            private String PREMARK;

            public String getPID() {
                return PID;
            }

            public void setPID(String PID) {
                this.PID = PID;
            }

            public String getPREMARK() {
                return PREMARK;
            }

            public void setPREMARK(String PREMARK) {
                this.PREMARK = PREMARK;
            }
        }

        /**
         * Static nested class, creatable as new Model_auditing.DataBean.PACKBean() without any
         * enclosing instance.
         */
        public static class PACKBean {
            private String PACKID;
            private String PACKTYPE;
            /**
             * PACKPRICE is kept as a String, so summing prices across packs needs parsing first,
             * with null and non-numeric text handled by the caller.
             */
            private String PACKPRICE;
            private String PACKNAME;

            /**
             * Null until setPACKINFO is called; the given list is stored as is, so if two packs
             * share one list, a change made through either pack shows in both.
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
             * Mixes types: SEQ and USEDNUMBER are ints while the other fields are Strings, so a
             * missing SEQ or USEDNUMBER reads as 0, the same as an explicit 0.
             */
            public static class PACKINFOBean {
                private String ID;
                private String SERVICENAME;
                /**
                 * SEQ is only stored; nothing here sorts PACKINFO by it, so callers that want
                 * items in SEQ order must sort the list themselves.
                 */
                private int SEQ;
                private String SERVICEID;
                private String ITEMID;
                /**
                 * An int, so it holds only values in the int range, and the setter accepts
                 * negative numbers as given.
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

                /**
                 * Like every setter in this file, it overwrites without checks, and null clears
                 * the field.
                 */
                public void setSTYPE(String STYPE) {
                    this.STYPE = STYPE;
                }
            }
        }
    }
}

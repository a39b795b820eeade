/*
 * Holds the reply to service.user.master.current: status fields and a list of sign records. Each
 * record holds patient details, check and cancel fields, a list of important notes and a list of
 * packages, and each package holds its own service items. Several fields are typed Object, so they
 * keep whatever value the JSON mapper produces, and callers must check the type before use. The
 * static field dadsdf is one DataBean shared by the whole class rather than by any one reply, and
 * nothing in this class sets it. No type here is Serializable.
 */
package model;

import java.util.List;

public class Modle_auditings {
    /**
     * bizcode : 0
     * method : service.user.master.current
     * code : 80344
     * msg : 获取成功
     * data : [{"CHECKDATE":"","USEFLAG":"","CHECKFLAG":"","REASON":"","INDATE":"","CANCELDATE":"","SIGNID":"","REALNAME":"","PACKTYPE":"","PCID":"","SIGNDR":"","PAGE":"","PAGEUNIT":"","PSEX":"","PACKNAME":"","PPHONE":"","PACKPRICE":"","PADDRESS":"","LINKPHONE":"","AGEUNITCN":"","PHOTO":""}]
     */

    public static DataBean dadsdf;
    /**
     * code and bizcode are ints, so an absent key leaves 0.
     */
    private int bizcode;
    private String method;
    private int code;
    private String msg;
    /**
     * Null until set, so check it before iterating.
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
     * One sign record. ID, PACKID and USERID are not in the sample above but are fields all the
     * same, and a reply that lacks them leaves them null.
     */
    public static class DataBean {
        /**
         * CHECKDATE :
         * USEFLAG :
         * CHECKFLAG :
         * REASON :
         * INDATE :
         * CANCELDATE :
         * SIGNID :
         * REALNAME :
         * PACKTYPE :
         * PCID :
         * SIGNDR :
         * PAGE :
         * PAGEUNIT :
         * PSEX :
         * PACKNAME :
         * PPHONE :
         * PACKPRICE :
         * PADDRESS :
         * LINKPHONE :
         * AGEUNITCN :
         * PHOTO :
         */
        private String ID;
        private String CHECKDATE;
        private String USEFLAG;
        private String CHECKFLAG;
        /**
         * REASON, CANCELDATE, SIGNID, PACKTYPE, PACKNAME and PACKPRICE are Object, so a string, a
         * number or null can land here. Use instanceof or String.valueOf rather than a direct
         * String cast, which throws ClassCastException when a number arrives.
         */
        private Object REASON;
        private String INDATE;
        private Object CANCELDATE;
        private Object SIGNID;
        private String REALNAME;
        /**
         * The record keeps its own PACKTYPE, PACKNAME and PACKPRICE as Object, while each PACKBean
         * in PACK holds fields of the same names as String. These are separate values, and nothing
         * here keeps them in step.
         */
        private Object PACKTYPE;
        private String PCID;
        private String SIGNDR;
        private String PAGE;
        private String PAGEUNIT;
        private String PSEX;
        private Object PACKNAME;
        private String PPHONE;
        private Object PACKPRICE;
        private String PADDRESS;
        private String LINKPHONE;
        private String AGEUNITCN;
        private String PHOTO;
        /**
         * PACKID is a String, unlike the Object-typed package fields beside it.
         */
        private String PACKID;


        /**
         * Both lists start null and are filled only from the reply. One record may carry several
         * packages, each with its own items.
         */
        private List<IMPORTANTBean> IMPORTANT;
        private List<PACKBean> PACK;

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

        /**
         * Returns the raw Object. String.valueOf on a null result gives the four-letter text
         * "null", not an empty string, so test for null first when a blank display is wanted.
         */
        public Object getREASON() {
            return REASON;
        }

        public void setREASON(Object REASON) {
            this.REASON = REASON;
        }

        public String getUSERID() {
            return USERID;
        }

        public void setUSERID(String USERID) {
            this.USERID = USERID;
        }

        /**
         * Declared after its accessors; the position changes nothing about how it is read or
         * written.
         */
        private String USERID;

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

        public Object getCANCELDATE() {
            return CANCELDATE;
        }

        public void setCANCELDATE(Object CANCELDATE) {
            this.CANCELDATE = CANCELDATE;
        }

        public Object getSIGNID() {
            return SIGNID;
        }

        public void setSIGNID(Object SIGNID) {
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

        public Object getPACKNAME() {
            return PACKNAME;
        }

        public void setPACKNAME(Object PACKNAME) {
            this.PACKNAME = PACKNAME;
        }

        public Object getPACKTYPE() {
            return PACKTYPE;
        }

        public void setPACKTYPE(Object PACKTYPE) {
            this.PACKTYPE = PACKTYPE;
        }

        public Object getPACKPRICE() {
            return PACKPRICE;
        }

        public void setPACKPRICE(Object PACKPRICE) {
            this.PACKPRICE = PACKPRICE;
        }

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

        /**
         * One important-note entry: a PID with its remark, both strings.
         */
        public static class IMPORTANTBean {
            /**
             * PID :
             * PREMARK :
             */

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
         * One package, with id, type, price and name as strings plus its service items in
         * PACKINFO.
         */
        public static class PACKBean {
            /**
             * PACKID :
             * PACKTYPE :
             * PACKPRICE :
             * PACKNAME :
             * PACKINFO : [{"SERVICENAME":"","SEQ":0,"SERVICEID":"","ITEMID":"","ID":"","USEDNUMBER":0,"JP":null,"STYPE":null,"INDATE":null}]
             */

            private String PACKID;
            private String PACKTYPE;
            private String PACKPRICE;
            private String PACKNAME;
            /**
             * Null until set, so a package without items needs a null check before iteration.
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
             * One service item of a package. Its fields match Model_sianpat.Databen by name, but
             * SEQ and USEDNUMBER are ints here and strings there. Copying across needs
             * String.valueOf, and copying back needs Integer.parseInt, which throws
             * NumberFormatException on an empty or non-numeric string.
             */
            public static class PACKINFOBean {
                /**
                 * SERVICENAME :
                 * SEQ : 0
                 * SERVICEID :
                 * ITEMID :
                 * ID :
                 * USEDNUMBER : 0
                 * JP : null
                 * STYPE : null
                 * INDATE : null
                 */

                private String SERVICENAME;
                private int SEQ;
                private String SERVICEID;
                private String ITEMID;
                private String ID;
                /**
                 * An int, so a missing count reads as 0, the same as a count of zero.
                 */
                private int USEDNUMBER;
                /**
                 * JP, STYPE and INDATE are null in the sample and typed Object, so any value type
                 * may arrive.
                 */
                private Object JP;
                private Object STYPE;
                private Object INDATE;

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

                public Object getINDATE() {
                    return INDATE;
                }

                public void setINDATE(Object INDATE) {
                    this.INDATE = INDATE;
                }

                public Object getJP() {
                    return JP;
                }

                public void setJP(Object JP) {
                    this.JP = JP;
                }

                public Object getSTYPE() {
                    return STYPE;
                }

                public void setSTYPE(Object STYPE) {
                    this.STYPE = STYPE;
                }
            }
        }
    }
}

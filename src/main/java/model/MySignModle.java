/*
 * Holds a response envelope whose data is a single DataBean, not a list. That bean has an int
 * record and a list of ListBean entries, and each ListBean holds its own list of RECORDBean
 * entries, giving three levels of nesting. Reaching a RECORDBean goes through getData, getList, an
 * index, getRECORD and another index, and each step can be null if never set. All accessors store
 * and return fields directly, with no checks, copies or derived values.
 */
package model;

import java.util.List;

public class MySignModle {

    private int bizcode;
    private int code;
    /**
     * Unlike most sibling envelopes, data here is one object. It stays null until setData is
     * called, so getData().getList() throws NullPointerException on an unset bean.
     */
    private DataBean data;
    private String method;
    private String msg;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * record is kept separately from list and is not computed from its size. For example, a
         * bean can hold record 5 with a list of 2 entries, and nothing here reconciles them.
         */
        private int record;
        private List<ListBean> list;

        public int getRecord() {
            return record;
        }

        public void setRecord(int record) {
            this.record = record;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            /**
             * A boxed Boolean that starts as null, so unboxing getOpen() before setOpen has been
             * called throws NullPointerException. Its accessors are named getOpen and setOpen
             * rather than after the field.
             */
            private Boolean isOpen;
            private String AGE;
            private String AGEUNIT;
            private String NAME;
            private String PCID;
            /**
             * Typed as Object rather than String, so callers must check or cast the runtime type
             * before using the value.
             */
            private Object PHOTO;
            /**
             * ROW_COUNT and RN are doubles that default to 0.0. A caller needing an int must
             * convert it; for example, 4.0 becomes 4 after an int cast.
             */
            private double ROW_COUNT;
            private double RN;
            private String SEX;
            /**
             * USEFLAG appears both here and on each RECORDBean. The two are separate fields, and
             * setting one never changes the other.
             */
            private String USEFLAG;
            private List<RECORDBean> RECORD;

            public Boolean getOpen() {
                return isOpen;
            }

            public void setOpen(Boolean open) {
                isOpen = open;
            }

            public Object getPHOTO() {
                return PHOTO;
            }

            public void setPHOTO(Object PHOTO) {
                this.PHOTO = PHOTO;
            }

            public String getNAME() {
                return NAME;
            }

            public void setNAME(String NAME) {
                this.NAME = NAME;
            }

            public String getAGE() {
                return AGE;
            }

            public void setAGE(String AGE) {
                this.AGE = AGE;
            }

            public String getAGEUNIT() {
                return AGEUNIT;
            }

            public void setAGEUNIT(String AGEUNIT) {
                this.AGEUNIT = AGEUNIT;
            }

            public String getSEX() {
                return SEX;
            }

            public void setSEX(String SEX) {
                this.SEX = SEX;
            }

            public String getUSEFLAG() {
                return USEFLAG;
            }

            public void setUSEFLAG(String USEFLAG) {
                this.USEFLAG = USEFLAG;
            }

            public String getPCID() {
                return PCID;
            }

            public void setPCID(String PCID) {
                this.PCID = PCID;
            }

            public double getROW_COUNT() {
                return ROW_COUNT;
            }

            public void setROW_COUNT(double ROW_COUNT) {
                this.ROW_COUNT = ROW_COUNT;
            }

            public double getRN() {
                return RN;
            }

            public void setRN(double RN) {
                this.RN = RN;
            }

            public List<RECORDBean> getRECORD() {
                return RECORD;
            }

            public void setRECORD(List<RECORDBean> RECORD) {
                this.RECORD = RECORD;
            }

            /**
             * One entry of a ListBean's RECORD list. Every field is a plain string with no parsing
             * or format check, so comparing or ordering entries is left to callers.
             */
            public static class RECORDBean {

                private String INDATE;
                private String SIGNDATE;
                private String TYPE;
                private String USEFLAG;
                private String PACKNM;
                private String VALIDDATE;
                private String SERVERTIME;

                public String getUSEFLAG() {
                    return USEFLAG;
                }

                public void setUSEFLAG(String USEFLAG) {
                    this.USEFLAG = USEFLAG;
                }

                public String getINDATE() {
                    return INDATE;
                }

                public void setINDATE(String INDATE) {
                    this.INDATE = INDATE;
                }

                public String getSIGNDATE() {
                    return SIGNDATE;
                }

                public void setSIGNDATE(String SIGNDATE) {
                    this.SIGNDATE = SIGNDATE;
                }

                public String getTYPE() {
                    return TYPE;
                }

                public void setTYPE(String TYPE) {
                    this.TYPE = TYPE;
                }

                public String getPACKNM() {
                    return PACKNM;
                }

                public void setPACKNM(String PACKNM) {
                    this.PACKNM = PACKNM;
                }

                public String getVALIDDATE() {
                    return VALIDDATE;
                }

                public void setVALIDDATE(String VALIDDATE) {
                    this.VALIDDATE = VALIDDATE;
                }

                public String getSERVERTIME() {
                    return SERVERTIME;
                }

                public void setSERVERTIME(String SERVERTIME) {
                    this.SERVERTIME = SERVERTIME;
                }
            }
        }
    }
}

/*
 * Holds a response envelope (code, method, msg, without bizcode) and a two-level list in which
 * each DataBean carries its own list of INFOBean entries. Every class here implements
 * Serializable, so the whole tree can be serialized if the lists and Object fields it holds at
 * runtime are serializable too. Both levels also have a mboolean flag. The class only stores and
 * returns it; none of its methods read it.
 */
package model;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared at any level, so the JVM derives one from each class's shape.
 * Adding, removing or retyping a field makes previously serialized instances unreadable.
 */
public class Model_service_list implements Serializable {

    private int code;
    private String method;
    private String msg;
    /**
     * getData returns the stored list, not a copy, and null until setData is called.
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

    public static class DataBean implements Serializable {

        private String JP;
        private String ID;
        private String PACKNAME;
        private String PACKPRICE;
        /**
         * SEQ is a double that defaults to 0.0. When records are sorted by it, ones that never had
         * it set come before any with a positive SEQ.
         */
        private double SEQ;
        /**
         * PACKTYPE is typed Object. If it holds a non-serializable value, serializing the record
         * throws NotSerializableException.
         */
        private Object PACKTYPE;
        private String TYPENM;
        /**
         * INFO is null until setINFO runs, and the same list instance is shared with callers of
         * getINFO.
         */
        private List<INFOBean> INFO;
        /**
         * This flag starts as Boolean.FALSE, so on a fresh record getMboolean returns false rather
         * than null. It returns null only after setMboolean(null).
         */
        private Boolean mboolean=false;
        /**
         * IF_FRIST is an int, so an unset value reads 0 and cannot be told apart from an explicit
         * 0.
         */
        private int IF_FRIST;

        public int getIF_FRIST() {
            return IF_FRIST;
        }

        public void setIF_FRIST(int IF_FRIST) {
            this.IF_FRIST = IF_FRIST;
        }


        public Boolean getMboolean() {
            return mboolean;
        }

        public void setMboolean(Boolean mboolean) {
            this.mboolean = mboolean;
        }

        public String getJP() {
            return JP;
        }

        public void setJP(String JP) {
            this.JP = JP;
        }

        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public String getPACKNAME() {
            return PACKNAME;
        }

        public void setPACKNAME(String PACKNAME) {
            this.PACKNAME = PACKNAME;
        }

        public String getPACKPRICE() {
            return PACKPRICE;
        }

        public void setPACKPRICE(String PACKPRICE) {
            this.PACKPRICE = PACKPRICE;
        }

        public double getSEQ() {
            return SEQ;
        }

        public void setSEQ(double SEQ) {
            this.SEQ = SEQ;
        }

        public Object getPACKTYPE() {
            return PACKTYPE;
        }

        public void setPACKTYPE(Object PACKTYPE) {
            this.PACKTYPE = PACKTYPE;
        }

        public String getTYPENM() {
            return TYPENM;
        }

        public void setTYPENM(String TYPENM) {
            this.TYPENM = TYPENM;
        }

        public List<INFOBean> getINFO() {
            return INFO;
        }

        public void setINFO(List<INFOBean> INFO) {
            this.INFO = INFO;
        }

        public static class INFOBean implements Serializable {

            private String ID;
            private String SERVICENAME;
            /**
             * The nested SEQ is a separate double from the outer record's SEQ. Ordering entries
             * within INFO uses this one, and it also defaults to 0.0.
             */
            private double SEQ;
            private String SERVICEID;
            private String ITEMID;
            /**
             * Unlike the outer flag, this mboolean has no initializer and stays null until
             * setMboolean runs. Unboxing getMboolean into a boolean before then throws
             * NullPointerException, whereas Boolean.TRUE.equals(getMboolean()) returns false.
             */
            private Boolean mboolean;

            public Boolean getMboolean() {
                return mboolean;
            }

            public void setMboolean(Boolean mboolean) {
                this.mboolean = mboolean;
            }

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

            public double getSEQ() {
                return SEQ;
            }

            public void setSEQ(double SEQ) {
                this.SEQ = SEQ;
            }

            public String getSERVICEID() {
                return SERVICEID;
            }

            public void setSERVICEID(String SERVICEID) {
                this.SERVICEID = SERVICEID;
            }

            /**
             * getITEMID and getSERVICEID are independent fields; neither is derived from the other
             * or from ID.
             */
            public String getITEMID() {
                return ITEMID;
            }

            public void setITEMID(String ITEMID) {
                this.ITEMID = ITEMID;
            }
        }
    }
}

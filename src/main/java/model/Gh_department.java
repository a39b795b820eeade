/*
 * Holds a response envelope whose data is a list of groups, each with two strings and a nested
 * list of entries. Every accessor passes values straight through, with no checks and no copies. So
 * getData and getLIST hand back the very list their setter stored, and editing it edits the bean.
 * Reading follows the nesting: first data, then each group's LIST, then the fields of each entry.
 */
package model;

import java.io.Serializable;
import java.util.List;

public class Gh_department {

    /**
     * Primitive, so it reads 0 both when set to 0 and when never set; a reader cannot tell the two
     * cases apart.
     */
    private int code;
    private String method;
    private String msg;
    /**
     * Null until setData runs, so readers must null-check before iterating. An empty list and an
     * unset one are different states.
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

    /**
     * Returns the stored reference itself, so adding to or removing from the returned list changes
     * this object.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Does not implement Serializable, unlike its entries. Java serialization of a group, or of an
     * envelope holding groups, throws NotSerializableException, while single entries can be
     * serialized on their own.
     */
    public static class DataBean {

        private String DEPTNM;
        private String DEPTTYPE;
        /**
         * Null until setLIST runs, and getLIST returns this same list rather than a copy.
         */
        private List<LISTBean> LIST;

        public String getDEPTNM() {
            return DEPTNM;
        }

        public void setDEPTNM(String DEPTNM) {
            this.DEPTNM = DEPTNM;
        }

        public String getDEPTTYPE() {
            return DEPTTYPE;
        }

        public void setDEPTTYPE(String DEPTTYPE) {
            this.DEPTTYPE = DEPTTYPE;
        }

        public List<LISTBean> getLIST() {
            return LIST;
        }

        public void setLIST(List<LISTBean> LIST) {
            this.LIST = LIST;
        }

        /**
         * Java serialization of an entry works only while BIGDEPTID holds null or a serializable
         * object, because that field is typed Object.
         */
        public static class LISTBean implements Serializable {

            private String AREA;
            /**
             * Typed Object, so it keeps whatever runtime type the setter was given. Check it with
             * instanceof before casting.
             */
            private Object BIGDEPTID;
            /**
             * Held as a double, so turning it into a whole count needs a cast, which truncates:
             * 2.9 becomes 2. It is 0.0 when unset.
             */
            private double COUNT;
            private String DEPTID;
            private String DEPTTYPE;
            private String DIV_CDE;
            private String FV_CDE;
            private String HOSPID;
            /**
             * Defaults to 0.0 when unset. When compared with an int such as 1, Java widens the
             * int, so 1.0 == 1 is true.
             */
            private double ISFOLLOW;
            private String NAME;
            private String PARENT_ID;
            private String REMARK;
            private String SPELL_CDE;
            private String SYSTEMID;
            private String USEFLAG;

            public String getDEPTID() {
                return DEPTID;
            }

            public void setDEPTID(String DEPTID) {
                this.DEPTID = DEPTID;
            }

            public String getHOSPID() {
                return HOSPID;
            }

            public void setHOSPID(String HOSPID) {
                this.HOSPID = HOSPID;
            }

            public String getNAME() {
                return NAME;
            }

            public void setNAME(String NAME) {
                this.NAME = NAME;
            }

            public String getPARENT_ID() {
                return PARENT_ID;
            }

            public void setPARENT_ID(String PARENT_ID) {
                this.PARENT_ID = PARENT_ID;
            }

            public String getDIV_CDE() {
                return DIV_CDE;
            }

            public void setDIV_CDE(String DIV_CDE) {
                this.DIV_CDE = DIV_CDE;
            }

            public String getFV_CDE() {
                return FV_CDE;
            }

            public void setFV_CDE(String FV_CDE) {
                this.FV_CDE = FV_CDE;
            }

            public String getSPELL_CDE() {
                return SPELL_CDE;
            }

            public void setSPELL_CDE(String SPELL_CDE) {
                this.SPELL_CDE = SPELL_CDE;
            }

            public String getUSEFLAG() {
                return USEFLAG;
            }

            public void setUSEFLAG(String USEFLAG) {
                this.USEFLAG = USEFLAG;
            }

            public String getDEPTTYPE() {
                return DEPTTYPE;
            }

            public void setDEPTTYPE(String DEPTTYPE) {
                this.DEPTTYPE = DEPTTYPE;
            }

            public String getSYSTEMID() {
                return SYSTEMID;
            }

            public void setSYSTEMID(String SYSTEMID) {
                this.SYSTEMID = SYSTEMID;
            }

            public Object getBIGDEPTID() {
                return BIGDEPTID;
            }

            public void setBIGDEPTID(Object BIGDEPTID) {
                this.BIGDEPTID = BIGDEPTID;
            }

            public double getCOUNT() {
                return COUNT;
            }

            public void setCOUNT(double COUNT) {
                this.COUNT = COUNT;
            }

            public double getISFOLLOW() {
                return ISFOLLOW;
            }

            public void setISFOLLOW(double ISFOLLOW) {
                this.ISFOLLOW = ISFOLLOW;
            }

            public String getAREA() {
                return AREA;
            }

            public void setAREA(String AREA) {
                this.AREA = AREA;
            }

            public String getREMARK() {
                return REMARK;
            }

            public void setREMARK(String REMARK) {
                this.REMARK = REMARK;
            }
        }
    }
}

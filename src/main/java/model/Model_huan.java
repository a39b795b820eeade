/*
 * Holds a resident's health timeline nested two levels deep: the reply's data object wraps a list
 * of ListBean entries. Each entry carries a date, a name, a type and three remark strings. The
 * nested classes are static, so Gson can build them without an outer instance. Reaching an entry
 * takes getData().getList().get(i), and both data and list can be null when the reply leaves them
 * out.
 */
package model;

import java.util.List;

/**
 * A resident's health timeline (APP_PATHEALTHTIME_GET): data holds the entries in list.
 */
public class Model_huan {

    private int code;
    private int bizcode;
    private String method;
    private String msg;
    /**
     * A single object, not a list, so its list must be reached through it.
     */
    private DataBean data;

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
         * Null when the data object has no list key, so check it before asking for its size.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            /**
             * The date is kept as the text the reply sends. Sorting entries by it compares
             * strings, which follows time order only if every date has the same format.
             */
            private String INDATE;
            private String NAME;
            /**
             * TYPE is a String, so compare it with equals against the expected code, since ==
             * compares references.
             */
            private String TYPE;
            /**
             * Any of the three remarks may be null, so check each one before showing it.
             */
            private String REMARK1;
            private String REMARK2;
            private String REMARK3;

            public String getINDATE() {
                return INDATE;
            }

            public void setINDATE(String INDATE) {
                this.INDATE = INDATE;
            }

            public String getNAME() {
                return NAME;
            }

            public void setNAME(String NAME) {
                this.NAME = NAME;
            }

            public String getTYPE() {
                return TYPE;
            }

            public void setTYPE(String TYPE) {
                this.TYPE = TYPE;
            }

            public String getREMARK1() {
                return REMARK1;
            }

            public void setREMARK1(String REMARK1) {
                this.REMARK1 = REMARK1;
            }

            public String getREMARK2() {
                return REMARK2;
            }

            public void setREMARK2(String REMARK2) {
                this.REMARK2 = REMARK2;
            }

            public String getREMARK3() {
                return REMARK3;
            }

            public void setREMARK3(String REMARK3) {
                this.REMARK3 = REMARK3;
            }
        }
    }
}

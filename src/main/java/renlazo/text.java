/*
 * Mutable holder for a result made of a numeric code, a business code, a method name, a message
 * and a list of DataBean records. Every accessor only reads or writes its field, with no checks or
 * conversion. Fields that are never set keep the Java defaults: 0 for the int fields and null for
 * the others.
 */
package renlazo;

import java.util.List;

public class text {

    private int code;
    private int bizcode;
    private String method;
    private String msg;
    /**
     * Stays null until setData is called, so a caller that iterates the list must check for null
     * first.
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

    /**
     * The given list is kept as is and not copied, so later changes to it are seen through
     * getData.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One record of the data list, holding an ordering number, a code, a name, a type and several
     * string ids and flags.
     */
    public static class DataBean {

        /**
         * Defaults to 0, so a record that was never given a SEQ cannot be told apart from one set
         * to 0.
         */
        private int SEQ;
        private String DICT_CDE;
        private String NAME;
        private String HOSPID;
        private String PARENTID;
        /**
         * Typed as Object, so it can hold a value of any type and a caller must check its type
         * before casting.
         */
        private Object INFO;
        private String DICT_TYPE;
        private String ID;
        private String USEFLAG;

        public int getSEQ() {
            return SEQ;
        }

        public void setSEQ(int SEQ) {
            this.SEQ = SEQ;
        }

        public String getDICT_CDE() {
            return DICT_CDE;
        }

        public void setDICT_CDE(String DICT_CDE) {
            this.DICT_CDE = DICT_CDE;
        }

        public String getNAME() {
            return NAME;
        }

        public void setNAME(String NAME) {
            this.NAME = NAME;
        }

        public String getHOSPID() {
            return HOSPID;
        }

        public void setHOSPID(String HOSPID) {
            this.HOSPID = HOSPID;
        }

        public String getPARENTID() {
            return PARENTID;
        }

        public void setPARENTID(String PARENTID) {
            this.PARENTID = PARENTID;
        }

        public Object getINFO() {
            return INFO;
        }

        public void setINFO(Object INFO) {
            this.INFO = INFO;
        }

        public String getDICT_TYPE() {
            return DICT_TYPE;
        }

        public void setDICT_TYPE(String DICT_TYPE) {
            this.DICT_TYPE = DICT_TYPE;
        }

        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public String getUSEFLAG() {
            return USEFLAG;
        }

        public void setUSEFLAG(String USEFLAG) {
            this.USEFLAG = USEFLAG;
        }
    }
}

/*
 * Holds a town list reply: top-level code, bizcode, method and msg, plus a list of DataBean
 * entries. Each entry carries dictionary fields (code, sequence, type, DR, name), town code, name
 * and pym strings, and a Boolean flag used only on the client. The members are plain getters and
 * setters with no checks, so unset fields keep Java defaults: null for objects and 0 for ints.
 */
package renlazo;

import java.util.List;

public class APP_SIGN_GetSignTownBean {

    private int code;
    private int bizcode;
    private String method;
    private String msg;
    /**
     * Stays null until setData runs, and getData returns this same list, so changes made through
     * it show up in the bean.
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
     * One town or dictionary row; the sample above shows the dictionary fields only, and the TOWN
     * fields are filled separately when present.
     */
    public static class DataBean {
        /**
         * DICT_CDE : 0014
         * SEQ : 5
         * DICT_TYPE : P
         * DR : 0
         * NAME : 北岸街道
         */

        private String DICT_CDE;//编号
        /**
         * Being an int, this reads as 0 when the reply leaves it out.
         */
        private int SEQ;//编号
        private String DICT_TYPE;
        private String DR;
        private String NAME;
        private String TOWNCODE;
        private String TOWNNAME;
        private String TOWNPYM;


        //自定义属性
        private Boolean mboolean;//街道标记

        public String getDICT_CDE() {
            return DICT_CDE;
        }

        public void setDICT_CDE(String DICT_CDE) {
            this.DICT_CDE = DICT_CDE;
        }

        public int getSEQ() {
            return SEQ;
        }

        public void setSEQ(int SEQ) {
            this.SEQ = SEQ;
        }

        public String getDICT_TYPE() {
            return DICT_TYPE;
        }

        public void setDICT_TYPE(String DICT_TYPE) {
            this.DICT_TYPE = DICT_TYPE;
        }

        public String getDR() {
            return DR;
        }

        public void setDR(String DR) {
            this.DR = DR;
        }

        public String getNAME() {
            return NAME;
        }

        public void setNAME(String NAME) {
            this.NAME = NAME;
        }

        public Boolean getMboolean() {
            return mboolean;
        }

        public void setMboolean(Boolean mboolean) {
            this.mboolean = mboolean;
        }

        public String getTOWNNAME() {
            return TOWNNAME;
        }
        public void setTOWNNAME(String TOWNNAME) {
            this.TOWNNAME = TOWNNAME;
        }

        public String getTOWNCODE() {
            return TOWNCODE;
        }

        public void setTOWNCODE(String TOWNCODE) {
            this.TOWNCODE = TOWNCODE;
        }
        public String getTOWNPYM() {
            return TOWNPYM;
        }
        public void setTOWNPYM(String TOWNPYM) {
            this.TOWNPYM = TOWNPYM;
        }
    }
}

/*
 * Holds a status code, bizcode, method and msg plus one DataBean that groups three lists:
 * CONSTYPE, CONSFUNC and HOSPITAL. Each list holds its own nested type, and all three types have
 * the same two String fields, DICT_CDE and NAME. The lists therefore look alike but are not
 * interchangeable in code.
 */
package model;

import java.util.List;

public class Invite_huan_model {

    private int code;
    private int bizcode;
    private String method;
    private String msg;
    /**
     * data is null until set; callers must check it before reading any of the three lists.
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
         * Each list starts as null and is stored by reference when set, so a null list, an empty
         * list and a filled one are three distinct cases for readers.
         */
        private List<CONSTYPEBean> CONSTYPE;
        private List<CONSFUNCBean> CONSFUNC;
        private List<HOSPITALBean> HOSPITAL;

        public List<CONSTYPEBean> getCONSTYPE() {
            return CONSTYPE;
        }

        public void setCONSTYPE(List<CONSTYPEBean> CONSTYPE) {
            this.CONSTYPE = CONSTYPE;
        }

        public List<CONSFUNCBean> getCONSFUNC() {
            return CONSFUNC;
        }

        public void setCONSFUNC(List<CONSFUNCBean> CONSFUNC) {
            this.CONSFUNC = CONSFUNC;
        }

        public List<HOSPITALBean> getHOSPITAL() {
            return HOSPITAL;
        }

        public void setHOSPITAL(List<HOSPITALBean> HOSPITAL) {
            this.HOSPITAL = HOSPITAL;
        }

        /**
         * Static nested, so instances are created without an outer DataBean; changing the fields
         * here does not change CONSFUNCBean or HOSPITALBean, which declare their own.
         */
        public static class CONSTYPEBean {

            /**
             * DICT_CDE and NAME are plain Strings with no link enforced between them; nothing here
             * checks that a DICT_CDE is unique within its list.
             */
            private String DICT_CDE;
            private String NAME;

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
        }

        public static class CONSFUNCBean {

            private String DICT_CDE;
            private String NAME;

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
        }

        public static class HOSPITALBean {

            private String DICT_CDE;
            private String NAME;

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
        }
    }
}

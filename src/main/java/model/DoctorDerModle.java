/*
 * Plain holder for one response: code, bizcode, method and msg around a list of DataBean entries.
 * Each DataBean carries a DictCode and DictName along with its DictLists, and each DictListsBean
 * is one NAME and CODE pair. Getters return the stored objects themselves and setters store what
 * they are given. Lists stay null until set, so callers must check before iterating.
 */
package model;

import java.util.List;

/**
 * Order filter lists (APP_DICT_INFO_GET): one entry per DictCode, each with its choices.
 */
public class DoctorDerModle {

    private int code;
    private int bizcode;
    private String method;
    private String msg;
    /**
     * One entry per dictionary; null until setData is called.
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

    public static class DataBean {

        private String DictCode;
        private String DictName;
        /**
         * The choices for this dictionary; null until set.
         */
        private List<DictListsBean> DictLists;

        public String getDictCode() {
            return DictCode;
        }

        public void setDictCode(String DictCode) {
            this.DictCode = DictCode;
        }

        public String getDictName() {
            return DictName;
        }

        public void setDictName(String DictName) {
            this.DictName = DictName;
        }

        public List<DictListsBean> getDictLists() {
            return DictLists;
        }

        public void setDictLists(List<DictListsBean> DictLists) {
            this.DictLists = DictLists;
        }

        /**
         * One choice, a NAME and CODE pair; either may be null.
         */
        public static class DictListsBean {

            private String NAME;
            private String CODE;

            public String getNAME() {
                return NAME;
            }

            public void setNAME(String NAME) {
                this.NAME = NAME;
            }

            public String getCODE() {
                return CODE;
            }

            public void setCODE(String CODE) {
                this.CODE = CODE;
            }
        }
    }
}

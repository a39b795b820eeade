/*
 * Holds a response of code, bizcode, method, msg and a list of DataBean groups, each with FNAME,
 * AllFee and a FeeDetail list of rows holding CNAME, PRICE, NUM and FEE. Every member is a plain
 * accessor. Values are strings, so no number format is checked; ints start at 0 and references at
 * null.
 */
package model;

import java.util.List;

public class CoastFree {

    private int code;
    private int bizcode;
    private String method;
    private String msg;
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

        private String FNAME;
        /**
         * Stored independently of FeeDetail: nothing here sums or checks the detail rows, so
         * AllFee and the rows' FEE values can disagree unless whoever sets them keeps them in
         * step.
         */
        private String AllFee;
        private List<FeeDetailBean> FeeDetail;

        public String getFNAME() {
            return FNAME;
        }

        public void setFNAME(String FNAME) {
            this.FNAME = FNAME;
        }

        public String getAllFee() {
            return AllFee;
        }

        public void setAllFee(String AllFee) {
            this.AllFee = AllFee;
        }

        public List<FeeDetailBean> getFeeDetail() {
            return FeeDetail;
        }

        public void setFeeDetail(List<FeeDetailBean> FeeDetail) {
            this.FeeDetail = FeeDetail;
        }

        public static class FeeDetailBean {

            private String CNAME;
            private String PRICE;
            /**
             * NUM, PRICE and FEE are all strings; nothing computes FEE from PRICE and NUM, and any
             * arithmetic needs parsing first, which fails on empty or non-numeric text.
             */
            private String NUM;
            private String FEE;

            public String getNUM() {
                return NUM;
            }

            public void setNUM(String NUM) {
                this.NUM = NUM;
            }

            public String getCNAME() {
                return CNAME;
            }

            public void setCNAME(String CNAME) {
                this.CNAME = CNAME;
            }

            public String getPRICE() {
                return PRICE;
            }

            public void setPRICE(String PRICE) {
                this.PRICE = PRICE;
            }

            public String getFEE() {
                return FEE;
            }

            public void setFEE(String FEE) {
                this.FEE = FEE;
            }
        }
    }
}

/*
 * Plain data holder for a nested fee record. The data list holds DataBean entries with fee, doctor
 * name, a selection flag and an order list. Each ORDERLISTBean carries price, count, fees, names
 * and an int state, plus a list of ORDERDETAILBean entries that hold only FNAME.
 */
package adapter;

import java.util.List;

public class CoastBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Amounts are kept as Strings, so callers must parse them before doing arithmetic.
         */
        private String FEE;
        private String DRNAME;
        private List<ORDERLISTBean> ORDERLIST;
        /**
         * A Boolean wrapper, so getmBoolean returns null until setmBoolean is called. Callers that
         * unbox it into a boolean must set it first.
         */
        private Boolean mBoolean;

        public Boolean getmBoolean() {
            return mBoolean;
        }

        public void setmBoolean(Boolean mBoolean) {
            this.mBoolean = mBoolean;
        }

        public String getFEE() {
            return FEE;
        }

        public void setFEE(String FEE) {
            this.FEE = FEE;
        }

        public String getDRNAME() {
            return DRNAME;
        }

        public void setDRNAME(String DRNAME) {
            this.DRNAME = DRNAME;
        }

        public List<ORDERLISTBean> getORDERLIST() {
            return ORDERLIST;
        }

        public void setORDERLIST(List<ORDERLISTBean> ORDERLIST) {
            this.ORDERLIST = ORDERLIST;
        }

        public static class ORDERLISTBean {

            /**
             * PRICE, NUM and FEES are text, not numbers, and no conversion happens here.
             */
            private String PRICE;
            private String NUM;
            private String FEES;
            private String NAME;
            private String ORDERNAME;
            /**
             * An int, so it reads 0 until setSetStae assigns another value.
             */
            private int setStae;


            public String getPRICE() {
                return PRICE;
            }

            public void setPRICE(String PRICE) {
                this.PRICE = PRICE;
            }

            public String getNUM() {
                return NUM;
            }

            public void setNUM(String NUM) {
                this.NUM = NUM;
            }

            public String getFEES() {
                return FEES;
            }

            public void setFEES(String FEES) {
                this.FEES = FEES;
            }

            public String getNAME() {
                return NAME;
            }

            public void setNAME(String NAME) {
                this.NAME = NAME;
            }

            public String getORDERNAME() {
                return ORDERNAME;
            }

            public void setORDERNAME(String ORDERNAME) {
                this.ORDERNAME = ORDERNAME;
            }

            public int getSetStae() {
                return setStae;
            }

            public void setSetStae(int setStae) {
                this.setStae = setStae;
            }

            public List<ORDERDETAILBean> getORDERDETAIL() {
                return ORDERDETAIL;
            }

            public void setORDERDETAIL(List<ORDERDETAILBean> ORDERDETAIL) {
                this.ORDERDETAIL = ORDERDETAIL;
            }

            /**
             * Declared after its accessors; it is still an ordinary private field of
             * ORDERLISTBean.
             */
            private List<ORDERDETAILBean> ORDERDETAIL;

            public static class ORDERDETAILBean {

                private String FNAME;

                public String getFNAME() {
                    return FNAME;
                }

                public void setFNAME(String FNAME) {
                    this.FNAME = FNAME;
                }
            }
        }
    }
}

/*
 * Holds a response of code, bizcode, method, msg and a single DataBean with thirteen string
 * fields, rather than the list the other response classes here carry. Accessors only read and
 * write fields; ints start at 0, references at null, and no value is checked.
 */
package model;

public class EdicalModle {

    private int code;
    private int bizcode;
    private String method;
    private String msg;
    /**
     * A single object, so a caller reads the fields of getData() directly without iterating; it is
     * null until setData runs, so check it before dereferencing.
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
         * Indate is a String, so no date format is enforced; code that compares dates must parse
         * it itself.
         */
        private String Indate;
        private String Regtype;
        private String Pname;
        private String DeptName;
        private String Reason;
        private String NowResult;
        private String Surgery;
        /**
         * DrugInfo and CheckInfo are single strings, not lists like the detail lists in CheckBean
         * or DoctorderModles, so any multi-item content stays inside one text value.
         */
        private String DrugInfo;
        private String CheckInfo;
        private String DrName;
        /**
         * AllFee, SelfFee and InsuranceFee are stored separately as strings; nothing checks how
         * they relate, and arithmetic needs parsing first, so Double.parseDouble or
         * Integer.parseInt throws NumberFormatException on empty or non-numeric text.
         */
        private String AllFee;
        private String SelfFee;
        private String InsuranceFee;

        public String getIndate() {
            return Indate;
        }

        public void setIndate(String Indate) {
            this.Indate = Indate;
        }

        public String getRegtype() {
            return Regtype;
        }

        public void setRegtype(String Regtype) {
            this.Regtype = Regtype;
        }

        public String getPname() {
            return Pname;
        }

        public void setPname(String Pname) {
            this.Pname = Pname;
        }

        public String getDeptName() {
            return DeptName;
        }

        public void setDeptName(String DeptName) {
            this.DeptName = DeptName;
        }

        public String getReason() {
            return Reason;
        }

        public void setReason(String Reason) {
            this.Reason = Reason;
        }

        public String getNowResult() {
            return NowResult;
        }

        public void setNowResult(String NowResult) {
            this.NowResult = NowResult;
        }

        public String getSurgery() {
            return Surgery;
        }

        public void setSurgery(String Surgery) {
            this.Surgery = Surgery;
        }

        public String getDrugInfo() {
            return DrugInfo;
        }

        public void setDrugInfo(String DrugInfo) {
            this.DrugInfo = DrugInfo;
        }

        public String getCheckInfo() {
            return CheckInfo;
        }

        public void setCheckInfo(String CheckInfo) {
            this.CheckInfo = CheckInfo;
        }

        public String getDrName() {
            return DrName;
        }

        public void setDrName(String DrName) {
            this.DrName = DrName;
        }

        public String getAllFee() {
            return AllFee;
        }

        public void setAllFee(String AllFee) {
            this.AllFee = AllFee;
        }

        public String getSelfFee() {
            return SelfFee;
        }

        public void setSelfFee(String SelfFee) {
            this.SelfFee = SelfFee;
        }

        public String getInsuranceFee() {
            return InsuranceFee;
        }

        public void setInsuranceFee(String InsuranceFee) {
            this.InsuranceFee = InsuranceFee;
        }
    }
}

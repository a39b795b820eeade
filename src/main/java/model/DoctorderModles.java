/*
 * Holds a response of code, bizcode, method, msg and a list of DataBean rows, each a flat set of
 * ten strings with no nested list. All members are plain accessors that store and return values
 * unchanged; ints start at 0 and references at null. DataBean field names are mixed case, unlike
 * the upper-case names in most other response classes of this package, and the accessors follow
 * that case, for example getTakeWay and getDrName.
 */
package model;

import java.util.List;

public class DoctorderModles {

    private int code;
    private int bizcode;
    private String method;
    private String msg;
    /**
     * Kept as the exact list given to setData; an unset list reads null rather than empty.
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

        private String Name;
        private String Dose;
        private String TakeWay;
        private String Format;
        private String Category;
        private String DeptName;
        /**
         * Date is a String, so no date format is parsed or checked; sorting rows by this text with
         * String.compareTo orders character by character, so "10" comes before "9".
         */
        private String Date;
        private String Type;
        private String DrName;
        /**
         * Frequency and Dose are free text as well; any numeric use needs parsing by the caller.
         */
        private String Frequency;


        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getDose() {
            return Dose;
        }

        public void setDose(String Dose) {
            this.Dose = Dose;
        }

        public String getTakeWay() {
            return TakeWay;
        }

        public void setTakeWay(String TakeWay) {
            this.TakeWay = TakeWay;
        }

        public String getFormat() {
            return Format;
        }

        public void setFormat(String Format) {
            this.Format = Format;
        }

        public String getCategory() {
            return Category;
        }

        public void setCategory(String Category) {
            this.Category = Category;
        }

        public String getDeptName() {
            return DeptName;
        }

        public void setDeptName(String DeptName) {
            this.DeptName = DeptName;
        }

        public String getDate() {
            return Date;
        }

        public void setDate(String Date) {
            this.Date = Date;
        }

        public String getType() {
            return Type;
        }

        public void setType(String Type) {
            this.Type = Type;
        }

        public String getDrName() {
            return DrName;
        }

        public void setDrName(String DrName) {
            this.DrName = DrName;
        }

        public String getFrequency() {
            return Frequency;
        }

        public void setFrequency(String Frequency) {
            this.Frequency = Frequency;
        }
    }
}

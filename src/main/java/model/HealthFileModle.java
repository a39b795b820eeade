/*
 * Holds one record made of two status ints (code, bizcode), two strings (method, msg) and a single
 * nested DataBean with twenty-four String fields. There is no logic: each getter returns its field
 * and each setter overwrites it, so whatever code builds an instance fills it field by field and
 * readers get the same values back. Nothing is validated or converted, and every field stays at
 * its default until set.
 */
package model;

public class HealthFileModle {

    /**
     * code and bizcode are primitive ints, so an instance where they were never set reports 0,
     * which a reader cannot tell apart from a real 0.
     */
    private int code;
    private int bizcode;
    /**
     * method and msg start as null; callers that compare or print them must allow for that.
     */
    private String method;
    private String msg;
    /**
     * data starts as null, so getData() returns null until setData is called; callers must check
     * before reaching into DataBean.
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

    /**
     * Stores the given DataBean itself rather than a copy, so later changes made through either
     * reference show up in both; passing null clears the payload.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested class, so a DataBean can be created on its own with new
     * HealthFileModle.DataBean() and holds no hidden reference to an enclosing HealthFileModle.
     */
    public static class DataBean {

        /**
         * Field names begin with a capital letter (Pname, Psex, ...). Code that maps by field name
         * sees Pname, but JavaBeans introspection of getPname yields the property pname, so the
         * two views differ in case.
         */
        private String Pname;
        private String Psex;
        private String Marry;
        private String Photo;
        /**
         * Pbirthday and SignDate are Strings, so no date format is checked or parsed here; any
         * ordering or arithmetic must be done by the reader.
         */
        private String Pbirthday;
        private String Hisid;
        private String Paddress;
        /**
         * Pcid, Hisid and the phone fields are also held as text, so leading zeros or other
         * characters are kept exactly as set.
         */
        private String Pcid;
        private String Phone;
        private String UrgentName;
        private String UrgentPhone;
        private String HisInstitution;
        private String PayMethod;
        private String BloodType;
        private String Chronic;
        private String SignDr;
        private String SignDrName;
        private String AllergyHistory;
        private String PastHistory;
        private String FamilyHistory;
        private String Household;
        private String Gridding;
        private String SignDate;
        private String ResponsibleDr;

        public String getPname() {
            return Pname;
        }

        /**
         * Each setter replaces the field outright with the argument, including null or an empty
         * string; nothing trims or checks the value.
         */
        public void setPname(String Pname) {
            this.Pname = Pname;
        }

        public String getPsex() {
            return Psex;
        }

        public void setPsex(String Psex) {
            this.Psex = Psex;
        }

        public String getMarry() {
            return Marry;
        }

        public void setMarry(String Marry) {
            this.Marry = Marry;
        }

        public String getPhoto() {
            return Photo;
        }

        public void setPhoto(String Photo) {
            this.Photo = Photo;
        }

        public String getPbirthday() {
            return Pbirthday;
        }

        public void setPbirthday(String Pbirthday) {
            this.Pbirthday = Pbirthday;
        }

        public String getHisid() {
            return Hisid;
        }

        public void setHisid(String Hisid) {
            this.Hisid = Hisid;
        }

        public String getPaddress() {
            return Paddress;
        }

        public void setPaddress(String Paddress) {
            this.Paddress = Paddress;
        }

        public String getPcid() {
            return Pcid;
        }

        public void setPcid(String Pcid) {
            this.Pcid = Pcid;
        }

        public String getPhone() {
            return Phone;
        }

        public void setPhone(String Phone) {
            this.Phone = Phone;
        }

        public String getUrgentName() {
            return UrgentName;
        }

        public void setUrgentName(String UrgentName) {
            this.UrgentName = UrgentName;
        }

        public String getUrgentPhone() {
            return UrgentPhone;
        }

        public void setUrgentPhone(String UrgentPhone) {
            this.UrgentPhone = UrgentPhone;
        }

        public String getHisInstitution() {
            return HisInstitution;
        }

        public void setHisInstitution(String HisInstitution) {
            this.HisInstitution = HisInstitution;
        }

        public String getPayMethod() {
            return PayMethod;
        }

        public void setPayMethod(String PayMethod) {
            this.PayMethod = PayMethod;
        }

        public String getBloodType() {
            return BloodType;
        }

        public void setBloodType(String BloodType) {
            this.BloodType = BloodType;
        }

        public String getChronic() {
            return Chronic;
        }

        public void setChronic(String Chronic) {
            this.Chronic = Chronic;
        }

        public String getSignDr() {
            return SignDr;
        }

        public void setSignDr(String SignDr) {
            this.SignDr = SignDr;
        }

        public String getSignDrName() {
            return SignDrName;
        }

        public void setSignDrName(String SignDrName) {
            this.SignDrName = SignDrName;
        }

        public String getAllergyHistory() {
            return AllergyHistory;
        }

        public void setAllergyHistory(String AllergyHistory) {
            this.AllergyHistory = AllergyHistory;
        }

        public String getPastHistory() {
            return PastHistory;
        }

        public void setPastHistory(String PastHistory) {
            this.PastHistory = PastHistory;
        }

        public String getFamilyHistory() {
            return FamilyHistory;
        }

        public void setFamilyHistory(String FamilyHistory) {
            this.FamilyHistory = FamilyHistory;
        }

        public String getHousehold() {
            return Household;
        }

        public void setHousehold(String Household) {
            this.Household = Household;
        }

        public String getGridding() {
            return Gridding;
        }

        public void setGridding(String Gridding) {
            this.Gridding = Gridding;
        }

        public String getSignDate() {
            return SignDate;
        }

        public void setSignDate(String SignDate) {
            this.SignDate = SignDate;
        }

        public String getResponsibleDr() {
            return ResponsibleDr;
        }

        public void setResponsibleDr(String ResponsibleDr) {
            this.ResponsibleDr = ResponsibleDr;
        }
    }
}

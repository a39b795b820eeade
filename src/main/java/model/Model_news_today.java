/*
 * Holds a response envelope (code, bizcode, method, msg) whose data is a single DataBean rather
 * than a list. The record carries a fixed set of String fields, each with a plain getter and
 * setter. Nothing here computes, parses or totals these values, so totals or ratios read back
 * exactly as stored. Unset members keep Java defaults.
 */
package model;

public class Model_news_today {

    private int code;
    private int bizcode;
    private String method;
    private String msg;
    /**
     * A single object, not a list, so a missing record shows up as null from getData. Callers must
     * null-check it before reading any field instead of testing for an empty list.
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

    /**
     * Every field is a String, even those with NUM, FEE, RATIO or RATE in their names, so
     * arithmetic needs parsing first. For example, Integer.parseInt(getCLINIC_NUM()) throws
     * NumberFormatException when the value is null or not an integer.
     */
    public static class DataBean {

        /**
         * ALL_FEE is stored independently and is never derived from CLINIC_FEE or HOSPITAL_FEE
         * here, so the three can disagree if set that way.
         */
        private String ALL_FEE;
        private String CLINIC_FEE;
        private String HOSPITAL_FEE;
        private String CLINIC_NUM;
        private String EMERGENCY_NUM;
        private String CHECK_NUM;
        private String HOSP_IN_NUM;
        private String HOSP_LEAVE_NUM;
        private String HOSP_ING_NUM;
        /**
         * DRUG_RATIO and BED_RATE are returned as stored text; no scaling or percent sign is
         * applied.
         */
        private String DRUG_RATIO;
        private String BED_RATE;
        private String DEATH_NUM;

        public String getALL_FEE() {
            return ALL_FEE;
        }

        public void setALL_FEE(String ALL_FEE) {
            this.ALL_FEE = ALL_FEE;
        }

        public String getCLINIC_FEE() {
            return CLINIC_FEE;
        }

        public void setCLINIC_FEE(String CLINIC_FEE) {
            this.CLINIC_FEE = CLINIC_FEE;
        }

        public String getHOSPITAL_FEE() {
            return HOSPITAL_FEE;
        }

        public void setHOSPITAL_FEE(String HOSPITAL_FEE) {
            this.HOSPITAL_FEE = HOSPITAL_FEE;
        }

        public String getCLINIC_NUM() {
            return CLINIC_NUM;
        }

        public void setCLINIC_NUM(String CLINIC_NUM) {
            this.CLINIC_NUM = CLINIC_NUM;
        }

        public String getEMERGENCY_NUM() {
            return EMERGENCY_NUM;
        }

        public void setEMERGENCY_NUM(String EMERGENCY_NUM) {
            this.EMERGENCY_NUM = EMERGENCY_NUM;
        }

        public String getCHECK_NUM() {
            return CHECK_NUM;
        }

        public void setCHECK_NUM(String CHECK_NUM) {
            this.CHECK_NUM = CHECK_NUM;
        }

        public String getHOSP_IN_NUM() {
            return HOSP_IN_NUM;
        }

        public void setHOSP_IN_NUM(String HOSP_IN_NUM) {
            this.HOSP_IN_NUM = HOSP_IN_NUM;
        }

        public String getHOSP_LEAVE_NUM() {
            return HOSP_LEAVE_NUM;
        }

        public void setHOSP_LEAVE_NUM(String HOSP_LEAVE_NUM) {
            this.HOSP_LEAVE_NUM = HOSP_LEAVE_NUM;
        }

        public String getHOSP_ING_NUM() {
            return HOSP_ING_NUM;
        }

        public void setHOSP_ING_NUM(String HOSP_ING_NUM) {
            this.HOSP_ING_NUM = HOSP_ING_NUM;
        }

        public String getDRUG_RATIO() {
            return DRUG_RATIO;
        }

        public void setDRUG_RATIO(String DRUG_RATIO) {
            this.DRUG_RATIO = DRUG_RATIO;
        }

        /**
         * getBED_RATE returns null on a record where it was never set, so formatting code needs a
         * fallback.
         */
        public String getBED_RATE() {
            return BED_RATE;
        }

        public void setBED_RATE(String BED_RATE) {
            this.BED_RATE = BED_RATE;
        }

        public String getDEATH_NUM() {
            return DEATH_NUM;
        }

        /**
         * setDEATH_NUM stores its text without checks; empty or non-numeric strings are kept as
         * given.
         */
        public void setDEATH_NUM(String DEATH_NUM) {
            this.DEATH_NUM = DEATH_NUM;
        }
    }
}

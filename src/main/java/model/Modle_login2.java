/*
 * Holds the single area matched to the device's position, given as an area name and code in one
 * DataBean.
 */
package model;

/**
 * Area found for the current location (APP_LOCATION_CITY_GET). AREA_CODE "-1" means no area matched.
 */
public class Modle_login2 {

    private int code;
    private int bizcode;
    private String method;
    private String msg;
    /**
     * Null when the reply has no data key, so check it before reading the code.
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

        private String AREA_NAME;
        /**
         * AREA_CODE is a String, so test for the no-match value with "-1".equals(AREA_CODE). This
         * form also copes with a null code when the key is missing.
         */
        private String AREA_CODE;

        public String getAREA_NAME() {
            return AREA_NAME;
        }

        public void setAREA_NAME(String AREA_NAME) {
            this.AREA_NAME = AREA_NAME;
        }

        public String getAREA_CODE() {
            return AREA_CODE;
        }

        public void setAREA_CODE(String AREA_CODE) {
            this.AREA_CODE = AREA_CODE;
        }
    }
}

/*
 * Holds the parsed reply to service.user.health.getlist: a status code, a second business code,
 * the method name, a message and a list of health-record rows. The field names mirror the JSON
 * keys in the sample below. Every value except the two codes is a string, stored with no parsing
 * or checks.
 */
package model;

import java.util.List;

/**
 * 用户对应医生的健康管理时间段的数据
 */
public class Model_text {
    /**
     * code : 10000
     * bizcode : 0
     * method : service.user.health.getlist
     * msg : 获取成功
     * data : [{"ID":"","HEALTHSTATE":"","HEALTHELE":"","SICKRECOMAND":"","WARNING":"","RELAID":"","DR":"","USERID":"","INDATE":""}]
     */

    private int code;
    /**
     * A second status value. In the sample, code is 10000 while bizcode is 0, so the two do not
     * carry the same number.
     */
    private int bizcode;
    private String method;
    private String msg;
    /**
     * Starts as null. Nothing here creates an empty list, so callers must test for null before
     * iterating.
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
     * One health record. Unlike some nested types in the other models, it is not Serializable, so
     * it cannot go through Java serialization as it stands.
     */
    public static class DataBean {
        /**
         * ID :
         * HEALTHSTATE :
         * HEALTHELE :
         * SICKRECOMAND :
         * WARNING :
         * RELAID :
         * DR :
         * USERID :
         * INDATE :
         */

        private String ID;
        private String HEALTHSTATE;
        private String HEALTHELE;
        private String SICKRECOMAND;
        private String WARNING;
        private String RELAID;
        private String DR;
        /*患者的USERID*/
        private String USERID;
        private String INDATE;

        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public String getHEALTHSTATE() {
            return HEALTHSTATE;
        }

        public void setHEALTHSTATE(String HEALTHSTATE) {
            this.HEALTHSTATE = HEALTHSTATE;
        }

        public String getHEALTHELE() {
            return HEALTHELE;
        }

        public void setHEALTHELE(String HEALTHELE) {
            this.HEALTHELE = HEALTHELE;
        }

        public String getSICKRECOMAND() {
            return SICKRECOMAND;
        }

        public void setSICKRECOMAND(String SICKRECOMAND) {
            this.SICKRECOMAND = SICKRECOMAND;
        }

        public String getWARNING() {
            return WARNING;
        }

        public void setWARNING(String WARNING) {
            this.WARNING = WARNING;
        }

        public String getRELAID() {
            return RELAID;
        }

        public void setRELAID(String RELAID) {
            this.RELAID = RELAID;
        }

        public String getDR() {
            return DR;
        }

        public void setDR(String DR) {
            this.DR = DR;
        }

        public String getINDATE() {
            return INDATE;
        }

        public void setINDATE(String INDATE) {
            this.INDATE = INDATE;
        }

        public String getUSERID() {
            return USERID;
        }

        public void setUSERID(String USERID) {
            this.USERID = USERID;
        }
    }
}

/*
 * Holds the reply to service.user.relation.getlist: status fields and a list of entries. Each
 * entry carries doctor, department and hospital ids along with a title, text content, a use flag
 * and image fields. Only the entry type is Serializable, so a single entry can be passed through
 * Java serialization while the wrapper cannot.
 */
package model;

import java.io.Serializable;
import java.util.List;

public class ModleConsultMan {
    /**
     * bizcode : 0
     * method : service.user.relation.getlist
     * code : 80344
     * msg : 设置成功
     * data : [{"DRID":"","CONTENT":"","USEFLAG":"","ID":"","IMAGES":"","INDATE":"","SMALLIMAGES":"","DEPTID":"","HOSPID":"","TITLE":"","USERID":""}]
     */

    private int bizcode;
    private String method;
    private int code;
    private String msg;
    /**
     * Null until set, so callers test for null before iterating.
     */
    private List<DataBean> data;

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

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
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
     * Serializable, so one entry can travel on its own through Java serialization. Every field is
     * a String, so serializing it needs nothing extra.
     */
    public static class DataBean  implements Serializable{
        /**
         * DRID :
         * CONTENT :
         * USEFLAG :
         * ID :
         * IMAGES :
         * INDATE :
         * SMALLIMAGES :
         * DEPTID :
         * HOSPID :
         * TITLE :
         * USERID :
         */

        private String DRID;
        private String CONTENT;
        /**
         * USEFLAG is a raw string here too; no value is checked.
         */
        private String USEFLAG;
        private String ID;
        /**
         * IMAGES and SMALLIMAGES are single strings, not lists. Any splitting into several images
         * happens outside this class.
         */
        private String IMAGES;
        private String INDATE;
        private String SMALLIMAGES;
        private String DEPTID;
        private String HOSPID;
        private String TITLE;
        private String USERID;

        public String getDRID() {
            return DRID;
        }

        public void setDRID(String DRID) {
            this.DRID = DRID;
        }

        public String getCONTENT() {
            return CONTENT;
        }

        public void setCONTENT(String CONTENT) {
            this.CONTENT = CONTENT;
        }

        public String getUSEFLAG() {
            return USEFLAG;
        }

        public void setUSEFLAG(String USEFLAG) {
            this.USEFLAG = USEFLAG;
        }

        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public String getIMAGES() {
            return IMAGES;
        }

        public void setIMAGES(String IMAGES) {
            this.IMAGES = IMAGES;
        }

        public String getINDATE() {
            return INDATE;
        }

        public void setINDATE(String INDATE) {
            this.INDATE = INDATE;
        }

        public String getSMALLIMAGES() {
            return SMALLIMAGES;
        }

        public void setSMALLIMAGES(String SMALLIMAGES) {
            this.SMALLIMAGES = SMALLIMAGES;
        }

        public String getDEPTID() {
            return DEPTID;
        }

        public void setDEPTID(String DEPTID) {
            this.DEPTID = DEPTID;
        }

        public String getHOSPID() {
            return HOSPID;
        }

        public void setHOSPID(String HOSPID) {
            this.HOSPID = HOSPID;
        }

        public String getTITLE() {
            return TITLE;
        }

        public void setTITLE(String TITLE) {
            this.TITLE = TITLE;
        }

        public String getUSERID() {
            return USERID;
        }

        public void setUSERID(String USERID) {
            this.USERID = USERID;
        }
    }
}

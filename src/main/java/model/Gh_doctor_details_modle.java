/*
 * Holds a response envelope made of an int code, two strings and a list of entries, each entry
 * being a flat set of ids and text values. Accessors store and return values as given, with no
 * checks, so the list getData returns is the same object setData received. Only the entry class
 * implements Serializable, so entries can go through Java serialization alone but the envelope
 * cannot.
 */
package model;

import java.io.Serializable;
import java.util.List;

public class Gh_doctor_details_modle {

    private int code;
    private String method;
    private String msg;
    /**
     * Null until setData is called, and an empty list and an unset one are different states.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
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

    public static class DataBean implements Serializable {

        private String AMPM;
        private String HOSPID;
        /**
         * ID and REGNO are primitives that read 0 when never set, which looks the same as a stored
         * 0.
         */
        private int ID;
        private int REGNO;
        private String SCHEL_DT;
        /**
         * Stored as a double even though ID is an int. A whole value comes back as, for example,
         * 5.0, and casting it to int truncates, so 5.9 becomes 5.
         */
        private double SCHEL_ID;
        private String SCHEL_TYPE;
        /**
         * Typed Object, so serializing an entry fails unless this holds null or a serializable
         * value. Test it with instanceof before casting.
         */
        private Object SOURCE;
        private String USEFLAG;

        public int getID() {
            return ID;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public double getSCHEL_ID() {
            return SCHEL_ID;
        }

        public void setSCHEL_ID(double SCHEL_ID) {
            this.SCHEL_ID = SCHEL_ID;
        }

        public int getREGNO() {
            return REGNO;
        }

        public void setREGNO(int REGNO) {
            this.REGNO = REGNO;
        }

        public String getUSEFLAG() {
            return USEFLAG;
        }

        public void setUSEFLAG(String USEFLAG) {
            this.USEFLAG = USEFLAG;
        }

        public Object getSOURCE() {
            return SOURCE;
        }

        public void setSOURCE(Object SOURCE) {
            this.SOURCE = SOURCE;
        }

        public String getSCHEL_DT() {
            return SCHEL_DT;
        }

        public void setSCHEL_DT(String SCHEL_DT) {
            this.SCHEL_DT = SCHEL_DT;
        }

        public String getSCHEL_TYPE() {
            return SCHEL_TYPE;
        }

        public void setSCHEL_TYPE(String SCHEL_TYPE) {
            this.SCHEL_TYPE = SCHEL_TYPE;
        }

        public String getAMPM() {
            return AMPM;
        }

        public void setAMPM(String AMPM) {
            this.AMPM = AMPM;
        }

        public String getHOSPID() {
            return HOSPID;
        }

        public void setHOSPID(String HOSPID) {
            this.HOSPID = HOSPID;
        }
    }
}

/*
 * Holds a status code, method and msg with a List of DataBean entries, and both the holder and its
 * entries implement Serializable so the whole structure can be written with Java serialization.
 * DataBean is an inner (non-static) class, so each entry is tied to an enclosing Hospt_list
 * instance. Unlike the other holders here, it has no bizcode field.
 */
package model;

import java.io.Serializable;
import java.util.List;

public class Hospt_list implements Serializable{

    private int code;
    private String method;
    private String msg;
    /**
     * Serializing a Hospt_list also writes this list and every entry in it; the list object itself
     * must be serializable, as ArrayList is.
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

    /**
     * Being non-static, a DataBean can only be created from an outer instance (outer.new
     * DataBean()). Each one carries a hidden reference to that outer object, so serializing a lone
     * DataBean writes its enclosing Hospt_list as well.
     */
    public class DataBean implements Serializable {

        private String HOSPID;
        private String HOSPNM;
        /**
         * REMARK, AREA, MEMO, TEL and URL are typed Object, so any value can be stored; for
         * serialization to succeed, whatever is held there must itself be Serializable, or
         * writeObject throws NotSerializableException.
         */
        private Object REMARK;
        private String FV_CDE;
        private String SPELL_CDE;
        private String USEFLAG;
        private String PARENT_ID;
        private String PARENT_NM;
        /**
         * TOT_CNT is a primitive double, so an unset value reads as 0.0 and cannot be told apart
         * from a real zero.
         */
        private double TOT_CNT;
        private Object AREA;
        private Object MEMO;
        private Object TEL;
        private Object URL;
        private String PHOTO;

        public String getHOSPID() {
            return HOSPID;
        }

        public void setHOSPID(String HOSPID) {
            this.HOSPID = HOSPID;
        }

        public String getHOSPNM() {
            return HOSPNM;
        }

        public void setHOSPNM(String HOSPNM) {
            this.HOSPNM = HOSPNM;
        }

        public Object getREMARK() {
            return REMARK;
        }

        public void setREMARK(Object REMARK) {
            this.REMARK = REMARK;
        }

        public String getFV_CDE() {
            return FV_CDE;
        }

        public void setFV_CDE(String FV_CDE) {
            this.FV_CDE = FV_CDE;
        }

        public String getSPELL_CDE() {
            return SPELL_CDE;
        }

        public void setSPELL_CDE(String SPELL_CDE) {
            this.SPELL_CDE = SPELL_CDE;
        }

        public String getUSEFLAG() {
            return USEFLAG;
        }

        public void setUSEFLAG(String USEFLAG) {
            this.USEFLAG = USEFLAG;
        }

        public String getPARENT_ID() {
            return PARENT_ID;
        }

        public void setPARENT_ID(String PARENT_ID) {
            this.PARENT_ID = PARENT_ID;
        }

        public String getPARENT_NM() {
            return PARENT_NM;
        }

        public void setPARENT_NM(String PARENT_NM) {
            this.PARENT_NM = PARENT_NM;
        }

        public double getTOT_CNT() {
            return TOT_CNT;
        }

        public void setTOT_CNT(double TOT_CNT) {
            this.TOT_CNT = TOT_CNT;
        }

        public Object getAREA() {
            return AREA;
        }

        public void setAREA(Object AREA) {
            this.AREA = AREA;
        }

        public Object getMEMO() {
            return MEMO;
        }

        public void setMEMO(Object MEMO) {
            this.MEMO = MEMO;
        }

        public Object getTEL() {
            return TEL;
        }

        public void setTEL(Object TEL) {
            this.TEL = TEL;
        }

        public Object getURL() {
            return URL;
        }

        public void setURL(Object URL) {
            this.URL = URL;
        }

        public String getPHOTO() {
            return PHOTO;
        }

        public void setPHOTO(String PHOTO) {
            this.PHOTO = PHOTO;
        }
    }
}

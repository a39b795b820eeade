/*
 * Holds a response envelope whose data rows double as database entities. DataBean carries xUtils
 * Table and Column annotations, so the same row objects can be saved to or loaded from the
 * TASDATABEAN table through the xUtils database layer. The envelope and its rows implement
 * Serializable and have only plain accessors.
 */
package model;

import java.io.Serializable;
import java.util.List;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

public class Modle_login_adder implements Serializable {

    private int bizcode;
    private int code;
    private String method;
    private String msg;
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
     * Maps to table TASDATABEAN. Three of the fields map to columns of the same name; SPELL_CDE
     * does not.
     */
    @Table(name = "TASDATABEAN")
    public static class DataBean implements Serializable{

        @Column(name = "HOSPID")
        private String HOSPID;
        @Column(name = "FV_CDE")
        private String FV_CDE;
        @Column(name = "HOSPNM")
        private String HOSPNM;
        /**
         * The Java field SPELL_CDE is stored in column AREA_CODE and is marked as the table's id
         * with autoGen set. Code that queries by column must therefore use AREA_CODE, not the
         * field name.
         */
        @Column(isId = true, autoGen = true, name = "AREA_CODE")
        private String SPELL_CDE;

        public String getSPELL_CDE() {
            return SPELL_CDE;
        }

        public void setSPELL_CDE(String SPELL_CDE) {
            this.SPELL_CDE = SPELL_CDE;
        }

        public String getHOSPID() {
            return HOSPID;
        }

        public void setHOSPID(String HOSPID) {
            this.HOSPID = HOSPID;
        }

        public String getFV_CDE() {
            return FV_CDE;
        }

        public void setFV_CDE(String FV_CDE) {
            this.FV_CDE = FV_CDE;
        }

        public String getHOSPNM() {
            return HOSPNM;
        }

        public void setHOSPNM(String HOSPNM) {
            this.HOSPNM = HOSPNM;
        }
    }
}

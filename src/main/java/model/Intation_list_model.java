/*
 * Holds a status code, bizcode, method and msg with a List of DataBean entries, and marks DataBean
 * with xUtils database annotations so entries can be stored as rows of the table TASDATABEANS.
 * Only the nested class carries @Table and @Column, so the outer holder's fields are not mapped to
 * any table. Every column is a String and has the same name as its field.
 */
package model;

import java.util.List;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

public class Intation_list_model {

    private int code;
    private int bizcode;
    private String method;
    private String msg;
    /**
     * data is null until setData is called, and setData keeps the caller's list itself, so later
     * changes to that list show through getData().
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
     * Static nested, so a DataBean can be built through its no-argument constructor without an
     * outer Intation_list_model. The table is named by this annotation, not by the class, so
     * editing it points the mapping at a different table.
     */
    @Table(name = "TASDATABEANS")
    public static class DataBean {
        @Column(name = "DOFLAG")
        private String DOFLAG;
        /**
         * PCID is marked as the id column with isId = true and autoGen = true; as the key, a PCID
         * value identifies one row, so entries sharing a PCID point at the same row.
         */
        @Column(name = "PCID",isId = true,autoGen = true)
        private String PCID;
        @Column(name = "NAME")
        private String NAME;
        @Column(name = "PATID")
        private String PATID;
        @Column(name = "PSEX")
        private String PSEX;
        @Column(name = "PAGE")
        private String PAGE;
        @Column(name = "AGEUNIT")
        private String AGEUNIT;
        @Column(name = "PADDRESS")
        private String PADDRESS;
        @Column(name = "PHONE")
        private String PHONE;
        @Column(name = "ICDNAME")
        private String ICDNAME;
        /**
         * HEIGHT, WEIGHT, TEMP, PULSE and BLOOD are held as text, so no numeric range or unit is
         * checked here and any conversion is left to the reader.
         */
        @Column(name = "HEIGHT")
        private String HEIGHT;
        @Column(name = "WEIGHT")
        private String WEIGHT;
        @Column(name = "TEMP")
        private String TEMP;
        @Column(name = "PULSE")
        private String PULSE;
        @Column(name = "BLOOD")
        private String BLOOD;
        @Column(name = "BRIEF")
        private String BRIEF;

        public String getDOFLAG() {
            return DOFLAG;
        }

        public void setDOFLAG(String DOFLAG) {
            this.DOFLAG = DOFLAG;
        }

        public String getPCID() {
            return PCID;
        }

        /**
         * Setters assign without checks, so null or an empty string is stored as given; for PCID,
         * changing the value changes which row the object matches.
         */
        public void setPCID(String PCID) {
            this.PCID = PCID;
        }

        public String getNAME() {
            return NAME;
        }

        public void setNAME(String NAME) {
            this.NAME = NAME;
        }

        public String getPATID() {
            return PATID;
        }

        public void setPATID(String PATID) {
            this.PATID = PATID;
        }

        public String getPSEX() {
            return PSEX;
        }

        public void setPSEX(String PSEX) {
            this.PSEX = PSEX;
        }

        public String getPAGE() {
            return PAGE;
        }

        public void setPAGE(String PAGE) {
            this.PAGE = PAGE;
        }

        public String getAGEUNIT() {
            return AGEUNIT;
        }

        public void setAGEUNIT(String AGEUNIT) {
            this.AGEUNIT = AGEUNIT;
        }

        public String getPADDRESS() {
            return PADDRESS;
        }

        public void setPADDRESS(String PADDRESS) {
            this.PADDRESS = PADDRESS;
        }

        public String getPHONE() {
            return PHONE;
        }

        public void setPHONE(String PHONE) {
            this.PHONE = PHONE;
        }

        public String getICDNAME() {
            return ICDNAME;
        }

        public void setICDNAME(String ICDNAME) {
            this.ICDNAME = ICDNAME;
        }

        public String getHEIGHT() {
            return HEIGHT;
        }

        public void setHEIGHT(String HEIGHT) {
            this.HEIGHT = HEIGHT;
        }

        public String getWEIGHT() {
            return WEIGHT;
        }

        public void setWEIGHT(String WEIGHT) {
            this.WEIGHT = WEIGHT;
        }

        public String getTEMP() {
            return TEMP;
        }

        public void setTEMP(String TEMP) {
            this.TEMP = TEMP;
        }

        public String getPULSE() {
            return PULSE;
        }

        public void setPULSE(String PULSE) {
            this.PULSE = PULSE;
        }

        public String getBLOOD() {
            return BLOOD;
        }

        public void setBLOOD(String BLOOD) {
            this.BLOOD = BLOOD;
        }

        public String getBRIEF() {
            return BRIEF;
        }

        public void setBRIEF(String BRIEF) {
            this.BRIEF = BRIEF;
        }
    }
}

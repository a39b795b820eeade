/*
 * Holds one response envelope: an int code and bizcode, a msg and method string, and a list of
 * DataBean rows, each a flat set of string fields. Every member is a plain field with a getter and
 * setter that store and return the value unchanged, with no checks, so a later get returns exactly
 * what was set. Both the outer type and DataBean implement Serializable. Java serialization of an
 * envelope therefore works as long as the list placed in data is itself serializable.
 */
package model;

import java.io.Serializable;
import java.util.List;

public class Modle_consult implements Serializable {

    private int code;
    private String msg;
    private String method;
    private int bizcode;
    /**
     * Stays null until setData is called. getData hands back this same list object, so a caller
     * that adds or removes rows changes this bean's contents.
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
     * Static, so a row can be created without an outer instance. All ten fields are strings, even
     * NOREADNUM, PAGE and PAGEUNIT, so any conversion to numbers is left to callers.
     */
    public static class DataBean implements Serializable {

        private String PHOTO;
        private String PSEX;
        private String REALNAME;
        private String NOREADNUM;
        private String USERID;
        private String PAGE;
        private String PAGEUNIT;
        private String DRID;
        private String PAT_AGEUNIT;
        private String RELATEID;

        public String getRELATEID() {
            return RELATEID;
        }

        public void setRELATEID(String RELATEID) {
            this.RELATEID = RELATEID;
        }

        public String getPAT_AGEUNIT() {
            return PAT_AGEUNIT;
        }

        public void setPAT_AGEUNIT(String PAT_AGEUNIT) {
            this.PAT_AGEUNIT = PAT_AGEUNIT;
        }

        public String getDRID() {
            return DRID;
        }

        public void setDRID(String DRID) {
            this.DRID = DRID;
        }

        public String getPAGE() {
            return PAGE;
        }

        public void setPAGE(String PAGE) {
            this.PAGE = PAGE;
        }

        public String getPAGEUNIT() {
            return PAGEUNIT;
        }

        public void setPAGEUNIT(String PAGEUNIT) {
            this.PAGEUNIT = PAGEUNIT;
        }

        public String getPSEX() {
            return PSEX;
        }

        public void setPSEX(String PSEX) {
            this.PSEX = PSEX;
        }

        public String getNOREADNUM() {
            return NOREADNUM;
        }

        public void setNOREADNUM(String NOREADNUM) {
            this.NOREADNUM = NOREADNUM;
        }

        public String getREALNAME() {
            return REALNAME;
        }

        public void setREALNAME(String REALNAME) {
            this.REALNAME = REALNAME;
        }

        public String getPHOTO() {
            return PHOTO;
        }

        public void setPHOTO(String PHOTO) {
            this.PHOTO = PHOTO;
        }

        public String getUSERID() {
            return USERID;
        }

        public void setUSERID(String USERID) {
            this.USERID = USERID;
        }
    }
}

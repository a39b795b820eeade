/*
 * Holds a result envelope with two int fields, two strings and a list of DataBean rows, where each
 * row carries twenty-two string fields. Only the nested DataBean implements Serializable, so
 * single rows can be serialized on their own, while passing the envelope to
 * ObjectOutputStream.writeObject throws NotSerializableException. All access goes through getters
 * and setters that store and return values unchanged.
 */
package model;

import java.io.Serializable;
import java.util.List;

public class Model_consult {

    /**
     * Unset int fields read as 0, the Java default, which looks the same as a stored 0.
     */
    private int code;
    private int bizcode;
    private String method;
    private String msg;
    /**
     * getData returns this same list object, so edits through the returned list change the
     * envelope's contents. It is null until setData runs, so callers must check before iterating.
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
     * No serialVersionUID is declared, so the JVM computes one from the field layout. Adding or
     * removing a field here changes that value, and rows serialized before the change then fail to
     * read back with InvalidClassException.
     */
    public static class DataBean implements Serializable {

        /**
         * Kept as text, so counting or comparing it numerically means parsing first;
         * Integer.parseInt throws NumberFormatException on empty or non-digit strings.
         */
        private String NOREADNUM;
        private String USEFLAG;
        private String RELATEID;//	转诊记录id
        private String HOSPID;//	医院id
        private String DEPTID;//	科室id
        /**
         * Both this date and REPLYDATE are raw strings with no format checked here, so ordering
         * rows by them needs parsing by the caller.
         */
        private String CONSULTDATE;//	转诊日期
        private String REPLYDATE;//	回复日期
        private String DR_IMAGES;
        private String DRID;//	医生id
        private String ID;//	ID
        private String TITLE;//	标题
        private String USER_IMAGES;//	患者头像
        private String REPLYCONTENT;//	回复医生的文字
        /**
         * PAT_PIC and USER_IMAGES are separate fields, and each accessor reads or writes only its
         * own.
         */
        private String PAT_PIC;
        private String USERID;//	患者id
        private String PAT_AGEUNIT;
        private String CONSULTCONTENT;//	转诊内容
        private String PSEX;//	患者性别
        private String PAT_NAME;//	患者姓名
        /**
         * PAGEUNIT and PAT_AGEUNIT are likewise independent; a setter for one never touches the
         * other.
         */
        private String PAGEUNIT;
        private String PAGE;
        /**
         * ISREAD and NOREADNUM are not kept in step by any method here, so code that changes one
         * must update the other itself.
         */
        private String ISREAD;

        public String getNOREADNUM() {
            return NOREADNUM;
        }

        public void setNOREADNUM(String NOREADNUM) {
            this.NOREADNUM = NOREADNUM;
        }

        public String getISREAD() {
            return ISREAD;
        }

        public void setISREAD(String ISREAD) {
            this.ISREAD = ISREAD;
        }

        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public String getDRID() {
            return DRID;
        }

        public void setDRID(String DRID) {
            this.DRID = DRID;
        }

        public String getUSERID() {
            return USERID;
        }

        public void setUSERID(String USERID) {
            this.USERID = USERID;
        }

        public String getHOSPID() {
            return HOSPID;
        }

        public void setHOSPID(String HOSPID) {
            this.HOSPID = HOSPID;
        }

        public String getDEPTID() {
            return DEPTID;
        }

        public void setDEPTID(String DEPTID) {
            this.DEPTID = DEPTID;
        }

        public String getTITLE() {
            return TITLE;
        }

        public void setTITLE(String TITLE) {
            this.TITLE = TITLE;
        }

        public String getCONSULTCONTENT() {
            return CONSULTCONTENT;
        }

        public void setCONSULTCONTENT(String CONSULTCONTENT) {
            this.CONSULTCONTENT = CONSULTCONTENT;
        }

        public String getREPLYCONTENT() {
            return REPLYCONTENT;
        }

        public void setREPLYCONTENT(String REPLYCONTENT) {
            this.REPLYCONTENT = REPLYCONTENT;
        }

        public String getUSER_IMAGES() {
            return USER_IMAGES;
        }

        public void setUSER_IMAGES(String USER_IMAGES) {
            this.USER_IMAGES = USER_IMAGES;
        }

        public String getDR_IMAGES() {
            return DR_IMAGES;
        }

        public void setDR_IMAGES(String DR_IMAGES) {
            this.DR_IMAGES = DR_IMAGES;
        }

        public String getCONSULTDATE() {
            return CONSULTDATE;
        }

        public void setCONSULTDATE(String CONSULTDATE) {
            this.CONSULTDATE = CONSULTDATE;
        }

        public String getREPLYDATE() {
            return REPLYDATE;
        }

        public void setREPLYDATE(String REPLYDATE) {
            this.REPLYDATE = REPLYDATE;
        }

        public String getUSEFLAG() {
            return USEFLAG;
        }

        public void setUSEFLAG(String USEFLAG) {
            this.USEFLAG = USEFLAG;
        }

        public String getRELATEID() {
            return RELATEID;
        }

        public void setRELATEID(String RELATEID) {
            this.RELATEID = RELATEID;
        }

        public String getPAT_NAME() {
            return PAT_NAME;
        }

        public void setPAT_NAME(String PAT_NAME) {
            this.PAT_NAME = PAT_NAME;
        }

        public String getPAT_PIC() {
            return PAT_PIC;
        }

        public void setPAT_PIC(String PAT_PIC) {
            this.PAT_PIC = PAT_PIC;
        }

        public String getPAGE() {
            return PAGE;
        }

        public void setPAGE(String PAGE) {
            this.PAGE = PAGE;
        }

        public String getPSEX() {
            return PSEX;
        }

        public void setPSEX(String PSEX) {
            this.PSEX = PSEX;
        }

        public String getPAGEUNIT() {
            return PAGEUNIT;
        }

        public void setPAGEUNIT(String PAGEUNIT) {
            this.PAGEUNIT = PAGEUNIT;
        }

        public String getPAT_AGEUNIT() {
            return PAT_AGEUNIT;
        }

        public void setPAT_AGEUNIT(String PAT_AGEUNIT) {
            this.PAT_AGEUNIT = PAT_AGEUNIT;
        }
    }
}

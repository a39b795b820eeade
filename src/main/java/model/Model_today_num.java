/*
 * Holds the reply to service.health.today.list: status fields plus a list of rows. Each row
 * describes one registration with patient, time and flag fields. Most values stay strings; only
 * REGNO and REGID are ints. Every method is a bare getter or setter.
 */
package model;

import java.util.List;

public class Model_today_num {
    /**
     * bizcode : 0
     * method : service.health.today.list
     * code : 80344
     * msg : 设置成功
     * data : [{"PAGEUNIT":"","USER_PIC":"","APN":"","DISEASE_LABEL":"","SERVICETYPE":"","PAGE":"","USR_ID":"","ENDTIME":"","PATID":"","NAME":"","PATSOURCE":"","STARTTIME":"","DOFLAG":"","ISSIGN":"","REGNO":0,"REGDT":"","PADDRESS":"","REGID":0,"PSEX":""}]
     */

    private int bizcode;
    private String method;
    /**
     * code and bizcode are ints, so a reply that omits either one reads as 0, the same as a real
     * 0.
     */
    private int code;
    private String msg;
    /**
     * Null until set, so check it before iterating.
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
     * One row of today's list. Values are stored as given, with no parsing of the time strings or
     * the age.
     */
    public static class DataBean {
        /**
         * PAGEUNIT :
         * USER_PIC :
         * APN :
         * DISEASE_LABEL :
         * SERVICETYPE :
         * PAGE :
         * USR_ID :
         * ENDTIME :
         * PATID :
         * NAME :
         * PATSOURCE :
         * STARTTIME :
         * DOFLAG :
         * ISSIGN :
         * REGNO : 0
         * REGDT :
         * PADDRESS :
         * REGID : 0
         * PSEX :
         */

        private String PAGEUNIT;
        private String USER_PIC;
        private String APN;
        private String DISEASE_LABEL;
        private String SERVICETYPE;
        /**
         * The age number is paired with PAGEUNIT, and both are strings, so showing an age means
         * reading both fields.
         */
        private String PAGE;
        /**
         * Named USR_ID here, not USERID as in the other replies, so code that reads a user id from
         * this row must use the USR_ID accessors.
         */
        private String USR_ID;
        /**
         * STARTTIME and ENDTIME are raw strings. No date parsing happens here, so callers that
         * sort or compare times must parse them first.
         */
        private String ENDTIME;
        private String PATID;
        private String NAME;
        private String PATSOURCE;
        private String STARTTIME;
        /**
         * DOFLAG and ISSIGN are flags held as strings, so tests on them compare text rather than
         * booleans.
         */
        private String DOFLAG;
        private String ISSIGN;
        /**
         * REGNO and REGID are the only numbers in a row. An absent key leaves 0, so 0 cannot tell
         * a missing value from a real zero.
         */
        private int REGNO;
        private String REGDT;
        private String PADDRESS;
        private int REGID;
        private String PSEX;

        public String getISSIGN() {
            return ISSIGN;
        }

        public void setISSIGN(String ISSIGN) {
            this.ISSIGN = ISSIGN;
        }

        public String getPADDRESS() {
            return PADDRESS;
        }

        public void setPADDRESS(String PADDRESS) {
            this.PADDRESS = PADDRESS;
        }

        public String getSERVICETYPE() {
            return SERVICETYPE;
        }

        public void setSERVICETYPE(String SERVICETYPE) {
            this.SERVICETYPE = SERVICETYPE;
        }

        public String getUSR_ID() {
            return USR_ID;
        }

        public void setUSR_ID(String USR_ID) {
            this.USR_ID = USR_ID;
        }

        public String getNAME() {
            return NAME;
        }

        public void setNAME(String NAME) {
            this.NAME = NAME;
        }

        public String getDOFLAG() {
            return DOFLAG;
        }

        public void setDOFLAG(String DOFLAG) {
            this.DOFLAG = DOFLAG;
        }

        public String getPAGE() {
            return PAGE;
        }

        public void setPAGE(String PAGE) {
            this.PAGE = PAGE;
        }

        public String getUSER_PIC() {
            return USER_PIC;
        }

        public void setUSER_PIC(String USER_PIC) {
            this.USER_PIC = USER_PIC;
        }

        public String getPSEX() {
            return PSEX;
        }

        public void setPSEX(String PSEX) {
            this.PSEX = PSEX;
        }

        public String getSTARTTIME() {
            return STARTTIME;
        }

        public void setSTARTTIME(String STARTTIME) {
            this.STARTTIME = STARTTIME;
        }

        public String getDISEASE_LABEL() {
            return DISEASE_LABEL;
        }

        public void setDISEASE_LABEL(String DISEASE_LABEL) {
            this.DISEASE_LABEL = DISEASE_LABEL;
        }

        public int getREGID() {
            return REGID;
        }

        public void setREGID(int REGID) {
            this.REGID = REGID;
        }

        public String getREGDT() {
            return REGDT;
        }

        public void setREGDT(String REGDT) {
            this.REGDT = REGDT;
        }

        public int getREGNO() {
            return REGNO;
        }

        public void setREGNO(int REGNO) {
            this.REGNO = REGNO;
        }

        public String getAPN() {
            return APN;
        }

        public void setAPN(String APN) {
            this.APN = APN;
        }

        public String getPAGEUNIT() {
            return PAGEUNIT;
        }

        public void setPAGEUNIT(String PAGEUNIT) {
            this.PAGEUNIT = PAGEUNIT;
        }

        public String getENDTIME() {
            return ENDTIME;
        }

        public void setENDTIME(String ENDTIME) {
            this.ENDTIME = ENDTIME;
        }

        public String getPATID() {
            return PATID;
        }

        public void setPATID(String PATID) {
            this.PATID = PATID;
        }

        public String getPATSOURCE() {
            return PATSOURCE;
        }

        public void setPATSOURCE(String PATSOURCE) {
            this.PATSOURCE = PATSOURCE;
        }
    }
}

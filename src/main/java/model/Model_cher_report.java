/*
 * Keeps one record of thirty-four string fields plus two lists of nested rows, Important and
 * Databen, all reached through plain getters and setters. The outer class and both nested classes
 * implement Serializable, so a whole record, lists included, can be written with Java
 * serialization as long as the List objects supplied are themselves serializable. Nothing is
 * computed or checked: values go in and come out unchanged, and every field starts as null.
 */
package model;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape. Adding, removing
 * or retyping a field changes that value, and bytes written with the earlier shape then fail to
 * deserialize with InvalidClassException.
 */
public class Model_cher_report implements Serializable {


    /**
     * These fields have no access modifier, so any class in package model can read or overwrite
     * them directly without going through the setters.
     */
    String ID;
    String PATID;
    String PATNM;
    String PDIAGNOSE;
    String PDIAGNOSENM;
    String PACKID;
    String SIGNDR;
    String PACKNM;
    /**
     * Dates are plain strings with no format enforced here, so comparing or sorting them needs
     * parsing by the caller.
     */
    String SIGNDATE;
    String VALIDDATE;
    String PHOTO;
    String NAME;
    String PCID;
    String AGEUNITCN;
    String SPELL_CDE;
    String AGEUNIT;
    String BIRTHDAY;
    String EDUCATION;
    String MARRIAGE;
    String NATION;
    String OCCUPATION;
    String PADDRESS;
    String PAGE;
    String PHONE;
    String PSEX;
    String SOURCE;
    String COMPANY;//工作单位
    String LINKPHONE;//联系人电话（联系电话）
    /**
     * Serializing the record writes this list too, so the List implementation handed to setList_is
     * must be serializable, or writeObject throws NotSerializableException.
     */
    List<Databen> list_is;
    /**
     * As with list_is, the getter returns the stored list itself, so callers that add or remove
     * items change this record's contents.
     */
    List<Important> list_important;
    /**
     * Kept as text; any arithmetic on it needs the caller to parse it first, and
     * Double.parseDouble throws NumberFormatException on empty or non-numeric strings.
     */
    String PACKPRICE;
    String PACKTYPE;// 	套餐类型
    String ISCONTU;//	是否可以续费
    String IMGURL;// 	签名图
    String USEFLAG;
    String BIRTHPLACE;// 	出生地址

    /**
     * Accessors copy nothing: each getter returns the stored reference and each setter replaces it
     * without null or format checks.
     */
    public String getUSEFLAG() {
        return USEFLAG;
    }

    public void setUSEFLAG(String USEFLAG) {
        this.USEFLAG = USEFLAG;
    }

    public String getLINKPHONE() {
        return LINKPHONE;
    }

    public void setLINKPHONE(String LINKPHONE) {
        this.LINKPHONE = LINKPHONE;
    }

    public String getIMGURL() {
        return IMGURL;
    }

    public void setIMGURL(String IMGURL) {
        this.IMGURL = IMGURL;
    }

    public String getISCONTU() {
        return ISCONTU;
    }

    public void setISCONTU(String ISCONTU) {
        this.ISCONTU = ISCONTU;
    }

    public String getPACKPRICE() {
        return PACKPRICE;
    }

    public void setPACKPRICE(String PACKPRICE) {
        this.PACKPRICE = PACKPRICE;
    }

    public String getPACKTYPE() {
        return PACKTYPE;
    }

    public void setPACKTYPE(String PACKTYPE) {
        this.PACKTYPE = PACKTYPE;
    }

    public String getBIRTHPLACE() {
        return BIRTHPLACE;
    }

    public void setBIRTHPLACE(String BIRTHPLACE) {
        this.BIRTHPLACE = BIRTHPLACE;
    }

    public List<Important> getList_important() {
        return list_important;
    }

    public void setList_important(List<Important> list_important) {
        this.list_important = list_important;
    }

    public List<Databen> getList_is() {
        return list_is;
    }

    public void setList_is(List<Databen> list_is) {
        this.list_is = list_is;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getPATID() {
        return PATID;
    }

    public void setPATID(String PATID) {
        this.PATID = PATID;
    }

    public String getPATNM() {
        return PATNM;
    }

    public void setPATNM(String PATNM) {
        this.PATNM = PATNM;
    }

    public String getPDIAGNOSE() {
        return PDIAGNOSE;
    }

    public void setPDIAGNOSE(String PDIAGNOSE) {
        this.PDIAGNOSE = PDIAGNOSE;
    }

    public String getPDIAGNOSENM() {
        return PDIAGNOSENM;
    }

    public void setPDIAGNOSENM(String PDIAGNOSENM) {
        this.PDIAGNOSENM = PDIAGNOSENM;
    }

    public String getPACKID() {
        return PACKID;
    }

    public void setPACKID(String PACKID) {
        this.PACKID = PACKID;
    }

    public String getSIGNDR() {
        return SIGNDR;
    }

    public void setSIGNDR(String SIGNDR) {
        this.SIGNDR = SIGNDR;
    }

    public String getPACKNM() {
        return PACKNM;
    }

    public void setPACKNM(String PACKNM) {
        this.PACKNM = PACKNM;
    }

    public String getSIGNDATE() {
        return SIGNDATE;
    }

    public void setSIGNDATE(String SIGNDATE) {
        this.SIGNDATE = SIGNDATE;
    }

    public String getVALIDDATE() {
        return VALIDDATE;
    }

    public void setVALIDDATE(String VALIDDATE) {
        this.VALIDDATE = VALIDDATE;
    }

    public String getPHOTO() {
        return PHOTO;
    }

    public void setPHOTO(String PHOTO) {
        this.PHOTO = PHOTO;
    }

    public String getNAME() {
        return NAME;
    }

    public void setNAME(String NAME) {
        this.NAME = NAME;
    }

    public String getPCID() {
        return PCID;
    }

    public void setPCID(String PCID) {
        this.PCID = PCID;
    }

    public String getAGEUNITCN() {
        return AGEUNITCN;
    }

    public void setAGEUNITCN(String AGEUNITCN) {
        this.AGEUNITCN = AGEUNITCN;
    }

    public String getSPELL_CDE() {
        return SPELL_CDE;
    }

    public void setSPELL_CDE(String SPELL_CDE) {
        this.SPELL_CDE = SPELL_CDE;
    }

    public String getAGEUNIT() {
        return AGEUNIT;
    }

    public void setAGEUNIT(String AGEUNIT) {
        this.AGEUNIT = AGEUNIT;
    }

    public String getBIRTHDAY() {
        return BIRTHDAY;
    }

    public void setBIRTHDAY(String BIRTHDAY) {
        this.BIRTHDAY = BIRTHDAY;
    }

    public String getEDUCATION() {
        return EDUCATION;
    }

    public void setEDUCATION(String EDUCATION) {
        this.EDUCATION = EDUCATION;
    }

    public String getMARRIAGE() {
        return MARRIAGE;
    }

    public void setMARRIAGE(String MARRIAGE) {
        this.MARRIAGE = MARRIAGE;
    }

    public String getNATION() {
        return NATION;
    }

    public void setNATION(String NATION) {
        this.NATION = NATION;
    }

    public String getOCCUPATION() {
        return OCCUPATION;
    }

    public void setOCCUPATION(String OCCUPATION) {
        this.OCCUPATION = OCCUPATION;
    }

    public String getPADDRESS() {
        return PADDRESS;
    }

    public void setPADDRESS(String PADDRESS) {
        this.PADDRESS = PADDRESS;
    }

    public String getPAGE() {
        return PAGE;
    }

    public void setPAGE(String PAGE) {
        this.PAGE = PAGE;
    }

    public String getPHONE() {
        return PHONE;
    }

    public void setPHONE(String PHONE) {
        this.PHONE = PHONE;
    }

    public String getPSEX() {
        return PSEX;
    }

    public void setPSEX(String PSEX) {
        this.PSEX = PSEX;
    }

    public String getSOURCE() {
        return SOURCE;
    }

    public void setSOURCE(String SOURCE) {
        this.SOURCE = SOURCE;
    }

    public String getCOMPANY() {
        return COMPANY;
    }

    public void setCOMPANY(String COMPANY) {
        this.COMPANY = COMPANY;
    }

    /**
     * Nested rows must implement Serializable themselves because they sit inside list_important.
     * Being static, they carry no hidden reference to an outer record, so serializing one does not
     * drag a record along.
     */
    public static class Important implements Serializable{

        String NAME_im;
        String TYPEID;

        public String getNAME_im() {
            return NAME_im;
        }

        public void setNAME_im(String NAME_im) {
            this.NAME_im = NAME_im;
        }

        public String getTYPEID() {
            return TYPEID;
        }

        public void setTYPEID(String TYPEID) {
            this.TYPEID = TYPEID;
        }
    }

    /**
     * This is the row type held in list_is. It implements Serializable for the same reason as
     * Important.
     */
    public static class Databen implements Serializable{

        /**
         * This ID is a separate field from the outer record's ID, and nothing in these classes
         * links the two.
         */
        String ID;
        String SERVICENAME;
        String SEQ;
        String SERVICEID;
        String ITEMID;
        /**
         * Stored as a string, so ordering two values compares text: "10" sorts before "9" under
         * String.compareTo unless the caller parses first.
         */
        String USEDNUMBER;

        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public String getSERVICENAME() {
            return SERVICENAME;
        }

        public void setSERVICENAME(String SERVICENAME) {
            this.SERVICENAME = SERVICENAME;
        }

        public String getSEQ() {
            return SEQ;
        }

        public void setSEQ(String SEQ) {
            this.SEQ = SEQ;
        }

        public String getSERVICEID() {
            return SERVICEID;
        }

        public void setSERVICEID(String SERVICEID) {
            this.SERVICEID = SERVICEID;
        }

        public String getITEMID() {
            return ITEMID;
        }

        public void setITEMID(String ITEMID) {
            this.ITEMID = ITEMID;
        }

        public String getUSEDNUMBER() {
            return USEDNUMBER;
        }

        public void setUSEDNUMBER(String USEDNUMBER) {
            this.USEDNUMBER = USEDNUMBER;
        }
    }
}

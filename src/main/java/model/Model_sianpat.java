/*
 * Holds one signed patient record that xUtils maps to the SQLite table Model_sianpat. Each field
 * marked @Column becomes a column of that name, and _id is the integer primary key, which the
 * database generates. Fields without @Column (IMGURL, list_data, list_important, HASTEST and
 * VALIDDATE) live only on the object and are not written to the table. The class and its two
 * nested item types implement Serializable, so a record and its items can go through Java
 * serialization. Every method is a bare getter or setter with no checks, so any field may be null.
 */
package model;

import java.io.Serializable;
import java.util.List;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * xUtils takes the table name from here. Changing it points the class at a different table, and
 * rows saved under the old name are then no longer read.
 */
@Table(name = "Model_sianpat")
@SuppressWarnings("all")

public class Model_sianpat implements Serializable{
    /**
     * 这个id是自增长
     */
    @Column(name = "_id", isId = true, autoGen = true)
    int _id;
    /*姓名*/
    @Column(name = "NAME")
    String NAME;
    /*状态1男2女*/
    @Column(name = "PSEX")
    String PSEX;
    /*年龄*/
    @Column(name = "PAGE")
    String PAGE;
    /*单位,本地判断*/
    @Column(name = "AGEUNITCN")
    String AGEUNITCN;
    /*健康卡卡号*/
    @Column(name = "PATID")
    String PATID;
    /*签约类型*/
    @Column(name = "PACKNM")
    String PACKNM;
    /*1解约 2续约  6延期*/
    @Column(name = "ISLOCK")
    String ISLOCK;
    /*2取消签约 ,本地判断*/
    @Column(name = "USEFLAG")
    String USEFLAG;
    String IMGURL;
    @Column(name = "PACKTYPE")
    String PACKTYPE;
    /**
     * ID is an ordinary text column, separate from the integer key _id. Nothing here marks it
     * unique, so two rows may share an ID.
     */
    @Column(name = "ID")
    String ID;
    @Column(name = "PATNM")
    String PATNM;
    /*地址*/
    @Column(name = "PADDRESS")
    String PADDRESS;
    @Column(name = "PCID")
    String PCID;
    /**
     * USERID is a column as well. With ID, PATID and PCID, it is one of several string
     * identifiers, and none of them is the table key.
     */
    @Column(name = "USERID")
    String USERID;

    /*数据为list这个不为空,填写集合*/
    List<Databen> list_data;
    /**
     * 绑定状态
     */
    @Column(name = "TYPE")
    String TYPE;
    /*签约时间*/
    @Column(name = "ZM")
    String ZM;
    /*电子健康档案PDFurl地址, 不为空可以点击*/
    @Column(name = "HEALTHFILE")
    String HEALTHFILE;
    List<Important> list_important;

    /**
     * 下次继续签约的时间
     * 1大于7天 2 小于等于7天
     */
    @Column(name = "ISCONTU")
    String ISCONTU;
    /* 用户编码*/
    @Column(name = "YBBH")
    String YBBH;
    /* 年龄单位:1岁  2月 3日*/
    @Column(name = "AGEUNIT")
    String AGEUNIT;
    @Column(name = "EMAGECONTACT")
    String EMAGECONTACT;
    /* 签约价格*/
    @Column(name = "PACKPRICE")
    String PACKPRICE;
    String HASTEST;
    String VALIDDATE;

    public String getVALIDDATE() {
        return VALIDDATE;
    }

    public void setVALIDDATE(String VALIDDATE) {
        this.VALIDDATE = VALIDDATE;
    }

    public String getHASTEST() {
        return HASTEST;
    }

    public void setHASTEST(String HASTEST) {
        this.HASTEST = HASTEST;
    }

    /**
     * On a new instance, _id holds the int default 0 until it is set. Because autoGen is on, the
     * real value comes from the database.
     */
    public int get_id() {
        return _id;
    }

    public void set_id(int _id) {
        this._id = _id;
    }

    public String getZM() {
        return ZM;
    }

    public void setZM(String ZM) {
        this.ZM = ZM;
    }

    public String getUSERID() {
        return USERID;
    }

    public void setUSERID(String USERID) {
        this.USERID = USERID;
    }

    public String getPACKPRICE() {
        return PACKPRICE;
    }

    public void setPACKPRICE(String PACKPRICE) {
        this.PACKPRICE = PACKPRICE;
    }

    public String getEMAGECONTACT() {
        return EMAGECONTACT;
    }

    public void setEMAGECONTACT(String EMAGECONTACT) {
        this.EMAGECONTACT = EMAGECONTACT;
    }

    public String getHEALTHFILE() {
        return HEALTHFILE;
    }

    public void setHEALTHFILE(String HEALTHFILE) {
        this.HEALTHFILE = HEALTHFILE;
    }

    public String getYBBH() {
        return YBBH;
    }

    public void setYBBH(String YBBH) {
        this.YBBH = YBBH;
    }

    public String getAGEUNIT() {
        return AGEUNIT;
    }

    public void setAGEUNIT(String AGEUNIT) {
        this.AGEUNIT = AGEUNIT;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getPACKTYPE() {
        return PACKTYPE;
    }

    public void setPACKTYPE(String PACKTYPE) {
        this.PACKTYPE = PACKTYPE;
    }

    public String getPATNM() {
        return PATNM;
    }

    public void setPATNM(String PATNM) {
        this.PATNM = PATNM;
    }

    public String getPATID() {
        return PATID;
    }

    public void setPATID(String PATID) {
        this.PATID = PATID;
    }

    public String getPACKNM() {
        return PACKNM;
    }

    public void setPACKNM(String PACKNM) {
        this.PACKNM = PACKNM;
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

    public String getPAGE() {
        return PAGE;
    }

    public void setPAGE(String PAGE) {
        this.PAGE = PAGE;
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

    public String getPHOTO() {
        return PHOTO;
    }

    public void setPHOTO(String PHOTO) {
        this.PHOTO = PHOTO;
    }

    @Column(name = "PHOTO")
    String PHOTO;
    @Column(name = "PHONE")
    String PHONE;

    public String getPSEX() {
        return PSEX;
    }

    public void setPSEX(String PSEX) {
        this.PSEX = PSEX;
    }

    /**
     * Returns the stored list itself, so any change made through it shows up in this record.
     */
    public List<Databen> getList_data() {
        return list_data;
    }

    public void setList_data(List<Databen> list_data) {
        this.list_data = list_data;
    }

    public String getUSEFLAG() {
        return USEFLAG;
    }

    public void setUSEFLAG(String USEFLAG) {
        this.USEFLAG = USEFLAG;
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

    public String getNAME() {
        return NAME;
    }

    public void setNAME(String NAME) {
        this.NAME = NAME;
    }

    public List<Important> getList_important() {
        return list_important;
    }

    public void setList_important(List<Important> list_important) {
        this.list_important = list_important;
    }

    public String getISLOCK() {
        return ISLOCK;
    }

    public void setISLOCK(String ISLOCK) {
        this.ISLOCK = ISLOCK;
    }

    public String getTYPE() {
        return TYPE;
    }

    public void setTYPE(String TYPE) {
        this.TYPE = TYPE;
    }


    /**
     * One service item held in list_data. Every value, including SEQ and USEDNUMBER, is kept as
     * text, so callers must parse them before doing arithmetic.
     */
    public static class Databen implements Serializable {
        /*主键ID*/
        @Column(name = "ID")
        String ID;
        /*服务名称*/
        @Column(name = "SERVICENAME")
        String SERVICENAME;
        @Column(name = "SEQ")
        String SEQ;
        /*服务ID*/
        @Column(name = "SERVICEID")
        String SERVICEID;
        @Column(name = "ITEMID")
        String ITEMID;
        @Column(name = "USEDNUMBER")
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

    /**
     * One entry of list_important, pairing a field name with a type. Both are plain strings and
     * have no column mapping.
     */
    public static class Important implements Serializable {
        /*字段名*/
        String NAME_im;
        /*类型*/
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
}

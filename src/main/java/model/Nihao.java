/*
 * Holds one flat record of fifteen fields with direct getters and setters and no nested types,
 * collections or validation. Fourteen fields are strings that default to null; PHOTO is the
 * exception, a primitive int.
 */
package model;

/**
 * Not Serializable, and it declares no constructor. Only the implicit no-argument constructor
 * exists, so every field keeps its default until a setter runs.
 */
public class Nihao {

    private String USENAME;
    private String REALNAME;
    private String PSEX;
    private String PCID;
    private String PHONE;
    /**
     * ADDDATE is stored as given, with no parsing or format check.
     */
    private String ADDDATE;
    private String PAGE;
    private String PAGEUNIT;
    private String EMAIL;
    /**
     * An int, whereas the PHOTO fields of sibling beans are String or Object. It defaults to 0 and
     * cannot signal absence the way null does, so a record with no value set is indistinguishable
     * from one set to 0.
     */
    private int PHOTO;
    private String PADDRESS;
    private String GROUPID;
    private String GRADE;
    private String REMARK;
    private String ISCHECKDE;

    public String getUSENAME() {
        return USENAME;
    }

    public void setUSENAME(String USENAME) {
        this.USENAME = USENAME;
    }

    public String getREALNAME() {
        return REALNAME;
    }

    public void setREALNAME(String REALNAME) {
        this.REALNAME = REALNAME;
    }

    public String getPSEX() {
        return PSEX;
    }

    public void setPSEX(String PSEX) {
        this.PSEX = PSEX;
    }

    public String getPCID() {
        return PCID;
    }

    public void setPCID(String PCID) {
        this.PCID = PCID;
    }

    public String getPHONE() {
        return PHONE;
    }

    public void setPHONE(String PHONE) {
        this.PHONE = PHONE;
    }

    public String getADDDATE() {
        return ADDDATE;
    }

    public void setADDDATE(String ADDDATE) {
        this.ADDDATE = ADDDATE;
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

    public String getEMAIL() {
        return EMAIL;
    }

    public void setEMAIL(String EMAIL) {
        this.EMAIL = EMAIL;
    }

    public int getPHOTO() {
        return PHOTO;
    }

    public void setPHOTO(int PHOTO) {
        this.PHOTO = PHOTO;
    }

    public String getPADDRESS() {
        return PADDRESS;
    }

    public void setPADDRESS(String PADDRESS) {
        this.PADDRESS = PADDRESS;
    }

    public String getGROUPID() {
        return GROUPID;
    }

    public void setGROUPID(String GROUPID) {
        this.GROUPID = GROUPID;
    }

    public String getGRADE() {
        return GRADE;
    }

    public void setGRADE(String GRADE) {
        this.GRADE = GRADE;
    }

    public String getREMARK() {
        return REMARK;
    }

    public void setREMARK(String REMARK) {
        this.REMARK = REMARK;
    }

    public String getISCHECKDE() {
        return ISCHECKDE;
    }

    public void setISCHECKDE(String ISCHECKDE) {
        this.ISCHECKDE = ISCHECKDE;
    }
}

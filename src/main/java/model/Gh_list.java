/*
 * Holds one flat record of mostly String values, with an int RN and two Object-typed fields. It
 * has no nested list and no envelope, and unlike several of the entry classes it does not
 * implement Serializable, so Java serialization of it throws NotSerializableException. Setters
 * store their argument and getters return it unchanged, with no validation.
 */
package model;

public class Gh_list {

    private String PATID;
    private String ISCONTU;
    private String PCID;
    private String USERID;
    private String NAME;
    private String PSEX;
    /**
     * PAGEUNIT and AGEUNITNM are typed Object, so callers need instanceof before casting. Both are
     * null until set.
     */
    private Object PAGEUNIT;
    private String PHONE;
    /**
     * Kept as text, so any numeric reading of it needs parsing, which throws on null or empty
     * input.
     */
    private String PAGE;
    private String PHOTO;
    private String VALIDDATE;
    private String SIGNDATE;
    /**
     * The only primitive field. It reads 0 when never set, which cannot be told apart from a
     * stored 0.
     */
    private int RN;
    private String SEXNM;
    private Object AGEUNITNM;
    private String SPELL_CDE;

    public String getPATID() {
        return PATID;
    }

    public void setPATID(String PATID) {
        this.PATID = PATID;
    }

    public String getISCONTU() {
        return ISCONTU;
    }

    public void setISCONTU(String ISCONTU) {
        this.ISCONTU = ISCONTU;
    }

    public String getPCID() {
        return PCID;
    }

    public void setPCID(String PCID) {
        this.PCID = PCID;
    }

    public String getUSERID() {
        return USERID;
    }

    public void setUSERID(String USERID) {
        this.USERID = USERID;
    }

    public String getNAME() {
        return NAME;
    }

    public void setNAME(String NAME) {
        this.NAME = NAME;
    }

    public String getPSEX() {
        return PSEX;
    }

    public void setPSEX(String PSEX) {
        this.PSEX = PSEX;
    }

    /**
     * Returns the object exactly as stored, whatever its runtime type.
     */
    public Object getPAGEUNIT() {
        return PAGEUNIT;
    }

    public void setPAGEUNIT(Object PAGEUNIT) {
        this.PAGEUNIT = PAGEUNIT;
    }

    public String getPHONE() {
        return PHONE;
    }

    public void setPHONE(String PHONE) {
        this.PHONE = PHONE;
    }

    public String getPAGE() {
        return PAGE;
    }

    public void setPAGE(String PAGE) {
        this.PAGE = PAGE;
    }

    public String getPHOTO() {
        return PHOTO;
    }

    public void setPHOTO(String PHOTO) {
        this.PHOTO = PHOTO;
    }

    public String getVALIDDATE() {
        return VALIDDATE;
    }

    public void setVALIDDATE(String VALIDDATE) {
        this.VALIDDATE = VALIDDATE;
    }

    public String getSIGNDATE() {
        return SIGNDATE;
    }

    public void setSIGNDATE(String SIGNDATE) {
        this.SIGNDATE = SIGNDATE;
    }

    /**
     * Returns 0 unless setRN stored another value, because int fields default to 0.
     */
    public int getRN() {
        return RN;
    }

    public void setRN(int RN) {
        this.RN = RN;
    }

    public String getSEXNM() {
        return SEXNM;
    }

    public void setSEXNM(String SEXNM) {
        this.SEXNM = SEXNM;
    }

    public Object getAGEUNITNM() {
        return AGEUNITNM;
    }

    public void setAGEUNITNM(Object AGEUNITNM) {
        this.AGEUNITNM = AGEUNITNM;
    }

    public String getSPELL_CDE() {
        return SPELL_CDE;
    }

    public void setSPELL_CDE(String SPELL_CDE) {
        this.SPELL_CDE = SPELL_CDE;
    }
}

/*
 * Holds a set of strings for one record, each with a getter and a setter and no logic. The fields
 * have no access modifier, so any class in package model can read or write them directly and
 * bypass the setters; all of them start as null.
 */
package model;

public class Assignment_model {
    String PAGE;

    public String getPAGE() {
        return PAGE;
    }

    public void setPAGE(String PAGE) {
        this.PAGE = PAGE;
    }

    /**
     * Declarations are interleaved with accessors, as with AGEUNIT, CROWDTYPE, PHOTO and AGE_text;
     * field position does not affect which methods can use them.
     */
    String sign_name;
    public String getAGEUNIT() {
        return AGEUNIT;
    }

    public void setAGEUNIT(String AGEUNIT) {
        this.AGEUNIT = AGEUNIT;
    }

    String AGEUNIT;
    public String getCROWDTYPE() {
        return CROWDTYPE;
    }

    public void setCROWDTYPE(String CROWDTYPE) {
        this.CROWDTYPE = CROWDTYPE;
    }

    String CROWDTYPE;

    /**
     * PHOTO is a String here, unlike the Object-typed PHOTO in AP_Y_DR_BY_INFO_LIST_GET.DataBean,
     * so a value copied across needs a cast or conversion to a string.
     */
    public String getPHOTO() {
        return PHOTO;
    }

    public void setPHOTO(String PHOTO) {
        this.PHOTO = PHOTO;
    }

    String PHOTO;
    public String getSign_name() {
        return sign_name;
    }

    public void setSign_name(String sign_name) {
        this.sign_name = sign_name;
    }

    String sign_idcar;

    public String getSign_idcar() {
        return sign_idcar;
    }

    public void setSign_idcar(String sign_idcar) {
        this.sign_idcar = sign_idcar;
    }

    String sex_text;

    public String getSex_text() {
        return sex_text;
    }

    public void setSex_text(String sex_text) {
        this.sex_text = sex_text;
    }

    String sign_age;

    public String getSign_age() {
        return sign_age;
    }

    public void setSign_age(String sign_age) {
        this.sign_age = sign_age;
    }

    String sign_phone_num;

    public String getSign_phone_num() {
        return sign_phone_num;
    }

    public void setSign_phone_num(String sign_phone_num) {
        this.sign_phone_num = sign_phone_num;
    }

    String sign_path;

    public String getSign_path() {
        return sign_path;
    }

    public void setSign_path(String sign_path) {
        this.sign_path = sign_path;
    }

    public String getAGE_text() {
        return AGE_text;
    }

    public void setAGE_text(String AGE_text) {
        this.AGE_text = AGE_text;
    }

    String AGE_text;
}

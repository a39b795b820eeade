package model;

/**
 * One row of the health file list. type (0 or 1) picks the row layout; string1 to string4 are the
 * texts shown in it.
 */
public class HealthRecrdBean {

    private int type;
    private String string1;
    private String string2;
    private String string3;
    private String string4;

    public HealthRecrdBean(int type, String string1, String string2, String string3, String string4) {
        this.type = type;
        this.string1 = string1;
        this.string2 = string2;
        this.string3 = string3;
        this.string4 = string4;
    }

    public int getType() {
        return type;
    }

    public String getString1() {
        return string1;
    }

    public String getString2() {
        return string2;
    }

    public String getString3() {
        return string3;
    }

    public String getString4() {
        return string4;
    }
}

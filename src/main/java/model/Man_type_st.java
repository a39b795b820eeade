/*
 * Holds a String type and two int values, SEZI and ATG, which start as null and 0; the fields have
 * no access modifier, so code in package model can bypass the accessors.
 */
package model;

public class Man_type_st {
    String type;
    int SEZI;
    int ATG;

    public int getATG() {
        return ATG;
    }

    public void setATG(int ATG) {
        this.ATG = ATG;
    }

    public int getSEZI() {
        return SEZI;
    }

    public void setSEZI(int SEZI) {
        this.SEZI = SEZI;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}

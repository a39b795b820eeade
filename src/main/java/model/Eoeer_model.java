/*
 * Holds one int value, which is 0 until setIntp stores another.
 */
package model;

public class Eoeer_model {
    int intp;

    public int getIntp() {
        return intp;
    }

    public void setIntp(int intp) {
        this.intp = intp;
    }
}

/*
 * Holds one int that defaults to 0 until its setter runs.
 */
package model;

public class Evenbus_model {
    int TRASNTER;

    public int getTRASNTER() {
        return TRASNTER;
    }

    public void setTRASNTER(int trasnter) {
        TRASNTER = trasnter;
    }
}

/*
 * Holds two ints, nian and month, each 0 until set, with no range check on either.
 */
package model;

import java.io.Serializable;

public class Time_suifan implements Serializable {
    int nian;
    int month;

    public int getNian() {
        return nian;
    }

    public void setNian(int nian) {
        this.nian = nian;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }
}

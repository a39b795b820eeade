package model;

/**
 * A year (nian) and a month (yue, counted from 0 as in Calendar) of the follow-up plan.
 */
public class Time_changer {

    private int nian;
    private int yue;

    public int getNian() {
        return nian;
    }

    public void setNian(int nian) {
        this.nian = nian;
    }

    public int getYue() {
        return yue;
    }

    public void setYue(int yue) {
        this.yue = yue;
    }
}

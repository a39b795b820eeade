/*
 * Pairs two ints, view_s and position, in a Serializable holder. It can be built with both values
 * or empty, in which case both start at 0 until set.
 */
package model;

import java.io.Serializable;

public class Position_num implements Serializable {

    private int view_s;
    private int position;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getView_s() {
        return view_s;
    }

    public void setView_s(int view_s) {
        this.view_s = view_s;
    }

    public Position_num(int view_s, int position) {
        this.view_s = view_s;
        this.position = position;
    }

    public Position_num() {
    }
}

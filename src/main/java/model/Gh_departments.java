/*
 * Wraps one Boolean that is null until set, so unboxing it earlier throws NullPointerException.
 */
package model;

import java.io.Serializable;

public class Gh_departments implements Serializable {

    Boolean bg;

    public Boolean getBg() {
        return bg;
    }

    public void setBg(Boolean bg) {
        this.bg = bg;
    }
}

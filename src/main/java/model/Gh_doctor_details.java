/*
 * Carries one serializable Boolean flag that stays null until set, so auto-unboxing it then
 * throws.
 */
package model;

import java.io.Serializable;

public class Gh_doctor_details implements Serializable {
    Boolean is_boolean;

    public Boolean getIs_boolean() {
        return is_boolean;
    }

    public void setIs_boolean(Boolean is_boolean) {
        this.is_boolean = is_boolean;
    }

}

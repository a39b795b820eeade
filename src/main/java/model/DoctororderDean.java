/*
 * Holds one Name string, null until setName stores a value.
 */
package model;

public class DoctororderDean {

    private String Name;

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }
}

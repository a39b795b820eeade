package adapter;

/**
 * One text entry of the doctor-order dropdown.
 */
public class DoctorOrderPopoBean {

    private String string;

    public String getString() {
        return string;
    }

    public void setString(String string) {
        this.string = string;
    }
}

package model;

/**
 * One schedule slot of a doctor: its time and whether it is in the morning.
 */
public class Gh_doctor_apam {

    private String time;
    private boolean ap_am;

    public String getTime() {
        return time;
    }

    public boolean getAp_am() {
        return ap_am;
    }
}

package model;

/**
 * Choices made on the key-population page, posted as a sticky event to the signing page. name_modle
 * is a comma-separated list of the picked groups and may be null.
 */
public class Modle_datas {

    private String type;
    private String name_modle;
    private String phone;
    private String time;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getName_modle() {
        return name_modle;
    }

    public void setName_modle(String name_modle) {
        this.name_modle = name_modle;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}

package model;

import java.io.Serializable;

/**
 * One line of a chat record. type: 1 and 2 text, 3 a local picture path, 4 a remote picture address;
 * text holds the message or the picture path. Serializable because it is passed in an Intent.
 */
public class Modle_char_reocrd implements Serializable {

    private String text;
    private int type;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}

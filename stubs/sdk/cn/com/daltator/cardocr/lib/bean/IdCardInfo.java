// Stand-in for the ID-card OCR library (cn.com.daltator.cardocr.lib): what was read from an ID card.
package cn.com.daltator.cardocr.lib.bean;

import java.io.Serializable;

public class IdCardInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    /** The ID-card number. */
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}

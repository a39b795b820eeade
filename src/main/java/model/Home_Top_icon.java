/*
 * Holds the reply that carries the home banner pictures. Gson fills the envelope fields and the
 * list of DataBean entries by matching each JSON key to a field of the same name.
 */
package model;

import java.util.List;

/**
 * Home banner pictures (APP_PICTURE_RETURN_GET). IMAGE is relative to the image address.
 */
public class Home_Top_icon {

    private int code;
    private int bizcode;
    private String method;
    private String msg;
    /**
     * Stays null when the reply has no data key, so check it before iterating.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public int getBizcode() {
        return bizcode;
    }

    public void setBizcode(int bizcode) {
        this.bizcode = bizcode;
    }

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * The upper-case name must stay as it is, because Gson maps the IMAGE key to this field
         * only by its exact name.
         */
        private String IMAGE;

        public String getIMAGE() {
            return IMAGE;
        }

        public void setIMAGE(String IMAGE) {
            this.IMAGE = IMAGE;
        }
    }
}

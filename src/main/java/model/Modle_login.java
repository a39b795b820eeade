/*
 * Holds the list of areas the app can serve. Each DataBean names an area by code and name and
 * gives the base addresses for its requests, images, pages and files. The static dataBeans field
 * keeps one chosen entry for the whole process, apart from any parsed reply, so every part of the
 * app reads the addresses from the same place. Being static, it is null until something assigns
 * it, and it is lost when the process ends.
 */
package model;

import java.util.List;

/**
 * Areas the app can work in (APP_OPEN_CITY_GET), each with the base addresses of its server.
 */
public class Modle_login {

    /**
     * The area picked at login, or rebuilt from the saved settings at start-up. Static, so Gson
     * neither reads nor writes it.
     */
    public static DataBean dataBeans;

    /**
     * These envelope fields belong to each parsed reply, unlike the static dataBeans above.
     */
    private int code;
    private int bizcode;
    private String method;
    private String msg;
    /**
     * All areas from the reply; null if the data key is absent.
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
         * DATA_CODE identifies the area, while DATA_NAME is only its label for display.
         */
        private String DATA_CODE;
        private String DATA_NAME;
        /**
         * The four address fields hold base strings that paths are joined onto. Whether a base
         * ends with a slash therefore decides how the paths must be written.
         */
        private String APP_URL;
        private String APP_IMAGE_URL;
        private String APP_PAGE_URL;
        private String APP_FILE_URL;

        public String getDATA_CODE() {
            return DATA_CODE;
        }

        public void setDATA_CODE(String DATA_CODE) {
            this.DATA_CODE = DATA_CODE;
        }

        public String getDATA_NAME() {
            return DATA_NAME;
        }

        public void setDATA_NAME(String DATA_NAME) {
            this.DATA_NAME = DATA_NAME;
        }

        public String getAPP_URL() {
            return APP_URL;
        }

        public void setAPP_URL(String APP_URL) {
            this.APP_URL = APP_URL;
        }

        public String getAPP_IMAGE_URL() {
            return APP_IMAGE_URL;
        }

        public void setAPP_IMAGE_URL(String APP_IMAGE_URL) {
            this.APP_IMAGE_URL = APP_IMAGE_URL;
        }

        public String getAPP_PAGE_URL() {
            return APP_PAGE_URL;
        }

        public void setAPP_PAGE_URL(String APP_PAGE_URL) {
            this.APP_PAGE_URL = APP_PAGE_URL;
        }

        public String getAPP_FILE_URL() {
            return APP_FILE_URL;
        }

        public void setAPP_FILE_URL(String APP_FILE_URL) {
            this.APP_FILE_URL = APP_FILE_URL;
        }
    }
}

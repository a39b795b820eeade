/*
 * Keeps one shared Image_model, created by getImage_model when none exists yet, holding an
 * is_image int starting at 0.
 */
package model;

public class Image_model {

    static Image_model image_model;
    public static Image_model getImage_model() {
        if (image_model==null){
            image_model = new Image_model();
        }
        return image_model;
    }

    public int getIs_image() {
        return is_image;
    }

    public void setIs_image(int is_image) {
        this.is_image = is_image;
    }

    int is_image;
}

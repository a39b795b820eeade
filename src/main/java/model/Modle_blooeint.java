/*
 * Pairs a boxed Boolean flag, which may be null and then throws when unboxed, with an int position
 * that defaults to 0.
 */
package model;

public class Modle_blooeint {
    /*这个时候请求的接口是否为空*/
    Boolean tagboole;
    /*这个时候请求的道的位置*/
    int anInt;

    public Boolean getTagboole() {
        return tagboole;
    }

    public void setTagboole(Boolean tagboole) {
        this.tagboole = tagboole;
    }

    public int getAnInt() {
        return anInt;
    }

    public void setAnInt(int anInt) {
        this.anInt = anInt;
    }
}

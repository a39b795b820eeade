// Stand-in for the ID-card OCR library (cn.com.daltator.cardocr.lib): kinds of card to capture.
package cn.com.daltator.cardocr.lib.common;

public class CardType {
    /** Front side of the resident ID card (the side with the number). */
    public static final int TYPE_ID_CARD_FRONT = 1;
}

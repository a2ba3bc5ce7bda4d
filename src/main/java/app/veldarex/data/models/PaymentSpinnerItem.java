/*
 * Pairs a label with a Drawable for one entry in a payment choice list; the constructor sets both,
 * and the setters can replace either later.
 */
package app.veldarex.data.models;

import android.graphics.drawable.Drawable;

public class PaymentSpinnerItem {

    public PaymentSpinnerItem(String text, Drawable drawableRes) {
        this.drawableRes = drawableRes;
        textValue = text;
    }

    public Drawable getDrawableRes() {
        return drawableRes;
    }

    public String getText() {
        return textValue;
    }

    private Drawable drawableRes;
    private String textValue;

    public void setDrawableRes(Drawable drawableRes) {
        this.drawableRes = drawableRes;
    }

    public void setText(String textValue) {
        this.textValue = textValue;
    }
}

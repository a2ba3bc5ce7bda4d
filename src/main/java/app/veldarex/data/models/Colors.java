/*
 * Holds either a color int or a typeface with its font name, depending on which constructor is
 * used. The fields the chosen constructor does not set stay at their defaults.
 */
package app.veldarex.data.models;

import android.graphics.Typeface;

public class Colors {

    public Typeface font;
    public String fontName;
    public int color;

    public Colors(int color) {
        this.color = color;
    }

    public Typeface getFont() {
        return font;
    }

    public String getFontName() {
        return fontName;
    }

    public Colors(Typeface font, String fontName) {
        this.font = font;
        this.fontName = fontName;
    }

    public int getColor() {
        return color;
    }
}

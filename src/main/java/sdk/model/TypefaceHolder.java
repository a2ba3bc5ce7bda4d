/*
 * Wraps a public Typeface field, which is null with the no-argument constructor and set from the
 * first argument of the two-argument constructor.
 */
package sdk.model;

import android.graphics.Typeface;

public class TypefaceHolder {

    public Typeface typeface;

    public TypefaceHolder() {
    }

    public TypefaceHolder(Typeface typeface, String name) {
        this.typeface = typeface;
    }

    public Typeface getTypeface() {
        return typeface;
    }
}

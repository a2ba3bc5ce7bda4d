/*
 * Shows text cut to a prefix followed by a "more" label, and switches between that and the full
 * text on each tap. The overridden setText stores the full text, rebuilds the trimmed version and
 * then shows whichever one the collapsed flag selects. Every display update goes through
 * super.setText, so the stored full text is never replaced by what is on screen.
 */
package app.veldarex.ui.expandableTextView;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;


import com.remush.R;

public class ExpandableTextView extends TextView {

    private CharSequence originalText;
    private CharSequence trimmedText;
    private BufferType bufferType;
    private boolean collapsed = true;
    private int trimLength;
    private String moreLabel = getResources().getString(R.string.text_menu_more);

    public ExpandableTextView(Context context)
    {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ExpandableTextView);
        // The first attribute of the ExpandableTextView styleable sets the cutoff, and 75 is used
        // when it is absent.
        this.trimLength = a.getInt(0, 75);
        a.recycle();
        // Field initializers such as moreLabel and collapsed only run after super() returns, so
        // the trimmed text is built again here, once the label exists.
        trimmedText = buildTrimmedText(originalText);
        updateDisplayedText();
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                collapsed = !collapsed;
                updateDisplayedText();
            }
        });
    }

    /**
     * Reads the originalText field rather than the parameter, so callers must assign the field
     * first. It keeps trimLength + 1 characters: with trimLength 75, a 100-character text becomes
     * its first 76 characters plus the label, and a text of 75 characters or fewer is returned
     * whole.
     */
    private CharSequence buildTrimmedText(CharSequence originalText)
    {
        if(this.originalText != null && moreLabel != null && this.originalText.length() > trimLength) {
            return new SpannableStringBuilder(this.originalText, 0, trimLength+1).append(moreLabel);
        } else {
            return this.originalText;
        }
    }

    private void updateDisplayedText()
    {
        // Calls the superclass directly, because going through the overridden setText would store
        // the trimmed text as the original.
        super.setText(getDisplayableText(), bufferType);
    }

    private CharSequence getDisplayableText()
    {
        return collapsed ? trimmedText : originalText;
    }

    public CharSequence getOriginalText()
    {
        return originalText;
    }

    public int getTrimLength()
    {
        return trimLength;
    }

    @Override
    public void setText(CharSequence text, BufferType type)
    {
        originalText = text;
        trimmedText = buildTrimmedText(text);
        bufferType = type;
        updateDisplayedText();
    }

    public void setTrimLength(int trimLength)
    {
        this.trimLength = trimLength;
        trimmedText = buildTrimmedText(originalText);
        updateDisplayedText();
    }
}

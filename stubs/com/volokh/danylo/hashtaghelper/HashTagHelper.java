/*
 * Stand-in for com.volokh.danylo.hashtaghelper.HashTagHelper (not served here; the app uses a variant
 * whose tags start with any of several prefix characters and whose click callback gets the prefix): it
 * colours each "<prefix>word" of the TextView it handles and makes it clickable.
 */
package com.volokh.danylo.hashtaghelper;

import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public final class HashTagHelper {

    public interface OnHashTagClickListener {
        void onHashTagClicked(Character prefix, String hashTag);
    }

    public static final class Creator {
        /**
         * additionalHashTagChars: characters besides letters, digits and '_' that a tag may hold (or
         * null); prefixes: the characters a tag starts with.
         */
        public static HashTagHelper create(int color, OnHashTagClickListener listener, char[] additionalHashTagChars,
                                           List<Character> prefixes) {
            return new HashTagHelper(color, listener, additionalHashTagChars, prefixes);
        }
    }

    private final int color;
    private final OnHashTagClickListener listener;
    private final List<Character> prefixes;
    private final List<Character> additionalChars = new ArrayList<>();

    private HashTagHelper(int color, OnHashTagClickListener listener, char[] additionalHashTagChars, List<Character> prefixes) {
        this.color = color;
        this.listener = listener;
        this.prefixes = prefixes;
        if (additionalHashTagChars != null) {
            for (char c : additionalHashTagChars) additionalChars.add(c);
        }
    }

    public void handle(TextView textView) {
        // like the library, the helper watches the view: text set later (a data binding) is linked too
        textView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                colorize(s);
            }
        });
        textView.setText(textView.getText(), TextView.BufferType.SPANNABLE);
        if (listener != null) textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /** Links each "<prefix>word" of the view's spannable text, dropping the links it had. */
    private void colorize(Spannable spannable) {
        for (ClickableSpan old : spannable.getSpans(0, spannable.length(), ClickableSpan.class)) spannable.removeSpan(old);
        CharSequence text = spannable;
        int i = 0;
        while (i < text.length()) {
            char c = text.charAt(i);
            if (prefixes.contains(c) && (i == 0 || !isTagChar(text.charAt(i - 1)))) {
                int end = i + 1;
                while (end < text.length() && isTagChar(text.charAt(end))) end++;
                if (end > i + 1) {
                    final Character prefix = c;
                    final String tag = text.subSequence(i + 1, end).toString();
                    spannable.setSpan(new ClickableSpan() {
                        @Override
                        public void onClick(View widget) {
                            if (listener != null) listener.onHashTagClicked(prefix, tag);
                        }

                        @Override
                        public void updateDrawState(TextPaint ds) {
                            ds.setColor(color);
                            ds.setUnderlineText(false);
                        }
                    }, i, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                i = end;
            } else {
                i++;
            }
        }
    }

    private boolean isTagChar(char c) {
        return Character.isLetterOrDigit(c) || c == '_' || additionalChars.contains(c);
    }
}

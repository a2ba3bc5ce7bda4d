/*
 * Extends the AppCompat search view: it reads styling from the ToolBar styleable, swaps the close
 * button drawable, colours the query text and sets a delayed close button display. It registers
 * itself as the super class's query listener and keeps the caller's listener separately. Submits
 * are forwarded to the caller at once, but text changes reach the caller only through a Timer
 * debounce. The view's own onQueryTextChange, called by the super class, switches the close button
 * between the ic_searchbar icon and searchIcon.
 */
package app.veldarex.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.remush.R;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Custom SearchView that extends the Android SearchView with custom functionality
 */
public class SearchView extends androidx.appcompat.widget.SearchView implements androidx.appcompat.widget.SearchView.OnQueryTextListener {

    private androidx.appcompat.widget.SearchView.SearchAutoComplete queryTextView;
    private ImageView closeButton;
    private Drawable searchIcon;
    private boolean showSearchIcon;
    /**
     * Holds the caller's listener, which setOnQueryTextListener stores here instead of handing it
     * to the super class.
     */
    private androidx.appcompat.widget.SearchView.OnQueryTextListener queryListener;
    /**
     * The pending debounce timer; each edit cancels it and schedules a new one.
     */
    private Timer debounceTimer;

    public SearchView(Context context) {
        this(context, null);
    }

    public SearchView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public SearchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    void init(AttributeSet attrs) {
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.ToolBar);
        // Attribute indexes are positions in R.styleable.ToolBar: 0 shows the search icon, 1 sets
        // focusable, 3 sets the hint colour and 4 sets the text colour.
        boolean focusable = a.getBoolean(1, false);
        showSearchIcon = a.getBoolean(0, true);
        if (searchIcon == null) {
            searchIcon = ContextCompat.getDrawable(getContext(), R.drawable.ic_search_icon);
        }
        // If the close button lookup fails, closeButton stays null and later calls on it
        // would throw.
        try {
            closeButton = findViewById(R.id.search_close_btn);
            if (showSearchIcon) {
                closeButton.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_search_close));
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
        queryTextView = findViewById(R.id.search_src_text);
        queryTextView.setFocusable(focusable);
        try {
            int textColor = a.getColor(3, ContextCompat.getColor(getContext(), R.color.light_grey4));
            int sourceTextColor = a.getColor(4, ContextCompat.getColor(getContext(), R.color.light_grey4));
            queryTextView.setHintTextColor(textColor);
            queryTextView.setTextColor(sourceTextColor);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (showSearchIcon) {
            // Sets the close button visible 100 ms later through a Handler on the constructing
            // thread's looper.
            showCloseButtonDelayed();
        }
        // Calls super directly, because the override below only stores the caller's listener.
        super.setOnQueryTextListener(this);
        queryTextView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Cancelling drops the callback for the previous edit, so only the last edit in a
                // burst is delivered.
                if (debounceTimer != null) {
                    debounceTimer.cancel();
                }
            }

            @Override
            public void afterTextChanged(final Editable editable) {
                if (queryListener != null) {
                    // For example, typing "ab" quickly cancels the timer for "a" and fires once,
                    // 600 ms after the "b". The Timer runs the listener on its own background
                    // thread, and editable is read when the timer fires.
                    debounceTimer = new Timer();
                    debounceTimer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            if (queryListener != null) {
                                queryListener.onQueryTextChange(editable.toString());
                            }
                        }
                    }, 600);
                }
            }
        });
    }

    /**
     * Callback to watch the textEdit field for empty/non-empty
     * When the user changes the content of the textEdit field this method is called and we hide/show the close button
     * appropriately
     */
    @Override
    public boolean onQueryTextChange(String newText) {

        // Hide the close button if there's no query and the search icon is off
        Drawable icon;
        // Whitespace-only queries count as empty. Empty with showSearchIcon off hides the button,
        // empty otherwise shows ic_searchbar, and non-empty shows searchIcon.
        if (TextUtils.isEmpty(newText.trim())) {
            if (!showSearchIcon) {
                closeButton.setVisibility(GONE);
                return false;
            }
            icon = ContextCompat.getDrawable(getContext(), R.drawable.ic_searchbar);
        } else {
            icon = searchIcon;
        }

        closeButton.setImageDrawable(icon);
        closeButton.setVisibility(VISIBLE);
        // Returning false lets the super class keep its default handling of the text change.
        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        if (queryListener != null) {
            queryListener.onQueryTextSubmit(query);
        }
        // The caller's return value is ignored, and false lets the super class run its default
        // submit action.
        return false;
    }

    public SearchAutoComplete getSearchSrcTextView() {
        return queryTextView;
    }

    void showCloseButtonDelayed() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    closeButton.setVisibility(VISIBLE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, 100);
    }

    public void setHint(String hint) {
        queryTextView.setHint(hint);
    }

    @Override
    public void setOnQueryTextListener(androidx.appcompat.widget.SearchView.OnQueryTextListener listener) {
        this.queryListener = listener;
    }

    public void setSize(int searchBarSize) {
        // getDimension gives pixels, and dividing by density turns them into dp, which
        // setTextSize(float) applies as sp. For example, 32 px at density 2 gives 16.
        int size = (int) (getResources().getDimension(searchBarSize) / getResources().getDisplayMetrics().density);
        queryTextView.setTextSize(size);
    }

    public void setStyle(int searchBarStyle) {
        // searchBarStyle is a Typeface style constant. A null typeface makes the default family
        // take that style.
        queryTextView.setTypeface(null, searchBarStyle);
    }

}

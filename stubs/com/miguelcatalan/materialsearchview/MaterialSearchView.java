/*
 * Stand-in for com.miguelcatalan.materialsearchview.MaterialSearchView (not served here): a search bar
 * (back button, text field, clear button), hidden at first; typing reports onQueryTextChange, the
 * keyboard's search action onQueryTextSubmit, and closing an open bar reports to its SearchViewListener.
 */
package com.miguelcatalan.materialsearchview;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import java.lang.reflect.Field;

public class MaterialSearchView extends FrameLayout {

    public interface OnQueryTextListener {
        boolean onQueryTextSubmit(String query);

        boolean onQueryTextChange(String newText);
    }

    public interface SearchViewListener {
        void onSearchViewShown();

        void onSearchViewClosed();
    }

    private final EditText searchText;
    private final ImageButton clearButton;
    private OnQueryTextListener onQueryTextListener;
    private SearchViewListener searchViewListener;
    /**
     * Nothing in this stub sets searchOpen to true, so closeSearch returns at once: the back
     * button and a submit never hide the bar or call onSearchViewClosed. The library's showSearch
     * opens the bar and marks it open.
     */
    private boolean searchOpen;
    private CharSequence oldQuery = "";

    public MaterialSearchView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Here attrs and defStyleAttr only reach FrameLayout, while the library also reads its own
     * styled attributes, such as text color and hint, from them.
     */
    public MaterialSearchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        ImageButton backButton = new ImageButton(context);
        backButton.setImageResource(android.R.drawable.ic_menu_revert);
        backButton.setOnClickListener(v -> closeSearch());
        searchText = new EditText(context);
        searchText.setSingleLine(true);
        searchText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        clearButton = new ImageButton(context);
        clearButton.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        clearButton.setVisibility(GONE);
        clearButton.setOnClickListener(v -> searchText.setText(null));
        bar.addView(backButton);
        bar.addView(searchText, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(clearButton);
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        searchText.setOnEditorActionListener((v, actionId, event) -> {
            onSubmitQuery();
            return true;
        });
        searchText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                clearButton.setVisibility(TextUtils.isEmpty(s) ? GONE : VISIBLE);
                if (onQueryTextListener != null && !TextUtils.equals(s, oldQuery)) {
                    onQueryTextListener.onQueryTextChange(s.toString());
                }
                oldQuery = s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        setVisibility(GONE);
    }

    private void onSubmitQuery() {
        CharSequence query = searchText.getText();
        if (query != null && TextUtils.getTrimmedLength(query) > 0) {
            if (onQueryTextListener == null || !onQueryTextListener.onQueryTextSubmit(query.toString())) {
                closeSearch();
                searchText.setText(null);
            }
        }
    }

    public void setOnQueryTextListener(OnQueryTextListener listener) {
        onQueryTextListener = listener;
    }

    public void setOnSearchViewListener(SearchViewListener listener) {
        searchViewListener = listener;
    }

    public void closeSearch() {
        if (!searchOpen) return;
        searchText.setText(null);
        searchText.clearFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(getWindowToken(), 0);
        setVisibility(GONE);
        searchOpen = false;
        if (searchViewListener != null) searchViewListener.onSearchViewClosed();
    }

    public void setTextColor(int color) {
        searchText.setTextColor(color);
    }

    /** Sets the text cursor's drawable (API 29+ directly, else through the field EditText keeps it in). */
    public void setCursorDrawable(int drawable) {
        // The library sets the cursor only through the mCursorDrawableRes field, while this stub
        // calls setTextCursorDrawable on API 29 and later.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
            searchText.setTextCursorDrawable(drawable);
            return;
        }
        try {
            Field f = android.widget.TextView.class.getDeclaredField("mCursorDrawableRes");
            f.setAccessible(true);
            f.set(searchText, drawable);
        } catch (Exception ignored) {
            // the platform keeps its own cursor
        }
    }
}

// Stand-in for the chat library's ChatActionBar (not served here): the chat screen's bar with the
// thread's picture, name and subtitle, and a search icon.
package sdk.chat.ui.appbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;

import butterknife.ButterKnife;
import sdk.chat.core.dao.Thread;
import sdk.chat.ui.utils.ThreadImageBuilder;

public class ChatActionBar extends AppBarLayout {

    protected Toolbar toolbar;
    protected TextView titleTextView;
    protected TextView subtitleTextView;
    protected ImageView imageView;
    protected ImageView searchImageView;

    public ChatActionBar(Context context) {
        super(context);
        initViews();
    }

    public ChatActionBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public ChatActionBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    public void initViews() {
        LayoutInflater.from(getContext()).inflate(com.remush.R.layout.chat_activity_app_bar, this);
        ButterKnife.bind(this);
    }

    public Toolbar getToolbar() {
        return toolbar;
    }

    public void onSearchClicked(OnClickListener listener) {
        searchImageView.setOnClickListener(listener);
    }

    public void hideSearchIcon() {
        searchImageView.setVisibility(View.INVISIBLE);
    }

    public void showSearchIcon() {
        searchImageView.setVisibility(View.VISIBLE);
    }

    public void hideText() {
        titleTextView.setVisibility(View.GONE);
        subtitleTextView.setVisibility(View.GONE);
    }

    public void showText() {
        titleTextView.setVisibility(View.VISIBLE);
        subtitleTextView.setVisibility(View.VISIBLE);
    }

    public void reload(Thread thread) {
        titleTextView.setText(thread.getDisplayName());
        ThreadImageBuilder.load(imageView, thread, imageView.getLayoutParams() == null ? 0 : imageView.getLayoutParams().width);
        setSubtitleText(thread, null);
    }

    /**
     * The thread argument is ignored and the text is shown as given, so reload's null clears the
     * subtitle; the library's bar builds a default subtitle from the thread when the text is
     * empty.
     */
    public void setSubtitleText(Thread thread, String text) {
        subtitleTextView.setText(text);
    }

    @Override
    public void setOnClickListener(OnClickListener listener) {
        super.setOnClickListener(listener);
    }
}

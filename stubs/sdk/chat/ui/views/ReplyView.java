// Stand-in for the chat library's ReplyView (not served here): the bar above the input that shows the
// message being answered.
package sdk.chat.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;

import butterknife.ButterKnife;

public class ReplyView extends RelativeLayout {

    protected ImageView imageView;
    protected View divider;
    protected TextView replyTextView;
    protected ImageButton cancelButton;
    protected ConstraintLayout root;

    public ReplyView(Context context) {
        super(context);
        initViews();
    }

    public ReplyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public ReplyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    protected void initViews() {
        LayoutInflater.from(getContext()).inflate(com.remush.R.layout.custom_chat_reply_view, this, true);
        ButterKnife.bind(this);
        hide();
    }

    public void setOnCancelListener(OnClickListener listener) {
        cancelButton.setOnClickListener(listener);
    }

    public void show(String title, String imageURL, String text) {
        setVisibility(VISIBLE);
        replyTextView.setText(title == null ? text : title + "\n" + text);
        if (imageURL != null && !imageURL.isEmpty()) {
            imageView.setVisibility(VISIBLE);
            Glide.with(this).load(imageURL).into(imageView);
        } else {
            imageView.setVisibility(GONE);
        }
    }

    public void hide() {
        setVisibility(GONE);
    }
}

/*
 * Reply view that, in each constructor, sets the context theme from the selected row in the local
 * database after the superclass constructor returns. Its initViews inflates its own layout and
 * starts the view hidden.
 */
package app.veldarex.ui.chat.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import app.veldarex.data.local.VeldarexDataBase;
import app.veldarex.data.local.entity.SelectableItem;

import butterknife.ButterKnife;

import com.remush.R;

import sdk.chat.ui.views.ReplyView;

public class ChatReplyView extends ReplyView {

    public ChatReplyView(Context context) {
        super(context);
        applyTheme(context);
    }

    public ChatReplyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyTheme(context);
    }

    public ChatReplyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyTheme(context);
    }

    // Applies the light or night theme stored in the local database
    public void applyTheme(Context context) {
        // The result is dereferenced without a check, so a selected row must exist when the view
        // is built.
        SelectableItem sel = VeldarexDataBase.getInstance(context).videoDao().getSelected(true);

        // Id 1 picks the light theme and id 2 the night theme; any other id leaves the theme
        // unchanged.
        switch (sel.getId()) {
            case 1:
                context.setTheme(R.style.LightAppTheme);
                break;
            case 2:
                context.setTheme(R.style.NightAppTheme);
                break;
        }
        switch (sel.getId()) {
            case 2:
                break;
            default:
        }
    }

    @Override
    protected void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.custom_chat_reply_view, this, true);
        ButterKnife.bind(this);

        hide();
    }
}

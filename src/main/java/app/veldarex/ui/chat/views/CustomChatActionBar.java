/*
 * Chat action bar with its own layout, a back chevron, a verified icon and an avatar, which
 * reports taps on the title, subtitle or image to an ItemActionListener as onItemAction(null, 0,
 * 7). initViews inflates and binds the layout and routes those taps to onClick. The three-argument
 * constructor routes them again, while the two-argument one first applies the stored light or
 * night theme and gives imageView its own listener with the same call. setActionListener must be
 * called before any tap, as the listener is used without a null check.
 */
package app.veldarex.ui.chat.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.veldarex.callbacks.ItemActionListener;
import app.veldarex.data.local.VeldarexDataBase;
import app.veldarex.data.local.entity.SelectableItem;

import butterknife.ButterKnife;

import com.remush.R;

import sdk.chat.ui.appbar.ChatActionBar;

public class CustomChatActionBar extends ChatActionBar implements View.OnClickListener {
    private ItemActionListener actionListener;
    public ImageView verified_icon;

    public TextView titleTextView;

    public ImageView avatar;

    public CustomChatActionBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        toolbar.setNavigationIcon(R.drawable.ic_chevron_back);
        subtitleTextView.setOnClickListener(this);
        titleTextView.setOnClickListener(this);
        imageView.setOnClickListener(this);
    }

    public CustomChatActionBar(Context context, AttributeSet attrs) {
        super(context, attrs);

        // The selected row is dereferenced unchecked; id 1 sets the light theme, id 2 the night
        // theme, and any other id leaves it unchanged.
        SelectableItem sel = VeldarexDataBase.getInstance(context).videoDao().getSelected(true);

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

        toolbar.setNavigationIcon(R.drawable.ic_chevron_back);

        // Overrides any earlier listener on imageView with one that makes the same call as
        // onClick.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                actionListener.onItemAction(null, 0, 7);
            }
        });
    }

    public CustomChatActionBar(Context context) {
        super(context);
    }

    @Override
    public void hideText() {
        titleTextView.setVisibility(View.GONE);
        subtitleTextView.setVisibility(View.GONE);
        verified_icon.setVisibility(View.GONE);
        avatar.setVisibility(View.GONE);
    }

    @Override
    public void showText() {
        titleTextView.setVisibility(View.VISIBLE);
        subtitleTextView.setVisibility(View.VISIBLE);
        verified_icon.setVisibility(View.VISIBLE);
        avatar.setVisibility(View.VISIBLE);
    }

    @Override
    public void setSubtitleText(sdk.chat.core.dao.Thread thread, String s) {

    }

    @Override
    public void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.chat_activity_app_bar, this);
        ButterKnife.bind(this);
        // The search button is hidden in this bar.
        searchImageView.setVisibility(View.GONE);
        titleTextView.setOnClickListener(this::onClick);
        imageView.setOnClickListener(this::onClick);
        subtitleTextView.setOnClickListener(this::onClick);
    }

    @Override
    public void onClick(View v) {
        // Only these three ids report an action; clicks on any other view do nothing.
        switch (v.getId()) {

            case R.id.subtitleTextView:
            case R.id.titleTextView:
            case R.id.imageView:
                actionListener.onItemAction(null, 0, 7);
                break;
        }
    }

    public void setActionListener(ItemActionListener actionListener) {
        this.actionListener = actionListener;
    }

}

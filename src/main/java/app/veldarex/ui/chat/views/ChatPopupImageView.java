/*
 * Popup image view whose initViews inflates its own layout, binds the inherited fab, popupView and
 * progressBar, and colors them. It starts with the save button hidden and the progress bar
 * showing.
 */
package app.veldarex.ui.chat.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.ButterKnife;

import com.remush.R;

import sdk.chat.ui.icons.Icons;
import sdk.chat.ui.views.PopupImageView;

public class ChatPopupImageView extends PopupImageView {

    public ChatPopupImageView(Context context) {
        super(context);
    }

    @Override
    public void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_popup_image, this);
        // Binding must follow the inflate, since ButterKnife looks the views up in the inflated
        // layout.
        ButterKnife.bind(this);

        fab.setImageDrawable(Icons.get(getContext(), Icons.choose().save, R.color.fab_icon_color));
        fab.setBackgroundTintList(getResources().getColorStateList(R.color.fab_color_state_list));
        popupView.setBackgroundColor(getResources().getColor(R.color.nightColorShadeBackground));
        fab.setVisibility(View.INVISIBLE);
        progressBar.setVisibility(View.VISIBLE);
    }
}

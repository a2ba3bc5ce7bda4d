/*
 * Shows one contact row. It binds the contact into the layout, shows a check mark when the row is
 * selected, and loads the avatar with Glide. A tap on the row is passed to the supplied listener
 * as action 65 with the row's adapter position, so the listener, not the holder, decides what
 * selection means. The owning adapter makes holders through create and calls bind for each
 * position.
 */
package app.veldarex.ui.invites.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.veldarex.callbacks.ItemActionListener;
import app.veldarex.data.models.Contacts;
import app.veldarex.databinding.PhoneNumberListViewholderBinding;
import app.veldarex.glide.GlideApp;

import com.bumptech.glide.RequestBuilder;
import com.remush.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ContactViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public final PhoneNumberListViewholderBinding binding;

    private final ItemActionListener itemClickListener;
    private final Context context;

    public ContactViewHolder(PhoneNumberListViewholderBinding binding, ItemActionListener itemClickListener, Context context) {
        super(binding.getRoot());
        this.binding = binding;
        this.itemClickListener = itemClickListener;
        this.context = context;
        // The listener is registered once, so a holder reused for another row keeps it and only
        // the bound contact changes.
        this.binding.root.setOnClickListener(this);
    }

    public static ContactViewHolder create(LayoutInflater inflater, ViewGroup parent, ItemActionListener itemClickListener, Context context) {
        PhoneNumberListViewholderBinding itemBinding = PhoneNumberListViewholderBinding.inflate(inflater, parent, false);
        return new ContactViewHolder(itemBinding, itemClickListener, context);
    }

    public void bind(Contacts contact, boolean selected) {
        binding.bind(contact);
        binding.checkIcon.setVisibility(selected ? View.VISIBLE : View.GONE);

        try {
            RequestBuilder<Drawable> builder;
            CircleImageView imageView;
            // Avatar sources are tried in order: a non-null avatar URL, then a non-empty Base64
            // string decoded to bytes, then the bundled profile placeholder.
            if (contact.getContactAvatar() != null) {
                builder = GlideApp.with(context).load(contact.getContactAvatar());
                imageView = binding.avatar;
                builder.into(imageView);
            }else if (contact.getBase64() != null && !contact.getBase64().equals("")) {
                // Base64.decode throws IllegalArgumentException on malformed input; the catch
                // below prints it and no new image is requested for this bind.
                byte[] decodedString = Base64.decode(contact.getBase64(), Base64.DEFAULT);
                builder = GlideApp.with(context).load(decodedString);
                imageView = binding.avatar;
                builder.into(imageView);
            } else {
                builder = GlideApp.with(context).load(R.drawable.ic_profile_pic);
                imageView = binding.avatar;
                builder.into(imageView);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onClick(View v) {
        // The listener sits on the root view, so a tap is reported only when that root's id is
        // contact_card.
        switch (v.getId()) {
            case R.id.contact_card:{
                // Reports the contact last bound through the binding, not a stored field;
                // getAdapterPosition is RecyclerView.NO_POSITION (-1) while the row is being
                // removed.
                itemClickListener.onItemAction(binding.getContact(), getAdapterPosition(), 65);
            }
            break;
        }
    }

}

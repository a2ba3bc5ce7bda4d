/*
 * Shows one invitable contact: its email in the name field, an avatar loaded with Glide from the
 * contact's URL or a placeholder, and a check image when selected. The bound contact is kept in a
 * field so a tap on the row can report it to the listener with the adapter position and action 65.
 */
package app.veldarex.ui.invites.contacts;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.veldarex.callbacks.ItemActionListener;
import app.veldarex.data.models.Contacts;
import app.veldarex.databinding.GoogleContactBinding;
import app.veldarex.glide.GlideApp;

import com.bumptech.glide.RequestBuilder;
import com.remush.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class InviteContactViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    private final GoogleContactBinding binding;
    private Context context;
    private Contacts contact;

    private final ItemActionListener itemClickListener;

    public InviteContactViewHolder(GoogleContactBinding binding, Context context, ItemActionListener listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.context = context;
        itemClickListener = listener;
        // Only the root view gets the listener; onClick acts only when that root's id is
        // contact_card.
        this.binding.root.setOnClickListener(this);
    }

    public static InviteContactViewHolder create(LayoutInflater inflater, ViewGroup parent, Context context, ItemActionListener itemClickListener) {
        GoogleContactBinding itemBinding = GoogleContactBinding.inflate(inflater, parent, false);
        return new InviteContactViewHolder(itemBinding, context, itemClickListener);
    }

    private void setContact(Contacts contact) {
        this.contact = contact;
    }

    public void bind(Contacts contact, boolean selected) {
        // The name field shows the contact's email address.
        binding.nameText.setText(contact.getContactEmail());

        try {
            RequestBuilder<Drawable> builder;
            CircleImageView imageView;
            // A null avatar URL falls back to the bundled profile picture; there is no Base64
            // source here.
            if (contact.getContactAvatar() != null) {
                builder = GlideApp.with(context).load(contact.getContactAvatar());
                imageView = binding.avatarImage;
                builder.into(imageView);
            } else {
                builder = GlideApp.with(context).load(R.drawable.ic_profile_pic);
                imageView = binding.avatarImage;
                builder.into(imageView);
            }

            // Inside the try, so the stored contact is updated only when image setup did not
            // throw.
            setContact(contact);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Outside the try, so the check mark matches the selection even when image loading failed.
        binding.checkImage.setVisibility(selected ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.contact_card:{
                // getAdapterPosition is RecyclerView.NO_POSITION (-1) while the row is being
                // removed; the fragment passes it on to toggleSelection unchanged.
                itemClickListener.onItemAction(contact, getAdapterPosition(), 65);
            }
                break;
        }
    }
}

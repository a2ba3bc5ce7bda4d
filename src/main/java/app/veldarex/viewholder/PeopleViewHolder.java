/*
 * Shows a Profile either as a compact blocked-user row or as a full people card, and turns taps
 * into listener actions. create picks the layout and the matching constructor wires its clickable
 * views. bind pushes the profile into the binding that exists and shows the card's arrow button
 * for every profile except the viewer's own. onClick reads the profile back from that binding and
 * reports it with getAdapterPosition() and one of the codes 15, 7 or 16.
 */
package app.veldarex.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.veldarex.callbacks.ItemActionListener;
import app.veldarex.data.models.Profile;
import app.veldarex.databinding.BlockedUserBinding;
import app.veldarex.databinding.PeopleItemBinding;

import com.remush.R;

/**
 * Holds exactly one of two bindings, compact or card, chosen at construction; the other field is
 * null.
 */
public class PeopleViewHolder extends RecyclerView.ViewHolder implements
    View.OnClickListener {

  private final PeopleItemBinding cardBinding;
  private final BlockedUserBinding compactBinding;
  private final ItemActionListener listener;
  /**
   * Username of the viewing user, compared with each bound profile to hide the arrow on the user's
   * own entry.
   */
  private String username;

  /**
   * Compact constructor: the follow button is the one view wired to onClick in this layout.
   */
  public PeopleViewHolder(BlockedUserBinding compactBinding,
      ItemActionListener listener, String username) {
    super(compactBinding.getRoot());
    this.compactBinding = compactBinding;
    this.listener = listener;
    this.username = username;
    this.cardBinding = null;
    compactBinding.followButton.setOnClickListener(this);

  }

  /**
   * Card constructor: the arrow button and three body views are wired to onClick.
   */
  public PeopleViewHolder(PeopleItemBinding peopleItemBinding,
      ItemActionListener listener, String username) {
    super(peopleItemBinding.getRoot());
    this.cardBinding = peopleItemBinding;
    this.listener = listener;
    this.username = username;
    cardBinding.arrowButton.setOnClickListener(this);
    cardBinding.container.setOnClickListener(this);
    cardBinding.groupPic.setOnClickListener(this);
    cardBinding.linearLayout1.setOnClickListener(this);
    compactBinding = null;
  }

  public static PeopleViewHolder create(LayoutInflater inflater,
      ViewGroup parent, ItemActionListener listener, String username, boolean compactView) {

    if(compactView) {
      BlockedUserBinding binding = BlockedUserBinding.inflate(inflater,parent,false);
      return new PeopleViewHolder(binding,listener,username);
    } else {
      PeopleItemBinding binding = PeopleItemBinding.inflate(inflater,parent,false);
      return new PeopleViewHolder(binding,listener,username);
    }
  }

  /**
   * With isCompactView false on a holder built compact, the first test fails and cardBinding is
   * null, so the call binds nothing.
   */
  public void bind(Profile model,boolean isCompactView) {

    // When isCompactView is true but this holder was built with the card binding, the else branch
    // still binds the card.
    if(isCompactView && compactBinding != null) {
      compactBinding.setProfile(model);
      compactBinding.executePendingBindings();
    } else if( cardBinding != null ) {

      // the own profile gets no arrow button
      if (model.username.equals(username)) {
        // Both branches set visibility because a recycled holder may still carry GONE from an
        // earlier own-profile row.
        cardBinding.arrowButton.setVisibility(View.GONE);
      } else {
        cardBinding.arrowButton.setVisibility(View.VISIBLE);
      }
      cardBinding.setProfile(model);
      cardBinding.executePendingBindings();
    }
  }

  @Override
  public void onClick(View v) {

    // Codes per id: 15 for the arrow, 7 for the container, picture and first linear layout, and 16
    // for unblock.
    switch (v.getId()) {
      // The arrow and card views only exist in the card layout, so cardBinding is non-null
      // whenever these ids are clicked.
      case R.id.arrow:
        if (listener != null) {
          listener.onItemAction(
              cardBinding.getProfile(),
              getAdapterPosition(),
              15);
        }
        break;
      case R.id.container:
      case R.id.group_pic:
      case R.id.linear_layout_1:
        if (listener != null) {
          listener.onItemAction(
              cardBinding.getProfile(),
              getAdapterPosition(),
              7);
        }
        break;
      // Only the compact layout registers a click listener that can deliver this id, which keeps
      // compactBinding non-null here.
      case R.id.button_unblock:
        if (listener != null) {
          listener.onItemAction(
              compactBinding.getProfile(),
              getAdapterPosition(),
              16
          );
        }
        break;
    }

  }


}

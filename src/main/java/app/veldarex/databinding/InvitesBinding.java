package app.veldarex.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import app.veldarex.ui.invites.contacts.ContactsViewModel;
import app.veldarex.views.EmptyRecyclerView;
import app.veldarex.views.EmptyView;

/**
 * Invites binding.
 */
public abstract class InvitesBinding extends ViewDataBinding {

    protected ContactsViewModel viewModel;
    public final EmptyView emptyView;
    public final Button button;
    public final ProgressBar progressBar;
    public final EmptyRecyclerView recyclerView;
    public final LinearLayout includedLayout;
    public final ImageView iconView;
    public final EmptyRecyclerView contactsList;
    public final EmptyView emptyErrorView;
    public final Button inviteButton;
    public final ImageView selectAllCheck;
    public final LinearLayout selectAllView;

    /**
     * avatarView is accepted but not stored; iconView takes the later imageView argument.
     */
    protected InvitesBinding(Object _bindingComponent, View _root, int _localFieldCount, EmptyView emptyView,
                             Button inviteButton, ProgressBar progressBar, EmptyRecyclerView recyclerView, LinearLayout selectDialog, ImageView avatarView, ImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contactsList = recyclerView;
        this.emptyErrorView = emptyView;
        this.inviteButton = inviteButton;
        this.selectAllCheck = imageView;
        this.selectAllView = selectDialog;
        this.emptyView = emptyView;
        this.button = inviteButton;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.includedLayout = selectDialog;
        this.iconView = imageView;
    }
}

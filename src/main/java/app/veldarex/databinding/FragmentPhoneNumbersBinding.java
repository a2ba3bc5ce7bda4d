/*
 * Abstract base for the invites screen binding. It holds public references to the views that the
 * generated subclass resolves through mapBindings, and the invitesViewModel field that the
 * subclass's setter fills and its executeBindings reads. The constructor takes the views in a
 * fixed parameter order that the subclass's casts of the bindings array must follow.
 */
package app.veldarex.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.veldarex.ui.invites.PhoneContactsViewModel;
import app.veldarex.views.EmptyRecyclerView;
import app.veldarex.views.EmptyView;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Invites screen binding. headerLayout and the Lottie footerLayout argument are discarded, and
 * some fields are filled from arguments with different names.
 */
public abstract class FragmentPhoneNumbersBinding extends ViewDataBinding
  {


    @NonNull
    public final EmptyView emptyView;

    @NonNull
    public final Button inviteButton;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * The only view the subclass writes to: it receives the adapter items.
     */
    @NonNull
    public final EmptyRecyclerView recyclerView;

    @NonNull
    public final LinearLayout footerLayout;

    @NonNull
    public final ImageView closeIcon;






    /**
     * _localFieldCount is the number of observer slots the subclass will register; the subclass
     * passes 2.
     */
    protected FragmentPhoneNumbersBinding(Object _bindingComponent, View _root, int _localFieldCount, EmptyView emptyView, Button inviteButton, RelativeLayout headerLayout, ProgressBar progressBar, LottieAnimationView footerLayout, EmptyRecyclerView recyclerView, LinearLayout emptyView2, ImageView searchInput, ImageView inviteButton2)
      {
        // The super call must come first; it sets up the observer slots that the later
        // updateRegistration calls use.
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.inviteButton = inviteButton;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        // The footerLayout field takes the emptyView2 LinearLayout, not the footerLayout argument.
        this.footerLayout = emptyView2;
        // closeIcon takes inviteButton2. The searchInput image is dropped.
        this.closeIcon = inviteButton2;
      }


    /**
     * Null until setViewModel; read at the start of every executeBindings pass.
     */
    @Nullable
    protected PhoneContactsViewModel invitesViewModel;
  }

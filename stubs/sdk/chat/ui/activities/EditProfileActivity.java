// Stand-in for the chat library's EditProfileActivity (not served here; the app edits profiles on its
// own screens): the views its binding sets.
package sdk.chat.ui.activities;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.jaredrummler.materialspinner.MaterialSpinner;

import de.hdodenhof.circleimageview.CircleImageView;
import sdk.chat.ui.views.IconEditView;

/**
 * This stub only declares the views: getLayout stays 0, so no layout is set or bound and every
 * field stays null, unlike the chat library's screen, which loads and fills its edit-profile
 * layout.
 */
public class EditProfileActivity extends BaseActivity {
    protected ImageView headerImageView;
    protected Toolbar toolbar;
    protected TextView titleTextView;
    protected CollapsingToolbarLayout collapsingToolbar;
    protected AppBarLayout appbar;
    protected Space topSpace;
    protected TextView statusTitleTextView;
    protected EditText statusEditText;
    protected LinearLayout statusLinearLayout;
    protected CardView statusCardView;
    protected MaterialSpinner spinner;
    protected CardView availabilityCardView;
    protected IconEditView nameEditView;
    protected IconEditView locationEditView;
    protected IconEditView phoneEditView;
    protected IconEditView emailEditView;
    protected LinearLayout iconLinearLayout;
    protected FloatingActionButton doneFab;
    protected FloatingActionButton logoutFab;
    protected CircleImageView avatarImageView;
    protected CoordinatorLayout root;
}

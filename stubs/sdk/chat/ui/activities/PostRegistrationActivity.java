// Stand-in for the chat library's PostRegistrationActivity (not served here; the app registers users
// on its own screens): the views its binding sets.
package sdk.chat.ui.activities;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import de.hdodenhof.circleimageview.CircleImageView;
import sdk.chat.ui.views.IconEditView;

public class PostRegistrationActivity extends BaseActivity {
    protected CircleImageView avatarImageView;
    protected IconEditView nameEditView;
    protected IconEditView locationEditView;
    protected IconEditView phoneEditView;
    protected IconEditView emailEditView;
    protected LinearLayout iconLinearLayout;
    protected FloatingActionButton doneFab;
    protected RelativeLayout root;
}

// Stand-in for the chat library's resource class sdk.chat.ui.R (not served here): the library's
// resources the tree's sdk/chat/ui classes read, each the app's resource of that name in com.remush.R.
package sdk.chat.ui;

public final class R {
    public static final class color {
        public static final int fab_icon_color = com.remush.R.color.fab_icon_color;
    }
    public static final class drawable {
        public static final int ic_launcher = com.remush.R.drawable.ic_launcher;
    }
    public static final class id {
        public static final int addUserButton = com.remush.R.id.addUserButton;
        public static final int appbar = com.remush.R.id.appbar;
        public static final int availabilityCardView = com.remush.R.id.availabilityCardView;
        public static final int avatarImageView = com.remush.R.id.avatarImageView;
        public static final int cancelButton = com.remush.R.id.cancelButton;
        public static final int collapsingToolbar = com.remush.R.id.collapsingToolbar;
        public static final int content = com.remush.R.id.content;
        public static final int dialogsList = com.remush.R.id.dialogsList;
        public static final int divider = com.remush.R.id.divider;
        public static final int doneFab = com.remush.R.id.doneFab;
        public static final int emailEditView = com.remush.R.id.emailEditView;
        public static final int fab = com.remush.R.id.fab;
        public static final int headerImageView = com.remush.R.id.headerImageView;
        public static final int iconLinearLayout = com.remush.R.id.iconLinearLayout;
        public static final int imageView = com.remush.R.id.imageView;
        public static final int locationEditView = com.remush.R.id.locationEditView;
        public static final int logoutFab = com.remush.R.id.logoutFab;
        public static final int nameEditView = com.remush.R.id.nameEditView;
        public static final int phoneEditView = com.remush.R.id.phoneEditView;
        public static final int photoView = com.remush.R.id.photoView;
        public static final int popupView = com.remush.R.id.popupView;
        public static final int profileFragment = com.remush.R.id.profileFragment;
        public static final int progressBar = com.remush.R.id.progressBar;
        public static final int recyclerView = com.remush.R.id.recyclerView;
        public static final int replyTextView = com.remush.R.id.replyTextView;
        public static final int root = com.remush.R.id.root;
        public static final int searchView = com.remush.R.id.searchView;
        public static final int spinner = com.remush.R.id.spinner;
        public static final int statusCardView = com.remush.R.id.statusCardView;
        public static final int statusEditText = com.remush.R.id.statusEditText;
        public static final int statusLinearLayout = com.remush.R.id.statusLinearLayout;
        public static final int statusTitleTextView = com.remush.R.id.statusTitleTextView;
        public static final int switchMaterial = com.remush.R.id.switchMaterial;
        public static final int tabLayout = com.remush.R.id.tabLayout;
        public static final int textView = com.remush.R.id.textView;
        public static final int titleTextView = com.remush.R.id.titleTextView;
        public static final int toolbar = com.remush.R.id.toolbar;
        public static final int topSpace = com.remush.R.id.topSpace;
        public static final int viewPager = com.remush.R.id.viewPager;
    }
    public static final class layout {
        // The library's own profile screen layout (the app's activity_profile is its profile screen's).
        public static final int activity_profile = com.remush.R.layout.chat_profile_activity;
        public static final int view_popup_image = com.remush.R.layout.view_popup_image;
    }
    public static final class string {
        public static final int image_save_failed = com.remush.R.string.image_save_failed;
        public static final int image_saved = com.remush.R.string.image_saved;
        public static final int user_entity_id_not_set = com.remush.R.string.user_entity_id_not_set;
    }
}

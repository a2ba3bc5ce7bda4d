/*
 * Lets the user invite others by typing an email, by sharing an invite link through a share sheet
 * or a chosen app, or by picking phone or Google-account contacts. onCreateView takes the link
 * from AppPreferences; when none is stored, it asks InvitesViewModel to fetch one and takes the
 * value from the view model's link event. Every click goes to onClick, which logs an analytics
 * event. It then either sends an email invite through the view model, starts a share intent, or
 * records the contact source and requests GET_ACCOUNTS. onActivityResult forwards every result to
 * the Facebook callbackManager and handles the account picker under request code 1001.
 */
package app.veldarex.ui.invites;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import app.veldarex.base.BaseViewModelFragment;
import app.veldarex.databinding.ComposeBinding;
import app.veldarex.repository.AppPreferences;
import app.veldarex.util.FileUtils;
import app.veldarex.util.analytics.AnalyticsEvents;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareHashtag;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.google.android.gms.common.AccountPicker;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;
import com.remush.R;

import java.io.File;
import java.util.Arrays;
import java.util.regex.Pattern;

import javax.inject.Inject;

public class InviteFriendsFragment extends BaseViewModelFragment<InvitesViewModel, ComposeBinding> implements View.OnClickListener {

    static {
        // Path of the app folder on external storage; computed but never used
        String remushDir = Environment.getExternalStorageDirectory().getPath() + "/remush/";
    }

    /**
     * Set in onAttach and read by onCreateView to reach the PackageManager.
     */
    Context context;

    /**
     * Null until it is read from AppPreferences or delivered by the link event. Every share text
     * appends it, and Java string concatenation writes a null value as "null".
     */
    private String inviteLink;
    private CallbackManager callbackManager;
    private ShareDialog shareDialog;
    /**
     * Set by the phone or email contacts click just before requestContactsPermission. The grant
     * callback reads it: true opens the Google account picker, false opens PhoneContactsActivity.
     */
    private boolean useGoogleAccounts;

    @Inject
    AppPreferences userSession;

    /**
     * getPackageInfo throws NameNotFoundException for a package that is not installed, so the
     * catch gives the false answer.
     */
    private boolean isPackageInstalled(String packagename, PackageManager packageManager) {
        try {
            packageManager.getPackageInfo(packagename, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean isValidEmail(String email) {
        Pattern pattern = Pattern.compile(
                "^[a-zA-Z0-9_+&*-]+(?:\\." +
                        "[a-zA-Z0-9_+&*-]+)*@" +
                        "(?:[a-zA-Z0-9-]+\\.)+[a-z" +
                        "A-Z]{2,7}$");
        // A null email is rejected before any matching.
        if (email == null)
            return false;
        return pattern.matcher(email).matches();
    }

    private void setupClickListeners() {
        binding.idShareInviteLink.setOnClickListener(this);
        binding.whatsappShare.setOnClickListener(this);
        binding.facebookShare.setOnClickListener(this);
        binding.instagramShare.setOnClickListener(this);
        binding.twitterShare.setOnClickListener(this);
        binding.emailContacts.setOnClickListener(this);
        binding.phoneContacts.setOnClickListener(this);
        binding.sendInviteToEmail.setOnClickListener(this);

        // The send button is only enabled while an email has been typed
        binding.inviteEmailInput.addTextChangedListener(new TextWatcher() {

            // The isEnabled checks skip redundant setEnabled calls, so the button changes state
            // only when the text moves between empty and non-empty.
            public void afterTextChanged(Editable s) {
                if (s.length() == 0) {
                    if (!binding.sendInviteToEmail.isEnabled())
                        return;
                    binding.sendInviteToEmail.setEnabled(false);
                } else {
                    if (binding.sendInviteToEmail.isEnabled())
                        return;
                    binding.sendInviteToEmail.setEnabled(true);
                }
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
            }
        });

    }

    private void shareInviteLink() {
        String txt = "Join me on remush which is a cool app to make and share videos. Download now from Playstore here. " + inviteLink;
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_TEXT, txt);
        shareIntent.putExtra(Intent.EXTRA_STREAM, getInviteImageUri());
        shareIntent.setType("image/*");
        startActivity(shareIntent);
    }

    public static Fragment newInstance() {
        Fragment inviteFriendsFragment = new InviteFriendsFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("ARG_ACTIVITY", true);
        inviteFriendsFragment.setArguments(bundle);
        return inviteFriendsFragment;
    }

    /**
     * FileUtils.copyAssetToFiles copies the bundled promo_image.jpg on every call. The copy into
     * invites/invite.jpg under the external cache happens only once, and later calls reuse that
     * file. getUriForFile needs a FileProvider with the authority package name plus ".provider"
     * declared for this app.
     */
    private Uri getInviteImageUri() {
        String inviteImagePath = FileUtils.copyAssetToFiles(getActivity(), "promo_image.jpg");
        File inviteDir = new File(getActivity().getExternalCacheDir(), "invites");
        if (!inviteDir.exists()) {
            inviteDir.mkdir();
        }
        File inviteFile = new File(inviteDir, "invite.jpg");
        if (!inviteFile.exists()) {
            FileUtils.copyRecursively(new File(inviteImagePath), inviteFile);
        }
        Uri uri = FileProvider.getUriForFile(getActivity(), getActivity().getPackageName() + ".provider", inviteFile);
        return uri;
    }

    /**
     * Changes visibility only for apps found installed; for the others, the visibility from the
     * layout stays.
     */
    public void updateShareButtons(PackageManager packageManager) {
        if (isPackageInstalled("com.whatsapp", packageManager)) {
            binding.whatsappShare.setVisibility(View.VISIBLE);
        }
        if (isPackageInstalled("com.facebook.katana", packageManager)) {
            binding.facebookShare.setVisibility(View.VISIBLE);
        }
        if (isPackageInstalled("com.instagram.android", packageManager)) {
            binding.instagramShare.setVisibility(View.GONE);
        }
        if (isPackageInstalled("com.twitter.android", packageManager)) {
            binding.twitterShare.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_invite_friends;
    }

    @Override
    public Class<InvitesViewModel> getViewModelClass() {
        return InvitesViewModel.class;
    }

    public void requestContactsPermission() {
        Context activity = getActivity();
        Dexter.withContext(getActivity())
                .withPermission(Manifest.permission.GET_ACCOUNTS)
                .withListener(new PermissionListener() {
                    @Override
                    public void onPermissionGranted(PermissionGrantedResponse response) {
                        if (useGoogleAccounts) {
                            // The picker lists only accounts of type com.google, and its result
                            // comes back to onActivityResult under request code 1001.
                            Intent chooseAccountIntent = AccountPicker.newChooseAccountIntent(null, null,
                                    Arrays.asList("com.google").toArray(new String[0]),
                                    false, null, null, null, null);
                            startActivityForResult(chooseAccountIntent, 1001);
                        } else {
                            Intent intent = new Intent(getActivity(), PhoneContactsActivity.class);
                            // PhoneContactsActivity reads this under the "share" extra and passes
                            // it to PhoneNumbersFragment.
                            intent.putExtra("share", inviteLink);
                            startActivity(intent);
                        }
                    }

                    @Override
                    public void onPermissionDenied(PermissionDeniedResponse response) {
                        Toast.makeText(activity, activity.getResources()
                                .getString(R.string.denied_storage_permission), Toast.LENGTH_SHORT)
                                .show();
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                        // Goes straight on to the system permission dialog without showing a
                        // rationale first.
                        token.continuePermissionRequest();
                    }

                }).check();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded before the request-code check, so the Facebook share dialog receives its
        // result whatever the code.
        callbackManager.onActivityResult(requestCode, resultCode, data);

        // 1001: result of the Google account picker
        if (requestCode == 1001) {
            try {
                // "authAccount" is the standard AccountManager key for the chosen account name. A
                // cancelled picker can return null data, and the resulting exception is caught and
                // printed.
                String email = data.getStringExtra("authAccount");
                if (email != null) {
                    Intent intent = new Intent(getActivity(), EmailContactsActivity.class);
                    intent.putExtra("EMAIL", email);
                    startActivity(intent);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(this.context);
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        // Built on every click, but only the twitter and whatsapp cases send it.
        String txt = "Join me on remush which is a cool app to make and share videos. Download now from Playstore here. " + inviteLink;
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_TEXT, txt);
        shareIntent.setType("text/plain");

        switch (v.getId()) {
            case R.id.send_invite_to_email:
                AnalyticsEvents.logLocationEvent("InviteFriendsFragment", "send_invite_to_email_click");
                // The text is not trimmed, so leading or trailing spaces make isValidEmail fail.
                String inviteEmail = binding.inviteEmailInput.getText().toString();
                boolean validEmail = isValidEmail(inviteEmail);
                if (validEmail) {
                    String[] inviteList = new String[]{inviteEmail};
                    viewModel.inviteByEmail(inviteList);
                    binding.inviteProgress.setVisibility(View.VISIBLE);
                    binding.sendInviteToEmail.setBackgroundResource(R.drawable.primary_button_container_disabled);
                    binding.sendInviteToEmail.setText("");
                    // Kept in an array so the anonymous observer can read a value that changes
                    // after the observer is created. LiveData can deliver its current value during
                    // observe(), which is why the flag is true during that call and cleared right
                    // after it.
                    final boolean[] registering = {true};
                    viewModel.getInviteResult()
                            .observe(getViewLifecycleOwner(), new Observer<Boolean>() {
                                @Override
                                public void onChanged(Boolean sent) {
                                    // A value delivered while registering belongs to an earlier invite.
                                    if (registering[0]) {
                                        return;
                                    }
                                    // Removing itself means each send's observer handles only the
                                    // first result that arrives after registration.
                                    viewModel.getInviteResult().removeObserver(this);
                                    if (sent) {
                                        Toast.makeText(getActivity(), "Invite Success", Toast.LENGTH_LONG)
                                                .show();
                                    } else {
                                        Toast.makeText(getActivity(), "Invite Failed, you may already invited or user with this email may already exists", Toast.LENGTH_LONG)
                                                .show();
                                    }
                                    // Undoes the loading state set before the request: hides the
                                    // progress and restores the button background and label.
                                    binding.inviteProgress.setVisibility(View.INVISIBLE);
                                    binding.sendInviteToEmail.setBackgroundResource(R.drawable.primary_rounded_corners);
                                    binding.sendInviteToEmail.setText(R.string.invite_text);
                                }
                            });
                    registering[0] = false;
                } else {
                    Toast.makeText(getActivity(), "Enter a valid email", Toast.LENGTH_LONG)
                            .show();
                }
                break;
            case R.id.id_share_invite_link:
                AnalyticsEvents.logLocationEvent("InviteFriendsFragment", "share_invite_link_click");
                shareInviteLink();
                break;
            case R.id.facebook_share:
                AnalyticsEvents.logLocationEvent("InviteFriendsFragment", "facebook_share_click");
                // When the Facebook SDK cannot show link content, the click does nothing beyond
                // the analytics event.
                if (ShareDialog.canShow(ShareLinkContent.class)) {
                    ShareLinkContent content = new ShareLinkContent.Builder()
                            .setContentUrl(Uri.parse(inviteLink))
                            .setShareHashtag(new ShareHashtag.Builder()
                                    .setHashtag("#Remush")
                                    .build())
                            .setQuote(("Join me on remush which is a cool app to make and share videos."))
                            .build();
                    shareDialog.show(content);
                }
                break;
            case R.id.twitter_share:
                AnalyticsEvents.logLocationEvent("InviteFriendsFragment", "twitter_share_click");
                // setPackage sends the intent straight to that app instead of offering a choice.
                shareIntent.setPackage("com.twitter.android");
                startActivity(shareIntent);
                break;
            case R.id.whatsapp_share:
                AnalyticsEvents.logLocationEvent("InviteFriendsFragment", "whatsapp_share_click");
                shareIntent.setPackage("com.whatsapp");
                // WhatsApp also receives the promo image, while the type stays text/plain.
                shareIntent.putExtra(Intent.EXTRA_STREAM, getInviteImageUri());
                startActivity(shareIntent);
                break;
            case R.id.instagram_share:
                AnalyticsEvents.logLocationEvent("InviteFriendsFragment", "instagram_share_click");
                Intent storiesIntent = new Intent("com.instagram.share.ADD_TO_STORY");
                storiesIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                String sourceApplication = inviteLink;
                storiesIntent.putExtra("content_url", sourceApplication);
                PackageManager packageManager = getActivity().getPackageManager();
                // Starts the stories intent only when some installed app resolves the action;
                // otherwise the click is ignored.
                if (packageManager.resolveActivity(storiesIntent, 0) != null) {
                    startActivity(storiesIntent);
                }
                break;
            case R.id.phone_contacts:
                AnalyticsEvents.logLocationEvent("InviteFriendsFragment", "phone_contacts_click");
                useGoogleAccounts = false;
                break;
            case R.id.email_contacts:
                AnalyticsEvents.logLocationEvent("InviteFriendsFragment", "email_contacts_click");
                useGoogleAccounts = true;
                break;
            default:
                break;
        }

        // Runs after the switch, so useGoogleAccounts is already set when the permission callback
        // reads it.
        if (v.getId() == R.id.phone_contacts || v.getId() == R.id.email_contacts) {
            requestContactsPermission();
        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // Uses the context stored in onAttach, which runs before onCreateView.
        updateShareButtons(context.getPackageManager());

        inviteLink = userSession.getInvitesDynamicLink();

        if (inviteLink == null) {
            // The fetched link arrives later through getDynamicLinkEvent, which is observed below.
            viewModel.fetchDynamicLink();
        }
        shareDialog = new ShareDialog(getActivity());
        // callbackManager has to exist before registerCallback below and before any result reaches
        // onActivityResult.
        callbackManager = CallbackManager.Factory.create();

        setupClickListeners();

        shareDialog.registerCallback(callbackManager, new FacebookCallback<Sharer.Result>() {
            @Override
            public void onSuccess(Sharer.Result result) {
                System.out.println("success");
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onError(FacebookException error) {
                System.out.println("failure");
            }
        });

        // An empty link means the dynamic link could not be created
        viewModel.getDynamicLinkEvent()
                .observe(getViewLifecycleOwner(), new Observer<String>() {
                    @Override
                    public void onChanged(String inviteLink) {
                        // A non-empty value replaces inviteLink and enables the share button,
                        // while null is ignored. For example, "" shows the failure toast and keeps
                        // the old link.
                        if (inviteLink != null && inviteLink.length() != 0) {
                            InviteFriendsFragment.this.inviteLink = inviteLink;
                            binding.idShareInviteLink.setEnabled(true);
                        } else if (inviteLink != null && inviteLink.length() == 0) {
                            Toast.makeText(getActivity(), R.string.dynamic_link_creation_failed, Toast.LENGTH_SHORT).show();
                        }
                    }
                });

        return binding.getRoot();
    }

}

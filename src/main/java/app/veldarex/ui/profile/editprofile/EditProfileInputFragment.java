/*
 * Edits one profile field chosen by the integer "type" argument: 1 username, 2 display name, 3
 * caption, 4 Instagram, 5 YouTube, 6 Twitter, all typed into the single usernameInput box.
 * onCreateView fills the box from EditProfileViewModel, opens the keyboard and adds a TextWatcher
 * that updates the character counter. For usernames the watcher also schedules a delayed
 * availability check, whose answer comes back through getIsUsernameExists and is shown in
 * textUsernameState. The Save click checks the text and hands it to the view model. Profile fields
 * close the screen at once, while social links disable Save and wait for the view model to close
 * the screen or for updateSuccess to re-enable the button.
 */
package app.veldarex.ui.profile.editprofile;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import app.veldarex.base.BaseViewModelFragment;
import app.veldarex.databinding.FragmentEditProfileInputBinding;
import app.veldarex.util.analytics.AnalyticsEvents;
import app.veldarex.views.collection.CollectionListener;
import app.veldarex.views.collection.CollectionView;

import com.remush.R;

public class EditProfileInputFragment extends BaseViewModelFragment<EditProfileViewModel, FragmentEditProfileInputBinding> implements View.OnClickListener, CollectionListener {

    /**
     * Set by the container through setListener; the Save paths for fields 1 to 3 call close() on
     * it directly, so it must be set before Save is pressed.
     */
    public CollectionView callback;

    /**
     * Written by the availability observer, true when the server reported the name free; the Save
     * path decides by the label text instead.
     */
    private Boolean usernameAvailable;

    /**
     * Time of the last valid username edit, read by usernameCheckTask to skip a check that fires
     * too soon after typing.
     */
    long lastEditTime = 0;
    /**
     * Wait, in milliseconds, between a valid username edit and its availability check.
     */
    long delayMillis = 1000;

    /**
     * Bound to the looper of the thread that constructs the fragment; usernameCheckTask runs there
     * and touches views.
     */
    private Handler handler = new Handler();
    /**
     * Which field is being edited, taken from the "type" argument; it stays 0 without arguments,
     * which matches no case, so nothing is filled in and Save does nothing.
     */
    private int fieldType;
    /**
     * Queued delayMillis after each valid username edit; onTextChanged removes any pending run on
     * every keystroke, so only the newest edit's check survives.
     */
    private  Runnable usernameCheckTask = new Runnable() {
        @Override
        public void run() {
            long currentTimeMillis = System.currentTimeMillis();
            // Proceeds only if at least 500 ms have passed since lastEditTime. Example: an edit at
            // t=10000 queues the task for t=11000, and 11000 > 10000 + 1000 - 500 = 10500, so the
            // check goes ahead.
            if (currentTimeMillis > lastEditTime + delayMillis - 500) {
                // Hides the previous answer so Save cannot act on an old "available" label while
                // this check is in flight.
                binding.textUsernameState.setVisibility(View.GONE);

                String usernames = binding.usernameInput.getText().toString();
                // Queries only names of 5 to getMaxLength() characters that differ from the
                // current username; the task is queued only for fieldType 1, so the limit is 25
                // and the unboxed Integer is not null here.
                if (usernames.length() >= 5
                        && usernames.length()<=viewModel.getMaxLength()
                        && !usernames.equals(viewModel.getUser().getUsername())) {
                    viewModel.isUsernameValid(usernames.toString(),getActivity());
                }
            }
        }
    };

    @Override
    public void setListener(CollectionView callback) {
        this.callback = callback;
    }

    @Override
    public boolean onBackPressed(CollectionView fragment) {
        return false;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_edit_profile_input;
    }


    @Override
    public Class<EditProfileViewModel> getViewModelClass() {
        return EditProfileViewModel.class;
    }

    /**
     * Sends a hide toggle and clears the editing flag, so onDetach does not toggle a second time.
     */
    public void dismissKeyboard(){
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY,0);
        viewModel.setEditing(false);
    }

    /**
     * Sends a show toggle for the focused input and sets the editing flag that onDetach checks.
     */
    public void showKeyboard(){
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT,0);
        viewModel.setEditing(true);
    }

    @Override
    public void onClick(View view) {

        Bundle bundle = new Bundle();
        // Clicks on any view other than Save do nothing.
        if( view.getId() == R.id.save ) {

            switch( fieldType ) {
                case 1:
                    String username = binding.usernameInput.getText().toString();
                    // An unchanged username sends nothing and leaves the screen open.
                    if( username.equals(viewModel.getUser().getUsername()) ) {

                    }else {
                        if( username.equals("")) {
                            Toast.makeText(getContext(), "username is empty", Toast.LENGTH_SHORT).show();
                        }
                        else if( username.length()<5 ) {
                            Toast.makeText(getContext(), "username should have more than 5 characters", Toast.LENGTH_SHORT).show();
                        }
                        else if( !username.matches("^[a-zA-Z0-9_]*$") ){
                            Toast.makeText(getContext(),getString(R.string.validation_username_contain), Toast.LENGTH_SHORT).show();
                        }
                        else if (binding.textUsernameState.getVisibility() == View.VISIBLE
                            && binding.textUsernameState.getText().equals(getString(R.string.username_not_available))
                        )  {
                            Toast.makeText(getContext(),getString(R.string.username_not_available), Toast.LENGTH_SHORT).show();
                        }
                        else if (binding.textUsernameState.getVisibility() == View.VISIBLE
                                && binding.textUsernameState.getText().equals(getString(R.string.username_available))){
                                    // The screen closes as soon as the request is queued, without
                                    // waiting for the server; the view model changes the local
                                    // user only on success.
                                    viewModel.updateUsername(username);
                                    callback.close();
                        }

                    }
                    break;
                case 2:
                    String displayName = binding.usernameInput.getText().toString();
                    // Display name and caption follow the same shape: unchanged sends nothing,
                    // empty is refused, anything else is sent and the screen closes at once.
                    if( displayName.equals(viewModel.getUser().getDisplayName()) ) {

                    } else {
                        if( displayName.equals("") ) {
                            Toast.makeText(getContext(), "displayName is empty", Toast.LENGTH_SHORT).show();
                        } else {
                            viewModel.updateDisplayName(displayName);
                            callback.close();
                        }
                    }
                    break;
                case 3:
                    String caption = binding.usernameInput.getText().toString();
                    if( caption.equals(viewModel.getUser().getCaption()) ) {

                    } else {
                        if( caption.equals("") ) {
                            Toast.makeText(getContext(), "bio is empty", Toast.LENGTH_SHORT).show();
                        } else {
                            viewModel.updateCaption(caption);
                            callback.close();
                        }
                    }
                    break;
                case 4:
                    String instagram = binding.usernameInput.getText().toString();
                    // Social links are sent even when unchanged; only empty text is refused.
                    if( instagram.equals("") ) {
                        Toast.makeText(getContext(), "Instagram url is empty", Toast.LENGTH_SHORT).show();
                    } else {
                        // Save stays disabled and the spinner shown until the view model closes
                        // the screen on success or emits updateSuccess on failure, which
                        // re-enables the button.
                        binding.save.setEnabled(false);
                        viewModel.saveSocialLinks(instagram,"instagram",callback,getActivity());
                        binding.pgBar2.setVisibility(View.VISIBLE);
                        binding.save.setBackgroundResource(R.drawable.primary_button_container_disabled);
                    }
                    break;
                case 5:
                    String youtube = binding.usernameInput.getText().toString();
                    if( youtube.equals("") ) {
                        Toast.makeText(getContext(), "YouTube url is empty", Toast.LENGTH_SHORT).show();
                    } else {
                        binding.save.setEnabled(false);
                        viewModel.saveSocialLinks(youtube,"youtube",callback,getActivity());
                        binding.pgBar2.setVisibility(View.VISIBLE);
                        binding.save.setBackgroundResource(R.drawable.primary_button_container_disabled);
                    }
                    break;

                case 6:
                    String twitter = binding.usernameInput.getText().toString();
                    if( twitter.equals("") ) {
                        Toast.makeText(getContext(), "Twitter url is empty", Toast.LENGTH_SHORT).show();
                    } else {
                        binding.save.setEnabled(false);
                        // The platform string picks which of the three entries the view model
                        // replaces with this text.
                        viewModel.saveSocialLinks(twitter,"twitter",callback,getActivity());
                        binding.pgBar2.setVisibility(View.VISIBLE);
                        binding.save.setBackgroundResource(R.drawable.primary_button_container_disabled);
                    }
                    break;
            }

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // Read here, before onCreateView uses fieldType to fill the box and set the view model
        // type.
        if( getArguments() != null ) {
            fieldType = getArguments().getInt("type");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Relies on the base class having created binding and viewModel during this call, since
        // both are used right after it.
        super.onCreateView(inflater, container, savedInstanceState);

        binding.save.setOnClickListener(this);
        // Must come before any availability check, because getMaxLength depends on this type.
        viewModel.setType(fieldType);

        if( fieldType == 3 ) {
            binding.usernameInput.setMaxLines(3);
            // Caption is the only field that accepts multi-line input.
            binding.usernameInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
            binding.usernameInput.setText(viewModel.getUser().caption);
            // The counter starts at the length of the filled-in text.
            binding.textCounter.setText(String.format("%s", binding.usernameInput.length()));
            binding.usernameInput.setMaxLines(6);
        }
        if( fieldType == 1 ) {
            binding.usernameInput.setText(viewModel.getUser().username);
            binding.textCounter.setText(String.format("%s", binding.usernameInput.length()));
        }

        if( fieldType == 2 ) {
            binding.usernameInput.setText(viewModel.getUser().displayName);
            binding.textCounter.setText(String.format("%s", binding.usernameInput.length()));
        }

        if( fieldType == 4 ) {
            binding.usernameInput.setText(viewModel.getInstagramUrl());
            binding.textCounter.setText(String.format("%s", binding.usernameInput.length()));
        }

        if( fieldType == 5 ) {
            binding.usernameInput.setText(viewModel.getYoutubeUrl());
            binding.textCounter.setText(String.format("%s", binding.usernameInput.length()));
        }

        if( fieldType == 6 ) {
            binding.usernameInput.setText(viewModel.getTwitterUrl());
            binding.textCounter.setText(String.format("%s", binding.usernameInput.length()));
        }

        // Focus comes first so the implicit show toggle applies to this input.
        binding.usernameInput.requestFocus();
        showKeyboard();

        // Added after the box is filled, so the initial text neither clears the label nor
        // schedules a check.
        binding.usernameInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Update the TextView with the current length of the EditText
                int textLength = s.length();
                binding.textCounter.setText(String.format("%s", textLength));
                // Each keystroke cancels any queued check and hides the label, so a username Save
                // waits for a fresh answer.
                handler.removeCallbacks(usernameCheckTask);
                binding.textUsernameState.setVisibility(View.GONE);

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only usernames are checked, and empty text schedules nothing.
                if( s.length() > 0 && fieldType==1 ) {
                    // Invalid characters show the validation message and queue no check; a valid
                    // string stamps lastEditTime and queues the task.
                    if (!s.toString().matches("^[a-zA-Z0-9_]*$")) {
                        if(!s.toString().isEmpty()) {
                            binding.textUsernameState.setText(R.string.validation_username_contain);
                            binding.textUsernameState.setVisibility(View.VISIBLE);
                        }
                    } else{
                        lastEditTime = System.currentTimeMillis();
                        handler.postDelayed(usernameCheckTask, delayMillis);
                    }
                }
            }
        });


        // Fires from the view model's social-link failure path; true re-enables the Save button
        // disabled in onClick.
        viewModel.getUpdateSuccess().observe(getViewLifecycleOwner(), aBoolean -> {
            if(aBoolean) {
                binding.save.setEnabled(true);
            }
        });
        // false from the server means the name is free; the label text set here is what onClick
        // compares against.
        viewModel.getIsUsernameExists().observe(getViewLifecycleOwner(),aBoolean -> {
            if( !aBoolean ) {
                binding.textUsernameState.setText(R.string.username_available);
                binding.textUsernameState.setVisibility(View.VISIBLE);
                usernameAvailable = true;
            } else {
                binding.textUsernameState.setText(R.string.username_not_available);
                binding.textUsernameState.setVisibility(View.VISIBLE);
                usernameAvailable = false;
            }
        });
        // Closes the screen whenever the view model emits its finished event.
        viewModel.getFinishedEvent().observe(getViewLifecycleOwner(), aVoid -> {
            callback.close();
        });
        return binding.getRoot();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Sends the hide toggle only while showKeyboard's flag is still set.
        if(viewModel.isEditing())
            dismissKeyboard();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logs a screen view on every resume, including returns from the background.
        AnalyticsEvents.logScreenView("EditProfileInputFragment","EditProfileInputFragment");
    }
}

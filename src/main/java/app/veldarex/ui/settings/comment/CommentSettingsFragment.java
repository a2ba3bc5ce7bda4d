/*
 * Lets the user pick one of three privacy options for comments and reports the choice to a host
 * view. onCreate turns the incoming arguments into a PrivacyValue, and onCreateView uses it to
 * pre-check the matching radio. Listeners are attached only after that. Each radio's listener
 * builds a fresh result Bundle and passes it to the CollectionView given through setListener. That
 * Bundle holds the radio's label, the echoed WHO_CAN_VIEW_TYPE and a position from 1 to 3.
 */
package app.veldarex.ui.settings.comment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.veldarex.base.BaseViewModelFragment;
import app.veldarex.data.enums.PrivacyValue;
import app.veldarex.databinding.RadioGroupBinding;
import app.veldarex.ui.settings.SettingsViewModel;
import app.veldarex.util.analytics.AnalyticsEvents;
import app.veldarex.views.collection.CollectionListener;
import app.veldarex.views.collection.CollectionView;

import com.remush.R;

public class CommentSettingsFragment extends BaseViewModelFragment<SettingsViewModel, RadioGroupBinding> implements CollectionListener {

    /**
     * Set only by setListener and used by every radio listener, so setListener has to be called
     * before the user can check a radio.
     */
    private CollectionView callback;

    /**
     * Replaced by a new Bundle on each selection, so a Bundle already handed to the callback is
     * never changed afterwards.
     */
    private Bundle resultBundle;
    private PrivacyValue currentPrivacy;
    private String whoCanViewType;
    /**
     * Position read from the arguments: 0 means use the stored CURRENT_ACCESS_TYPE, 1 to 3 select
     * a fixed option, and any other value falls back to "Everyone".
     */
    private int position;

    @Override
    public void setListener(CollectionView callback) {
        this.callback = callback;
    }

    @Override
    public boolean onBackPressed(CollectionView view) {
        return false;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_settings_comment;
    }

    @Override
    public Class<SettingsViewModel> getViewModelClass() {
        return SettingsViewModel.class;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Only when arguments exist is the initial privacy derived. For example, POSITION 2 gives
        // "Friends", so onCreateView pre-checks the second radio. POSITION 0 with no
        // CURRENT_ACCESS_TYPE falls back to "Everyone".
        if(getArguments() != null) {
            whoCanViewType = requireArguments().getString("WHO_CAN_VIEW_TYPE");
            position = requireArguments().getInt("POSITION");

            switch (position) {
                case 0:
                    currentPrivacy = PrivacyValue.fromString(requireArguments().getString("CURRENT_ACCESS_TYPE", "Everyone"));
                    break;
                case 1:
                    currentPrivacy = PrivacyValue.fromString("Everyone");
                    break;
                case 2:
                    currentPrivacy = PrivacyValue.fromString("Friends");
                    break;
                case 3:
                    currentPrivacy = PrivacyValue.fromString("None");
                    break;
                default:
                    currentPrivacy = PrivacyValue.fromString("Everyone");
                    break;
            }
        }

    }

    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // Runs before any change listener is attached, so this programmatic check does not send a
        // result to the callback.
        switch (currentPrivacy) {
            case EVERYONE:
                binding.firstRadio.setChecked(true);
                break;
            case FRIENDS:
                binding.secondRadio.setChecked(true);
                break;
            case NONE:
                binding.thirdRadio.setChecked(true);
                break;
            default:
                break;
        }

        // Only a true isChecked acts. A radio being unchecked reports false and is ignored, so
        // each selection produces one Bundle.
        binding.firstRadio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked) {
                    resultBundle = new Bundle();
                    // ACCESS_TYPE carries the radio's visible label text rather than the enum, so
                    // the value sent depends on the layout's strings.
                    resultBundle.putString("ACCESS_TYPE", binding.firstRadio.getText().toString());
                    resultBundle.putString("WHO_CAN_VIEW_TYPE", whoCanViewType);
                    // The returned positions 1 to 3 match the fixed cases in onCreate. For
                    // example, choosing the second radio returns 2, which onCreate maps back to
                    // "Friends".
                    resultBundle.putInt("POSITION", 1);

                    callback.deliverResult(resultBundle);
                }
            }
        });

        binding.secondRadio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked) {
                    resultBundle = new Bundle();
                    resultBundle.putString("ACCESS_TYPE", binding.secondRadio.getText().toString());
                    resultBundle.putString("WHO_CAN_VIEW_TYPE", whoCanViewType);
                    resultBundle.putInt("POSITION", 2);

                    callback.deliverResult(resultBundle);
                }
            }
        });

        binding.thirdRadio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked) {
                    resultBundle = new Bundle();
                    resultBundle.putString("ACCESS_TYPE", binding.thirdRadio.getText().toString());
                    resultBundle.putString("WHO_CAN_VIEW_TYPE", whoCanViewType);
                    resultBundle.putInt("POSITION", 3);

                    callback.deliverResult(resultBundle);
                }
            }
        });

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logged on every resume, so each return to this screen is counted again.
        AnalyticsEvents.logScreenView("SettingsCommentFragment", "SettingsCommentFragment");
    }
}

/*
 * Activity that only hands the activity_edit_video layout id to BaseActivity.
 */
package sdk;

import com.remush.R;

import sdk.base.BaseActivity;

public class EditVideoActivity extends BaseActivity {


    public EditVideoActivity() {
        super(R.layout.activity_edit_video);
    }

}

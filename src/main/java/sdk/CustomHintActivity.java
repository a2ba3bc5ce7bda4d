/*
 * Plain activity that shows custom_hint_layout as its content and does nothing else.
 */
package sdk;

import android.app.Activity;
import android.os.Bundle;

import com.remush.R;

public class CustomHintActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.custom_hint_layout);
    }
}

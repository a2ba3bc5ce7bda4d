/*
 * Opens PreviewVideoActivity for ae_type 200 and checks that its title equals the name of
 * AeTemplate for that type. It then clicks Next and checks that the started intent targets
 * AEVideoActivity with the same ae_type. Finally it builds AEVideoActivity from that intent and
 * checks it does not finish during setup.
 */
package sdk.aftereffects;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.remush.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import sdk.AEVideoActivity;
import sdk.PreviewVideoActivity;

/** The AE template sample: the template preview leads on to the AE screen for the same type. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AeTemplateFlowTest {

    @Test
    public void nextOpensTheAeScreenForThePreviewedTemplate() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, PreviewVideoActivity.class);
        intent.putExtra("ae_type", 200);
        PreviewVideoActivity preview = Robolectric.buildActivity(PreviewVideoActivity.class, intent).setup().get();
        // The expected title comes from AeTemplate itself, so the test follows whatever name the
        // template gives type 200.
        assertEquals(new AeTemplate(app, 200).name,
                ((TextView) preview.findViewById(R.id.preview_title_tv)).getText().toString());

        preview.findViewById(R.id.next_btn).performClick();

        // Robolectric records the intent instead of launching it. getNextStartedActivity returns
        // null if Next started nothing.
        Intent next = shadowOf(preview).getNextStartedActivity();
        assertEquals(AEVideoActivity.class.getName(), next.getComponent().getClassName());
        // The -1 default separates a missing extra from a wrong value.
        assertEquals(200, next.getIntExtra("ae_type", -1));
        AEVideoActivity ae = Robolectric.buildActivity(AEVideoActivity.class, next).setup().get();
        // A screen that does not finish during setup has accepted the type it was given.
        assertFalse(ae.isFinishing());
    }
}

/*
 * Checks under Robolectric that the app's package name and its app_name string resolve through
 * com.remush.R. It also checks that two drawable ids, written as raw integers, still resolve to
 * resources.
 */
package com.remush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppResourcesTest {
    @Test
    public void readsTheAppsResourcesThroughComRemushR() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("com.remush", context.getPackageName());
        assertEquals("Remush", context.getString(R.string.app_name));
    }

    @Test
    public void drawableIdsFixedInPublicXmlKeepTheirValues() {
        Context context = RuntimeEnvironment.getApplication();
        // public.xml fixes the ids that SocialProfiles.getIcon() and the grid toggles held as numbers
        assertEquals("twitter_coloured", context.getResources().getResourceEntryName(2131233696));
        // getDrawable also throws for an id that does not exist, so this fails if the second
        // pinned id moves.
        assertNotNull(context.getDrawable(2131232915));
    }
}

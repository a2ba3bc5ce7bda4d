package com.remush;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BuildBaseTest {
    @Test
    public void readsTheAppsResourcesThroughComRemushR() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("com.remush", context.getPackageName());
        assertEquals("Remush", context.getString(R.string.app_name));
    }
}

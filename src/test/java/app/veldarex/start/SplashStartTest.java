/*
 * Runs with the application class from the manifest, since there is no @Config override. The
 * instance Robolectric creates must therefore be App, the same object App.getInstance returns,
 * with an Android injector and a WorkManager configuration using VeldarexWorkerFactory. The
 * backend server is started once for the class and stopped afterwards, so SplashActivity can reach
 * it while its view model is checked.
 */
package app.veldarex.start;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.veldarex.App;
import app.veldarex.SplashActivity;
import app.veldarex.di.VeldarexWorkerFactory;
import app.veldarex.viewmodel.SessionViewModel;
import backend.BackendServer;

/**
 * Launch: the manifest's App builds the generated Dagger component and injects itself
 * (WorkManager gets VeldarexWorkerFactory), and the launcher SplashActivity starts with its
 * session view model made by the injected view-model factory.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashStartTest {

    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        // There is one server for all tests in the class. stopBackend checks for null because
        // start may throw before the field is set.
        backend = BackendServer.start();
    }

    @AfterClass
    public static void stopBackend() {
        if (backend != null) {
            backend.stop();
        }
    }

    @Test
    public void appInjectsItselfAndSplashStarts() {
        Application application = RuntimeEnvironment.getApplication();
        assertTrue(application instanceof App);
        App app = (App) application;
        assertSame(app, App.getInstance());
        assertNotNull(app.androidInjector());
        assertTrue(app.getWorkManagerConfiguration().getWorkerFactory() instanceof VeldarexWorkerFactory);

        // setup() runs create, start, post-create, resume and visible, so the view model field is
        // set by the time it is read.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertTrue(splash.viewModel instanceof SessionViewModel);
    }
}

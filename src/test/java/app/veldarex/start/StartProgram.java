/*
 * Walks the app's start-up path screen by screen and prints each screen's view tree. run() finds
 * the launcher activity through the package manager, falling back to SplashActivity. For at most
 * four steps it builds the activity, presses choose_btn when present, waits through
 * waitForNextScreen for the next started intent and follows it. When nothing further starts,
 * printTabs shows every bottom-navigation tab. java.vm.name is set before the backend starts, and
 * the two print methods recurse into visible children.
 */
package app.veldarex.start;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import backend.BackendServer;
import com.remush.R;

/**
 * Starts the program under Robolectric: the backend stand-in on loopback, the real App named in
 * the manifest, the launcher SplashActivity, and each screen it leads to (the language choice or
 * MainActivity with its tabs; the language step is passed by its choose button), printing what every screen shows: the ids and texts of the views in
 * its tree. Not a test of its own (surefire does not pick it up by name); run it with
 * {@code mvn -B test -Dtest=StartProgram -Dsurefire.failIfNoSpecifiedTests=false}.
 */
@RunWith(RobolectricTestRunner.class)
public class StartProgram {
    /** How long one screen may take to lead to the next (network round trips on loopback). */
    private static final long SCREEN_TIMEOUT_MS = 20000L;

    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        // Retrofit hands its callbacks to the main thread on Android, which it tells by this name.
        System.setProperty("java.vm.name", "Dalvik");
        backend = BackendServer.start();
    }

    @AfterClass
    public static void stopBackend() {
        if (backend != null) {
            backend.stop();
        }
    }

    @Test
    public void run() throws Exception {
        // getLaunchIntentForPackage returns null when the package has no launcher activity, hence
        // the fallback class name.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.remush");
        Class<? extends Activity> screen = launch != null && launch.getComponent() != null
                ? activityClass(launch.getComponent().getClassName())
                : activityClass("app.veldarex.SplashActivity");
        // Only the first screen gets a bare ACTION_MAIN intent. Later steps reuse the intent the
        // previous screen started, so its extras reach the next one.
        Intent intent = new Intent(Intent.ACTION_MAIN);
        // The step limit bounds the walk, so screens that keep starting one another cannot loop
        // forever.
        for (int step = 0; step < 4 && screen != null; step++) {
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen, intent).setup();
            Activity activity = controller.get();
            View choose = activity.findViewById(R.id.choose_btn);
            Intent next;
            if (choose != null) {
                // the language step: keep the language shown and go on, as FromStart does
                print(activity);
                System.out.println("(click #choose_btn)");
                choose.performClick();
                next = waitForNextScreen(activity);
            } else {
                // Other screens are printed only after the wait, so data fetched during it already
                // shows in the tree.
                next = waitForNextScreen(activity);
                print(activity);
            }
            // No next intent, or one without a component, means this is the last screen, and its
            // tabs are printed before the walk stops.
            if (next == null || next.getComponent() == null) {
                printTabs(activity);
                break;
            }
            System.out.println("-> " + next.getComponent().getClassName());
            screen = activityClass(next.getComponent().getClassName());
            intent = next;
        }
        assertNotNull(screen);
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(String name) throws ClassNotFoundException {
        // The cast is unchecked. An unknown name throws ClassNotFoundException here, but a class
        // that is not an Activity fails only when Robolectric builds it.
        return (Class<? extends Activity>) Class.forName(name);
    }

    /** Runs the main looper until the activity starts another screen or the time is up. */
    private static Intent waitForNextScreen(Activity activity) throws InterruptedException {
        // The deadline is wall-clock time. Each round idles the main looper, then sleeps 100 ms so
        // background replies can arrive, which gives about 200 rounds within 20000 ms.
        long deadline = System.currentTimeMillis() + SCREEN_TIMEOUT_MS;
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            // A finishing activity that started nothing ends the wait early with null, the same
            // result as a timeout.
            if (activity.isFinishing()) {
                return null;
            }
            Thread.sleep(100L);
        }
        return null;
    }

    /** Selects each item of the screen's bottom navigation in turn and prints the screen again. */
    private static void printTabs(Activity activity) {
        BottomNavigationView navigation = find(activity.getWindow().getDecorView(), BottomNavigationView.class);
        if (navigation == null) {
            return;
        }
        Menu menu = navigation.getMenu();
        for (int i = 0; i < menu.size(); i++) {
            System.out.println("== tab " + menu.getItem(i).getTitle());
            // Selecting the item acts like a user's choice, so the activity swaps fragments.
            // Idling the looper lets that transaction run before printing.
            navigation.setSelectedItemId(menu.getItem(i).getItemId());
            shadowOf(Looper.getMainLooper()).idle();
            print(activity);
        }
    }

    /**
     * Depth-first: the view itself is tested before its children, and the first match in child
     * order is returned, or null.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void print(Activity activity) {
        System.out.println("== screen " + activity.getClass().getName()
                + (activity.isFinishing() ? " (finishing)" : ""));
        // Printing starts at android.R.id.content, the activity's own layout, leaving out the
        // window decor.
        print(activity.findViewById(android.R.id.content), "  ");
    }

    private static void print(View view, String indent) {
        // GONE views and their whole subtrees are skipped, while INVISIBLE ones are still printed.
        if (view == null || view.getVisibility() == View.GONE) {
            return;
        }
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            // getResourceEntryName throws Resources.NotFoundException, a RuntimeException, for ids
            // that are not resources, such as those from View.generateViewId, so the raw number is
            // printed instead.
            try {
                line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException e) {
                line.append(" #").append(view.getId());
            }
        }
        // Empty texts are left out. For example, a TextView with id title showing Hi at depth one
        // prints as two spaces, then TextView #title "Hi".
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            line.append(" \"").append(((TextView) view).getText()).append('"');
        }
        System.out.println(line);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}

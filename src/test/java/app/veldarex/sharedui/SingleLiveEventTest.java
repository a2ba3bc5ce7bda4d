package app.veldarex.sharedui;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.Observer;

import app.veldarex.base.SingleLiveEvent;
import app.veldarex.base.StringLiveEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SingleLiveEventTest {
    private static LifecycleOwner resumedOwner() {
        final LifecycleRegistry[] holder = new LifecycleRegistry[1];
        LifecycleOwner owner = () -> holder[0];
        holder[0] = new LifecycleRegistry(owner);
        holder[0].handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        return owner;
    }

    @Test
    public void aValueIsDeliveredOnceAndNotAgainToALaterObserver() {
        StringLiveEvent event = new StringLiveEvent();
        List<String> first = new ArrayList<>();
        List<String> second = new ArrayList<>();
        event.observe(resumedOwner(), (Observer<String>) first::add);
        event.setValue("saved");
        // A second screen (e.g. after rotation) subscribing later does not see the old event.
        event.observe(resumedOwner(), (Observer<String>) second::add);
        assertEquals(List.of("saved"), first);
        assertEquals(0, second.size());
        event.setValue("again");
        assertEquals(List.of("saved", "again"), first);
    }

    @Test
    public void emitNullFiresAVoidEvent() {
        SingleLiveEvent<Void> tokenExpired = new SingleLiveEvent<>();
        int[] calls = {0};
        tokenExpired.observe(resumedOwner(), v -> calls[0]++);
        tokenExpired.emitNull();
        assertEquals(1, calls[0]);
    }
}

/*
 * Builds a MusicViewModel directly through its generated factory, using the base class's data,
 * prefs and app, and runs real searches against the backend. A query with no hits must leave the
 * list empty with an empty-view title that quotes the query. The first hit for "Sunny" must keep
 * its id after being written to and read back from a Parcel.
 */
package app.veldarex.ui.music;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import app.veldarex.data.models.ModelAudio;
import app.veldarex.ui.BackendJobs;
import app.veldarex.util.dispatch.AppExecutors;
import app.veldarex.viewmodel.EmptyViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Pick a sound: a search without hits ends the list with its message; a found sound survives a parcel. */
@RunWith(RobolectricTestRunner.class)
public class MusicJobTest extends BackendJobs {

    private MusicViewModel sounds(String query) {
        MusicViewModel sounds = MusicViewModel_Factory.newMusicViewModel(() -> data, () -> new EmptyViewModel(app),
                () -> prefs, AppExecutors::new);
        sounds.setFragmentTag("SoundsFragment");
        sounds.setQuery(query);
        // The query and scroll listener are set before refreshWithShimmer starts the load, so the
        // request uses this query.
        sounds.initScrollListener();
        sounds.refreshWithShimmer(false);
        return sounds;
    }

    @Test
    public void aSearchWithoutHitsEndsTheList() throws Exception {
        MusicViewModel sounds = sounds("no such sound");
        // An empty list alone would hold before the answer arrives too, so completion is taken as
        // loading false together with a FALSE shimmer event.
        await("empty page answered", () -> !sounds.getLoading().get() && Boolean.FALSE.equals(sounds.getShimmerEvent().getValue()));
        assertTrue(sounds.getItems().isEmpty());
        assertTrue(sounds.getEmptyViewModel().getTitle().get().contains("no such sound"));
    }

    @Test
    public void aFoundSoundComesBackFromAParcelAsASound() throws Exception {
        MusicViewModel sounds = sounds("Sunny");
        await("sounds answered", () -> !sounds.getItems().isEmpty());
        ModelAudio sound = sounds.getItems().get(0);
        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(sound, 0);
        // Rewinding to 0 makes the read start at the parcelable just written; the parcel is
        // recycled only after the object has been read back.
        parcel.setDataPosition(0);
        ModelAudio back = parcel.readParcelable(ModelAudio.class.getClassLoader());
        parcel.recycle();
        assertEquals(sound.getId(), back.getId());
    }
}

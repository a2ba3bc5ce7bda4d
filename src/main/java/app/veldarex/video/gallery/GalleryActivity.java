/*
 * Hosts one gallery screen chosen by the "ARG_TYPE" intent extra, adding the matching list
 * fragment and setting the title and search hint for it. Search submissions and taps on the bar's
 * buttons are not handled here; they are forwarded to a ViewLoadListener that the hosted fragment
 * registers through setListener. Those forwards therefore depend on the fragment having registered
 * first. The search event carries the activity's type so a listener can ignore searches meant for
 * another gallery.
 */
package app.veldarex.video.gallery;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.SearchView;

import app.veldarex.base.InjectableActivity;
import app.veldarex.callbacks.ViewLoadListener;
import app.veldarex.data.enums.Category;
import app.veldarex.data.enums.LoadActivityType;
import app.veldarex.databinding.SearchBarBinding;
import app.veldarex.util.IntentNavigator;
import app.veldarex.viewmodel.ThemeViewModel;

import com.remush.R;

import javax.inject.Inject;

public class GalleryActivity extends InjectableActivity<SearchBarBinding>
    implements View.OnClickListener, SearchView.OnQueryTextListener {
    @Inject
    ThemeViewModel viewModelFactory;
    LoadActivityType activityType;

    /**
     * Receives search submissions and button taps; the hosted fragment sets it from its own
     * onCreate, not this activity.
     */
    ViewLoadListener listener;

    public void setListener(ViewLoadListener listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_gallery;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setSupportActionBar(binding.toolbar);
        // Clears the action bar title so that only the layout's own title view shows text.
        getSupportActionBar().setTitle(null);
        activityType = (LoadActivityType) getIntent().getSerializableExtra("ARG_TYPE");

        binding.searchView.setOnQueryTextListener(this);

        switch (activityType) {
            // The sticker gallery keeps the layout's default title and search hint.
            case STICKERS_GALLERY:
                IntentNavigator.addFragment(this, AllMediaFragment.newInstance(), "GalleryFragment");
                break;

            case FRAMES_GALLERY:
                binding.title.setText("Add effect from remush gallery");
                binding.searchView.setQueryHint("Search frames");
                IntentNavigator.addFragment(this, GalleryFramesFragment.newInstance(), GalleryFramesFragment.logTag);
                break;

            case EFFECTS_GALLERY:
                binding.title.setText("Add effect from remush gallery");
                binding.searchView.setQueryHint("Search effects");
                // The category extra from this activity's intent is passed on unchanged to the
                // effects fragment, which reads it back from its arguments.
                IntentNavigator.addFragment(this,
                        GalleryEffectsFragment.newInstance(
                                (Category) getIntent().getSerializableExtra("ARG_CATEGORY")),
                        GalleryEffectsFragment.TAG);
                break;

            case SWIPEEFFECTS_GALLERY:
                binding.title.setText("Add Swipe effect from remush gallery");
                binding.searchView.setQueryHint("Search swipe effects");
                IntentNavigator.addFragment(this, SwipeEffectsFragment.newInstance(), SwipeEffectsFragment.logTag);
                break;

        }
        // All four bar buttons share onClick, which forwards the tapped view to the listener.
        binding.backButton.setOnClickListener(this);
        binding.micButton.setOnClickListener(this);
        binding.actionButton.setOnClickListener(this);
        binding.clearButton.setOnClickListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Finishes on the toolbar's up arrow; super is still called, so the base class sees
            // the selection too.
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Closes the screen outright instead of taking the default back handling.
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        listener.onViewAttached(v);

        // Collapses the app bar after every forwarded tap.
        binding.appBar.setExpanded(false);
    }

    // Called when a query is submitted: forwards it to the attached fragment.
    @Override
    public boolean onQueryTextSubmit(String query) {
        System.out.println("query::" + query);
        // The query is passed on as typed, including an empty string.
        listener.onActivityLoad(activityType, query);

        // Returning false lets the SearchView also run its default submit action.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Text changes are ignored; only a submit starts a search.
        return false;
    }
}

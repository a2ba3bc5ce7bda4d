/*
 * Search screen for AE templates. It opens with AeCategoriesFragment. The first submitted query
 * adds a SearchTemplatesFragment under the tag "AeTemplatesFragmentSearch", and later submissions
 * find that fragment by tag and pass it the new query. Text changes before submission are ignored.
 */
package app.veldarex.ui.studio.aeTemplates;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.SearchView;

import app.veldarex.base.InjectableViewModelActivity;
import app.veldarex.callbacks.ItemActionListener;
import app.veldarex.databinding.ActivitySearchAeTemplatesBinding;
import app.veldarex.ui.studio.TagPagerAdapter;
import app.veldarex.util.IntentNavigator;
import app.veldarex.util.analytics.AnalyticsEvents;

import com.remush.R;

import javax.inject.Inject;

public class AeTemplatesSearchActivity extends InjectableViewModelActivity<AeTemplatesViewModel, ActivitySearchAeTemplatesBinding>
        implements
        View.OnClickListener,
        ItemActionListener,
        SearchView.OnQueryTextListener {

    @Inject
    MediaPlayer mediaPlayer;
    /**
     * Decides whether a submit creates the results fragment or updates the existing one.
     */
    boolean firstQuery = true;

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Only submissions after the first are logged to analytics; the first one just adds the
        // fragment with its query.
        if (firstQuery) {
            IntentNavigator.addFragment(this, SearchTemplatesFragment.newInstance(query),
                    "AeTemplatesFragmentSearch");
            firstQuery = false;
        } else {
            AnalyticsEvents.logTemplateSearch("AeTemplatesSearchActivity", query);
            SearchTemplatesFragment templatesFragment = (SearchTemplatesFragment)
                    getSupportFragmentManager().findFragmentByTag("AeTemplatesFragmentSearch");
            // If no fragment is found under the tag, the query is dropped.
            if (templatesFragment != null) {
                templatesFragment.setQuery(query);

            }
        }
        // Returning false leaves the SearchView to perform its default submit handling.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        return false;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_search_ae_templates;
    }

    @Override
    public Class<AeTemplatesViewModel> getViewModel() {
        return AeTemplatesViewModel.class;
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }

    @Override
    public void onItemAction(Object item, int pos, int type) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Non-focusable until the user interacts with it, so the keyboard does not open when the
        // screen appears.
        binding.searchView.setFocusable(false);

        TagPagerAdapter tagPagerAdapter = new TagPagerAdapter(getSupportFragmentManager(),
                this);

        binding.searchView.setHint(getString(R.string.search_for_templates));
        binding.searchView.setOnQueryTextListener(this);
        // The cover image acts as a back button through onBackPressed.
        binding.coverImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AeTemplatesSearchActivity.this.onBackPressed();
            }
        });

        // Categories are the initial content; the first query adds the results fragment through
        // the same IntentNavigator call.
        IntentNavigator.addFragment(this, AeCategoriesFragment.newInstance(),
                "AeCategoriesFragment");

    }
}

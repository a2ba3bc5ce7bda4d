/*
 * Hosts the AE template home screen. onCreate adds AeTemplatesMainFragment through
 * IntentNavigator, a tap on the non-focusable search input opens AeTemplatesSearchActivity, and
 * the cover image acts as a back button. Back either re-adds the main fragment or leaves,
 * depending on searchActive.
 */
package app.veldarex.ui.studio.aeTemplates;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;

import app.veldarex.base.InjectableViewModelActivity;
import app.veldarex.callbacks.ItemActionListener;
import app.veldarex.databinding.CollapsingHeaderBinding;
import app.veldarex.ui.studio.TagPagerAdapter;
import app.veldarex.ui.studio.TemplateListViewModel;
import app.veldarex.util.IntentNavigator;
import app.veldarex.util.analytics.AnalyticsEvents;

import com.remush.R;

import javax.inject.Inject;

public class AeTemplatesMainActivity extends InjectableViewModelActivity<TemplateListViewModel, CollapsingHeaderBinding>
        implements
        View.OnClickListener,
        ItemActionListener {

    @Inject
    MediaPlayer mediaPlayer;
    /**
     * When true, back re-adds the main fragment instead of leaving; the shown code only ever
     * assigns it false.
     */
    boolean searchActive = false;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_main_ae_templates;
    }

    @Override
    public Class<TemplateListViewModel> getViewModel() {
        return TemplateListViewModel.class;
    }

    @Override
    public void onBackPressed() {
        // Re-adds the main fragment under the same tag and clears the flag, so the next back press
        // leaves the activity.
        if (searchActive) {
            IntentNavigator.addFragment(this, AeTemplatesMainFragment.newInstance(),
                    "AETemplatesMainFragment");
            searchActive = false;
        } else {
            super.onBackPressed();
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.search_view: {
                // Logs the tap before opening the separate search activity.
                AnalyticsEvents.logLocationEvent("AETemplatesMainActivity", "template_search_click");
                startActivity(new Intent(this, AeTemplatesSearchActivity.class));
                break;
            }
        }
    }

    @Override
    public void onItemAction(Object item, int pos, int type) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Non-focusable, so a tap reaches the click listener rather than opening text entry.
        binding.searchInput.setFocusable(false);
        TagPagerAdapter tagPagerAdapter = new TagPagerAdapter(getSupportFragmentManager(),
                AeTemplatesMainActivity.this);

        binding.searchInput.setHint(getString(R.string.search_for_templates));
        binding.searchInput.setOnClickListener(this);
        // Routes through onBackPressed so the cover image follows the same searchActive rule as
        // the system back key.
        binding.coverImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AeTemplatesMainActivity.this.onBackPressed();
            }
        });

        // The main fragment is added on every creation under the tag "AETemplatesMainFragment",
        // the same tag onBackPressed uses.
        IntentNavigator.addFragment(this, AeTemplatesMainFragment.newInstance(),
                "AETemplatesMainFragment");

    }
}

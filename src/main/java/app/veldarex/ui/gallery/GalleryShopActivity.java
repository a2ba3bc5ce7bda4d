/*
 * Hosts one gallery section, chosen by the LoadActivityType in the launching intent's ARG_TYPE
 * extra. onCreate finishes at once when that extra is absent. Otherwise showGallery sets the
 * toolbar title, adds the matching fragment under a fixed tag and logs a screen view under that
 * same tag. The toolbar's navigation button acts as back.
 */
package app.veldarex.ui.gallery;

import android.os.Bundle;
import android.view.View;

import app.veldarex.base.BaseViewModelFragment;
import app.veldarex.base.InjectableActivity;
import app.veldarex.data.enums.Category;
import app.veldarex.data.enums.LoadActivityType;
import app.veldarex.databinding.ActivityGalleryShopBinding;
import app.veldarex.ui.gallery.effects.EffectsFragment;
import app.veldarex.ui.gallery.frames.FramesFragment;
import app.veldarex.ui.gallery.gifs.GifsFragment;
import app.veldarex.ui.gallery.stickers.StickersFragment;
import app.veldarex.ui.gallery.swipeeffects.SwipeEffectsFragment;
import app.veldarex.util.IntentNavigator;
import app.veldarex.util.analytics.AnalyticsEvents;

import com.remush.R;

public class GalleryShopActivity extends InjectableActivity<ActivityGalleryShopBinding> implements View.OnClickListener {

    /**
     * Set in onCreate from the ARG_TYPE extra and handed to showGallery.
     */
    private LoadActivityType loadType;

    private void showGallery(LoadActivityType type) {
        String fragmentTag;
        BaseViewModelFragment fragment;
        // Each case sets the title, the tag and the fragment together. A type outside these five
        // returns before anything is added or logged, which leaves the activity without content.
        switch (type) {
            case SWIPEEFFECTS_GALLERY:
                binding.titleText.setText(getResources().getString(R.string.swipe_items_text));
                fragmentTag = "SWIPE_EFFECTS_COLLECTIONS_FRAGMENT";
                fragment = SwipeEffectsFragment.newInstance();
                break;
            case EFFECTS_GALLERY:
                // The ARG_CATEGORY extra is passed to EffectsFragment as it is, including null
                // when the intent lacks it.
                Category cat = (Category) getIntent().getSerializableExtra("ARG_CATEGORY");
                String txt = getResources().getString(R.string.title_effects);
                binding.titleText.setText(txt);
                fragmentTag = "EFFECTS_COLLECTIONS_FRAGMENT";
                fragment = EffectsFragment.newInstance(cat);
                break;
            case FRAMES_GALLERY:
                binding.titleText.setText(getResources().getString(R.string.frames));
                fragmentTag = "FRAMES_COLLECTIONS_FRAGMENT";
                fragment = FramesFragment.newInstance();
                break;
            case STICKERS_GALLERY:
                binding.titleText.setText(getResources().getString(R.string.stickers));
                fragmentTag = "STICKERS_COLLECTIONS_FRAGMENT";
                fragment = StickersFragment.newInstance();
                break;
            case GIFS_GALLERY:
                binding.titleText.setText(getResources().getString(R.string.gifs));
                fragmentTag = "GIFS_COLLECTIONS_FRAGMENT";
                fragment = GifsFragment.newInstance();
                break;
            default:
                return;
        }
        // Reached only after a case has assigned both fragment and fragmentTag. The same tag is
        // passed twice to logScreenView.
        IntentNavigator.addFragment(GalleryShopActivity.this, fragment, fragmentTag);
        AnalyticsEvents.logScreenView(fragmentTag, fragmentTag);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_gallery_shop;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The extra is checked before the cast, so a missing type ends the activity instead of
        // reaching showGallery with null, where switching on a null enum would throw.
        if (getIntent().getSerializableExtra("ARG_TYPE") == null) {
            finish();
        } else {
            loadType = (LoadActivityType) getIntent().getSerializableExtra("ARG_TYPE");
            showGallery(loadType);
            // Navigation taps go through onBackPressed, so the toolbar arrow behaves like the
            // system back key.
            binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
        }
    }
}

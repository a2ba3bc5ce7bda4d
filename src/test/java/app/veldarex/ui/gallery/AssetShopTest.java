package app.veldarex.ui.gallery;

import static org.junit.Assert.assertNotNull;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

import app.veldarex.ui.studio.StudioStart;
import com.remush.R;

/** Job 6: a Studio banner opens the shop preview of its collection; a guest must sign in to unlock it. */
public class AssetShopTest extends StudioStart {
    @Test
    public void bannerPreviewAsksAGuestToSignInToUnlock() throws Exception {
        studioTab();
        RecyclerView banners = list(studio.getView());
        await("banners listed", () -> banners.getAdapter().getItemCount() > 0);
        banners.measure(0, 0);
        banners.layout(0, 0, 1080, 600);
        banners.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.card_view).performClick();
        idle();
        GalleryShopPreviewFragment preview = null;
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments())
            for (androidx.fragment.app.Fragment g : f.getChildFragmentManager().getFragments())
                if (g instanceof GalleryShopPreviewFragment) preview = (GalleryShopPreviewFragment) g;
        assertNotNull(preview);
        // a guest is asked to sign in before a collection is unlocked
        preview.getView().findViewById(R.id.ad_button).performClick();
        idle();
        android.app.Dialog login = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertNotNull(login.findViewById(R.id.login));
    }
}

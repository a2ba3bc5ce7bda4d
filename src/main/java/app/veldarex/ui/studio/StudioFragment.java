/*
 * Shows a horizontal, snapping list of collection banners from StudioViewModel and a row of
 * buttons that open studio tools. Tapping a banner with action 63 copies its fields into a
 * collection model matching its type and opens GalleryShopPreviewFragment as a sheet. The sheet's
 * result comes back through onResult, which marks the matching banners as purchased. All tool
 * buttons share one throttled listener that asks for storage, camera and audio permissions through
 * Dexter, initialises LanSoEditor, and then starts an activity chosen by the view id. onCreate
 * starts data loading on a separate thread, and onCreateView wires the adapter, paging listener,
 * snap helper and shimmer observer.
 */
package app.veldarex.ui.studio;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.veldarex.base.BaseViewModelFragment;
import app.veldarex.callbacks.ThrottledClickListener;
import app.veldarex.data.models.CollectionBanners;
import app.veldarex.data.models.EffectsCollection;
import app.veldarex.data.models.FramesCollection;
import app.veldarex.data.models.StickersCollection;
import app.veldarex.data.models.SwipeEffectsCollection;
import app.veldarex.databinding.StudioBinding;
import app.veldarex.ui.CustomizedMatisseGallery;
import app.veldarex.ui.gallery.GalleryShopPreviewFragment;
import app.veldarex.ui.studio.aeTemplates.AeTemplatesMainActivity;
import app.veldarex.ui.studio.gallery.StudioGalleryActivity;
import app.veldarex.util.AppUtils;
import app.veldarex.util.FileDownloader;
import app.veldarex.util.analytics.AnalyticsEvents;
import app.veldarex.views.dialog.ActionDialogFragment;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.lansosdk.videoeditor.LanSoEditor;
import com.remush.R;

import java.util.List;

public class StudioFragment extends BaseViewModelFragment<StudioViewModel, StudioBinding> implements ActionDialogFragment.SheetCallback {
    /**
     * Static, so it is shared by every instance; it is set just before the preview sheet is shown.
     */
    public static String galleryTag;

    public static StudioFragment newInstance() {
        return new StudioFragment();
    }

    /**
     * A missing collectionId reads as 0 and changes nothing. A banner counts as matching only when
     * both its id and its hash equal the returned values. Both the list items and the top banners
     * are checked, because the same collection may appear in either or both. The objects are
     * updated in place.
     */
    @Override
    public void onResult(Bundle data) {
        int collectionId = data.getInt("collectionId", 0);
        String collectionSlug = data.getString("hash");
        if (collectionId != 0) {
            List<CollectionBanners> items = viewModel.getItems();
            List<CollectionBanners> topBanners = viewModel.getBanners();
            for (CollectionBanners item : items)
                if (item.getId() == collectionId && item.getHash().equals(collectionSlug))
                    item.setIsPurchased(true);
            for (CollectionBanners item : topBanners)
                if (item.getId() == collectionId && item.getHash().equals(collectionSlug))
                    item.setIsPurchased(true);
        }
    }

    /**
     * The item must be a CollectionBanners, or the cast throws. Only action 63 opens the sheet,
     * and other actions get just the superclass handling. A type matching no case leaves the
     * bundle empty, but the sheet is still shown, and a null type makes the string switch throw.
     */
    @Override
    public void onItemAction(Object item, int position, int action) {
        super.onItemAction(item, position, action);
        CollectionBanners currentItem = (CollectionBanners) item;
        String type = currentItem.getType();
        if (action == 63) {
            AnalyticsEvents.logScreenView("StudioFragment", "material_click");
            Bundle bundle = new Bundle();
            // Each case copies the same eleven banner fields into its own collection class and
            // tags the bundle with a GalleryType, so the sheet can tell which kind of collection
            // it received.
            switch (type) {
                case "stickersCollection": {
                    StickersCollection stickerCollection = new StickersCollection();
                    stickerCollection.setBanner(currentItem.getBanner());
                    stickerCollection.setId(currentItem.getId());
                    stickerCollection.setIsPurchased(currentItem.getIsPurchased());
                    stickerCollection.setCredits(currentItem.getCredits());
                    stickerCollection.setPreviews(currentItem.getPreviews());
                    stickerCollection.setHash(currentItem.getHash());
                    stickerCollection.setSlug(currentItem.getSlug());
                    stickerCollection.setPrice(currentItem.getPrice());
                    stickerCollection.setName(currentItem.getName());
                    stickerCollection.setItemsCount(currentItem.getItemsCount());
                    bundle.putParcelable("collection", stickerCollection);
                    bundle.putString("GalleryType", "stickers");
                }
                break;
                // Both type strings map to an EffectsCollection with GalleryType "effects".
                case "effectsCollection":
                case "singleShot": {
                    EffectsCollection effectsCollection = new EffectsCollection();
                    effectsCollection.setBanner(currentItem.getBanner());
                    effectsCollection.setId(currentItem.getId());
                    effectsCollection.setIsPurchased(currentItem.getIsPurchased());
                    effectsCollection.setCredits(currentItem.getCredits());
                    effectsCollection.setPreviews(currentItem.getPreviews());
                    effectsCollection.setHash(currentItem.getHash());
                    effectsCollection.setSlug(currentItem.getSlug());
                    effectsCollection.setPrice(currentItem.getPrice());
                    effectsCollection.setName(currentItem.getName());
                    effectsCollection.setItemsCount(currentItem.getItemsCount());
                    bundle.putParcelable("collection", effectsCollection);
                    bundle.putString("GalleryType", "effects");
                }
                break;
                case "framesCollection": {
                    FramesCollection framesCollection = new FramesCollection();
                    framesCollection.setBanner(currentItem.getBanner());
                    framesCollection.setId(currentItem.getId());
                    framesCollection.setIsPurchased(currentItem.getIsPurchased());
                    framesCollection.setCredits(currentItem.getCredits());
                    framesCollection.setPreviews(currentItem.getPreviews());
                    framesCollection.setHash(currentItem.getHash());
                    framesCollection.setSlug(currentItem.getSlug());
                    framesCollection.setPrice(currentItem.getPrice());
                    framesCollection.setName(currentItem.getName());
                    framesCollection.setItemsCount(currentItem.getItemsCount());
                    bundle.putParcelable("collection", framesCollection);
                    bundle.putString("GalleryType", "frames");
                }
                break;
                case "swipeEffectsCollection": {
                    SwipeEffectsCollection swipeEffectsCollection = new SwipeEffectsCollection();
                    swipeEffectsCollection.setBanner(currentItem.getBanner());
                    swipeEffectsCollection.setId(currentItem.getId());
                    swipeEffectsCollection.setIsPurchased(currentItem.getIsPurchased());
                    swipeEffectsCollection.setCredits(currentItem.getCredits());
                    swipeEffectsCollection.setPreviews(currentItem.getPreviews());
                    swipeEffectsCollection.setHash(currentItem.getHash());
                    swipeEffectsCollection.setSlug(currentItem.getSlug());
                    swipeEffectsCollection.setPrice(currentItem.getPrice());
                    swipeEffectsCollection.setName(currentItem.getName());
                    swipeEffectsCollection.setItemsCount(currentItem.getItemsCount());
                    bundle.putParcelable("collection", swipeEffectsCollection);
                    bundle.putString("GalleryType", "swipeEffects");
                }
                break;
            }
            galleryTag = "GalleryShopPreviewFragment";
            // This fragment is passed as an argument and implements
            // ActionDialogFragment.SheetCallback, whose onResult method receives the sheet's
            // result.
            AppUtils.showConfiguredSheetDialog(GalleryShopPreviewFragment.class, bundle, "", getActivity(), null, this, true, false, true, true);
        }
    }

    /**
     * Built with the fragment, so the lambda captures this instance. Permissions are checked again
     * on every throttled click, and an activity starts only after all four are granted.
     */
    ThrottledClickListener clickListener = new ThrottledClickListener() {
        @Override
        public void onThrottledClick(View view) {
            Dexter.withContext(getActivity())
                    .withPermissions(
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.CAMERA,
                            Manifest.permission.RECORD_AUDIO
                    ).withListener(new MultiplePermissionsListener() {
                @Override
                public void onPermissionsChecked(MultiplePermissionsReport report) {
                    if (report.areAllPermissionsGranted()) {
                        // Runs before the id switch, so the SDK is initialised on every granted
                        // click, including clicks on views that fall to the default case.
                        LanSoEditor.initSDK(getContext(), "remush_LanSongSDK_android.key");
                        Intent intent;
                        switch (view.getId()) {
                            case R.id.view_all:
                                AnalyticsEvents.logScreenView("StudioFragment", "materials_all_click");
                                intent = new Intent(getActivity(), StudioGalleryActivity.class);
                                break;
                            case R.id.ae_templates_btn:
                                AnalyticsEvents.logScreenView("StudioFragment", "ae_templates_click");
                                intent = new Intent(getActivity(), AeTemplatesMainActivity.class);
                                break;
                            case R.id.split_merge_btn:
                                AnalyticsEvents.logScreenView("StudioFragment", "split_and_merge_click");
                                intent = new Intent(getActivity(), SplitAndMergeActivity.class);
                                break;
                            case R.id.faceswap_btn: {
                                AnalyticsEvents.logScreenView("StudioFragment", "faceswap_click");
                                intent = new Intent(getActivity(), FaceSwapVideosActivity.class);
                                // The extra tells FaceSwapVideosActivity which fragment type to
                                // open.
                                intent.putExtra("FRAGMENT_TYPE", "FACESWAP");
                            }
                            break;
                            case R.id.picture_editor: {
                                AnalyticsEvents.logScreenView("StudioFragment", "photo_editor_click");
                                intent = new Intent(getActivity(), CustomizedMatisseGallery.class);
                                // Opens the gallery in image mode with PHOTOLOOP_VIDEO set and
                                // ITEMS_COUNT set to 5.
                                intent.putExtra("MIMETYPE_TO_SHOW", "MIMETYPE_IMAGE");
                                intent.putExtra("PHOTOLOOP_VIDEO", true);
                                intent.putExtra("ITEMS_COUNT", 5);
                            }
                            break;
                            // An unknown view id returns without starting anything or showing a
                            // toast.
                            default:
                                return;
                        }
                        startActivity(intent);
                    } else {
                        Toast.makeText(getActivity(), "Please accept necessary permissions", Toast.LENGTH_SHORT).show();
                    }
                }

                // Continues the request without showing a rationale, so the system permission
                // prompt appears directly.
                @Override
                public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                    token.continuePermissionRequest();
                }
            }).check();
        }
    };

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_studio;
    }

    @Override
    public Class<StudioViewModel> getViewModelClass() {
        return StudioViewModel.class;
    }

    public StudioFragment() {
        // Required empty public constructor
    }

    /**
     * viewModel is used right after super.onCreate, so it must already be set once that call
     * returns.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel.init(getActivity());
        // loadData runs on a new thread each time onCreate runs, which keeps it off the main
        // thread. It may still be running when onCreateView calls refresh.
        new Thread(new Runnable() {
            @Override
            public void run() {
                viewModel.loadData();
            }
        }).start();
        // Uses the application context, so the downloader does not hold on to the activity.
        FileDownloader.init(getActivity().getApplicationContext());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // binding is used right after this call, so super.onCreateView must have inflated it.
        super.onCreateView(inflater, container, savedInstanceState);
        viewModel.initListener();
        viewModel.refresh();
        binding.recyclerView.setAdapter(new CollectionBannersAdapter(this, getActivity()));
        // The view model's listener drives paging of the banner list as it scrolls.
        binding.recyclerView.addOnScrollListener(viewModel.getListener());
        // Snaps the horizontal list so that one banner settles in place after each fling.
        new androidx.recyclerview.widget.LinearSnapHelper().attachToRecyclerView(binding.recyclerView);
        LinearLayoutManager lm = new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false);
        binding.recyclerView.setLayoutManager(lm);
        // All five buttons share the same listener, which picks the activity from the clicked
        // view's id.
        binding.faceswapBtn.setOnClickListener(clickListener);
        binding.splitMergeBtn.setOnClickListener(clickListener);
        binding.aeTemplatesBtn.setOnClickListener(clickListener);
        binding.pictureEditor.setOnClickListener(clickListener);
        binding.viewAll.setOnClickListener(clickListener);
        // Observed with the view lifecycle so updates stop once the view is destroyed. A true
        // value calls showShimmer() on the list and false calls hideShimmer(); a null value would throw when unboxed.
        viewModel.getShimmerEvent().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean)
                    binding.recyclerView.showShimmer();
                else
                    binding.recyclerView.hideShimmer();
            }
        });
        return binding.getRoot();
    }

}

/*
 * Shows a purchasable collection's previews as a vertical list headed by a name-and-count row, and
 * lets the user get the collection with credits, a rewarded video or a restore. The GalleryType
 * argument picks one of five collection kinds, and every helper below branches on that same
 * string, so onCreate must set it before anything else runs. Taps and ad callbacks ask the view
 * model for a transaction. The view model's LiveData results then drive one shared ProgressDialog,
 * a success toast and the delivery of the bought collection to the owning CollectionView. Login
 * and credit purchases run as separate activities whose results come back through onActivityResult
 * with request codes 98 and 99.
 */
package app.veldarex.ui.gallery;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.veldarex.App;
import app.veldarex.base.BaseViewModelFragment;
import app.veldarex.data.enums.GalleryPreviewType;
import app.veldarex.data.models.EffectsCollection;
import app.veldarex.data.models.FramesCollection;
import app.veldarex.data.models.GalleryPreviewItem;
import app.veldarex.data.models.StickersCollection;
import app.veldarex.data.models.SwipeEffectsCollection;
import app.veldarex.databinding.GalleryShopPreviewFragmentBinding;
import app.veldarex.repository.AppPreferences;
import app.veldarex.ui.credits.CreditsActivity;
import app.veldarex.ui.login.LoginActivity;
import app.veldarex.ui.studio.StudioFragment;
import app.veldarex.util.analytics.AnalyticsEvents;
import app.veldarex.views.collection.CollectionListener;
import app.veldarex.views.collection.CollectionView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.remush.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

/**
 * Throughout this class, viewModel.getCredits() is compared as the collection's cost and
 * getCreditCount() as the user's balance.
 */
public class GalleryShopPreviewFragment extends BaseViewModelFragment<GalleryViewModel, GalleryShopPreviewFragmentBinding>
        implements
        CollectionListener, RewardedVideoAdListener, View.OnClickListener{

    /**
     * Supplied through setListener. The close button and the delivery of a finished transaction
     * both use it, so it must be set before either happens.
     */
    private CollectionView collectionView;

    private String galleryType;
    private ArrayList<String> previewUrls;
    private RewardedVideoAd mRewardedVideoAd;
    /**
     * Set once a reward is earned, or once a zero-cost item is taken without an ad. While it is
     * true, closing an ad does not load another.
     */
    private boolean rewardGranted;
    private ProgressDialog progressDialog;
    /**
     * False after onCreate and true from onResume on. The credits observer only shows its progress
     * message while it is true.
     */
    private boolean loadInProgress;
    /**
     * Decides whether a zero-cost item plays the rewarded video and whether the ad card starts
     * hidden. onCreate sets it to false.
     */
    private boolean canShowAd;

    @Override
    public int getLayoutRes() {
        return R.layout.gallery_shop_preview_fragment;
    }

    @Override
    public Class<GalleryViewModel> getViewModelClass() {
        return GalleryViewModel.class;
    }

    @Override
    public void setListener(CollectionView collectionView) {
        this.collectionView=collectionView;
    }

    @Override
    public boolean onBackPressed(CollectionView collectionView) {
       return false;
    }

    /**
     * Filled by GalleryShopPreviewFragmentMembersInjector.
     */
    @Inject
    AppPreferences preferences;

    /**
     * Request 99 returns from the credits screen and 98 from login. The two checks are independent
     * of each other.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 99 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                // Falls back to the current balance when the extra is missing. With a cost of 10
                // and 12 credits returned, the transaction runs. With 7 returned, the buy dialog
                // opens again and asks for 3 more.
                int credits = data.getIntExtra("credits", viewModel.getCreditCount());
                viewModel.setCreditCount(credits);
                if (credits >= viewModel.getCredits()) {
                    viewModel.makeTransaction();
                } else {
                    showBuyCreditsDialog();
                }
            }
        }
        if (requestCode == 98 && resultCode == Activity.RESULT_OK) {
            App.setLoggingEnabled(true);
            viewModel.checkPurchase();
        }
    }

    /**
     * Each button maps to one view model action, and only ad_button branches.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.download_asset:
                viewModel.restore();

                break;

            case R.id.delete_asset:
                viewModel.markDeleted();
                break;

            case R.id.close:
                collectionView.dismiss();

                break;

            case R.id.ad_button:
                // A missing user type counts as anonymous, and anonymous users must log in before
                // any transaction.
                if (viewModel.getAppPref().getAuthentication().getUserType() == null || viewModel.getAppPref().getAuthentication().getUserType().equals("anonymous")) {
                    showLoginDialog();
                } else {
                    // With zero cost, the ad plays when it is allowed and loaded, and onRewarded
                    // starts the transaction. Otherwise the ad card is hidden, the reward is
                    // marked as granted and the code falls through to makeTransaction. With a
                    // nonzero cost of 5 and a balance of 3, the buy dialog opens and nothing else
                    // happens. With a balance of 5 or more, the transaction runs at once.
                    if (viewModel.getCredits() == 0) {
                        if (canShowAd && mRewardedVideoAd.isLoaded()) {
                            mRewardedVideoAd.show();
                            break;
                        } else {
                            binding.secondCardView.setVisibility(View.GONE);
                            rewardGranted = true;
                        }
                    } else if (viewModel.getCredits() > viewModel.getCreditCount()) {
                        showBuyCreditsDialog();
                        break;
                    }
                    viewModel.makeTransaction();
                }
                break;
        }
    }
    /**
     * Every call also reloads credits, so each onResume refreshes the balance.
     */
    private void setLoadInProgress(boolean state) {
        loadInProgress = state;
        viewModel.loadCredits();
    }

    private void setGalleryType(String galleryType) {
        viewModel.setCollectionKey(galleryType);
    }

    /**
     * One dialog is reused for every message, and it is made non-cancelable each time it is shown.
     */
    private void showProgress(String msg) {
        progressDialog.setMessage(msg);
        progressDialog.show();
        progressDialog.setCancelable(false);
    }

    /**
     * The same "collection" argument is read as the Parcelable type that matches galleryType. An
     * unrecognized type leaves the view model without a collection.
     */
    private void loadCollectionFromArguments() {
        if (galleryType.equals("effects")) {
            EffectsCollection effectsCollection = requireArguments().getParcelable("collection");
            viewModel.setEffectsCollection(effectsCollection);
        } else if (galleryType.equals("frames")) {
            FramesCollection framesCollection = requireArguments().getParcelable("collection");
            viewModel.setFramesCollection(framesCollection);
        } else if (galleryType.equals("stickers")) {
            StickersCollection stickersCollection = requireArguments().getParcelable("collection");
            viewModel.setStickersCollection(stickersCollection);
        } else if (galleryType.equals("swipeEffects")) {
            SwipeEffectsCollection swipeEffectsCollection = requireArguments().getParcelable("collection");
            viewModel.setSwipeEffectsCollection(swipeEffectsCollection);
        } else if (galleryType.equals("gifs")) {
            viewModel.setGifsCollection(requireArguments().getParcelable("collection"));
        }
    }

    /**
     * Only four kinds report a count, so for gifs or an unknown type the header shows 0.
     */
    private int getCollectionItemsCount() {
        int itemsCount = 0;
        if (galleryType.equals("effects")) {
            itemsCount = viewModel.getEffectsCollection().getItemsCount();
        } else if (galleryType.equals("frames")) {
            itemsCount = viewModel.getFramesCollection().getItemsCount();
        } else if (galleryType.equals("stickers")) {
            itemsCount = viewModel.getStickersCollection().getItemsCount();
        } else if (galleryType.equals("swipeEffects")) {
            itemsCount = viewModel.getSwipeEffectsCollection().getItemsCount();
        }
        return itemsCount;
    }

    /**
     * Returns an empty string for an unrecognized type.
     */
    private String getCollectionName() {
        String name = "";
        if (galleryType.equals("effects")) {
            name = viewModel.getEffectsCollection().getName();
        } else if (galleryType.equals("frames")) {
            name = viewModel.getFramesCollection().getName();
        } else if (galleryType.equals("stickers")) {
            name = viewModel.getStickersCollection().getName();
        } else if (galleryType.equals("swipeEffects")) {
            name = viewModel.getSwipeEffectsCollection().getName();
        } else if (galleryType.equals("gifs")) {
            name = viewModel.getGifsCollection().getName();
        }
        return name;
    }

    /**
     * Copies the preview array into a mutable list. Returns null for an unrecognized type, which
     * onCreateView checks before iterating.
     */
    private ArrayList<String> getPreviewUrls() {
        ArrayList<String>  previews = null;
        if (galleryType.equals("effects")) {
            previews = new ArrayList<String>(Arrays.asList(viewModel.getEffectsCollection().getPreviews()));
        } else if (galleryType.equals("frames")) {
            previews = new ArrayList<String>(Arrays.asList(viewModel.getFramesCollection().getPreviews()));
        } else if (galleryType.equals("stickers")) {
            previews = new ArrayList<String>(Arrays.asList(viewModel.getStickersCollection().getPreviews()));
        } else if (galleryType.equals("swipeEffects")) {
            previews = new ArrayList<String>(Arrays.asList(viewModel.getSwipeEffectsCollection().getPreviews()));
        } else if (galleryType.equals("gifs")) {
            previews = new ArrayList<String>(Arrays.asList(viewModel.getGifsCollection().getPreviews()));
        }
        return previews;
    }

    private void hideProgress() {
        progressDialog.dismiss();
    }

    /**
     * Order matters here. The ad listener is attached before any ad can load, and galleryType is
     * read before the collection key and the collection are set from it. setLoadInProgress(false)
     * also starts the first credits load.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(getActivity());
        mRewardedVideoAd.setRewardedVideoAdListener(this);
        progressDialog = new ProgressDialog(getActivity());
        galleryType = requireArguments().getString("GalleryType");
        setGalleryType(galleryType);
        loadCollectionFromArguments();
        setLoadInProgress(false);
        canShowAd = false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // The ad card's visibility is only adjusted for zero-cost items. For paid items the
        // layout's own setting stays.
        if (viewModel.getCredits() == 0) {
            if (canShowAd) {
                binding.secondCardView.setVisibility(View.GONE);
            } else {
                binding.secondCardView.setVisibility(View.VISIBLE);
            }
        }

        // Row 0 is always the collection header, and the previews follow in URL order.
        List<GalleryPreviewItem> items=new ArrayList<>();


        previewUrls=getPreviewUrls();

        // the first row shows the collection name and item count
        GalleryPreviewItem galleryPreviewItemCollection=new GalleryPreviewItem();
        galleryPreviewItemCollection.setViewType(GalleryPreviewAdapter.TYPE_COLLECTION);
        items.add(galleryPreviewItemCollection);


        if (previewUrls!=null && previewUrls.size()>0)
        for (int i = 0; i < previewUrls.size(); i++) {



            GalleryPreviewItem galleryPreviewItem=new GalleryPreviewItem();

            galleryPreviewItem.setViewType(GalleryPreviewAdapter.TYPE_PREVIEW);

            // Only a URL whose extension is exactly "gif" loads as a GIF. ".../a.gif" becomes GIF,
            // while ".../a.webp" or a URL with no extension becomes PNG.
            galleryPreviewItem.setType(MimeTypeMap.
                    getFileExtensionFromUrl(previewUrls.get(i)).equals("gif") ?
                    GalleryPreviewType.GIF : GalleryPreviewType.PNG);

            galleryPreviewItem.setPreviewImage(previewUrls.get(i));

            items.add(galleryPreviewItem);

        }


        // All three views report to onClick, which dispatches on the view id.
        binding.secondCardView.setOnClickListener(this);
        binding.secondContainer.setOnClickListener(this);
        binding.firstContainer.setOnClickListener(this);



        // The collection name fills the adapter's galleryType parameter, and the header row shows
        // that value.
        GalleryPreviewAdapter adapter = new GalleryPreviewAdapter(this, getActivity(), getCollectionName(), getCollectionItemsCount());

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));

        binding.recyclerView.setAdapter(adapter);

        viewModel.addItems(items);

        viewModel.getCreditsResult().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // While loadInProgress is false, as before the first onResume, any result hides
                // the dialog. After onResume, a false result shows "loading..." until a true one
                // arrives.
                if (aBoolean || !loadInProgress) {
                    hideProgress();
                } else {
                    showProgress("loading...");
                }
            }
        });

        viewModel.getTransactionSuccess().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Only the four listed types deliver a bundle. Each sends the collection id and
                // hash to the CollectionView and then reloads that kind's list.
                if (aBoolean) {
                    Bundle bundle = new Bundle();
                    if (galleryType.equals("effects")) {
                        bundle.putInt("collectionId", viewModel.getEffectsCollection().getId());
                        bundle.putString("hash", viewModel.getEffectsCollection().getHash());
                        collectionView.deliverResult(bundle);
                        viewModel.loadEffects();
                    } else if (galleryType.equals("frames")) {
                        bundle.putInt("collectionId", viewModel.getFramesCollection().getId());
                        bundle.putString("hash", viewModel.getFramesCollection().getHash());
                        collectionView.deliverResult(bundle);
                        viewModel.loadFrames();
                    } else if (galleryType.equals("stickers")) {
                        bundle.putInt("collectionId", viewModel.getStickersCollection().getId());
                        bundle.putString("hash", viewModel.getStickersCollection().getHash());
                        collectionView.deliverResult(bundle);
                        viewModel.loadStickers();
                    } else if (galleryType.equals("swipeEffects")) {
                        bundle.putInt("collectionId", viewModel.getSwipeEffectsCollection().getId());
                        bundle.putString("hash", viewModel.getSwipeEffectsCollection().getHash());
                        collectionView.deliverResult(bundle);
                        viewModel.loadSwipeFilters();
                    }
                }
            }
        });


        viewModel.getPurchaseLoading().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Any dialog already showing is dismissed first, so the new message replaces it.
                if (aBoolean) {
                    if (progressDialog.isShowing()) {
                        hideProgress();
                    }
                    showProgress("processing...");
                } else {
                    hideProgress();
                }
            }
        });

        viewModel.getItemsLoading().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // A true value is handled as completion: the progress dialog is dismissed and the
                // success toast is shown. A false value shows "processing..." unless a dialog is
                // already up.
                if (aBoolean) {
                    if (progressDialog.isShowing()) {
                        hideProgress();
                    }
                    showDownloadSuccessToast();
                } else if (!progressDialog.isShowing()){
                    showProgress("processing...");
                }
            }
        });


        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        mRewardedVideoAd.destroy(getActivity());
        super.onDestroy();
    }

    @Override
    public void onPause() {
        mRewardedVideoAd.pause(getActivity());
        super.onPause();
        StudioFragment.galleryTag = null;
    }

    @Override
    public void onResume() {
        mRewardedVideoAd.resume(getActivity());
        // Marks loading as in progress and reloads credits each time the fragment returns to the
        // foreground.
        setLoadInProgress(true);
        super.onResume();
        AnalyticsEvents.logScreenView("GalleryShopPreviewFragment","GalleryShopPreviewFragment");
    }

    @Override
    public void onRewarded(RewardItem rewardItem) {
        // Earning the reward hides the ad card and immediately starts the transaction the ad was
        // shown for.
        binding.secondCardView.setVisibility(View.GONE);
        rewardGranted = true;
        viewModel.makeTransaction();
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {

    }

    @Override
    public void onRewardedVideoAdClosed() {
        // Closing an ad without a reward loads a fresh one, which shows the "loading..." dialog
        // until a load callback dismisses it.
        if (!rewardGranted) {
            loadRewardedAd();
        }
    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {
        // The null check covers a failure that arrives before the dialog exists, since onCreate
        // attaches the ad listener before creating the dialog.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        binding.secondCardView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onRewardedVideoAdLoaded() {
        // Either load outcome ends the progress shown by loadRewardedAd and reveals the ad card.
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        binding.secondCardView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onRewardedVideoAdOpened() {

    }

    @Override
    public void onRewardedVideoStarted() {

    }

    @Override
    public void onRewardedVideoCompleted() {

    }

    private void loadRewardedAd() {
        // The ad unit id comes from the remote config key "reward_ad_unit".
        mRewardedVideoAd.loadAd(App.remoteConfig.getString("reward_ad_unit"), new AdRequest.Builder().build());
        showProgress("loading...");
    }

    private void showDownloadSuccessToast() {
        // Inflates the custom toast layout, using the activity's custom_toast_layout view as the
        // parent when it exists. The toast spans the width at the bottom, 20 pixels up.
        View layout = getLayoutInflater().inflate(R.layout.toast_asset_download_successful, (ViewGroup) getActivity().findViewById(R.id.custom_toast_layout));
        TextView text = layout.findViewById(R.id.toast_text);
        text.setText(getString(R.string.asset_download_successful));

        Toast toast = new Toast(getActivity());
        toast.setGravity(Gravity.BOTTOM|Gravity.FILL_HORIZONTAL, 0, 20);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(layout);
        toast.show();
    }

    /**
     * Login runs for a result with code 98, which onActivityResult answers by rechecking the
     * purchase. Either button closes the dialog.
     */
    private void showLoginDialog() {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.login_to_continue_dialog,null);
        androidx.appcompat.app.AlertDialog builder = new androidx.appcompat.app.AlertDialog.Builder(getActivity())
                .create();
        builder.setView(view);
        view.findViewById(R.id.cancel_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                builder.dismiss();
            }
        });
        view.findViewById(R.id.login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), LoginActivity.class);
                intent.putExtra("RETURN_RESULT", true);
                intent.putExtra("fromGalleryShop", true);
                startActivityForResult(intent, 98);
                builder.dismiss();
            }
        });
        builder.show();
    }

    private void showBuyCreditsDialog() {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.buy_credits_dialog,null);
        AlertDialog builder = new AlertDialog.Builder(getActivity())
                .create();
        // This is the shortfall shown to the user: with a cost of 10 and a balance of 4, the
        // message gets 6.
        int credits = viewModel.getCredits() - viewModel.getCreditCount();
        ((TextView) view.findViewById(R.id.username)).setText(getString(R.string.no_enough_credits_body, credits));
        builder.setView(view);
        view.findViewById(R.id.cancel_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                builder.dismiss();
            }
        });
        view.findViewById(R.id.continue_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), CreditsActivity.class);
                intent.putExtra("fromDownloadAsset", true);
                // Request 99 brings the new balance back into onActivityResult.
                startActivityForResult(intent, 99);
                builder.dismiss();
            }
        });
        builder.show();
    }
}

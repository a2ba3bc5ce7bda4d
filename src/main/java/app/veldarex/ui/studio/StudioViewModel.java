/*
 * Feeds the studio screen with collection banners and template and video lists fetched through the
 * caching repository. refresh clears both banner lists, raises the shimmer and dismiss events,
 * then starts the materials query and the curated-collections query, whose results arrive in
 * separate callbacks in no fixed order. Material banners go into the inherited items list, while
 * curated banners go into bannerList, one per curated entry after a second, type-specific fetch.
 * The materials callback calls reset on the scroll listener, so initListener must run before that
 * result arrives. loadData separately starts three video fetches and stores face-swap results in
 * the local home table.
 */
package app.veldarex.ui.studio;

import android.content.Context;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableList;

import app.veldarex.base.BaseViewModel;
import app.veldarex.base.SingleLiveEvent;
import app.veldarex.data.CachingDataSource;
import app.veldarex.data.DataSource;
import app.veldarex.data.enums.Category;
import app.veldarex.data.enums.FeatureEnum;
import app.veldarex.data.local.VeldarexDataBase;
import app.veldarex.data.local.dao.HomeDao;
import app.veldarex.data.models.CollectionBanners;
import app.veldarex.data.models.CuratedCollections;
import app.veldarex.data.models.EffectsCollection;
import app.veldarex.data.models.FramesCollection;
import app.veldarex.data.models.MaterialsCollection;
import app.veldarex.data.models.StickersCollection;
import app.veldarex.data.models.SwipeEffectsCollection;
import app.veldarex.data.models.Video;
import app.veldarex.data.models.graphql.Methods;
import app.veldarex.error.ApiMethod;
import app.veldarex.error.ApiResultCode;
import app.veldarex.util.AppUtils;
import app.veldarex.util.ScrollListener;

import io.github.wax911.library.model.request.QueryContainerBuilder;

import java.util.List;

import javax.inject.Inject;

/**
 * The CollectionBanners type argument matches the banners that addMaterialsBanners puts into the
 * inherited items list.
 */
public class StudioViewModel extends BaseViewModel<CollectionBanners> {

    /**
     * Source of every remote fetch in this class. Each call also passes the authentication taken
     * from the injected appPref.
     */
    public CachingDataSource repository;
    /**
     * Only set here, to false, when the materials result arrives. Nothing in this class raises it.
     */
    private SingleLiveEvent<Boolean> loadingEvent = new SingleLiveEvent<>();
    private ScrollListener listener;
    /**
     * refresh resets this flag to false before each new round of fetches.
     */
    private ObservableBoolean loading = new ObservableBoolean(false);
    /**
     * refresh raises it to true, and the first curated banner to arrive lowers it to false. Later
     * banners see false and leave it unchanged.
     */
    public SingleLiveEvent<Boolean> dismissEvent = new SingleLiveEvent<>();

    /**
     * Taken once from the database in the constructor. It is used only to save face-swap
     * templates.
     */
    private HomeDao collectionDao;
    /**
     * Holds curated banners only, kept apart from the material banners in items. Being an
     * observable list, bound views are notified on each add and clear.
     */
    public ObservableList<CollectionBanners> bannerList = new ObservableArrayList<>();
    /**
     * Replaced by each curated-collections result. The loop in that callback reads from this
     * field.
     */
    private List<CuratedCollections> curatedCollections;

    /**
     * Keeps the repository and asks the database for its home DAO once, so later callbacks reuse
     * the same DAO.
     */
    @Inject
    public StudioViewModel(CachingDataSource repository, VeldarexDataBase db) {
        new SingleLiveEvent<>();
        new SingleLiveEvent<>();
        this.repository = repository;
        collectionDao = db.homeDao();
    }

    public void init(Context context) {
    }


    /**
     * Every curated callback adds its banner through this method, so all of them land in
     * bannerList.
     */
    public void addBanner(CollectionBanners banner) {
        getBanners().add(banner);
    }

    /**
     * Turns up to five collections into banners in a fixed order: stickers, effects, single shot,
     * frames, swipe. A null collection is skipped. For example, a result that has only stickers
     * and frames adds two banners, in that order. Only the effects and single-shot banners get a
     * category, and each banner's type string tells the views which kind it came from.
     */
    public void addMaterialsBanners(MaterialsCollection materialsCollection) {
        StickersCollection stickersCollection = materialsCollection.getStickerCollections();
        EffectsCollection effectsCollection = materialsCollection.getEffectsCollections();
        EffectsCollection singleShot = materialsCollection.getSingleShot();
        FramesCollection framesCollection = materialsCollection.getFramesCollections();
        SwipeEffectsCollection swipeEffectsCollection = materialsCollection.getSwipeCollections();
        if (stickersCollection != null) {
            CollectionBanners banner = new CollectionBanners();
            banner.setBanner(stickersCollection.getBanner());
            banner.setId(stickersCollection.getId());
            banner.setIsPurchased(stickersCollection.getIsPurchased());
            banner.setCredits(stickersCollection.getCredits());
            banner.setType("stickersCollection");
            banner.setPreviews(stickersCollection.getPreviews());
            banner.setHash(stickersCollection.getHash());
            banner.setSlug(stickersCollection.getSlug());
            banner.setPrice(stickersCollection.getPrice());
            banner.setName(stickersCollection.getName());
            banner.setItemsCount(stickersCollection.getItemsCount());
            // Material banners go into the inherited items list, not bannerList.
            items.add(banner);
        }
        if (effectsCollection != null) {
            CollectionBanners banner = new CollectionBanners();
            banner.setBanner(effectsCollection.getBanner());
            banner.setId(effectsCollection.getId());
            banner.setIsPurchased(effectsCollection.getIsPurchased());
            // This category separates the effects banner from the single-shot banner, which is
            // also built from an EffectsCollection.
            banner.setCategory(Category.HOLD_EFFECT);
            banner.setCredits(effectsCollection.getCredits());
            banner.setType("effectsCollection");
            banner.setPreviews(effectsCollection.getPreviews());
            banner.setHash(effectsCollection.getHash());
            banner.setSlug(effectsCollection.getSlug());
            banner.setPrice(effectsCollection.getPrice());
            banner.setName(effectsCollection.getName());
            banner.setItemsCount(effectsCollection.getItemsCount());
            items.add(banner);
        }
        if (singleShot!=null){
            CollectionBanners banner = new CollectionBanners();
            banner.setBanner(singleShot.getBanner());
            banner.setId(singleShot.getId());
            banner.setIsPurchased(singleShot.getIsPurchased());
            banner.setCategory(Category.SINGLE_SHOT_EFFECT);
            banner.setCredits(singleShot.getCredits());
            banner.setPreviews(singleShot.getPreviews());
            banner.setHash(singleShot.getHash());
            banner.setSlug(singleShot.getSlug());
            banner.setPrice(singleShot.getPrice());
            banner.setName(singleShot.getName());
            banner.setItemsCount(singleShot.getItemsCount());
            // The type is set last here, but the result is the same as setting it before the other
            // fields.
            banner.setType("singleShot");
            items.add(banner);
        }
        if (framesCollection != null) {
            CollectionBanners banner = new CollectionBanners();
            banner.setBanner(framesCollection.getBanner());
            banner.setId(framesCollection.getId());
            banner.setIsPurchased(framesCollection.getIsPurchased());
            banner.setCredits(framesCollection.getCredits());
            banner.setType("framesCollection");
            banner.setPreviews(framesCollection.getPreviews());
            banner.setHash(framesCollection.getHash());
            banner.setSlug(framesCollection.getSlug());
            banner.setPrice(framesCollection.getPrice());
            banner.setName(framesCollection.getName());
            banner.setItemsCount(framesCollection.getItemsCount());
            items.add(banner);
        }
        if (swipeEffectsCollection != null) {
            CollectionBanners banner = new CollectionBanners();
            banner.setBanner(swipeEffectsCollection.getBanner());
            banner.setId(swipeEffectsCollection.getId());
            banner.setIsPurchased(swipeEffectsCollection.getIsPurchased());
            banner.setCredits(swipeEffectsCollection.getCredits());
            banner.setType("swipeEffectsCollection");
            banner.setPreviews(swipeEffectsCollection.getPreviews());
            banner.setHash(swipeEffectsCollection.getHash());
            banner.setSlug(swipeEffectsCollection.getSlug());
            banner.setPrice(swipeEffectsCollection.getPrice());
            banner.setName(swipeEffectsCollection.getName());
            banner.setItemsCount(swipeEffectsCollection.getItemsCount());
            items.add(banner);
        }
    }


    /**
     * Order matters: shimmer and dismiss are raised before the fetches start, because the
     * callbacks only clear them and never raise them. Banners already in the lists are
     * removed, so each refresh shows a single set.
     */
    void refresh() {
        items.clear();
        bannerList.clear();
        shimmerEvent.setValue(true);
        dismissEvent.setValue(true);
        // The loading flag is reset together with the lists, so a refresh started mid-load begins
        // from a clean state.
        loading.set(false);
        // Both fetches are started without waiting on each other. Shimmer is cleared by the
        // materials result and dismiss by the first curated banner, each on its own.
        loadMaterials();
        loadCuratedCollections();
    }

    public ObservableList<CollectionBanners> getBanners() {
        return bannerList;
    }

    public ScrollListener getListener() {
        return listener;
    }

    /**
     * Must be called before the materials result arrives, because that callback calls reset on
     * this listener.
     */
    public void initListener() {
        listener = new ScrollListener() {
            @Override
            public void onLoadMore(int dx) {

            }
        };
    }

    /**
     * Starts three independent fetches. Each result is passed to handleVideos as it arrives, in no
     * fixed order.
     */
    public void loadData() {
        loadAeTemplates();
        loadFaceSwapTemplates();
        loadVideos();
    }

    /**
     * Requests AE_TEMPLATE templates, with 0 and 10 passed to the query builder, under the
     * "AE_TEMPLATE" tag.
     */
    public void loadAeTemplates() {
        repository.fetchVideosByTag(new DataSource.SingleItemCallback<List<Video>>() {
            @Override
            public void onItemLoaded(List<Video> item) {

            }

            @Override
            public void onTasksLoaded(List<Video> items) {
                // A null result returns before handleVideos, so it is never given null from this
                // fetch.
                if (items==null)return;
                handleVideos(items);
                items.size();
            }

            @Override
            public void onError(ApiMethod method, ApiResultCode code) {
            }
        }, appPref.getAuthentication(), Methods.getTemplates(0, 10, FeatureEnum.AE_TEMPLATE, null), 0, false, "AE_TEMPLATE");
    }

    /**
     * Like loadAeTemplates but for FACESWAP. A non-empty result is also written to the local home
     * table.
     */
    public void loadFaceSwapTemplates() {
        repository.fetchVideosByTag(new DataSource.SingleItemCallback<List<Video>>() {
            @Override
            public void onItemLoaded(List<Video> item) {
            }

            @Override
            public void onTasksLoaded(List<Video> items) {
                // Unlike the AE fetch, handleVideos is called here before any null check.
                handleVideos(items);
                // A null or empty result writes nothing, so the stored face-swap entry is left as
                // it was.
                if (items != null && items.size() > 0) {
                    collectionDao.insertHome(AppUtils.createVideoListEntry("FACESWAP", items, 10, 0));
                }
            }

            @Override
            public void onError(ApiMethod method, ApiResultCode code) {
            }
        }, appPref.getAuthentication(), Methods.getTemplates(0, 10, FeatureEnum.FACESWAP, null), 0, false, "FACESWAP");
    }

    /**
     * Fetches the general video list, with 0 and 10 passed to Methods.getVidoes, and passes it
     * straight to handleVideos.
     */
    public void loadVideos() {
        repository.fetchVideoList(new DataSource.SingleItemCallback<List<Video>>() {
            @Override
            public void onItemLoaded(List<Video> item) {
            }

            @Override
            public void onTasksLoaded(List<Video> items) {
                handleVideos(items);
            }

            @Override
            public void onError(ApiMethod method, ApiResultCode code) {
            }
        }, appPref.getAuthentication(), Methods.getVidoes(0, 10));
    }

    private void handleVideos(List<Video> items) {
    }

    /**
     * A two-stage load. The first query returns the curated entries, and each entry then starts
     * its own fetch by type. Only the first collection of each follow-up result becomes a banner.
     */
    public void loadCuratedCollections() {
        repository.fetchCuratedCollections(new DataSource.SingleItemCallback<List<CuratedCollections>>() {
            @Override
            public void onItemLoaded(List<CuratedCollections> item) {

            }

            @Override
            public void onTasksLoaded(List<CuratedCollections> items) {
                // The field is replaced before the loop, so the loop walks the list from this
                // result.
                curatedCollections = items;

                for (CuratedCollections curatedCollection : curatedCollections) {
                    // Five type strings are recognised. An entry with any other type starts no
                    // fetch and adds no banner.
                    switch (curatedCollection.getType()) {
                        case "effects":
                            // For "effects", the curated entry's first id is the only one
                            // requested. Unlike the material effects banner, no category is set.
                            repository.fetchEffectsCollections(new DataSource.SingleItemCallback<List<EffectsCollection>>() {
                                @Override
                                public void onItemLoaded(List<EffectsCollection> item) {

                                }

                                @Override
                                public void onTasksLoaded(List<EffectsCollection> items) {
                                    // A null or empty result adds no banner and leaves dismiss
                                    // unchanged.
                                    if (items != null && items.size() > 0) {
                                        EffectsCollection effectsCollection = items.get(0);
                                        CollectionBanners banner = new CollectionBanners();
                                        banner.setBanner(effectsCollection.getBanner());
                                        banner.setId(effectsCollection.getId());
                                        banner.setIsPurchased(effectsCollection.getIsPurchased());
                                        banner.setCredits(effectsCollection.getCredits());
                                        banner.setType("effectsCollection");
                                        banner.setPreviews(effectsCollection.getPreviews());
                                        banner.setHash(effectsCollection.getHash());
                                        banner.setSlug(effectsCollection.getSlug());
                                        banner.setPrice(effectsCollection.getPrice());
                                        banner.setName(effectsCollection.getName());
                                        banner.setItemsCount(effectsCollection.getItemsCount());
                                        addBanner(banner);
                                        // Only the first curated banner lowers dismiss. For
                                        // example, if three banners arrive, the second and third
                                        // find it already false.
                                        if (dismissEvent.getValue()) {
                                            dismissEvent.setValue(false);
                                        }
                                    }
                                }

                                @Override
                                public void onError(ApiMethod method, ApiResultCode code) {

                                }
                            }, appPref.getAuthentication(), Methods.getId(curatedCollection.getId()[0]));
                            break;
                        // Builds the same banner shape as the materials path, but appends it to
                        // bannerList instead of items.
                        case "stickers":
                            repository.fetchStickerCollectionList(new DataSource.SingleItemCallback<List<StickersCollection>>() {
                                @Override
                                public void onItemLoaded(List<StickersCollection> item) {
                                }

                                @Override
                                public void onTasksLoaded(List<StickersCollection> items) {
                                    if (items != null && items.size() > 0) {
                                        StickersCollection stickersCollection = items.get(0);
                                        CollectionBanners banner = new CollectionBanners();
                                        banner.setBanner(stickersCollection.getBanner());
                                        banner.setId(stickersCollection.getId());
                                        banner.setIsPurchased(stickersCollection.getIsPurchased());
                                        banner.setCredits(stickersCollection.getCredits());
                                        banner.setType("stickersCollection");
                                        banner.setPreviews(stickersCollection.getPreviews());
                                        banner.setHash(stickersCollection.getHash());
                                        banner.setSlug(stickersCollection.getSlug());
                                        banner.setPrice(stickersCollection.getPrice());
                                        banner.setName(stickersCollection.getName());
                                        banner.setItemsCount(stickersCollection.getItemsCount());
                                        addBanner(banner);
                                        if (dismissEvent.getValue()) {
                                            dismissEvent.setValue(false);
                                        }
                                    }
                                }

                                @Override
                                public void onError(ApiMethod method, ApiResultCode code) {
                                }
                            }, appPref.getAuthentication(), Methods.getId(curatedCollection.getId()[0]));
                            break;
                        // Frames follow the same pattern: one fetch by the first id, and a banner
                        // from the first result.
                        case "frames":
                            repository.fetchFramesCollections(new DataSource.SingleItemCallback<List<FramesCollection>>() {
                                @Override
                                public void onItemLoaded(List<FramesCollection> item) {
                                }

                                @Override
                                public void onTasksLoaded(List<FramesCollection> items) {
                                    if (items != null && items.size() > 0) {
                                        FramesCollection framesCollection = items.get(0);
                                        CollectionBanners banner = new CollectionBanners();
                                        banner.setBanner(framesCollection.getBanner());
                                        banner.setId(framesCollection.getId());
                                        banner.setIsPurchased(framesCollection.getIsPurchased());
                                        banner.setCredits(framesCollection.getCredits());
                                        banner.setType("framesCollection");
                                        banner.setPreviews(framesCollection.getPreviews());
                                        banner.setHash(framesCollection.getHash());
                                        banner.setSlug(framesCollection.getSlug());
                                        banner.setPrice(framesCollection.getPrice());
                                        banner.setName(framesCollection.getName());
                                        banner.setItemsCount(framesCollection.getItemsCount());
                                        addBanner(banner);
                                        if (dismissEvent.getValue()) {
                                            dismissEvent.setValue(false);
                                        }
                                    }
                                }

                                @Override
                                public void onError(ApiMethod method, ApiResultCode code) {
                                }
                            }, appPref.getAuthentication(), Methods.getId(curatedCollection.getId()[0]));
                            break;
                        // Swipe items use fetchSwipeEffectsList but keep the
                        // "swipeEffectsCollection" type, the same as the materials path.
                        case "swipeItems":
                            repository.fetchSwipeEffectsList(new DataSource.SingleItemCallback<List<SwipeEffectsCollection>>() {
                                @Override
                                public void onItemLoaded(List<SwipeEffectsCollection> item) {

                                }

                                @Override
                                public void onTasksLoaded(List<SwipeEffectsCollection> items) {
                                    if (items != null && items.size() > 0) {
                                        SwipeEffectsCollection swipeEffectsCollection = items.get(0);
                                        CollectionBanners banner = new CollectionBanners();
                                        banner.setBanner(swipeEffectsCollection.getBanner());
                                        banner.setId(swipeEffectsCollection.getId());
                                        banner.setIsPurchased(swipeEffectsCollection.getIsPurchased());
                                        banner.setCredits(swipeEffectsCollection.getCredits());
                                        banner.setType("swipeEffectsCollection");
                                        banner.setPreviews(swipeEffectsCollection.getPreviews());
                                        banner.setHash(swipeEffectsCollection.getHash());
                                        banner.setSlug(swipeEffectsCollection.getSlug());
                                        banner.setPrice(swipeEffectsCollection.getPrice());
                                        banner.setName(swipeEffectsCollection.getName());
                                        banner.setItemsCount(swipeEffectsCollection.getItemsCount());
                                        addBanner(banner);
                                        if (dismissEvent.getValue()) {
                                            dismissEvent.setValue(false);
                                        }
                                    }
                                }

                                @Override
                                public void onError(ApiMethod method, ApiResultCode code) {

                                }
                            }, appPref.getAuthentication(), Methods.getId(curatedCollection.getId()[0]));
                            break;
                        // Single-shot entries use fetchEffectsCollectionList, not
                        // fetchEffectsCollections as "effects" does. The banner gets the type
                        // "singleShot" but no category.
                        case "singleShotEffects":
                            repository.fetchEffectsCollectionList(new DataSource.SingleItemCallback<List<EffectsCollection>>() {
                                @Override
                                public void onItemLoaded(List<EffectsCollection> item) {

                                }

                                @Override
                                public void onTasksLoaded(List<EffectsCollection> items) {
                                    if (items != null && items.size()>0){
                                        EffectsCollection singleShot = items.get(0);
                                        CollectionBanners banner = new CollectionBanners();
                                        banner.setBanner(singleShot.getBanner());
                                        banner.setId(singleShot.getId());
                                        banner.setIsPurchased(singleShot.getIsPurchased());
                                        banner.setCredits(singleShot.getCredits());
                                        banner.setType("singleShot");
                                        banner.setPreviews(singleShot.getPreviews());
                                        banner.setHash(singleShot.getHash());
                                        banner.setSlug(singleShot.getSlug());
                                        banner.setPrice(singleShot.getPrice());
                                        banner.setName(singleShot.getName());
                                        banner.setItemsCount(singleShot.getItemsCount());
                                        addBanner(banner);
                                        if (dismissEvent.getValue()) {
                                            dismissEvent.setValue(false);
                                        }
                                    }

                                }

                                @Override
                                public void onError(ApiMethod method, ApiResultCode code) {

                                }
                            }, appPref.getAuthentication(), Methods.getId(curatedCollection.getId()[0]));

                    }
                }
            }

            @Override
            public void onError(ApiMethod method, ApiResultCode code) {

            }
        }, appPref.getAuthentication(), new QueryContainerBuilder()
                .setOperationName("curatedCollections"));
    }

    /**
     * Fetches one MaterialsCollection and turns its non-null parts into banners in items.
     */
    public void loadMaterials() {
        repository.fetchMaterials(new DataSource.SingleItemCallback<MaterialsCollection>() {
            @Override
            public void onItemLoaded(MaterialsCollection item) {

            }

            @Override
            public void onTasksLoaded(MaterialsCollection items) {
                // Set before the banners are built, so observers see loading end in the same
                // callback that fills the list.
                loadingEvent.setValue(false);
                addMaterialsBanners(items);
                // Resetting the scroll listener after new items arrive depends on initListener
                // having already run.
                listener.reset();
                // Shimmer is lowered only while it is true, so a repeated result does not post a
                // second false.
                if (shimmerEvent.getValue()) {
                    shimmerEvent.setValue(false);
                }
            }

            @Override
            public void onError(ApiMethod method, ApiResultCode code) {

            }
        }, appPref.getAuthentication(), new QueryContainerBuilder()
                .setOperationName("materialsCollection"));
    }
}

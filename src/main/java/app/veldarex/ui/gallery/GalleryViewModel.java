/*
 * Drives a gallery screen for one collection of effects, frames, stickers or swipe filters. A
 * collection setter stores the collection and derives purchase, credit and deleted state from it
 * and from the local database, and collectionKey picks which of the four kinds later calls act on.
 * The load methods fetch item metadata through the caching data source, map each entry to a local
 * entity row and check it against the matching DAO before writing, signalling progress through
 * itemsLoading. checkPurchase, loadCredits and makeTransaction query or spend credits and report
 * through SingleLiveEvent fields the view observes, while markDeleted and restore flip the deleted
 * flag on stored rows.
 */
package app.veldarex.ui.gallery;

import android.webkit.MimeTypeMap;

import androidx.databinding.ObservableBoolean;

import app.veldarex.error.ApiMethod;
import app.veldarex.error.ApiResultCode;
import app.veldarex.base.EventViewModel;
import app.veldarex.base.SingleLiveEvent;
import app.veldarex.data.CachingDataSource;
import app.veldarex.data.DataSource;
import app.veldarex.data.enums.Category;
import app.veldarex.data.enums.CollectionType;
import app.veldarex.data.enums.EffectCollectionGroup;
import app.veldarex.data.enums.StickerAssetType;
import app.veldarex.data.enums.StickerType;
import app.veldarex.data.local.VeldarexDataBase;
import app.veldarex.data.local.dao.CollectionDao;
import app.veldarex.data.local.dao.EffectEntityDao;
import app.veldarex.data.local.dao.EffectsDao;
import app.veldarex.data.local.dao.StickerDao;
import app.veldarex.data.local.entity.EffectItem;
import app.veldarex.data.local.entity.FrameItem;
import app.veldarex.data.local.entity.StickerItem;
import app.veldarex.data.local.entity.SwipeEffectItem;
import app.veldarex.data.models.CreditsWrapper;
import app.veldarex.data.models.EffectsCollection;
import app.veldarex.data.models.FramesCollection;
import app.veldarex.data.models.GifsCollection;
import app.veldarex.data.models.GalleryEffect;
import app.veldarex.data.models.GalleryFrames;
import app.veldarex.data.models.GalleryPreviewItem;
import app.veldarex.data.models.GallerySticker;
import app.veldarex.data.models.StickersCollection;
import app.veldarex.data.models.SwipeEffectsCollection;
import app.veldarex.data.models.SwipeFilters;
import app.veldarex.data.models.Transaction;
import app.veldarex.data.models.graphql.Methods;
import app.veldarex.repository.AppPreferences;
import app.veldarex.viewmodel.EmptyViewModel;

import com.remush.R;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Preview items are appended to the inherited items list through addItems, and isEmpty and
 * emptyErrorViewModel also come from EventViewModel.
 */
public class GalleryViewModel extends EventViewModel<GalleryPreviewItem> {

    /**
     * Set by field injection after the constructor has run, so it is still null inside the
     * constructor.
     */
    @Inject
    protected EmptyViewModel executors;
    /**
     * Supplies getAuthentication(), which is passed with every request this class sends; like
     * executors it is set only after construction.
     */
    @Inject
    AppPreferences errorHandler;
    /**
     * Copied from the selected collection's getCredits() by each collection setter; setCredits
     * also raises the binding change.
     */
    private int credits;
    /**
     * Overwritten by each collection setter and by the checkPurchase and makeTransaction
     * callbacks, so whichever runs last decides the bound value.
     */
    private boolean purchased;
    /**
     * Count from the last successful fetchCredits response; unlike credits, setting it raises no
     * binding change.
     */
    private int creditCount;
    /**
     * True when the selected collection has no local rows or its first row is flagged deleted;
     * markDeleted sets it, while restore and each load's success path clear it.
     */
    private boolean deletedState;
    /**
     * Fires a valueless event each time a credits request succeeds.
     */
    private SingleLiveEvent<Void> creditsTrigger = new SingleLiveEvent<>();
    /**
     * False while a credits request runs or after it failed, true once it succeeded.
     */
    private SingleLiveEvent<Boolean> creditsResult = new SingleLiveEvent<>();
    private SingleLiveEvent<Boolean> transactionSuccess = new SingleLiveEvent<>();
    /**
     * True while checkPurchase or makeTransaction waits; every load method's error path also sets
     * it false.
     */
    private SingleLiveEvent<Boolean> purchaseLoading = new SingleLiveEvent<>();
    private SingleLiveEvent<Boolean> transactionFailed = new SingleLiveEvent<>();
    private SingleLiveEvent<Boolean> itemsLoading = new SingleLiveEvent<>();
    private EffectsCollection effectsCollection;
    private FramesCollection framesCollection;
    private StickersCollection stickersCollection;
    /**
     * Selects the branch: "effects", "frames", "stickers" or "swipeEffects". Any other value makes
     * checkPurchase and makeTransaction send a null hash and makes restore and markDeleted return
     * without changes.
     */
    private String collectionKey;
    private CachingDataSource dataRepository;
    private SwipeEffectsCollection swipeEffectsCollection;
    private GifsCollection gifsCollection;
    private final EffectEntityDao effectDao;
    private final EffectsDao frameDao;
    private final StickerDao stickerDao;
    private final CollectionDao swipeFilterDao;

    /**
     * Takes the four DAOs from the database once; injected fields are not set yet, so no request
     * can start here.
     */
    @Inject
    GalleryViewModel(CachingDataSource dataRepository, VeldarexDataBase database) {
        new ObservableBoolean(false);
        this.dataRepository = dataRepository;
        effectDao = database.effectEntityDao();
        frameDao = database.effectsDao();
        stickerDao = database.stickerDao();
        swipeFilterDao = database.collectionDao();
    }

    public SingleLiveEvent<Boolean> getItemsLoading() {
        return itemsLoading;
    }

    public EffectsCollection getEffectsCollection() {
        return effectsCollection;
    }

    /**
     * effectsCollection must be set first: its id and category are read when the request is built,
     * and its id again for every mapped item.
     */
    public void loadEffects() {
        // false marks loading as started; true is posted only on success. A failed request leaves
        // itemsLoading at false and ends the progress through purchaseLoading.
        itemsLoading.setValue(false);
        dataRepository.fetchGalleryEffectList(new DataSource.ValueCallback<List<GalleryEffect>>() {

            @Override
            public void onTasksLoaded(List<GalleryEffect> result) {
                List<EffectItem> effectItems = new ArrayList<>();
                for (GalleryEffect effect : result) {
                    EffectItem effectItem = new EffectItem();
                    effectItem.setCategory(effect.getCategory());
                    effectItem.setGifPath(effect.getGifPath());
                    effectItem.setIconPath(effect.getGifPath());
                    effectItem.setPreviewPath(effect.getPreview());
                    effectItem.setHash(effect.getHash());
                    // New rows start not downloaded and not deleted.
                    effectItem.setDownloaded(false);
                    effectItem.setId(effect.getId());
                    effectItem.setName(effect.getName());
                    effectItem.setSlug(effect.getSlug());
                    effectItem.setType(effect.getType());
                    effectItem.setDeleted(false);
                    effectItem.setMvPath(effect.getMvPath());
                    // Tying each row to the current collection id is what lets findByCollectionId
                    // in setEffectsCollection, restore and markDeleted find it later.
                    effectItem.setCollectionId(getEffectsCollection().getId());
                    effectItem.setCollection(getEffectsCollection());
                    // Only Category.HOLD_EFFECT maps to the hold group; any other category, for
                    // example a single-shot one, lands in SINGLE_SHOT_EFFECT.
                    effectItem.setGroup(effect.getCategory() == Category.HOLD_EFFECT ? EffectCollectionGroup.HOLD_EFFECT : EffectCollectionGroup.SINGLE_SHOT_EFFECT);
                    effectItem.setCollectionType(CollectionType.GALLLERY);
                    effectItems.add(effectItem);
                }

                // A row is passed to updateEffect only when findByName with its hash returns no
                // rows; with three fetched effects of which one hash is already stored, two are
                // written.
                for (EffectItem effectItem : effectItems) {
                    List<EffectItem> item = effectDao.findByName(effectItem.getHash());
                    if (item.size() > 0) {

                    } else {
                        effectDao.updateEffect(effectItem);
                    }
                }
                // Reached only on success: stored rows now exist, so the collection no longer
                // counts as deleted.
                itemsLoading.setValue(true);
                setDeletedState(false);
            }

            @Override
            public void onError(ApiMethod method, ApiResultCode errorCode) {
                // false takes down the progress that itemsLoading false put up
                purchaseLoading.setValue(false);
            }

        }, errorHandler.getAuthentication(), Methods.effectsMetaData(getEffectsCollection().getId(), effectsCollection.getCategory()));
    }

    public FramesCollection getFramesCollection() {
        return framesCollection;
    }

    /**
     * Same flow as loadEffects, keyed on framesCollection, which must be set first; frames carry
     * an image path and no category or group.
     */
    public void loadFrames() {
        itemsLoading.setValue(false);
        dataRepository.fetchGalleryFrameList(new DataSource.ValueCallback<List<GalleryFrames>>() {

            @Override
            public void onTasksLoaded(List<GalleryFrames> result) {
                List<FrameItem> frameItems = new ArrayList<>();
                for (GalleryFrames frame : result) {
                    FrameItem frameItem = new FrameItem();
                    frameItem.setGifPath(frame.getGifPath());
                    frameItem.setPreviewPath(frame.getPreview());
                    frameItem.setHash(frame.getHash());
                    frameItem.setId(frame.getId());
                    frameItem.setMvPath(frame.getMvPath());
                    frameItem.setName(frame.getName());
                    frameItem.setSlug(frame.getSlug());
                    frameItem.setType(frame.getType());
                    frameItem.setDeleted(false);
                    frameItem.setImagePath(frame.getImagePath());
                    frameItem.setMvPath(frame.getMvPath());
                    frameItem.setCollection(getFramesCollection());
                    frameItem.setCollectionId(getFramesCollection().getId());
                    frameItem.setCollectionType(CollectionType.GALLLERY);
                    frameItems.add(frameItem);
                }
                // A frame goes to updateCollection only when findByName with its hash returns no
                // rows.
                for (FrameItem frameItem : frameItems) {
                    System.out.println(frameItem.getHash());
                    List<FrameItem> item = frameDao.findByName(frameItem.getHash());
                    if (item.size() > 0) {
                    } else {
                        frameDao.updateCollection(frameItem);
                    }
                }
                setDeletedState(false);
                itemsLoading.setValue(true);
            }

            @Override
            public void onError(ApiMethod method, ApiResultCode errorCode) {
                // false takes down the progress that itemsLoading false put up
                purchaseLoading.setValue(false);
            }
        }, errorHandler.getAuthentication(), Methods.framesMetaData(getFramesCollection().getId()));

    }

    public boolean isDeletedState() {
        return deletedState;
    }

    public boolean isPurchased() {
        return purchased;
    }

    public SingleLiveEvent<Boolean> getCreditsResult() {
        return creditsResult;
    }

    public int getCredits() {
        return credits;
    }

    public StickersCollection getStickersCollection() {
        return stickersCollection;
    }

    /**
     * stickersCollection must be set first; each sticker's preview path and type both come from
     * its 256 px resolution URL.
     */
    public void loadStickers() {
        itemsLoading.setValue(false);
        dataRepository.fetchStickersMetaData(new DataSource.ValueCallback<List<GallerySticker>>() {
            @Override
            public void onTasksLoaded(List<GallerySticker> result) {
                List<StickerItem> stickerItems = new ArrayList<>();
                for (GallerySticker sticker : result) {
                    StickerItem stickerItem = new StickerItem();
                    stickerItem.setName(sticker.getName());
                    stickerItem.setCollectionName(stickersCollection.getName());
                    stickerItem.setPreviewPath(sticker.getResolutions().getPx_256());
                    stickerItem.setCollection(stickersCollection);
                    stickerItem.setCollectionId(stickersCollection.getId());
                    // The extension decides the type: a URL ending in a.gif gives "gif" and an
                    // animated GIF sticker, while a.png gives "png" and falls to the bitmap
                    // branch, as does any other extension.
                    String extension = MimeTypeMap.getFileExtensionFromUrl(sticker.getResolutions().getPx_256());
                    sticker.getResolutions().getPx_256().endsWith("png");
                    if (extension.equals("gif")) {
                        stickerItem.setType(StickerType.ANIMATED_DRAWABLE);
                        stickerItem.setAssetType(StickerAssetType.GIF);
                    } else {
                        stickerItem.setType(StickerType.BITMAP_DRAWABLE);
                        stickerItem.setAssetType(StickerAssetType.STICKER);
                    }
                    stickerItem.setId(sticker.getId());
                    stickerItem.setHash(sticker.getHash());
                    stickerItem.setDownloaded(false);
                    stickerItem.setDeleted(false);
                    stickerItem.setCollectionType(CollectionType.GALLLERY);
                    // Each mapped sticker is inserted here as it is built, before the lookup loop
                    // below runs.
                    stickerDao.insert(stickerItem);
                    stickerItems.add(stickerItem);
                }
                // Second pass: a sticker is inserted again only when getStickersByCollectionName
                // with its hash returns no rows.
                for (StickerItem stickerItem : stickerItems) {
                    System.out.println(stickerItem.getHash());
                    List<StickerItem> item = stickerDao.getStickersByCollectionName(stickerItem.getHash());
                    if (item.size() > 0) {

                    } else {
                        stickerDao.insert(stickerItem);
                    }
                }
                setDeletedState(false);
                itemsLoading.setValue(true);
            }

            @Override
            public void onError(ApiMethod method, ApiResultCode errorCode) {
                // false takes down the progress that itemsLoading false put up
                purchaseLoading.setValue(false);
            }
        }, errorHandler.getAuthentication(), Methods.stickersMetaData(stickersCollection.getId()));

    }

    public SwipeEffectsCollection getSwipeEffectsCollection() {
        return swipeEffectsCollection;
    }

    /**
     * swipeEffectsCollection must be set first; swipe rows are matched by preview path below
     * rather than by hash.
     */
    public void loadSwipeFilters() {
        itemsLoading.setValue(false);
        dataRepository.fetchSwipeFilters(new DataSource.ValueCallback<List<SwipeFilters>>() {
            @Override
            public void onTasksLoaded(List<SwipeFilters> result) {
                List<SwipeEffectItem> swipeEffectItems = new ArrayList<>();
                for (SwipeFilters swipeFilter : result) {
                    SwipeEffectItem swipeEffectItem = new SwipeEffectItem();
                    swipeEffectItem.setPreviewPath(swipeFilter.getPreview());
                    swipeEffectItem.setHash(swipeFilter.getHash());
                    swipeEffectItem.setDownloaded(false);
                    swipeEffectItem.setId(swipeFilter.getId());
                    swipeEffectItem.setName(swipeFilter.getName());
                    swipeEffectItem.setSlug(swipeFilter.getSlug());
                    swipeEffectItem.setDeleted(false);
                    swipeEffectItem.setImagePath(swipeFilter.getImagePath());
                    swipeEffectItem.setCollectionId(getSwipeEffectsCollection().getId());
                    swipeEffectItem.setCollection(getSwipeEffectsCollection());
                    swipeEffectItem.setCollectionType(CollectionType.GALLLERY);
                    swipeEffectItems.add(swipeEffectItem);
                }
                // A row goes to swipeFilterDao.delete only when getByName with its preview path
                // returns no rows; rows that match are left unchanged.
                for (SwipeEffectItem swipeEffectItem : swipeEffectItems) {
                    List<SwipeEffectItem> item = swipeFilterDao.getByName(swipeEffectItem.getPreviewPath());
                    if (item.size() > 0) {

                    } else {
                        swipeFilterDao.delete(swipeEffectItem);
                    }
                }
                itemsLoading.setValue(true);
                setDeletedState(false);
            }

            @Override
            public void onError(ApiMethod method, ApiResultCode errorCode) {
                // false takes down the progress that itemsLoading false put up
                purchaseLoading.setValue(false);
            }
        }, errorHandler.getAuthentication(), Methods.swipeItemsMetaData(getSwipeEffectsCollection().getId()));
    }

    public int getCreditCount() {
        return creditCount;
    }

    /**
     * setCollectionKey must run first, since equals on a null key throws; the matching collection
     * setter must also have run, because its hash is what gets sent.
     */
    public void checkPurchase() {

        purchaseLoading.setValue(true);
        // For key "frames" the chain fails the effects test and takes
        // getFramesCollection().getHash(); an unknown key yields null.
        String saveCollectionKey =
                collectionKey.equals("effects") ? getEffectsCollection().getHash()
                        : collectionKey.equals("frames") ? getFramesCollection().getHash()
                        : collectionKey.equals("stickers") ? getStickersCollection().getHash() :
                        collectionKey.equals("swipeEffects") ? getSwipeEffectsCollection().getHash() : null;
        dataRepository.isPurchased2(new DataSource.ValueCallback<Boolean>() {
            @Override
            public void onTasksLoaded(Boolean result) {
                purchaseLoading.setValue(false);
                // Writing the result into the collection object as well means a later setter call
                // with that same object keeps this answer, because the setters read
                // getIsPurchased().
                setPurchased(result);
                if (collectionKey.equals("effects")) {
                    getEffectsCollection().setIsPurchased(result);
                } else if (collectionKey.equals("frames")) {
                    getFramesCollection().setIsPurchased(result);
                } else if (collectionKey.equals("stickers")) {
                    getStickersCollection().setIsPurchased(result);
                } else if (collectionKey.equals("swipeEffects")) {
                    getSwipeEffectsCollection().setIsPurchased(result);
                }
            }

            @Override
            public void onError(ApiMethod method, ApiResultCode errorCode) {
                purchaseLoading.setValue(false);
                // A failed check counts as not purchased here, but the collection object keeps its
                // old flag.
                setPurchased(false);
            }
        }, errorHandler.getAuthentication(), Methods.isPurchased(saveCollectionKey));
    }

    /**
     * isEmpty drives the empty/error view: it is cleared on success and set on failure.
     */
    public void loadCredits() {
        creditsResult.setValue(false);
        dataRepository.fetchCredits(new DataSource.ValueCallback<CreditsWrapper>() {
            @Override
            public void onTasksLoaded(CreditsWrapper result) {

                creditsTrigger.emitNull();
                isEmpty.set(false);
                creditsResult.setValue(true);
                // getCreditCount returns the previous count until this assignment runs, after the
                // two events above have fired.
                creditCount = result.getCount();

            }

            @Override
            public void onError(ApiMethod method, ApiResultCode errorCode) {
                isEmpty.set(true);
                creditsResult.setValue(false);
            }
        }, errorHandler.getAuthentication(), Methods.getCredits());
    }

    /**
     * Spends credits on the selected collection, sending its hash together with collectionKey, so
     * setCollectionKey and the matching collection setter must run first.
     */
    public void makeTransaction() {
        // Same key-to-hash chain as in checkPurchase: "stickers" yields
        // getStickersCollection().getHash(), and an unknown key yields null.
        String saveCollectionKey =
                collectionKey.equals("effects") ? getEffectsCollection().getHash()
                        : collectionKey.equals("frames") ? getFramesCollection().getHash()
                        : collectionKey.equals("stickers") ? getStickersCollection().getHash() :
                        collectionKey.equals("swipeEffects") ? getSwipeEffectsCollection().getHash() : null;
        // All three events are reset before the request, and each outcome posts a consistent set:
        // success true with failed false, or success false with failed true, with purchaseLoading
        // true until either arrives.
        transactionSuccess.setValue(false);
        purchaseLoading.setValue(true);
        transactionFailed.setValue(false);

        dataRepository.makeCreditsTransaction(new DataSource.ValueCallback<Transaction>() {
            @Override
            public void onTasksLoaded(Transaction result) {
                boolean status = result.getStatus();
                // purchased follows the reported status, so a refused transaction leaves it false;
                // the collection object's own flag is not changed.
                setPurchased(status);
                if (status)
                {
                    transactionSuccess.setValue(true);
                    purchaseLoading.setValue(false);
                    transactionFailed.setValue(false);

                }
                else {
                    transactionSuccess.setValue(false);
                    purchaseLoading.setValue(false);
                    transactionFailed.setValue(true);

                }
            }

            @Override
            public void onError(ApiMethod method, ApiResultCode errorCode) {
                transactionSuccess.setValue(false);
                purchaseLoading.setValue(false);
                transactionFailed.setValue(true);
            }
        }, errorHandler.getAuthentication(), Methods.makeCreditsTransaction(saveCollectionKey, collectionKey));
    }

    /**
     * Every collection setter calls this, so the bound credits value follows the selected
     * collection.
     */
    public void setCredits(int credits) {
        this.credits = credits;
        // binding id of the credits property
        notifyPropertyChanged(131);
    }

    /**
     * Derives the screen state from the collection. No stored rows gives deletedState true; stored
     * rows whose first entry has deleted false give false, and only that first row is checked.
     */
    public void setEffectsCollection(EffectsCollection effectsCollection) {
        this.effectsCollection = effectsCollection;
        setPurchased(effectsCollection.getIsPurchased());
        setCredits(effectsCollection.getCredits());
        List<EffectItem> item = effectDao.findByCollectionId(effectsCollection.getId());
        setDeletedState(item.size() == 0 ? true : item.get(0).isDeleted());

    }

    /**
     * Same derivation as setEffectsCollection, using the frame rows of this collection id.
     */
    public void setFramesCollection(FramesCollection framesCollection) {
        this.framesCollection = framesCollection;
        setPurchased(framesCollection.getIsPurchased());
        setCredits(framesCollection.getCredits());
        List<FrameItem> item = frameDao.findByCollectionId(framesCollection.getId());
        setDeletedState(item.size() == 0 ? true : item.get(0).isDeleted());
    }

    /**
     * Same derivation as setEffectsCollection, using sticker rows looked up by collection id.
     */
    public void setStickersCollection(StickersCollection stickersCollection) {
        this.stickersCollection = stickersCollection;
        setPurchased(stickersCollection.getIsPurchased());
        setCredits(stickersCollection.getCredits());
        List<StickerItem> item = stickerDao.getStickersByCollectionId(stickersCollection.getId());
        setDeletedState(item.size() == 0 ? true : item.get(0).isDeleted());
    }

    /**
     * Same derivation as setEffectsCollection; swipe rows are looked up with getById on the
     * collection id.
     */
    public void setSwipeEffectsCollection(SwipeEffectsCollection swipeEffectsCollection) {
        this.swipeEffectsCollection = swipeEffectsCollection;
        setPurchased(swipeEffectsCollection.getIsPurchased());
        setCredits(swipeEffectsCollection.getCredits());
        List<SwipeEffectItem> item = swipeFilterDao.getById(swipeEffectsCollection.getId());
        setDeletedState(item.size() == 0 ? true : item.get(0).isDeleted());
    }

    public void setCollectionKey(String collectionKey) {
        this.collectionKey = collectionKey;
    }

    /**
     * Appends without clearing, so calling it twice with the same list holds each item twice.
     */
    public void addItems(List<GalleryPreviewItem> galleryPreviewItems) {

        items.addAll(galleryPreviewItems);
    }

    /**
     * Besides markDeleted, restore, the collection setters and each load's success path, callers
     * outside this class may set it.
     */
    public void setDeletedState(boolean deletedState) {
        this.deletedState = deletedState;
        // binding id of the deletedState property
        notifyPropertyChanged(64);
    }

    public void setPurchased(boolean purchased) {
        this.purchased = purchased;
        // binding id of the purchased property
        notifyPropertyChanged(13);
    }

    public void setCreditCount(int creditCount) {
        this.creditCount = creditCount;
    }

    @Override
    public void initErrorViewModel(boolean fillHorizontal, boolean compactMode) {
        emptyErrorViewModel.setImage(R.drawable.ic_badge_hexagon_inactive);
        emptyErrorViewModel.setTitle(R.string.text_wrong);
        emptyErrorViewModel.setButtonText(R.string.action_retry);
        emptyErrorViewModel.setImageVisible(true);
        emptyErrorViewModel.setShowButton(true);
        emptyErrorViewModel.setLoading(false);
        emptyErrorViewModel.setImageHeight(R.dimen.error_image_height);
        emptyErrorViewModel.setTitleVisible(true);
        emptyErrorViewModel.setFillHorizontal(fillHorizontal);
        emptyErrorViewModel.setCompactMode(compactMode);
        emptyErrorViewModel.setSecondaryColor(R.color.white);
        emptyErrorViewModel.setButtonBackground(R.drawable.primary_button_with_ripple);
        emptyErrorViewModel.setLayoutWidth(R.dimen.error_btn_width);
        emptyErrorViewModel.setLayoutHeight(R.dimen.error_btn_height);
    }

    /**
     * Undoes markDeleted for the collection named by collectionKey, and a null key throws at the
     * switch. With no stored rows it starts the matching load and returns, leaving deletedState to
     * that load's success path. Otherwise each row's flag is cleared and the row is written back,
     * through insertEffect, update, insertCollection or insert depending on the kind.
     */
    public void restore() {
        List<EffectItem> shownItems;
        List<StickerItem> stickers;
        List<FrameItem> frames;
        List<SwipeEffectItem> swipeItems;
        switch (collectionKey) {
            case "effects":
                shownItems = effectDao.findByCollectionId(effectsCollection.getId());
                if (shownItems.size() == 0) {
                    loadEffects();
                    return;
                } else {
                    for (EffectItem effectItem : shownItems) {
                        effectItem.setDeleted(false);
                        effectDao.insertEffect(effectItem);
                    }
                }
                break;
            case "stickers":
                stickers = stickerDao.getStickersByCollectionId(stickersCollection.getId());
                if (stickers.size() == 0) {
                    loadStickers();
                    return;
                } else {
                    for (StickerItem stickerItem : stickers) {
                        stickerItem.setDeleted(false);
                        stickerDao.update(stickerItem);
                    }
                }
                break;
            case "frames":
                frames = frameDao.findByCollectionId(framesCollection.getId());
                if (frames.size() == 0) {
                    loadFrames();
                    return;
                } else {
                    for (FrameItem frameItem : frames) {
                        frameItem.setDeleted(false);
                        frameDao.insertCollection(frameItem);
                    }
                }
                break;
            case "swipeEffects":
                swipeItems = swipeFilterDao.getById(swipeEffectsCollection.getId());
                if (swipeItems.size() == 0) {
                    loadSwipeFilters();
                    return;
                } else {
                    for (SwipeEffectItem swipeEffectItem : swipeItems) {
                        swipeEffectItem.setDeleted(false);
                        swipeFilterDao.insert(swipeEffectItem);
                    }
                }
                break;
            default:
                return;
        }
        // Reached only for the four known keys when rows were stored and written back.
        setDeletedState(false);
    }

    /**
     * Flags every stored row of the selected collection as deleted and writes it back.
     * deletedState turns true for any known key even when no rows are stored, while an unknown key
     * returns without changes.
     */
    public void markDeleted() {
        List<EffectItem> shownItems;
        List<StickerItem> stickers;
        List<FrameItem> frames;
        List<SwipeEffectItem> swipeItem;
        switch (collectionKey) {
            case "effects":
                shownItems = effectDao.findByCollectionId(effectsCollection.getId());
                if (shownItems.size() > 0) {
                    for (EffectItem effectItem : shownItems) {
                        effectItem.setDeleted(true);
                        effectDao.insertEffect(effectItem);
                    }
                }
                break;
            case "stickers":
                stickers = stickerDao.getStickersByCollectionId(stickersCollection.getId());
                if (stickers.size() > 0) {
                    for (StickerItem stickerItem : stickers) {
                        stickerItem.setDeleted(true);
                        stickerDao.update(stickerItem);
                    }
                }
                break;
            case "frames":
                frames = frameDao.findByCollectionId(framesCollection.getId());
                if (frames.size() > 0) {
                    for (FrameItem frameItem : frames) {
                        frameItem.setDeleted(true);
                        frameDao.insertCollection(frameItem);
                    }
                }
                break;
            case "swipeEffects":
                swipeItem = swipeFilterDao.getById(swipeEffectsCollection.getId());
                if (swipeItem.size() > 0) {
                    for (SwipeEffectItem swipeEffectItem : swipeItem) {
                        swipeEffectItem.setDeleted(true);
                        // Swipe rows also mark their parent collection deleted, and each row is
                        // passed to swipeFilterDao.delete instead of being written back.
                        swipeEffectItem.getCollection().setDeleted(true);
                        swipeFilterDao.delete(swipeEffectItem);
                    }
                }

                break;
            default:
                return;
        }
        setDeletedState(true);
    }

    public SingleLiveEvent<Boolean> getPurchaseLoading() {
        return purchaseLoading;
    }

    public SingleLiveEvent<Boolean> getTransactionSuccess() {
        return transactionSuccess;
    }

    public GifsCollection getGifsCollection() {
        return gifsCollection;
    }

    /** A GIF collection has no local rows: only its purchase state and credit price are taken. */
    public void setGifsCollection(GifsCollection gifsCollection) {
        this.gifsCollection = gifsCollection;
        setPurchased(gifsCollection.isPurchased());
        setCredits(gifsCollection.getCredits());
    }
}

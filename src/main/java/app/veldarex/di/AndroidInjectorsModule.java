/*
 * Builds the class-keyed map of injector factories that dagger.android dispatches through. Listing
 * a subcomponent in @Module makes it a child of any component that installs this module, which is
 * what lets Dagger supply its Builder. Each @Binds method then upcasts one Builder to
 * AndroidInjector.Factory and files it under an activity, fragment, dialog or service class. At
 * injection time the injector looks up the object's own runtime class, not its superclasses,
 * builds a new subcomponent seeded with that object and injects it. A class with no entry makes
 * inject throw IllegalArgumentException, and two entries with the same key fail when Dagger
 * processes the graph.
 */
package app.veldarex.di;

import dagger.Binds;
import dagger.Module;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers every subcomponent of the app as the injector of its class: AndroidInjection and
 * AndroidSupportInjection find an activity's, fragment's or service's injector here by its class.
 */
@Module(subcomponents = {
        AEResultVideoPlayerSubcomponent.class,
        AESelectionSubcomponent.class,
        AETemplatesVideoPlayerSubcomponent.class,
        AccountPreferencesInputSubcomponent.class,
        AccountSettingsSubcomponent.class,
        ActionFragmentSubcomponent.class,
        ActionInputFragmentSubcomponent.class,
        AddBirthdaySubcomponent.class,
        AddPayoutSubcomponent.class,
        AeCategoriesSubcomponent.class,
        AeTemplateEditSubcomponent.class,
        AeTemplatesFragmentSubcomponent.class,
        AeTemplatesMainSubcomponent.class,
        AeTemplatesSearchSubcomponent.class,
        AeTemplatesSubcomponent.class,
        AllMediaFragmentSubcomponent.class,
        AllMediaSubcomponent.class,
        AllVideosSubcomponent.class,
        AppUpdateSubcomponent.class,
        ApplyForGemsSubcomponent.class,
        AvatarSubcomponent.class,
        BadgesSubcomponent.class,
        BlockedUsersListSubcomponent.class,
        BoostApprovedSubcomponent.class,
        BoostCompletedSubcomponent.class,
        BoostFailedSubcomponent.class,
        BoostProgressSubcomponent.class,
        BoostRejectedSubcomponent.class,
        BoostSubcomponent.class,
        BoostUnderReviewSubcomponent.class,
        BrightnessBottomSheetSubcomponent.class,
        CameraLayerFullPortWithMp3Subcomponent.class,
        ChatSearchSubcomponent.class,
        ChooseCategorySubcomponent.class,
        ChooseLanguageListSubcomponent.class,
        ChooseLanguageSubcomponent.class,
        CommentSettingsSubcomponent.class,
        CommentsBottomSheetSubcomponent.class,
        ContactsSubcomponent.class,
        ContentPreferencesSubcomponent.class,
        CountDownSubcomponent.class,
        CreateVideoSubcomponent.class,
        CreditsDetailSubcomponent.class,
        CreditsShopSubcomponent.class,
        CreditsSubcomponent.class,
        CreditChallengesSubcomponent.class,
        CrispSubcomponent.class,
        CustomChatSearchSubcomponent.class,
        CustomCreateThreadSubcomponent.class,
        CustomizedMatisseGallerySubcomponent.class,
        DiscoverFragmentSubcomponent.class,
        DownloadVideoBottomSheetSubcomponent.class,
        DuetCameraLayerSubcomponent.class,
        DurationBottomSheetSubcomponent.class,
        EarnedBadgesSubcomponent.class,
        EditProfileFragmentSubcomponent.class,
        EditProfileSubcomponent.class,
        EditProfileActivitySubcomponent.class,
        EffectItemSubcomponent.class,
        EffectsSubcomponent.class,
        EmailContactsFragmentSubcomponent.class,
        EmailContactsSubcomponent.class,
        FaceSwapFragmentSubcomponent.class,
        FaceSwapVideosSubcomponent.class,
        FavoritesListSubcomponent.class,
        FavoritesSubcomponent.class,
        FavoritesActivitySubcomponent.class,
        FollowSubcomponent.class,
        FollowTagsSubcomponent.class,
        ForgotPasswordSubcomponent.class,
        GalleryActivitySubcomponent.class,
        GalleryGifsSubcomponent.class,
        GalleryGiphySubcomponent.class,
        GalleryMediaSubcomponent.class,
        GalleryShopPreviewSubcomponent.class,
        GalleryShopSubcomponent.class,
        GalleryStickersSubcomponent.class,
        GallerySubcomponent.class,
        GifsSubcomponent.class,
        GalleryFramesSubcomponent.class,
        GemsChallengesSubcomponent.class,
        GemsSubcomponent.class,
        GemsHistorySubcomponent.class,
        GlobalErrorSubcomponent.class,
        InfluencersSubcomponent.class,
        InviteDetailSubcomponent.class,
        InvitesSubcomponent.class,
        InviteFriendsSubcomponent.class,
        PhoneNumbersSubcomponent.class,
        SuggestedContainerSubcomponent.class,
        LanguageFragmentSubcomponent.class,
        LibraryHelperSubcomponent.class,
        LoginSubcomponent.class,
        MainSubcomponent.class,
        MediaLibrarySubcomponent.class,
        ModalDialogFragmentSubcomponent.class,
        MojoreadsFirebaseInstanceIdSubcomponent.class,
        MusicSubcomponent.class,
        NewPostSubcomponent.class,
        NotificationSubcomponent.class,
        NotificationsSubcomponent.class,
        OtherSettingsSubcomponent.class,
        PeopleSubcomponent.class,
        PhoneContactsSubcomponent.class,
        PickFromRemushGallerySubcomponent.class,
        PlayerSubcomponent.class,
        StickerItemSubcomponent.class,
        PostUploadSubcomponent.class,
        PreviewPictureSubcomponent.class,
        PreviewShootVideoSubcomponent.class,
        ProfileDetailSubcomponent.class,
        ProfileSubcomponent.class,
        ProfileActivitySubcomponent.class,
        DraftVideosSubcomponent.class,
        ProfileVerificationSubcomponent.class,
        ProfileVideosSubcomponent.class,
        ReAEVideoEditSubcomponent.class,
        RedeemGemsSubcomponent.class,
        RemoveCacheSubcomponent.class,
        ReplaceableSubcomponent.class,
        ReportUserSubcomponent.class,
        ResetPasswordSubcomponent.class,
        SearchSubcomponent.class,
        SearchTagsSubcomponent.class,
        SendReportSubcomponent.class,
        SessionServiceSubcomponent.class,
        SettingsAccountSubcomponent.class,
        SettingsDetailSubcomponent.class,
        SettingsGeneralSubcomponent.class,
        SettingsLanguageSubcomponent.class,
        SettingsNotificationsSubcomponent.class,
        SettingsPrivacySubcomponent.class,
        SettingsSubcomponent.class,
        SettingsActivitySubcomponent.class,
        ShareBottomSheetSubcomponent.class,
        ShootVideoSubcomponent.class,
        SignInSubcomponent.class,
        SignUpSubcomponent.class,
        SignUpUsernamePhotoSubcomponent.class,
        SingleMediaSelectSubcomponent.class,
        SocialLinksSubcomponent.class,
        SoundByPopularitySubcomponent.class,
        SoundByTagsSubcomponent.class,
        SoundEffectsFragmentSubcomponent.class,
        SoundsFragmentSubcomponent.class,
        SoundsTabSubcomponent.class,
        SplashSubcomponent.class,
        SplitAndMergeSubcomponent.class,
        SplitAndMergeActivitySubcomponent.class,
        StickersSubcomponent.class,
        StudioEditorSubcomponent.class,
        StudioFragmentSubcomponent.class,
        StudioGallerySubcomponent.class,
        StudioSubcomponent.class,
        VideoPickerBottomSheetSubcomponent.class,
        StudioVideoPlayerSubcomponent.class,
        StudioViewModelSubcomponent.class,
        ThemeHelperSubcomponent.class,
        ThemeProviderSubcomponent.class,
        VideoCacheSubcomponent.class,
        VideoDownloadSubcomponent.class,
        VideoEditorSubcomponent.class,
        VideoGalleryListSubcomponent.class,
        VideoGallerySubcomponent.class,
        VideoGridLayoutSubcomponent.class,
        VideoHelperSubcomponent.class,
        VideoOperateSubcomponent.class,
        VideoPlayerHelperSubcomponent.class,
        VideoSubcomponent.class,
        StickerFragmentSubcomponent.class,
        PlayerFragmentSubcomponent.class,
        VideoWithCommentsSubcomponent.class
})
public abstract class AndroidInjectorsModule {

    // Lookup uses the exact runtime class, so this entry serves AEResultVideoPlayerActivity and
    // never a subclass of it.
    @Binds
    @IntoMap
    @ClassKey(app.veldarex.ui.studio.aeTemplates.AEResultVideoPlayerActivity.class)
    abstract AndroidInjector.Factory<?> bindAEResultVideoPlayerSubcomponent(AEResultVideoPlayerSubcomponent.Builder builder);

    // Each time AESelectionActivity injects itself, the Builder provider gives a new builder,
    // which is seeded with the activity and built into a fresh graph.
    @Binds
    @IntoMap
    @ClassKey(app.veldarex.ui.studio.aeTemplates.AESelectionActivity.class)
    abstract AndroidInjector.Factory<?> bindAESelectionSubcomponent(AESelectionSubcomponent.Builder builder);

    // AETemplatesVideoPlayer sits directly in ui.studio and is a different key from
    // AEResultVideoPlayerActivity above, so the two never collide.
    @Binds
    @IntoMap
    @ClassKey(app.veldarex.ui.studio.AETemplatesVideoPlayer.class)
    abstract AndroidInjector.Factory<?> bindAETemplatesVideoPlayerSubcomponent(AETemplatesVideoPlayerSubcomponent.Builder builder);

    // The Builder inherits from AndroidInjector.Builder, which implements AndroidInjector.Factory.
    // That is why @Binds can upcast it with no method body.
    @Binds
    @IntoMap
    @ClassKey(app.veldarex.ui.settings.account.AccountPreferencesInputActivity.class)
    abstract AndroidInjector.Factory<?> bindAccountPreferencesInputSubcomponent(AccountPreferencesInputSubcomponent.Builder builder);

    // The key is PhoneVerificationFragment while the factory comes from
    // AccountSettingsSubcomponent. The map cares only about the key, so this fragment gets that
    // subcomponent's graph.
    @Binds
    @IntoMap
    @ClassKey(app.veldarex.ui.settings.account.PhoneVerificationFragment.class)
    abstract AndroidInjector.Factory<?> bindAccountSettingsSubcomponent(AccountSettingsSubcomponent.Builder builder);

    // Fragments resolve the same way as activities. ActionFragment from the fragments package is
    // matched by its own class.
    @Binds
    @IntoMap
    @ClassKey(app.veldarex.fragments.ActionFragment.class)
    abstract AndroidInjector.Factory<?> bindActionFragmentSubcomponent(ActionFragmentSubcomponent.Builder builder);

    // ActionInputFragment has its own entry. Keys compare Class objects, not shared name prefixes,
    // so it never falls back to ActionFragment's factory.
    @Binds
    @IntoMap
    @ClassKey(app.veldarex.fragments.ActionInputFragment.class)
    abstract AndroidInjector.Factory<?> bindActionInputFragmentSubcomponent(ActionInputFragmentSubcomponent.Builder builder);

    // AddBirthdayActivity is one of seven login-package screens, each keyed separately with its
    // own subcomponent.
    @Binds
    @IntoMap
    @ClassKey(app.veldarex.ui.login.AddBirthdayActivity.class)
    abstract AndroidInjector.Factory<?> bindAddBirthdaySubcomponent(AddBirthdaySubcomponent.Builder builder);

    // AddPayoutActivity is one of four gems-package activities, each with a separate entry.
    @Binds
    @IntoMap
    @ClassKey(app.veldarex.ui.gems.AddPayoutActivity.class)
    abstract AndroidInjector.Factory<?> bindAddPayoutSubcomponent(AddPayoutSubcomponent.Builder builder);

    // AeCategoriesFragment is served by the subcomponent that shares its stem.
    @Binds
    @IntoMap
    @ClassKey(app.veldarex.ui.studio.aeTemplates.AeCategoriesFragment.class)
    abstract AndroidInjector.Factory<?> bindAeCategoriesSubcomponent(AeCategoriesSubcomponent.Builder builder);

    // SearchTemplatesFragment is served by AeTemplateEditSubcomponent, so it receives whatever
    // that subcomponent binds.
    @Binds
    @IntoMap
    @ClassKey(app.veldarex.ui.studio.aeTemplates.SearchTemplatesFragment.class)
    abstract AndroidInjector.Factory<?> bindAeTemplateEditSubcomponent(AeTemplateEditSubcomponent.Builder builder);

    // AeTemplatesMainFragment uses AeTemplatesFragmentSubcomponent. The activity with the same
    // stem, next, uses AeTemplatesMainSubcomponent.
    @Binds
    @IntoMap
    @ClassKey(app.veldarex.ui.studio.aeTemplates.AeTemplatesMainFragment.class)
    abstract AndroidInjector.Factory<?> bindAeTemplatesFragmentSubcomponent(AeTemplatesFragmentSubcomponent.Builder builder);

    // Activity counterpart of the fragment above. The two are distinct keys even though their
    // names share a stem.
    @Binds
    @IntoMap
    @ClassKey(app.veldarex.ui.studio.aeTemplates.AeTemplatesMainActivity.class)
    abstract AndroidInjector.Factory<?> bindAeTemplatesMainSubcomponent(AeTemplatesMainSubcomponent.Builder builder);

    // AeTemplatesSearchActivity is keyed apart from the SearchTemplatesFragment entry and has its
    // own graph.
    @Binds
    @IntoMap
    @ClassKey(app.veldarex.ui.studio.aeTemplates.AeTemplatesSearchActivity.class)
    abstract AndroidInjector.Factory<?> bindAeTemplatesSearchSubcomponent(AeTemplatesSearchSubcomponent.Builder builder);

    // AeTemplatesActivity sits in ui.studio, not in its aeTemplates subpackage, and is a separate
    // key from AeTemplatesMainActivity.
    @Binds
    @IntoMap
    @ClassKey(app.veldarex.ui.studio.AeTemplatesActivity.class)
    abstract AndroidInjector.Factory<?> bindAeTemplatesSubcomponent(AeTemplatesSubcomponent.Builder builder);

    // Pairs with AllMediaFragmentSubcomponent, which declares no modules, so that fragment can
    // only receive bindings inherited from the parent component.
    @Binds
    @IntoMap
    @ClassKey(app.veldarex.video.gallery.AllMediaFragment.class)
    abstract AndroidInjector.Factory<?> bindAllMediaFragmentSubcomponent(AllMediaFragmentSubcomponent.Builder builder);

    // AllMediaActivity in ui.media is a different Class from the AllMediaFragment in
    // video.gallery, so both entries coexist.
    @Binds
    @IntoMap
    @ClassKey(app.veldarex.ui.media.AllMediaActivity.class)
    abstract AndroidInjector.Factory<?> bindAllMediaSubcomponent(AllMediaSubcomponent.Builder builder);

    // AllVideosFragment is taken from the ui.di package.
    @Binds
    @IntoMap
    @ClassKey(app.veldarex.ui.di.AllVideosFragment.class)
    abstract AndroidInjector.Factory<?> bindAllVideosSubcomponent(AllVideosSubcomponent.Builder builder);

    // Activities from the top app package are keyed like any other. This one is AppUpdateActivity.
    @Binds
    @IntoMap
    @ClassKey(app.veldarex.AppUpdateActivity.class)
    abstract AndroidInjector.Factory<?> bindAppUpdateSubcomponent(AppUpdateSubcomponent.Builder builder);

    // AndroidInjector.Builder seeds the ApplyForGemsActivity instance, so bindings inside its
    // subcomponent can depend on the activity itself.
    @Binds
    @IntoMap
    @ClassKey(app.veldarex.ui.gems.ApplyForGemsActivity.class)
    abstract AndroidInjector.Factory<?> bindApplyForGemsSubcomponent(ApplyForGemsSubcomponent.Builder builder);

    // AvatarActivity entry. What gets injected is decided by the activity's own injectable
    // members, not by this module.
    @Binds
    @IntoMap
    @ClassKey(app.veldarex.AvatarActivity.class)
    abstract AndroidInjector.Factory<?> bindAvatarSubcomponent(AvatarSubcomponent.Builder builder);

    // BadgesActivity and EarnedBadgesActivity, further down, are two keys with two subcomponents.
    @Binds
    @IntoMap
    @ClassKey(app.veldarex.ui.badges.BadgesActivity.class)
    abstract AndroidInjector.Factory<?> bindBadgesSubcomponent(BadgesSubcomponent.Builder builder);

    // BlockedUsersListActivity is keyed from the settings.blocking package.
    @Binds
    @IntoMap
    @ClassKey(app.veldarex.ui.settings.blocking.BlockedUsersListActivity.class)
    abstract AndroidInjector.Factory<?> bindBlockedUsersListSubcomponent(BlockedUsersListSubcomponent.Builder builder);

    // BoostActivity and each boost state screen (approved, completed, failed, progress, rejected,
    // under review) has its own key and subcomponent.
    @Binds
    @IntoMap
    @ClassKey(app.veldarex.ui.boost.BoostApprovedActivity.class)
    abstract AndroidInjector.Factory<?> bindBoostApprovedSubcomponent(BoostApprovedSubcomponent.Builder builder);

    // Completed-state boost screen. Injecting it builds its own subcomponent, separate from the
    // other boost screens.
    @Binds
    @IntoMap
    @ClassKey(app.veldarex.ui.boost.BoostCompletedActivity.class)
    abstract AndroidInjector.Factory<?> bindBoostCompletedSubcomponent(BoostCompletedSubcomponent.Builder builder);

    // Failed-state boost screen, with a graph of its own.
    @Binds
    @IntoMap
    @ClassKey(app.veldarex.ui.boost.BoostFailedActivity.class)
    abstract AndroidInjector.Factory<?> bindBoostFailedSubcomponent(BoostFailedSubcomponent.Builder builder);

    // Progress boost screen, keyed by BoostProgressActivity.
    @Binds
    @IntoMap
    @ClassKey(app.veldarex.ui.boost.BoostProgressActivity.class)
    abstract AndroidInjector.Factory<?> bindBoostProgressSubcomponent(BoostProgressSubcomponent.Builder builder);

    // Rejected-state boost screen, keyed by BoostRejectedActivity.
    @Binds
    @IntoMap
    @ClassKey(app.veldarex.ui.boost.BoostRejectedActivity.class)
    abstract AndroidInjector.Factory<?> bindBoostRejectedSubcomponent(BoostRejectedSubcomponent.Builder builder);

    // BoostActivity entry, separate from every boost state screen.
    @Binds
    @IntoMap
    @ClassKey(app.veldarex.ui.boost.BoostActivity.class)
    abstract AndroidInjector.Factory<?> bindBoostSubcomponent(BoostSubcomponent.Builder builder);

    // Under-review boost screen, the last of the boost entries.
    @Binds
    @IntoMap
    @ClassKey(app.veldarex.ui.boost.BoostUnderReviewActivity.class)
    abstract AndroidInjector.Factory<?> bindBoostUnderReviewSubcomponent(BoostUnderReviewSubcomponent.Builder builder);

    // Bottom sheets are matched like fragments. BrightnessBottomSheet is found by its own class
    // when it injects itself.
    @Binds
    @IntoMap
    @ClassKey(app.veldarex.video.BrightnessBottomSheet.class)
    abstract AndroidInjector.Factory<?> bindBrightnessBottomSheetSubcomponent(BrightnessBottomSheetSubcomponent.Builder builder);

    // CameraLayerFullPortWithMp3Activity and DuetCameraLayerActivity are separate camera screens
    // with separate entries.
    @Binds
    @IntoMap
    @ClassKey(app.veldarex.video.CameraLayerFullPortWithMp3Activity.class)
    abstract AndroidInjector.Factory<?> bindCameraLayerFullPortWithMp3Subcomponent(CameraLayerFullPortWithMp3Subcomponent.Builder builder);

    // ChatSearchActivity is a different key from CustomChatSearchActivity. Because lookup uses the
    // exact class, they would not share an entry even if one extended the other.
    @Binds
    @IntoMap
    @ClassKey(app.veldarex.ui.chat.ChatSearchActivity.class)
    abstract AndroidInjector.Factory<?> bindChatSearchSubcomponent(ChatSearchSubcomponent.Builder builder);

    // ChooseCategoryActivity comes from ui.post.categories.
    @Binds
    @IntoMap
    @ClassKey(app.veldarex.ui.post.categories.ChooseCategoryActivity.class)
    abstract AndroidInjector.Factory<?> bindChooseCategorySubcomponent(ChooseCategorySubcomponent.Builder builder);

    // ChooseLanguageListActivity and ChooseLanguageActivity are two onboarding keys. The settings
    // LanguageFragment has a third.
    @Binds
    @IntoMap
    @ClassKey(app.veldarex.onboarding.ChooseLanguageListActivity.class)
    abstract AndroidInjector.Factory<?> bindChooseLanguageListSubcomponent(ChooseLanguageListSubcomponent.Builder builder);

    // Second onboarding language screen, with its own subcomponent.
    @Binds
    @IntoMap
    @ClassKey(app.veldarex.onboarding.ChooseLanguageActivity.class)
    abstract AndroidInjector.Factory<?> bindChooseLanguageSubcomponent(ChooseLanguageSubcomponent.Builder builder);

    // CommentSettingsFragment from settings.comment.
    @Binds
    @IntoMap
    @ClassKey(app.veldarex.ui.settings.comment.CommentSettingsFragment.class)
    abstract AndroidInjector.Factory<?> bindCommentSettingsSubcomponent(CommentSettingsSubcomponent.Builder builder);

    // CommentsBottomSheetFragment has no tie to CommentSettingsFragment in the map; each has its
    // own factory.
    @Binds
    @IntoMap
    @ClassKey(app.veldarex.ui.comments.CommentsBottomSheetFragment.class)
    abstract AndroidInjector.Factory<?> bindCommentsBottomSheetSubcomponent(CommentsBottomSheetSubcomponent.Builder builder);

    // ContactsFragment sits under invites.contacts. The invites feature adds several more keys
    // below.
    @Binds
    @IntoMap
    @ClassKey(app.veldarex.ui.invites.contacts.ContactsFragment.class)
    abstract AndroidInjector.Factory<?> bindContactsSubcomponent(ContactsSubcomponent.Builder builder);

    // ContentPreferencesActivity entry.
    @Binds
    @IntoMap
    @ClassKey(app.veldarex.ui.contentpreferences.ContentPreferencesActivity.class)
    abstract AndroidInjector.Factory<?> bindContentPreferencesSubcomponent(ContentPreferencesSubcomponent.Builder builder);

    // The key is CountDownSheetDialog, a dialog class, served by CountDownSubcomponent.
    @Binds
    @IntoMap
    @ClassKey(app.veldarex.video.countdown.CountDownSheetDialog.class)
    abstract AndroidInjector.Factory<?> bindCountDownSubcomponent(CountDownSubcomponent.Builder builder);

    // CreateVideoActivity from the video package.
    @Binds
    @IntoMap
    @ClassKey(app.veldarex.video.CreateVideoActivity.class)
    abstract AndroidInjector.Factory<?> bindCreateVideoSubcomponent(CreateVideoSubcomponent.Builder builder);

    // CreditsHistoryFragment is served by CreditsDetailSubcomponent.
    @Binds
    @IntoMap
    @ClassKey(app.veldarex.ui.credits.CreditsHistoryFragment.class)
    abstract AndroidInjector.Factory<?> bindCreditsDetailSubcomponent(CreditsDetailSubcomponent.Builder builder);

    // CreditsShopActivity, CreditsActivity and CreditChallengesFragment each map to their own
    // subcomponent.
    @Binds
    @IntoMap
    @ClassKey(app.veldarex.ui.credits.CreditsShopActivity.class)
    abstract AndroidInjector.Factory<?> bindCreditsShopSubcomponent(CreditsShopSubcomponent.Builder builder);

    // CreditsActivity entry, apart from the shop and history entries.
    @Binds
    @IntoMap
    @ClassKey(app.veldarex.ui.credits.CreditsActivity.class)
    abstract AndroidInjector.Factory<?> bindCreditsSubcomponent(CreditsSubcomponent.Builder builder);

    // CreditChallengesFragment entry. GemsChallengesFragment has a separate one.
    @Binds
    @IntoMap
    @ClassKey(app.veldarex.ui.credits.CreditChallengesFragment.class)
    abstract AndroidInjector.Factory<?> bindCreditChallengesSubcomponent(CreditChallengesSubcomponent.Builder builder);

    // CrispActivity from settings.crisp is keyed like any other activity.
    @Binds
    @IntoMap
    @ClassKey(app.veldarex.ui.settings.crisp.CrispActivity.class)
    abstract AndroidInjector.Factory<?> bindCrispSubcomponent(CrispSubcomponent.Builder builder);

    // CustomChatSearchActivity gets its own graph, apart from ChatSearchActivity.
    @Binds
    @IntoMap
    @ClassKey(app.veldarex.ui.chat.CustomChatSearchActivity.class)
    abstract AndroidInjector.Factory<?> bindCustomChatSearchSubcomponent(CustomChatSearchSubcomponent.Builder builder);

    // CustomCreateThreadActivity from ui.chat.
    @Binds
    @IntoMap
    @ClassKey(app.veldarex.ui.chat.CustomCreateThreadActivity.class)
    abstract AndroidInjector.Factory<?> bindCustomCreateThreadSubcomponent(CustomCreateThreadSubcomponent.Builder builder);

    // CustomizedMatisseGallery is taken directly from the ui package.
    @Binds
    @IntoMap
    @ClassKey(app.veldarex.ui.CustomizedMatisseGallery.class)
    abstract AndroidInjector.Factory<?> bindCustomizedMatisseGallerySubcomponent(CustomizedMatisseGallerySubcomponent.Builder builder);

    // DiscoverFragment from ui.discover.
    @Binds
    @IntoMap
    @ClassKey(app.veldarex.ui.discover.DiscoverFragment.class)
    abstract AndroidInjector.Factory<?> bindDiscoverFragmentSubcomponent(DiscoverFragmentSubcomponent.Builder builder);

    // DownloadVideoBottomSheet from ui.video is a separate key from VideoDownloadService.
    @Binds
    @IntoMap
    @ClassKey(app.veldarex.ui.video.DownloadVideoBottomSheet.class)
    abstract AndroidInjector.Factory<?> bindDownloadVideoBottomSheetSubcomponent(DownloadVideoBottomSheetSubcomponent.Builder builder);

    // DuetCameraLayerActivity entry.
    @Binds
    @IntoMap
    @ClassKey(app.veldarex.video.DuetCameraLayerActivity.class)
    abstract AndroidInjector.Factory<?> bindDuetCameraLayerSubcomponent(DuetCameraLayerSubcomponent.Builder builder);

    // DurationBottomSheet from the video package.
    @Binds
    @IntoMap
    @ClassKey(app.veldarex.video.DurationBottomSheet.class)
    abstract AndroidInjector.Factory<?> bindDurationBottomSheetSubcomponent(DurationBottomSheetSubcomponent.Builder builder);

    // EarnedBadgesActivity, the second badges key.
    @Binds
    @IntoMap
    @ClassKey(app.veldarex.ui.badges.EarnedBadgesActivity.class)
    abstract AndroidInjector.Factory<?> bindEarnedBadgesSubcomponent(EarnedBadgesSubcomponent.Builder builder);

    // EditProfileInputFragment is served by EditProfileFragmentSubcomponent.
    @Binds
    @IntoMap
    @ClassKey(app.veldarex.ui.profile.editprofile.EditProfileInputFragment.class)
    abstract AndroidInjector.Factory<?> bindEditProfileFragmentSubcomponent(EditProfileFragmentSubcomponent.Builder builder);

    // AddPhotoBottomDialogFragment uses EditProfileSubcomponent. That differs from both the input
    // fragment's and the activity's subcomponents, so the three edit-profile classes share no
    // injector.
    @Binds
    @IntoMap
    @ClassKey(app.veldarex.ui.profile.editprofile.AddPhotoBottomDialogFragment.class)
    abstract AndroidInjector.Factory<?> bindEditProfileSubcomponent(EditProfileSubcomponent.Builder builder);

    // EditProfileActivity uses EditProfileActivitySubcomponent.
    @Binds
    @IntoMap
    @ClassKey(app.veldarex.ui.profile.editprofile.EditProfileActivity.class)
    abstract AndroidInjector.Factory<?> bindEditProfileActivitySubcomponent(EditProfileActivitySubcomponent.Builder builder);

    // The key is EffectItemBottomSheetDialog from video.effects.
    @Binds
    @IntoMap
    @ClassKey(app.veldarex.video.effects.EffectItemBottomSheetDialog.class)
    abstract AndroidInjector.Factory<?> bindEffectItemSubcomponent(EffectItemSubcomponent.Builder builder);

    // This EffectsFragment is the one in ui.gallery.effects. The video.effects class with the same
    // simple name is a separate key further down, and the two stay apart because keys are Class
    // objects.
    @Binds
    @IntoMap
    @ClassKey(app.veldarex.ui.gallery.effects.EffectsFragment.class)
    abstract AndroidInjector.Factory<?> bindEffectsSubcomponent(EffectsSubcomponent.Builder builder);

    // EmailContactsFragment and EmailContactsActivity, next, are two keys with two subcomponents.
    @Binds
    @IntoMap
    @ClassKey(app.veldarex.ui.invites.EmailContactsFragment.class)
    abstract AndroidInjector.Factory<?> bindEmailContactsFragmentSubcomponent(EmailContactsFragmentSubcomponent.Builder builder);

    // Activity half of the email-contacts pair.
    @Binds
    @IntoMap
    @ClassKey(app.veldarex.ui.invites.EmailContactsActivity.class)
    abstract AndroidInjector.Factory<?> bindEmailContactsSubcomponent(EmailContactsSubcomponent.Builder builder);

    // FaceSwapFragment from ui.studio.
    @Binds
    @IntoMap
    @ClassKey(app.veldarex.ui.studio.FaceSwapFragment.class)
    abstract AndroidInjector.Factory<?> bindFaceSwapFragmentSubcomponent(FaceSwapFragmentSubcomponent.Builder builder);

    // FaceSwapVideosActivity, separate from the fragment above.
    @Binds
    @IntoMap
    @ClassKey(app.veldarex.ui.studio.FaceSwapVideosActivity.class)
    abstract AndroidInjector.Factory<?> bindFaceSwapVideosSubcomponent(FaceSwapVideosSubcomponent.Builder builder);

    // FavoriteTagsFragment is served by FavoritesListSubcomponent.
    @Binds
    @IntoMap
    @ClassKey(app.veldarex.ui.profile.favorites.tags.FavoriteTagsFragment.class)
    abstract AndroidInjector.Factory<?> bindFavoritesListSubcomponent(FavoritesListSubcomponent.Builder builder);

    // The key is FavoriteSoundsFragmentFactory, so only an instance of exactly that class is
    // injected from this entry.
    @Binds
    @IntoMap
    @ClassKey(app.veldarex.ui.profile.favorites.sounds.FavoriteSoundsFragmentFactory.class)
    abstract AndroidInjector.Factory<?> bindFavoritesSubcomponent(FavoritesSubcomponent.Builder builder);

    // FavoritesActivity uses its own FavoritesActivitySubcomponent.
    @Binds
    @IntoMap
    @ClassKey(app.veldarex.ui.profile.favorites.FavoritesActivity.class)
    abstract AndroidInjector.Factory<?> bindFavoritesActivitySubcomponent(FavoritesActivitySubcomponent.Builder builder);

    // FollowActivity from profile.follow is a different key from FollowTagsActivity in
    // home.follow.
    @Binds
    @IntoMap
    @ClassKey(app.veldarex.ui.profile.follow.FollowActivity.class)
    abstract AndroidInjector.Factory<?> bindFollowSubcomponent(FollowSubcomponent.Builder builder);

    // FollowTagsActivity entry.
    @Binds
    @IntoMap
    @ClassKey(app.veldarex.ui.home.follow.FollowTagsActivity.class)
    abstract AndroidInjector.Factory<?> bindFollowTagsSubcomponent(FollowTagsSubcomponent.Builder builder);

    // ForgotPasswordActivity from the login package.
    @Binds
    @IntoMap
    @ClassKey(app.veldarex.ui.login.ForgotPasswordActivity.class)
    abstract AndroidInjector.Factory<?> bindForgotPasswordSubcomponent(ForgotPasswordSubcomponent.Builder builder);

    // GalleryActivity from video.gallery. The fragments of that package below each have their own
    // key.
    @Binds
    @IntoMap
    @ClassKey(app.veldarex.video.gallery.GalleryActivity.class)
    abstract AndroidInjector.Factory<?> bindGalleryActivitySubcomponent(GalleryActivitySubcomponent.Builder builder);

    // GalleryGifsFragment and GalleryGiphyFragment are two keys with two subcomponents.
    @Binds
    @IntoMap
    @ClassKey(app.veldarex.video.gallery.GalleryGifsFragment.class)
    abstract AndroidInjector.Factory<?> bindGalleryGifsSubcomponent(GalleryGifsSubcomponent.Builder builder);

    // GalleryGiphyFragment entry.
    @Binds
    @IntoMap
    @ClassKey(app.veldarex.video.gallery.GalleryGiphyFragment.class)
    abstract AndroidInjector.Factory<?> bindGalleryGiphySubcomponent(GalleryGiphySubcomponent.Builder builder);

    // SwipeEffectsFragment here is the one in ui.gallery.swipeeffects, served by
    // GalleryMediaSubcomponent. The video.gallery class with the same simple name is bound
    // separately.
    @Binds
    @IntoMap
    @ClassKey(app.veldarex.ui.gallery.swipeeffects.SwipeEffectsFragment.class)
    abstract AndroidInjector.Factory<?> bindGalleryMediaSubcomponent(GalleryMediaSubcomponent.Builder builder);

    // GalleryShopPreviewFragment entry.
    @Binds
    @IntoMap
    @ClassKey(app.veldarex.ui.gallery.GalleryShopPreviewFragment.class)
    abstract AndroidInjector.Factory<?> bindGalleryShopPreviewSubcomponent(GalleryShopPreviewSubcomponent.Builder builder);

    // GalleryShopActivity entry.
    @Binds
    @IntoMap
    @ClassKey(app.veldarex.ui.gallery.GalleryShopActivity.class)
    abstract AndroidInjector.Factory<?> bindGalleryShopSubcomponent(GalleryShopSubcomponent.Builder builder);

    // GalleryStickersFragment is distinct from StickersFragment in ui.gallery.stickers and from
    // StickerFragment in video.
    @Binds
    @IntoMap
    @ClassKey(app.veldarex.video.gallery.GalleryStickersFragment.class)
    abstract AndroidInjector.Factory<?> bindGalleryStickersSubcomponent(GalleryStickersSubcomponent.Builder builder);

    // FramesFragment in ui.gallery.frames is served by GallerySubcomponent. GalleryFramesFragment
    // in video.gallery is bound two entries below.
    @Binds
    @IntoMap
    @ClassKey(app.veldarex.ui.gallery.frames.FramesFragment.class)
    abstract AndroidInjector.Factory<?> bindGallerySubcomponent(GallerySubcomponent.Builder builder);

    // GifsFragment from ui.gallery.gifs is a separate key from GalleryGifsFragment.
    @Binds
    @IntoMap
    @ClassKey(app.veldarex.ui.gallery.gifs.GifsFragment.class)
    abstract AndroidInjector.Factory<?> bindGifsSubcomponent(GifsSubcomponent.Builder builder);

    // GalleryFramesFragment from video.gallery.
    @Binds
    @IntoMap
    @ClassKey(app.veldarex.video.gallery.GalleryFramesFragment.class)
    abstract AndroidInjector.Factory<?> bindGalleryFramesSubcomponent(GalleryFramesSubcomponent.Builder builder);

    // GemsChallengesFragment entry.
    @Binds
    @IntoMap
    @ClassKey(app.veldarex.ui.gems.GemsChallengesFragment.class)
    abstract AndroidInjector.Factory<?> bindGemsChallengesSubcomponent(GemsChallengesSubcomponent.Builder builder);

    // GemsActivity entry.
    @Binds
    @IntoMap
    @ClassKey(app.veldarex.ui.gems.GemsActivity.class)
    abstract AndroidInjector.Factory<?> bindGemsSubcomponent(GemsSubcomponent.Builder builder);

    // GemsHistoryFragment entry.
    @Binds
    @IntoMap
    @ClassKey(app.veldarex.ui.gems.GemsHistoryFragment.class)
    abstract AndroidInjector.Factory<?> bindGemsHistorySubcomponent(GemsHistorySubcomponent.Builder builder);

    // GlobalErrorActivity from the top app package.
    @Binds
    @IntoMap
    @ClassKey(app.veldarex.GlobalErrorActivity.class)
    abstract AndroidInjector.Factory<?> bindGlobalErrorSubcomponent(GlobalErrorSubcomponent.Builder builder);

    // InfluencersActivity is taken from ui.chat.
    @Binds
    @IntoMap
    @ClassKey(app.veldarex.ui.chat.InfluencersActivity.class)
    abstract AndroidInjector.Factory<?> bindInfluencersSubcomponent(InfluencersSubcomponent.Builder builder);

    // InviteFragment from invites.suggested is served by InviteDetailSubcomponent.
    @Binds
    @IntoMap
    @ClassKey(app.veldarex.ui.invites.suggested.InviteFragment.class)
    abstract AndroidInjector.Factory<?> bindInviteDetailSubcomponent(InviteDetailSubcomponent.Builder builder);

    // InvitesActivity entry.
    @Binds
    @IntoMap
    @ClassKey(app.veldarex.ui.invites.InvitesActivity.class)
    abstract AndroidInjector.Factory<?> bindInvitesSubcomponent(InvitesSubcomponent.Builder builder);

    // InviteFriendsFragment entry.
    @Binds
    @IntoMap
    @ClassKey(app.veldarex.ui.invites.InviteFriendsFragment.class)
    abstract AndroidInjector.Factory<?> bindInviteFriendsSubcomponent(InviteFriendsSubcomponent.Builder builder);

    // PhoneNumbersFragment from the invites package.
    @Binds
    @IntoMap
    @ClassKey(app.veldarex.ui.invites.PhoneNumbersFragment.class)
    abstract AndroidInjector.Factory<?> bindPhoneNumbersSubcomponent(PhoneNumbersSubcomponent.Builder builder);

    // SuggestedContainerFragment from the invites package.
    @Binds
    @IntoMap
    @ClassKey(app.veldarex.ui.invites.SuggestedContainerFragment.class)
    abstract AndroidInjector.Factory<?> bindSuggestedContainerSubcomponent(SuggestedContainerSubcomponent.Builder builder);

    // LanguageFragment from settings.language.
    @Binds
    @IntoMap
    @ClassKey(app.veldarex.ui.settings.language.LanguageFragment.class)
    abstract AndroidInjector.Factory<?> bindLanguageFragmentSubcomponent(LanguageFragmentSubcomponent.Builder builder);

    // ActionEventFragment is served by LibraryHelperSubcomponent.
    @Binds
    @IntoMap
    @ClassKey(app.veldarex.fragments.ActionEventFragment.class)
    abstract AndroidInjector.Factory<?> bindLibraryHelperSubcomponent(LibraryHelperSubcomponent.Builder builder);

    // LoginActivity entry.
    @Binds
    @IntoMap
    @ClassKey(app.veldarex.ui.login.LoginActivity.class)
    abstract AndroidInjector.Factory<?> bindLoginSubcomponent(LoginSubcomponent.Builder builder);

    // MainActivity gets its own subcomponent like every other screen. It is not injected from the
    // parent component directly.
    @Binds
    @IntoMap
    @ClassKey(app.veldarex.MainActivity.class)
    abstract AndroidInjector.Factory<?> bindMainSubcomponent(MainSubcomponent.Builder builder);

    // ActionBadgeFragment is served by MediaLibrarySubcomponent.
    @Binds
    @IntoMap
    @ClassKey(app.veldarex.fragments.ActionBadgeFragment.class)
    abstract AndroidInjector.Factory<?> bindMediaLibrarySubcomponent(MediaLibrarySubcomponent.Builder builder);

    // ModalDialogFragment from the fragments package.
    @Binds
    @IntoMap
    @ClassKey(app.veldarex.fragments.ModalDialogFragment.class)
    abstract AndroidInjector.Factory<?> bindModalDialogFragmentSubcomponent(ModalDialogFragmentSubcomponent.Builder builder);

    // Services resolve through the same map, keyed by the service class.
    @Binds
    @IntoMap
    @ClassKey(app.veldarex.services.MojoreadsFirebaseInstanceIDService.class)
    abstract AndroidInjector.Factory<?> bindMojoreadsFirebaseInstanceIdSubcomponent(MojoreadsFirebaseInstanceIdSubcomponent.Builder builder);

    // MusicActivity entry. The sound fragments have their own entries below.
    @Binds
    @IntoMap
    @ClassKey(app.veldarex.ui.music.MusicActivity.class)
    abstract AndroidInjector.Factory<?> bindMusicSubcomponent(MusicSubcomponent.Builder builder);

    // NewPostActivity from ui.post.
    @Binds
    @IntoMap
    @ClassKey(app.veldarex.ui.post.NewPostActivity.class)
    abstract AndroidInjector.Factory<?> bindNewPostSubcomponent(NewPostSubcomponent.Builder builder);

    // NotificationActivity is served by NotificationSubcomponent.
    @Binds
    @IntoMap
    @ClassKey(app.veldarex.ui.notifications.NotificationActivity.class)
    abstract AndroidInjector.Factory<?> bindNotificationSubcomponent(NotificationSubcomponent.Builder builder);

    // NotificationFragment is served by NotificationsSubcomponent, not the activity's
    // NotificationSubcomponent.
    @Binds
    @IntoMap
    @ClassKey(app.veldarex.ui.notifications.NotificationFragment.class)
    abstract AndroidInjector.Factory<?> bindNotificationsSubcomponent(NotificationsSubcomponent.Builder builder);

    // OtherSettingsActivity. ReportUserActivity and SendReportActivity from the same package are
    // keyed separately.
    @Binds
    @IntoMap
    @ClassKey(app.veldarex.ui.profile.othersettings.OtherSettingsActivity.class)
    abstract AndroidInjector.Factory<?> bindOtherSettingsSubcomponent(OtherSettingsSubcomponent.Builder builder);

    // PeopleFragment entry.
    @Binds
    @IntoMap
    @ClassKey(app.veldarex.fragments.PeopleFragment.class)
    abstract AndroidInjector.Factory<?> bindPeopleSubcomponent(PeopleSubcomponent.Builder builder);

    // PhoneContactsActivity entry.
    @Binds
    @IntoMap
    @ClassKey(app.veldarex.ui.invites.PhoneContactsActivity.class)
    abstract AndroidInjector.Factory<?> bindPhoneContactsSubcomponent(PhoneContactsSubcomponent.Builder builder);

    // Activity picker from studio.splitandmerge. Its fragment counterpart,
    // PickFromAppGalleryFragment, is bound under SplitAndMergeSubcomponent.
    @Binds
    @IntoMap
    @ClassKey(app.veldarex.ui.studio.splitandmerge.PickFromRemushGalleryActivity.class)
    abstract AndroidInjector.Factory<?> bindPickFromRemushGallerySubcomponent(PickFromRemushGallerySubcomponent.Builder builder);

    // PlayerActivity and PlayerFragment, bound near the end, have separate entries.
    @Binds
    @IntoMap
    @ClassKey(app.veldarex.ui.video.PlayerActivity.class)
    abstract AndroidInjector.Factory<?> bindPlayerSubcomponent(PlayerSubcomponent.Builder builder);

    // The key is StickerItemBottomSheetDialog from the video package.
    @Binds
    @IntoMap
    @ClassKey(app.veldarex.video.StickerItemBottomSheetDialog.class)
    abstract AndroidInjector.Factory<?> bindStickerItemSubcomponent(StickerItemSubcomponent.Builder builder);

    // PostUploadService from services.upload.
    @Binds
    @IntoMap
    @ClassKey(app.veldarex.services.upload.PostUploadService.class)
    abstract AndroidInjector.Factory<?> bindPostUploadSubcomponent(PostUploadSubcomponent.Builder builder);

    // PreviewPictureActivity from sdk.shoot. Keys may come from any package because only the Class
    // object matters.
    @Binds
    @IntoMap
    @ClassKey(sdk.shoot.PreviewPictureActivity.class)
    abstract AndroidInjector.Factory<?> bindPreviewPictureSubcomponent(PreviewPictureSubcomponent.Builder builder);

    // PreviewShootVideoActivity from sdk.shoot.
    @Binds
    @IntoMap
    @ClassKey(sdk.shoot.PreviewShootVideoActivity.class)
    abstract AndroidInjector.Factory<?> bindPreviewShootVideoSubcomponent(PreviewShootVideoSubcomponent.Builder builder);

    // ProfileFragment is served by ProfileDetailSubcomponent.
    @Binds
    @IntoMap
    @ClassKey(app.veldarex.ui.profile.ProfileFragment.class)
    abstract AndroidInjector.Factory<?> bindProfileDetailSubcomponent(ProfileDetailSubcomponent.Builder builder);

    // ProfileVideoListFragment is served by ProfileSubcomponent.
    @Binds
    @IntoMap
    @ClassKey(app.veldarex.ui.profile.videos.ProfileVideoListFragment.class)
    abstract AndroidInjector.Factory<?> bindProfileSubcomponent(ProfileSubcomponent.Builder builder);

    // ProfileActivity uses ProfileActivitySubcomponent.
    @Binds
    @IntoMap
    @ClassKey(app.veldarex.ui.profile.ProfileActivity.class)
    abstract AndroidInjector.Factory<?> bindProfileActivitySubcomponent(ProfileActivitySubcomponent.Builder builder);

    // DraftVideosFragment from profile.drafts.
    @Binds
    @IntoMap
    @ClassKey(app.veldarex.ui.profile.drafts.DraftVideosFragment.class)
    abstract AndroidInjector.Factory<?> bindDraftVideosSubcomponent(DraftVideosSubcomponent.Builder builder);

    // ProfileVerificationActivity from profile.verification.
    @Binds
    @IntoMap
    @ClassKey(app.veldarex.ui.profile.verification.ProfileVerificationActivity.class)
    abstract AndroidInjector.Factory<?> bindProfileVerificationSubcomponent(ProfileVerificationSubcomponent.Builder builder);

    // ProfileVideosFragment in profile.uploads is a separate key from ProfileVideoListFragment in
    // profile.videos.
    @Binds
    @IntoMap
    @ClassKey(app.veldarex.ui.profile.uploads.ProfileVideosFragment.class)
    abstract AndroidInjector.Factory<?> bindProfileVideosSubcomponent(ProfileVideosSubcomponent.Builder builder);

    // ReAEVideoEditActivity from studio.aeTemplates.
    @Binds
    @IntoMap
    @ClassKey(app.veldarex.ui.studio.aeTemplates.ReAEVideoEditActivity.class)
    abstract AndroidInjector.Factory<?> bindReAEVideoEditSubcomponent(ReAEVideoEditSubcomponent.Builder builder);

    // RedeemGemsActivity entry.
    @Binds
    @IntoMap
    @ClassKey(app.veldarex.ui.gems.RedeemGemsActivity.class)
    abstract AndroidInjector.Factory<?> bindRedeemGemsSubcomponent(RedeemGemsSubcomponent.Builder builder);

    // RemoveCache from the services package is keyed the same way as the service entries.
    @Binds
    @IntoMap
    @ClassKey(app.veldarex.services.RemoveCache.class)
    abstract AndroidInjector.Factory<?> bindRemoveCacheSubcomponent(RemoveCacheSubcomponent.Builder builder);

    // ReplaceableActivity from studio.aeTemplates.
    @Binds
    @IntoMap
    @ClassKey(app.veldarex.ui.studio.aeTemplates.ReplaceableActivity.class)
    abstract AndroidInjector.Factory<?> bindReplaceableSubcomponent(ReplaceableSubcomponent.Builder builder);

    // ReportUserActivity entry.
    @Binds
    @IntoMap
    @ClassKey(app.veldarex.ui.profile.othersettings.ReportUserActivity.class)
    abstract AndroidInjector.Factory<?> bindReportUserSubcomponent(ReportUserSubcomponent.Builder builder);

    // ResetPasswordActivity entry.
    @Binds
    @IntoMap
    @ClassKey(app.veldarex.ui.login.ResetPasswordActivity.class)
    abstract AndroidInjector.Factory<?> bindResetPasswordSubcomponent(ResetPasswordSubcomponent.Builder builder);

    // SearchFragment from ui.search.
    @Binds
    @IntoMap
    @ClassKey(app.veldarex.ui.search.SearchFragment.class)
    abstract AndroidInjector.Factory<?> bindSearchSubcomponent(SearchSubcomponent.Builder builder);

    // SearchTagsFragment from ui.searchtags.
    @Binds
    @IntoMap
    @ClassKey(app.veldarex.ui.searchtags.SearchTagsFragment.class)
    abstract AndroidInjector.Factory<?> bindSearchTagsSubcomponent(SearchTagsSubcomponent.Builder builder);

    // SendReportActivity entry.
    @Binds
    @IntoMap
    @ClassKey(app.veldarex.ui.profile.othersettings.SendReportActivity.class)
    abstract AndroidInjector.Factory<?> bindSendReportSubcomponent(SendReportSubcomponent.Builder builder);

    // SessionService entry.
    @Binds
    @IntoMap
    @ClassKey(app.veldarex.services.SessionService.class)
    abstract AndroidInjector.Factory<?> bindSessionServiceSubcomponent(SessionServiceSubcomponent.Builder builder);

    // AccountSettingsFragment is served by SettingsAccountSubcomponent.
    // AccountSettingsSubcomponent serves PhoneVerificationFragment instead.
    @Binds
    @IntoMap
    @ClassKey(app.veldarex.ui.settings.account.AccountSettingsFragment.class)
    abstract AndroidInjector.Factory<?> bindSettingsAccountSubcomponent(SettingsAccountSubcomponent.Builder builder);

    // PoliciesFragment is served by SettingsDetailSubcomponent.
    @Binds
    @IntoMap
    @ClassKey(app.veldarex.ui.settings.policies.PoliciesFragment.class)
    abstract AndroidInjector.Factory<?> bindSettingsDetailSubcomponent(SettingsDetailSubcomponent.Builder builder);

    // PushNotificationsFragment is served by SettingsGeneralSubcomponent.
    @Binds
    @IntoMap
    @ClassKey(app.veldarex.ui.settings.pushnotifications.PushNotificationsFragment.class)
    abstract AndroidInjector.Factory<?> bindSettingsGeneralSubcomponent(SettingsGeneralSubcomponent.Builder builder);

    // PrivacyPolicyFragment is served by SettingsLanguageSubcomponent. LanguageFragment uses
    // LanguageFragmentSubcomponent.
    @Binds
    @IntoMap
    @ClassKey(app.veldarex.ui.settings.privacypolicy.PrivacyPolicyFragment.class)
    abstract AndroidInjector.Factory<?> bindSettingsLanguageSubcomponent(SettingsLanguageSubcomponent.Builder builder);

    // TermsFragment is served by SettingsNotificationsSubcomponent.
    @Binds
    @IntoMap
    @ClassKey(app.veldarex.ui.settings.terms.TermsFragment.class)
    abstract AndroidInjector.Factory<?> bindSettingsNotificationsSubcomponent(SettingsNotificationsSubcomponent.Builder builder);

    // PrivacyFragment from settings.privacy is a separate key from PrivacyPolicyFragment.
    @Binds
    @IntoMap
    @ClassKey(app.veldarex.ui.settings.privacy.PrivacyFragment.class)
    abstract AndroidInjector.Factory<?> bindSettingsPrivacySubcomponent(SettingsPrivacySubcomponent.Builder builder);

    // SettingsFragment and SettingsActivity are two keys with two subcomponents.
    @Binds
    @IntoMap
    @ClassKey(app.veldarex.ui.settings.SettingsFragment.class)
    abstract AndroidInjector.Factory<?> bindSettingsSubcomponent(SettingsSubcomponent.Builder builder);

    // SettingsActivity entry.
    @Binds
    @IntoMap
    @ClassKey(app.veldarex.ui.settings.SettingsActivity.class)
    abstract AndroidInjector.Factory<?> bindSettingsActivitySubcomponent(SettingsActivitySubcomponent.Builder builder);

    // ShareBottomSheet from ui.video.
    @Binds
    @IntoMap
    @ClassKey(app.veldarex.ui.video.ShareBottomSheet.class)
    abstract AndroidInjector.Factory<?> bindShareBottomSheetSubcomponent(ShareBottomSheetSubcomponent.Builder builder);

    // ShootVideoActivity comes from the top sdk package, not sdk.shoot.
    @Binds
    @IntoMap
    @ClassKey(sdk.ShootVideoActivity.class)
    abstract AndroidInjector.Factory<?> bindShootVideoSubcomponent(ShootVideoSubcomponent.Builder builder);

    // SignInActivity entry.
    @Binds
    @IntoMap
    @ClassKey(app.veldarex.ui.login.SignInActivity.class)
    abstract AndroidInjector.Factory<?> bindSignInSubcomponent(SignInSubcomponent.Builder builder);

    // SignUpActivity entry.
    @Binds
    @IntoMap
    @ClassKey(app.veldarex.ui.login.SignUpActivity.class)
    abstract AndroidInjector.Factory<?> bindSignUpSubcomponent(SignUpSubcomponent.Builder builder);

    // SignUpUsernamePhotoActivity, separate from SignUpActivity.
    @Binds
    @IntoMap
    @ClassKey(app.veldarex.ui.login.SignUpUsernamePhotoActivity.class)
    abstract AndroidInjector.Factory<?> bindSignUpUsernamePhotoSubcomponent(SignUpUsernamePhotoSubcomponent.Builder builder);

    // SingleMediaSelectActivity from studio.aeTemplates.
    @Binds
    @IntoMap
    @ClassKey(app.veldarex.ui.studio.aeTemplates.SingleMediaSelectActivity.class)
    abstract AndroidInjector.Factory<?> bindSingleMediaSelectSubcomponent(SingleMediaSelectSubcomponent.Builder builder);

    // SocialLinksBottomSheetDialog from ui.profile.
    @Binds
    @IntoMap
    @ClassKey(app.veldarex.ui.profile.SocialLinksBottomSheetDialog.class)
    abstract AndroidInjector.Factory<?> bindSocialLinksSubcomponent(SocialLinksSubcomponent.Builder builder);

    // SoundByPopularityFragment entry.
    @Binds
    @IntoMap
    @ClassKey(app.veldarex.ui.music.popularity.SoundByPopularityFragment.class)
    abstract AndroidInjector.Factory<?> bindSoundByPopularitySubcomponent(SoundByPopularitySubcomponent.Builder builder);

    // SoundByTagsFragment entry.
    @Binds
    @IntoMap
    @ClassKey(app.veldarex.ui.music.tags.SoundByTagsFragment.class)
    abstract AndroidInjector.Factory<?> bindSoundByTagsSubcomponent(SoundByTagsSubcomponent.Builder builder);

    // SoundEffectsFragment in the video package is a separate key from
    // SoundEffectsBottomSheetDialog near the end.
    @Binds
    @IntoMap
    @ClassKey(app.veldarex.video.SoundEffectsFragment.class)
    abstract AndroidInjector.Factory<?> bindSoundEffectsFragmentSubcomponent(SoundEffectsFragmentSubcomponent.Builder builder);

    // SoundsFragment from music.sounds.
    @Binds
    @IntoMap
    @ClassKey(app.veldarex.ui.music.sounds.SoundsFragment.class)
    abstract AndroidInjector.Factory<?> bindSoundsFragmentSubcomponent(SoundsFragmentSubcomponent.Builder builder);

    // The key is SoundsTabFragmentFactory, so only an instance of exactly that class is served.
    @Binds
    @IntoMap
    @ClassKey(app.veldarex.ui.music.tag.soundslist.SoundsTabFragmentFactory.class)
    abstract AndroidInjector.Factory<?> bindSoundsTabSubcomponent(SoundsTabSubcomponent.Builder builder);

    // SplashActivity entry.
    @Binds
    @IntoMap
    @ClassKey(app.veldarex.SplashActivity.class)
    abstract AndroidInjector.Factory<?> bindSplashSubcomponent(SplashSubcomponent.Builder builder);

    // PickFromAppGalleryFragment is served by SplitAndMergeSubcomponent.
    @Binds
    @IntoMap
    @ClassKey(app.veldarex.ui.studio.splitandmerge.PickFromAppGalleryFragment.class)
    abstract AndroidInjector.Factory<?> bindSplitAndMergeSubcomponent(SplitAndMergeSubcomponent.Builder builder);

    // SplitAndMergeActivity uses SplitAndMergeActivitySubcomponent.
    @Binds
    @IntoMap
    @ClassKey(app.veldarex.ui.studio.SplitAndMergeActivity.class)
    abstract AndroidInjector.Factory<?> bindSplitAndMergeActivitySubcomponent(SplitAndMergeActivitySubcomponent.Builder builder);

    // StickersFragment from ui.gallery.stickers.
    @Binds
    @IntoMap
    @ClassKey(app.veldarex.ui.gallery.stickers.StickersFragment.class)
    abstract AndroidInjector.Factory<?> bindStickersSubcomponent(StickersSubcomponent.Builder builder);

    // AeTemplatesVideoFragment is served by StudioEditorSubcomponent.
    @Binds
    @IntoMap
    @ClassKey(app.veldarex.ui.studio.AeTemplatesVideoFragment.class)
    abstract AndroidInjector.Factory<?> bindStudioEditorSubcomponent(StudioEditorSubcomponent.Builder builder);

    // StudioFragment entry.
    @Binds
    @IntoMap
    @ClassKey(app.veldarex.ui.studio.StudioFragment.class)
    abstract AndroidInjector.Factory<?> bindStudioFragmentSubcomponent(StudioFragmentSubcomponent.Builder builder);

    // StudioGalleryActivity from studio.gallery.
    @Binds
    @IntoMap
    @ClassKey(app.veldarex.ui.studio.gallery.StudioGalleryActivity.class)
    abstract AndroidInjector.Factory<?> bindStudioGallerySubcomponent(StudioGallerySubcomponent.Builder builder);

    // CameraAndGalleryBottomSheet is served by StudioSubcomponent.
    @Binds
    @IntoMap
    @ClassKey(app.veldarex.ui.studio.CameraAndGalleryBottomSheet.class)
    abstract AndroidInjector.Factory<?> bindStudioSubcomponent(StudioSubcomponent.Builder builder);

    // VideoPickerBottomSheet entry.
    @Binds
    @IntoMap
    @ClassKey(app.veldarex.ui.studio.VideoPickerBottomSheet.class)
    abstract AndroidInjector.Factory<?> bindVideoPickerBottomSheetSubcomponent(VideoPickerBottomSheetSubcomponent.Builder builder);

    // StudioVideoPlayerActivity entry.
    @Binds
    @IntoMap
    @ClassKey(app.veldarex.ui.studio.StudioVideoPlayerActivity.class)
    abstract AndroidInjector.Factory<?> bindStudioVideoPlayerSubcomponent(StudioVideoPlayerSubcomponent.Builder builder);

    // TimeLineBottomSheet is served by StudioViewModelSubcomponent.
    @Binds
    @IntoMap
    @ClassKey(app.veldarex.ui.studio.TimeLineBottomSheet.class)
    abstract AndroidInjector.Factory<?> bindStudioViewModelSubcomponent(StudioViewModelSubcomponent.Builder builder);

    // HomeMainFragment from ui.di is served by ThemeHelperSubcomponent.
    @Binds
    @IntoMap
    @ClassKey(app.veldarex.ui.di.HomeMainFragment.class)
    abstract AndroidInjector.Factory<?> bindThemeHelperSubcomponent(ThemeHelperSubcomponent.Builder builder);

    // AllScopeFragment from ui.di is served by ThemeProviderSubcomponent.
    @Binds
    @IntoMap
    @ClassKey(app.veldarex.ui.di.AllScopeFragment.class)
    abstract AndroidInjector.Factory<?> bindThemeProviderSubcomponent(ThemeProviderSubcomponent.Builder builder);

    // FiltersBottomSheetDialog is served by VideoCacheSubcomponent.
    @Binds
    @IntoMap
    @ClassKey(app.veldarex.video.FiltersBottomSheetDialog.class)
    abstract AndroidInjector.Factory<?> bindVideoCacheSubcomponent(VideoCacheSubcomponent.Builder builder);

    // VideoDownloadService entry.
    @Binds
    @IntoMap
    @ClassKey(app.veldarex.services.VideoDownloadService.class)
    abstract AndroidInjector.Factory<?> bindVideoDownloadSubcomponent(VideoDownloadSubcomponent.Builder builder);

    // EffectsFragment from video.effects is served by VideoEditorSubcomponent, apart from the
    // ui.gallery.effects class with the same simple name.
    @Binds
    @IntoMap
    @ClassKey(app.veldarex.video.effects.EffectsFragment.class)
    abstract AndroidInjector.Factory<?> bindVideoEditorSubcomponent(VideoEditorSubcomponent.Builder builder);

    // SwipeEffectsFragment from video.gallery is served by VideoGalleryListSubcomponent, apart
    // from the ui.gallery.swipeeffects class.
    @Binds
    @IntoMap
    @ClassKey(app.veldarex.video.gallery.SwipeEffectsFragment.class)
    abstract AndroidInjector.Factory<?> bindVideoGalleryListSubcomponent(VideoGalleryListSubcomponent.Builder builder);

    // GalleryEffectsFragment is served by VideoGallerySubcomponent.
    @Binds
    @IntoMap
    @ClassKey(app.veldarex.video.gallery.GalleryEffectsFragment.class)
    abstract AndroidInjector.Factory<?> bindVideoGallerySubcomponent(VideoGallerySubcomponent.Builder builder);

    // VideoGridLayoutActivity from ui.media.
    @Binds
    @IntoMap
    @ClassKey(app.veldarex.ui.media.VideoGridLayoutActivity.class)
    abstract AndroidInjector.Factory<?> bindVideoGridLayoutSubcomponent(VideoGridLayoutSubcomponent.Builder builder);

    // WebviewFragment is served by VideoHelperSubcomponent.
    @Binds
    @IntoMap
    @ClassKey(app.veldarex.fragments.WebviewFragment.class)
    abstract AndroidInjector.Factory<?> bindVideoHelperSubcomponent(VideoHelperSubcomponent.Builder builder);

    // VideoOperateActivity comes from the top sdk package.
    @Binds
    @IntoMap
    @ClassKey(sdk.VideoOperateActivity.class)
    abstract AndroidInjector.Factory<?> bindVideoOperateSubcomponent(VideoOperateSubcomponent.Builder builder);

    // FramesSheetDialog is served by VideoPlayerHelperSubcomponent.
    @Binds
    @IntoMap
    @ClassKey(app.veldarex.video.FramesSheetDialog.class)
    abstract AndroidInjector.Factory<?> bindVideoPlayerHelperSubcomponent(VideoPlayerHelperSubcomponent.Builder builder);

    // SoundEffectsBottomSheetDialog is served by VideoSubcomponent.
    @Binds
    @IntoMap
    @ClassKey(app.veldarex.video.SoundEffectsBottomSheetDialog.class)
    abstract AndroidInjector.Factory<?> bindVideoSubcomponent(VideoSubcomponent.Builder builder);

    // StickerFragment from the video package.
    @Binds
    @IntoMap
    @ClassKey(app.veldarex.video.StickerFragment.class)
    abstract AndroidInjector.Factory<?> bindStickerFragmentSubcomponent(StickerFragmentSubcomponent.Builder builder);

    // PlayerFragment entry, separate from PlayerActivity.
    @Binds
    @IntoMap
    @ClassKey(app.veldarex.ui.video.PlayerFragment.class)
    abstract AndroidInjector.Factory<?> bindPlayerFragmentSubcomponent(PlayerFragmentSubcomponent.Builder builder);

    // VideoWithCommentsActivity. Any new entry needs both a @Binds method here and its
    // subcomponent in the list above, or Dagger cannot supply the Builder.
    @Binds
    @IntoMap
    @ClassKey(app.veldarex.ui.notifications.VideoWithCommentsActivity.class)
    abstract AndroidInjector.Factory<?> bindVideoWithCommentsSubcomponent(VideoWithCommentsSubcomponent.Builder builder);
}

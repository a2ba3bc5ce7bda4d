/*
 * Registers the app's ViewModel classes with Dagger so they are reachable through one map keyed by
 * class. The abstract module only declares bindings: one aliases ViewModelProvider.Factory to
 * ViewModelFactory, and the rest contribute entries to a multibound map keyed by the class given
 * to ViewModelKey, whose values are the concrete view models built through their own bindings.
 * Dagger assembles that map at compile time and fails the build if two methods use the same key or
 * a bound class cannot be constructed.
 */
package app.veldarex.di;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.veldarex.base.ViewModelFactory;
import app.veldarex.ui.boost.BoostViewModel;
import app.veldarex.ui.chat.FriendsViewModel;
import app.veldarex.ui.chat.ChatViewModel;
import app.veldarex.ui.comments.CommentsViewModel;
import app.veldarex.ui.contentpreferences.ContentPreferencesViewModel;
import app.veldarex.ui.credits.CreditsViewModel;
import app.veldarex.ui.discover.DiscoverViewModel;
import app.veldarex.ui.di.HomeViewModel;
import app.veldarex.ui.gallery.GalleryViewModel;
import app.veldarex.ui.gallery.effects.EffectsViewModel;
import app.veldarex.ui.gallery.frames.FramesViewModel;
import app.veldarex.ui.gallery.gifs.GifsViewModel;
import app.veldarex.ui.gallery.stickers.StickersViewModel;
import app.veldarex.ui.gallery.swipeeffects.SwipeEffectsViewModel;
import app.veldarex.ui.gems.GemsViewModel;
import app.veldarex.ui.home.follow.FollowTagsViewModel;
import app.veldarex.ui.invites.InvitesViewModel;
import app.veldarex.ui.invites.PhoneContactsViewModel;
import app.veldarex.ui.invites.contacts.ContactsViewModel;
import app.veldarex.ui.invites.suggested.InviteViewModel;
import app.veldarex.ui.login.SocialLoginViewModel;
import app.veldarex.ui.music.MusicViewModel;
import app.veldarex.ui.music.popularity.SoundByPopularityViewModel;
import app.veldarex.ui.music.tags.SoundByTagsViewModel;
import app.veldarex.ui.notifications.NotificationViewModel;
import app.veldarex.ui.post.CreatePostViewModel;
import app.veldarex.ui.post.categories.ChooseCategoryViewModel;
import app.veldarex.ui.profile.ProfileViewModel;
import app.veldarex.ui.profile.drafts.DraftVideosViewModel;
import app.veldarex.ui.profile.editprofile.EditProfileViewModel;
import app.veldarex.ui.profile.favorites.tags.FavoriteTagsViewModel;
import app.veldarex.ui.profile.favorites.sounds.FavoritesViewModel;
import app.veldarex.ui.profile.follow.FollowViewModel;
import app.veldarex.ui.profile.videos.ProfileVideosViewModel;
import app.veldarex.ui.profile.uploads.UploadsViewModel;
import app.veldarex.ui.settings.SettingsViewModel;
import app.veldarex.ui.settings.account.AccountSettingsViewModel;
import app.veldarex.ui.studio.StudioTemplatesViewModel;
import app.veldarex.ui.studio.StudioViewModel;
import app.veldarex.ui.studio.TemplateListViewModel;
import app.veldarex.ui.studio.aeTemplates.AeTemplatesViewModel;
import app.veldarex.ui.studio.aeTemplates.FromTemplateViewModel;
import app.veldarex.ui.studio.aeTemplates.TemplateTextsViewModel;
import app.veldarex.ui.studio.splitandmerge.SplitAndMergeViewModel;
import app.veldarex.ui.video.DownloadVideoViewModel;
import app.veldarex.ui.video.VideoFeedViewModel;
import app.veldarex.video.StickerViewModel;
import app.veldarex.video.gallery.GalleryFramesViewModel;
import app.veldarex.video.gallery.GalleryGiphyViewModel;
import app.veldarex.video.gallery.StickerGalleryViewModel;
import app.veldarex.video.gallery.SwipeGalleryViewModel;
import app.veldarex.viewmodel.ActionViewModel;
import app.veldarex.viewmodel.BadgeItemViewModel;
import app.veldarex.viewmodel.BadgesViewModel;
import app.veldarex.viewmodel.CreditsChallengeViewModel;
import app.veldarex.viewmodel.CreditChallengesViewModel;
import app.veldarex.viewmodel.CreditsTransactionListViewModel;
import app.veldarex.viewmodel.EffectItemsViewModel;
import app.veldarex.viewmodel.EmptyViewModel;
import app.veldarex.viewmodel.FilterListViewModel;
import app.veldarex.viewmodel.GemsHistoryViewModel;
import app.veldarex.viewmodel.InjectedViewModel;
import app.veldarex.viewmodel.SessionViewModel;
import app.veldarex.viewmodel.SoundEffectsListViewModel;
import app.veldarex.viewmodel.SplashViewModel;
import app.veldarex.viewmodel.StatusViewModel;
import app.veldarex.viewmodel.StickersListViewModel;
import app.veldarex.viewmodel.ThemeViewModel;
import app.veldarex.viewmodel.UserCreditsViewModel;
import app.veldarex.viewmodel.UserSearchViewModel;
import app.veldarex.viewmodel.VideoListViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;

/**
 * Abstract and never instantiated: Dagger reads only the method signatures, so adding a view model
 * means adding one more abstract method here.
 */
@Module
public abstract class ViewModelModule {

    /**
     * Requests for ViewModelProvider.Factory receive the ViewModelFactory binding;
     * ViewModelFactory must itself be injectable, since this module constructs nothing.
     */
    @Binds
    abstract ViewModelProvider.Factory bindViewModelFactory(ViewModelFactory viewModelFactory);

    /**
     * Contributes one map entry, key BadgeItemViewModel.class, value produced by
     * BadgeItemViewModel's own binding; if that class has no injectable constructor or other
     * binding, the build fails.
     */
    @Binds
    @IntoMap @ViewModelKey(BadgeItemViewModel.class)
    abstract ViewModel bindBadgeItemViewModel(BadgeItemViewModel viewModel);

    /**
     * CreditsChallengeViewModel and the CreditChallengesViewModel bound further down are separate
     * classes, so they occupy separate keys despite the near-identical names.
     */
    @Binds
    @IntoMap @ViewModelKey(CreditsChallengeViewModel.class)
    abstract ViewModel bindCreditsChallengeViewModel(CreditsChallengeViewModel viewModel);

    /**
     * Dagger ignores method names; only the ViewModelKey value and the parameter type decide which
     * entry is added.
     */
    @Binds
    @IntoMap @ViewModelKey(ActionViewModel.class)
    abstract ViewModel bindActionViewModel(ActionViewModel viewModel);

    /**
     * GemsHistoryViewModel is keyed apart from GemsViewModel, which has its own entry in the gems
     * group.
     */
    @Binds
    @IntoMap @ViewModelKey(GemsHistoryViewModel.class)
    abstract ViewModel bindGemsHistoryViewModel(GemsHistoryViewModel viewModel);

    /**
     * The order of these methods does not affect lookup, because entries are found by key, not by
     * position.
     */
    @Binds
    @IntoMap @ViewModelKey(StatusViewModel.class)
    abstract ViewModel bindStatusViewModel(StatusViewModel viewModel);

    /**
     * BadgesViewModel and BadgeItemViewModel are separate keys; requesting one never yields the
     * other.
     */
    @Binds
    @IntoMap @ViewModelKey(BadgesViewModel.class)
    abstract ViewModel bindBadgesViewModel(BadgesViewModel viewModel);

    @Binds
    @IntoMap @ViewModelKey(SessionViewModel.class)
    abstract ViewModel bindSessionViewModel(SessionViewModel viewModel);

    /**
     * If the map is injected with Provider values, InjectedViewModel is only built when its entry
     * is requested.
     */
    @Binds
    @IntoMap @ViewModelKey(InjectedViewModel.class)
    abstract ViewModel bindInjectedViewModel(InjectedViewModel viewModel);

    /**
     * SplashViewModel's dependencies must be available in the component that installs this module,
     * or the build fails.
     */
    @Binds
    @IntoMap @ViewModelKey(SplashViewModel.class)
    abstract ViewModel bindSplashViewModel(SplashViewModel viewModel);

    @Binds
    @IntoMap @ViewModelKey(CreditChallengesViewModel.class)
    abstract ViewModel bindCreditChallengesViewModel(CreditChallengesViewModel viewModel);

    @Binds
    @IntoMap @ViewModelKey(UserSearchViewModel.class)
    abstract ViewModel bindUserSearchViewModel(UserSearchViewModel viewModel);

    /**
     * UserCreditsViewModel, CreditsViewModel and CreditsTransactionListViewModel are three
     * separate keys despite their shared naming.
     */
    @Binds
    @IntoMap @ViewModelKey(UserCreditsViewModel.class)
    abstract ViewModel bindUserCreditsViewModel(UserCreditsViewModel viewModel);

    @Binds
    @IntoMap @ViewModelKey(SoundEffectsListViewModel.class)
    abstract ViewModel bindSoundEffectsListViewModel(SoundEffectsListViewModel viewModel);

    @Binds
    @IntoMap @ViewModelKey(CreditsTransactionListViewModel.class)
    abstract ViewModel bindCreditsTransactionListViewModel(CreditsTransactionListViewModel viewModel);

    /**
     * StickersListViewModel is one of several sticker-named classes here, alongside
     * StickersViewModel, StickerGalleryViewModel and StickerViewModel; each is a separate key.
     */
    @Binds
    @IntoMap @ViewModelKey(StickersListViewModel.class)
    abstract ViewModel bindStickersListViewModel(StickersListViewModel viewModel);

    @Binds
    @IntoMap @ViewModelKey(EmptyViewModel.class)
    abstract ViewModel bindEmptyViewModel(EmptyViewModel viewModel);

    @Binds
    @IntoMap @ViewModelKey(ThemeViewModel.class)
    abstract ViewModel bindThemeViewModel(ThemeViewModel viewModel);

    @Binds
    @IntoMap @ViewModelKey(FilterListViewModel.class)
    abstract ViewModel bindFilterListViewModel(FilterListViewModel viewModel);

    /**
     * The key here is the imported app.veldarex.viewmodel.VideoListViewModel; the class of the
     * same simple name from another package gets its own entry below, and Dagger treats the two as
     * unrelated keys.
     */
    @Binds
    @IntoMap @ViewModelKey(VideoListViewModel.class)
    abstract ViewModel bindVideoListViewModel(VideoListViewModel viewModel);

    // the profile's video lists use the view model of their own package (same simple name)
    @Binds
    @IntoMap @ViewModelKey(app.veldarex.ui.profile.videos.VideoListViewModel.class)
    abstract ViewModel bindProfileVideoListViewModel(app.veldarex.ui.profile.videos.VideoListViewModel viewModel);

    /**
     * EffectItemsViewModel differs from both EffectsViewModel entries further down, one from
     * ui.gallery.effects and one from video.effects.
     */
    @Binds
    @IntoMap @ViewModelKey(EffectItemsViewModel.class)
    abstract ViewModel bindEffectItemsViewModel(EffectItemsViewModel viewModel);

    @Binds
    @IntoMap @ViewModelKey(CommentsViewModel.class)
    abstract ViewModel bindCommentsViewModel(CommentsViewModel viewModel);

    @Binds
    @IntoMap @ViewModelKey(DiscoverViewModel.class)
    abstract ViewModel bindDiscoverViewModel(DiscoverViewModel viewModel);

    @Binds
    @IntoMap @ViewModelKey(BoostViewModel.class)
    abstract ViewModel bindBoostViewModel(BoostViewModel viewModel);

    /**
     * HomeViewModel is imported from app.veldarex.ui.di, so a lookup must use that exact class
     * object.
     */
    @Binds
    @IntoMap @ViewModelKey(HomeViewModel.class)
    abstract ViewModel bindHomeViewModel(HomeViewModel viewModel);

    @Binds
    @IntoMap @ViewModelKey(ChatViewModel.class)
    abstract ViewModel bindChatViewModel(ChatViewModel viewModel);

    /**
     * The method is named for a chat list but binds FriendsViewModel; callers look it up by
     * FriendsViewModel.class, since the method name plays no part.
     */
    @Binds
    @IntoMap @ViewModelKey(FriendsViewModel.class)
    abstract ViewModel bindChatListViewModel(FriendsViewModel viewModel);

    @Binds
    @IntoMap @ViewModelKey(ContentPreferencesViewModel.class)
    abstract ViewModel bindContentPreferencesViewModel(ContentPreferencesViewModel viewModel);

    @Binds
    @IntoMap @ViewModelKey(CreditsViewModel.class)
    abstract ViewModel bindCreditsViewModel(CreditsViewModel viewModel);

    /**
     * Written fully qualified because TagNewsViewModel is not imported; the annotation and the
     * parameter name the same class, so a lookup by that class returns it.
     */
    @Binds
    @IntoMap @ViewModelKey(app.veldarex.ui.tagnews.TagNewsViewModel.class)
    abstract ViewModel bindTagNewsViewModel(app.veldarex.ui.tagnews.TagNewsViewModel viewModel);

    /**
     * Likewise fully qualified; SearchTagsViewModel under app.veldarex.ui.searchtags is the key.
     */
    @Binds
    @IntoMap @ViewModelKey(app.veldarex.ui.searchtags.SearchTagsViewModel.class)
    abstract ViewModel bindSearchTagsViewModel(app.veldarex.ui.searchtags.SearchTagsViewModel viewModel);

    /**
     * This is app.veldarex.ui.gallery.GalleryViewModel; the video.gallery class of the same simple
     * name is bound separately by bindGalleryMediaViewModel.
     */
    @Binds
    @IntoMap @ViewModelKey(GalleryViewModel.class)
    abstract ViewModel bindGalleryViewModel(GalleryViewModel viewModel);

    /**
     * Imported from ui.gallery.effects; this is not the video.effects EffectsViewModel bound at
     * the end.
     */
    @Binds
    @IntoMap @ViewModelKey(EffectsViewModel.class)
    abstract ViewModel bindEffectsViewModel(EffectsViewModel viewModel);

    /**
     * FramesViewModel and GalleryFramesViewModel are distinct classes with distinct keys.
     */
    @Binds
    @IntoMap @ViewModelKey(FramesViewModel.class)
    abstract ViewModel bindFramesViewModel(FramesViewModel viewModel);

    /**
     * GifsViewModel is keyed apart from GalleryGiphyViewModel.
     */
    @Binds
    @IntoMap @ViewModelKey(GifsViewModel.class)
    abstract ViewModel bindGifsViewModel(GifsViewModel viewModel);

    @Binds
    @IntoMap @ViewModelKey(StickersViewModel.class)
    abstract ViewModel bindStickersViewModel(StickersViewModel viewModel);

    /**
     * SwipeEffectsViewModel is distinct from SwipeGalleryViewModel below.
     */
    @Binds
    @IntoMap @ViewModelKey(SwipeEffectsViewModel.class)
    abstract ViewModel bindSwipeEffectsViewModel(SwipeEffectsViewModel viewModel);

    @Binds
    @IntoMap @ViewModelKey(GemsViewModel.class)
    abstract ViewModel bindGemsViewModel(GemsViewModel viewModel);

    /**
     * FollowTagsViewModel and FollowViewModel are separate entries.
     */
    @Binds
    @IntoMap @ViewModelKey(FollowTagsViewModel.class)
    abstract ViewModel bindFollowTagsViewModel(FollowTagsViewModel viewModel);

    /**
     * InvitesViewModel, InviteViewModel, PhoneContactsViewModel and ContactsViewModel come from
     * three packages; the near-identical names still give four keys.
     */
    @Binds
    @IntoMap @ViewModelKey(InvitesViewModel.class)
    abstract ViewModel bindInvitesViewModel(InvitesViewModel viewModel);

    @Binds
    @IntoMap @ViewModelKey(PhoneContactsViewModel.class)
    abstract ViewModel bindPhoneContactsViewModel(PhoneContactsViewModel viewModel);

    @Binds
    @IntoMap @ViewModelKey(ContactsViewModel.class)
    abstract ViewModel bindContactsViewModel(ContactsViewModel viewModel);

    @Binds
    @IntoMap @ViewModelKey(InviteViewModel.class)
    abstract ViewModel bindInviteViewModel(InviteViewModel viewModel);

    @Binds
    @IntoMap @ViewModelKey(SocialLoginViewModel.class)
    abstract ViewModel bindSocialLoginViewModel(SocialLoginViewModel viewModel);

    /**
     * This is app.veldarex.ui.music.MusicViewModel; the soundslist MusicViewModel is bound
     * separately, and because the two share a simple name, the imports at the lookup site decide
     * which entry is reached.
     */
    @Binds
    @IntoMap @ViewModelKey(MusicViewModel.class)
    abstract ViewModel bindMusicViewModel(MusicViewModel viewModel);

    @Binds
    @IntoMap @ViewModelKey(SoundByTagsViewModel.class)
    abstract ViewModel bindSoundByTagsViewModel(SoundByTagsViewModel viewModel);

    /**
     * Fully qualified to avoid clashing with the imported MusicViewModel; the method name
     * bindTagSoundsViewModel does not affect the key.
     */
    @Binds
    @IntoMap @ViewModelKey(app.veldarex.ui.music.tag.soundslist.MusicViewModel.class)
    abstract ViewModel bindTagSoundsViewModel(app.veldarex.ui.music.tag.soundslist.MusicViewModel viewModel);

    @Binds
    @IntoMap @ViewModelKey(SoundByPopularityViewModel.class)
    abstract ViewModel bindSoundByPopularityViewModel(SoundByPopularityViewModel viewModel);

    @Binds
    @IntoMap @ViewModelKey(NotificationViewModel.class)
    abstract ViewModel bindNotificationViewModel(NotificationViewModel viewModel);

    @Binds
    @IntoMap @ViewModelKey(ChooseCategoryViewModel.class)
    abstract ViewModel bindChooseCategoryViewModel(ChooseCategoryViewModel viewModel);

    @Binds
    @IntoMap @ViewModelKey(CreatePostViewModel.class)
    abstract ViewModel bindCreatePostViewModel(CreatePostViewModel viewModel);

    @Binds
    @IntoMap @ViewModelKey(EditProfileViewModel.class)
    abstract ViewModel bindEditProfileViewModel(EditProfileViewModel viewModel);

    /**
     * FavoritesViewModel comes from the favorites.sounds package, while FavoriteTagsViewModel
     * comes from favorites.tags.
     */
    @Binds
    @IntoMap @ViewModelKey(FavoritesViewModel.class)
    abstract ViewModel bindFavoritesViewModel(FavoritesViewModel viewModel);

    @Binds
    @IntoMap @ViewModelKey(FavoriteTagsViewModel.class)
    abstract ViewModel bindFavoriteTagsViewModel(FavoriteTagsViewModel viewModel);

    @Binds
    @IntoMap @ViewModelKey(FollowViewModel.class)
    abstract ViewModel bindFollowViewModel(FollowViewModel viewModel);

    @Binds
    @IntoMap @ViewModelKey(ProfileViewModel.class)
    abstract ViewModel bindProfileViewModel(ProfileViewModel viewModel);

    @Binds
    @IntoMap @ViewModelKey(DraftVideosViewModel.class)
    abstract ViewModel bindDraftVideosViewModel(DraftVideosViewModel viewModel);

    /**
     * ProfileVideosViewModel is a separate key from the profile.videos VideoListViewModel bound
     * earlier, though both live in the same package.
     */
    @Binds
    @IntoMap @ViewModelKey(ProfileVideosViewModel.class)
    abstract ViewModel bindProfileVideosViewModel(ProfileVideosViewModel viewModel);

    @Binds
    @IntoMap @ViewModelKey(UploadsViewModel.class)
    abstract ViewModel bindUploadsViewModel(UploadsViewModel viewModel);

    /**
     * AccountSettingsViewModel and SettingsViewModel are separate entries.
     */
    @Binds
    @IntoMap @ViewModelKey(AccountSettingsViewModel.class)
    abstract ViewModel bindAccountSettingsViewModel(AccountSettingsViewModel viewModel);

    @Binds
    @IntoMap @ViewModelKey(SettingsViewModel.class)
    abstract ViewModel bindSettingsViewModel(SettingsViewModel viewModel);

    /**
     * TemplateListViewModel, StudioTemplatesViewModel and StudioViewModel live in ui.studio;
     * FromTemplateViewModel and TemplateTextsViewModel come from its aeTemplates subpackage.
     */
    @Binds
    @IntoMap @ViewModelKey(TemplateListViewModel.class)
    abstract ViewModel bindTemplateListViewModel(TemplateListViewModel viewModel);

    @Binds
    @IntoMap @ViewModelKey(FromTemplateViewModel.class)
    abstract ViewModel bindFromTemplateViewModel(FromTemplateViewModel viewModel);

    /**
     * This key is the aeTemplates AeTemplatesViewModel; the ui.studio class of the same simple
     * name is bound right after under its own key.
     */
    @Binds
    @IntoMap @ViewModelKey(AeTemplatesViewModel.class)
    abstract ViewModel bindAeTemplatesViewModel(AeTemplatesViewModel viewModel);

    /**
     * Fully qualified to keep it apart from the imported aeTemplates class; both entries exist
     * side by side in the map.
     */
    @Binds
    @IntoMap @ViewModelKey(app.veldarex.ui.studio.AeTemplatesViewModel.class)
    abstract ViewModel bindStudioAeTemplatesViewModel(app.veldarex.ui.studio.AeTemplatesViewModel viewModel);

    @Binds
    @IntoMap @ViewModelKey(TemplateTextsViewModel.class)
    abstract ViewModel bindTemplateTextsViewModel(TemplateTextsViewModel viewModel);

    @Binds
    @IntoMap @ViewModelKey(StudioTemplatesViewModel.class)
    abstract ViewModel bindStudioTemplatesViewModel(StudioTemplatesViewModel viewModel);

    @Binds
    @IntoMap @ViewModelKey(StudioViewModel.class)
    abstract ViewModel bindStudioViewModel(StudioViewModel viewModel);

    @Binds
    @IntoMap @ViewModelKey(SplitAndMergeViewModel.class)
    abstract ViewModel bindSplitAndMergeViewModel(SplitAndMergeViewModel viewModel);

    @Binds
    @IntoMap @ViewModelKey(DownloadVideoViewModel.class)
    abstract ViewModel bindDownloadVideoViewModel(DownloadVideoViewModel viewModel);

    @Binds
    @IntoMap @ViewModelKey(VideoFeedViewModel.class)
    abstract ViewModel bindVideoFeedViewModel(VideoFeedViewModel viewModel);

    /**
     * GalleryEffectViewModel is referenced fully qualified because it is not imported, unlike the
     * other video.gallery classes.
     */
    @Binds
    @IntoMap @ViewModelKey(app.veldarex.video.gallery.GalleryEffectViewModel.class)
    abstract ViewModel bindVideoGalleryViewModel(app.veldarex.video.gallery.GalleryEffectViewModel viewModel);

    @Binds
    @IntoMap @ViewModelKey(StickerGalleryViewModel.class)
    abstract ViewModel bindStickerGalleryViewModel(StickerGalleryViewModel viewModel);

    @Binds
    @IntoMap @ViewModelKey(SwipeGalleryViewModel.class)
    abstract ViewModel bindSwipeGalleryViewModel(SwipeGalleryViewModel viewModel);

    @Binds
    @IntoMap @ViewModelKey(GalleryFramesViewModel.class)
    abstract ViewModel bindGalleryFramesViewModel(GalleryFramesViewModel viewModel);

    /**
     * Fully qualified because the imported GalleryViewModel is the ui.gallery one; this entry is
     * keyed by the video.gallery class.
     */
    @Binds
    @IntoMap @ViewModelKey(app.veldarex.video.gallery.GalleryViewModel.class)
    abstract ViewModel bindGalleryMediaViewModel(app.veldarex.video.gallery.GalleryViewModel viewModel);

    @Binds
    @IntoMap @ViewModelKey(GalleryGiphyViewModel.class)
    abstract ViewModel bindGalleryGiphyViewModel(GalleryGiphyViewModel viewModel);

    /**
     * StickerViewModel comes from app.veldarex.video, not from the gallery packages.
     */
    @Binds
    @IntoMap @ViewModelKey(StickerViewModel.class)
    abstract ViewModel bindStickerViewModel(StickerViewModel viewModel);

    /**
     * Fully qualified to separate it from the imported ui.gallery.effects EffectsViewModel; both
     * classes get their own entry.
     */
    @Binds
    @IntoMap @ViewModelKey(app.veldarex.video.effects.EffectsViewModel.class)
    abstract ViewModel bindVideoEffectsViewModel(app.veldarex.video.effects.EffectsViewModel viewModel);

}

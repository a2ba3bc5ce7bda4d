package app.veldarex.di;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.veldarex.base.ViewModelFactory;
import app.veldarex.ui.boost.BoostViewModel;
import app.veldarex.ui.chat.ChatListViewModel;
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
import app.veldarex.ui.music.tags.sounds.TagSoundsViewModel;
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
import app.veldarex.video.effects.VideoEffectsViewModel;
import app.veldarex.video.gallery.GalleryFramesViewModel;
import app.veldarex.video.gallery.GalleryGiphyViewModel;
import app.veldarex.video.gallery.GalleryMediaViewModel;
import app.veldarex.video.gallery.StickerGalleryViewModel;
import app.veldarex.video.gallery.SwipeGalleryViewModel;
import app.veldarex.video.gallery.VideoGalleryViewModel;
import app.veldarex.viewmodel.ActionViewModel;
import app.veldarex.viewmodel.BadgeItemViewModel;
import app.veldarex.viewmodel.BadgesViewModel;
import app.veldarex.viewmodel.CreditsChallengeViewModel;
import app.veldarex.viewmodel.CreditsChallengeViewModel2;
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

@Module
public abstract class ViewModelModule {

    /**
     * Requests for ViewModelProvider.Factory resolve to ViewModelFactory, so that class must
     * itself be injectable.
     */
    @Binds
    abstract ViewModelProvider.Factory bindViewModelFactory(ViewModelFactory viewModelFactory);

    /**
     * Each method below exposes its concrete view model as the ViewModel type. Each concrete class
     * must be constructible by Dagger.
     */
    @Binds
    abstract ViewModel bindBadgeItemViewModel(BadgeItemViewModel viewModel);

    @Binds
    abstract ViewModel bindCreditsChallengeViewModel(CreditsChallengeViewModel viewModel);

    @Binds
    abstract ViewModel bindActionViewModel(ActionViewModel viewModel);

    @Binds
    abstract ViewModel bindGemsHistoryViewModel(GemsHistoryViewModel viewModel);

    @Binds
    abstract ViewModel bindStatusViewModel(StatusViewModel viewModel);

    @Binds
    abstract ViewModel bindBadgesViewModel(BadgesViewModel viewModel);

    @Binds
    abstract ViewModel bindSessionViewModel(SessionViewModel viewModel);

    @Binds
    abstract ViewModel bindInjectedViewModel(InjectedViewModel viewModel);

    @Binds
    abstract ViewModel bindSplashViewModel(SplashViewModel viewModel);

    @Binds
    abstract ViewModel bindCreditsChallengeViewModel2(CreditsChallengeViewModel2 viewModel);

    @Binds
    abstract ViewModel bindUserSearchViewModel(UserSearchViewModel viewModel);

    @Binds
    abstract ViewModel bindUserCreditsViewModel(UserCreditsViewModel viewModel);

    @Binds
    abstract ViewModel bindSoundEffectsListViewModel(SoundEffectsListViewModel viewModel);

    @Binds
    abstract ViewModel bindCreditsTransactionListViewModel(CreditsTransactionListViewModel viewModel);

    @Binds
    abstract ViewModel bindStickersListViewModel(StickersListViewModel viewModel);

    @Binds
    abstract ViewModel bindEmptyViewModel(EmptyViewModel viewModel);

    @Binds
    abstract ViewModel bindThemeViewModel(ThemeViewModel viewModel);

    @Binds
    abstract ViewModel bindFilterListViewModel(FilterListViewModel viewModel);

    @Binds
    abstract ViewModel bindVideoListViewModel(VideoListViewModel viewModel);

    @Binds
    abstract ViewModel bindEffectItemsViewModel(EffectItemsViewModel viewModel);

    @Binds
    abstract ViewModel bindCommentsViewModel(CommentsViewModel viewModel);

    @Binds
    abstract ViewModel bindDiscoverViewModel(DiscoverViewModel viewModel);

    @Binds
    abstract ViewModel bindBoostViewModel(BoostViewModel viewModel);

    @Binds
    abstract ViewModel bindHomeViewModel(HomeViewModel viewModel);

    @Binds
    abstract ViewModel bindChatViewModel(ChatViewModel viewModel);

    @Binds
    abstract ViewModel bindChatListViewModel(ChatListViewModel viewModel);

    @Binds
    abstract ViewModel bindContentPreferencesViewModel(ContentPreferencesViewModel viewModel);

    @Binds
    abstract ViewModel bindCreditsViewModel(CreditsViewModel viewModel);

    /**
     * This type and the next one are fully qualified because their packages are not imported.
     */
    @Binds
    abstract ViewModel bindTagNewsViewModel(app.veldarex.ui.tagnews.TagNewsViewModel viewModel);

    @Binds
    abstract ViewModel bindSearchTagsViewModel(app.veldarex.ui.searchtags.SearchTagsViewModel viewModel);

    @Binds
    abstract ViewModel bindGalleryViewModel(GalleryViewModel viewModel);

    @Binds
    abstract ViewModel bindEffectsViewModel(EffectsViewModel viewModel);

    @Binds
    abstract ViewModel bindFramesViewModel(FramesViewModel viewModel);

    @Binds
    abstract ViewModel bindGifsViewModel(GifsViewModel viewModel);

    @Binds
    abstract ViewModel bindStickersViewModel(StickersViewModel viewModel);

    @Binds
    abstract ViewModel bindSwipeEffectsViewModel(SwipeEffectsViewModel viewModel);

    @Binds
    abstract ViewModel bindGemsViewModel(GemsViewModel viewModel);

    @Binds
    abstract ViewModel bindFollowTagsViewModel(FollowTagsViewModel viewModel);

    @Binds
    abstract ViewModel bindInvitesViewModel(InvitesViewModel viewModel);

    @Binds
    abstract ViewModel bindPhoneContactsViewModel(PhoneContactsViewModel viewModel);

    @Binds
    abstract ViewModel bindContactsViewModel(ContactsViewModel viewModel);

    @Binds
    abstract ViewModel bindInviteViewModel(InviteViewModel viewModel);

    @Binds
    abstract ViewModel bindSocialLoginViewModel(SocialLoginViewModel viewModel);

    @Binds
    abstract ViewModel bindMusicViewModel(MusicViewModel viewModel);

    @Binds
    abstract ViewModel bindSoundByTagsViewModel(SoundByTagsViewModel viewModel);

    @Binds
    abstract ViewModel bindTagSoundsViewModel(TagSoundsViewModel viewModel);

    @Binds
    abstract ViewModel bindSoundByPopularityViewModel(SoundByPopularityViewModel viewModel);

    @Binds
    abstract ViewModel bindNotificationViewModel(NotificationViewModel viewModel);

    @Binds
    abstract ViewModel bindChooseCategoryViewModel(ChooseCategoryViewModel viewModel);

    @Binds
    abstract ViewModel bindCreatePostViewModel(CreatePostViewModel viewModel);

    @Binds
    abstract ViewModel bindEditProfileViewModel(EditProfileViewModel viewModel);

    @Binds
    abstract ViewModel bindFavoritesViewModel(FavoritesViewModel viewModel);

    @Binds
    abstract ViewModel bindFavoriteTagsViewModel(FavoriteTagsViewModel viewModel);

    @Binds
    abstract ViewModel bindFollowViewModel(FollowViewModel viewModel);

    @Binds
    abstract ViewModel bindProfileViewModel(ProfileViewModel viewModel);

    @Binds
    abstract ViewModel bindDraftVideosViewModel(DraftVideosViewModel viewModel);

    @Binds
    abstract ViewModel bindProfileVideosViewModel(ProfileVideosViewModel viewModel);

    @Binds
    abstract ViewModel bindUploadsViewModel(UploadsViewModel viewModel);

    @Binds
    abstract ViewModel bindAccountSettingsViewModel(AccountSettingsViewModel viewModel);

    @Binds
    abstract ViewModel bindSettingsViewModel(SettingsViewModel viewModel);

    @Binds
    abstract ViewModel bindTemplateListViewModel(TemplateListViewModel viewModel);

    @Binds
    abstract ViewModel bindFromTemplateViewModel(FromTemplateViewModel viewModel);

    @Binds
    abstract ViewModel bindAeTemplatesViewModel(AeTemplatesViewModel viewModel);

    @Binds
    abstract ViewModel bindTemplateTextsViewModel(TemplateTextsViewModel viewModel);

    @Binds
    abstract ViewModel bindStudioTemplatesViewModel(StudioTemplatesViewModel viewModel);

    @Binds
    abstract ViewModel bindStudioViewModel(StudioViewModel viewModel);

    @Binds
    abstract ViewModel bindSplitAndMergeViewModel(SplitAndMergeViewModel viewModel);

    @Binds
    abstract ViewModel bindDownloadVideoViewModel(DownloadVideoViewModel viewModel);

    @Binds
    abstract ViewModel bindVideoFeedViewModel(VideoFeedViewModel viewModel);

    @Binds
    abstract ViewModel bindVideoGalleryViewModel(VideoGalleryViewModel viewModel);

    @Binds
    abstract ViewModel bindStickerGalleryViewModel(StickerGalleryViewModel viewModel);

    @Binds
    abstract ViewModel bindSwipeGalleryViewModel(SwipeGalleryViewModel viewModel);

    @Binds
    abstract ViewModel bindGalleryFramesViewModel(GalleryFramesViewModel viewModel);

    @Binds
    abstract ViewModel bindGalleryMediaViewModel(GalleryMediaViewModel viewModel);

    @Binds
    abstract ViewModel bindGalleryGiphyViewModel(GalleryGiphyViewModel viewModel);

    @Binds
    abstract ViewModel bindStickerViewModel(StickerViewModel viewModel);

    @Binds
    abstract ViewModel bindVideoEffectsViewModel(VideoEffectsViewModel viewModel);

}

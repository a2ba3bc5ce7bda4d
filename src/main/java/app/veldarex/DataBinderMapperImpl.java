/*
 * Turns a layout resource id and a view into the binding object for that layout, and answers the
 * reverse lookups the binding runtime asks for. getDataBinder maps the resource id to a dense
 * index from 1 to 303 through layoutIds, requires the view to carry a tag, and hands the index to
 * one of seven createBindingBlock methods chosen by (index − 1) / 50. The chosen block compares
 * the tag with the one string its layout expects and either constructs the binding from the
 * caller's DataBindingComponent and view or throws. getLayoutId maps a tag string back to its
 * resource id, and convertBrIdToString maps a numeric variable id to its name. Both read static
 * tables that are filled once, when their holder class is first used.
 */
package app.veldarex;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.veldarex.databinding.BoostStatsBinding;
import app.veldarex.databinding.BadgeListBinding;
import app.veldarex.databinding.ActivityMainAeTemplatesBindingImpl;
import app.veldarex.databinding.VerificationBinding;
import app.veldarex.databinding.NextStepBinding;
import app.veldarex.databinding.ProfileVideoBinding;
import app.veldarex.databinding.ContentVisibilityBinding;
import app.veldarex.databinding.VolumeSeekBinding;
import app.veldarex.databinding.FavTagVidItemBindingImpl;
import app.veldarex.databinding.AudioPaginationBinding;
import app.veldarex.databinding.ItemDialogBinding;
import app.veldarex.databinding.GifsBinding;
import app.veldarex.databinding.SettingsBinding;
import app.veldarex.databinding.GalleryFramesBinding;
import app.veldarex.databinding.CreditsBinding;
import app.veldarex.databinding.ItemCommentsBindingImpl;
import app.veldarex.databinding.GemsHistoryItemBinding;
import app.veldarex.databinding.TrendingTagItemBinding;
import app.veldarex.databinding.ItemVideoBindingImpl;
import app.veldarex.databinding.PictureLayoutBinding;
import app.veldarex.databinding.ResetPasswordScreenBinding;
import app.veldarex.databinding.ShimmerVideoItemBinding;
import app.veldarex.databinding.SwipeEffectsGalleryBinding;
import app.veldarex.databinding.ToolbarViewBinding;
import app.veldarex.databinding.ToolbarTitleBindingImpl;
import app.veldarex.databinding.CoordinatorToolbarBindingImpl;
import app.veldarex.databinding.BottomNavigationBindingImpl;
import app.veldarex.databinding.NotificationSettingsBindingImpl;
import app.veldarex.databinding.SplashLogoBindingImpl;
import app.veldarex.databinding.TemplateListBindingImpl;
import app.veldarex.databinding.SeekDurationBinding;
import app.veldarex.databinding.DiscoverBinding;
import app.veldarex.databinding.FavoritesListBinding;
import app.veldarex.databinding.PlayerSettingsBinding;
import app.veldarex.databinding.MainBinding;
import app.veldarex.databinding.ShareReportBinding;
import app.veldarex.databinding.ProgressImageBinding;
import app.veldarex.databinding.GemsHeaderBinding;
import app.veldarex.databinding.CategoryItemBinding;
import app.veldarex.databinding.GemTransactionBinding;
import app.veldarex.databinding.HeaderItemBinding;
import app.veldarex.databinding.ItemVideoCarouselBindingImpl;
import app.veldarex.databinding.ProfileCardBinding;
import app.veldarex.databinding.TrendingTagsBinding;
import app.veldarex.databinding.NewsItemBinding;
import app.veldarex.databinding.TabItemBinding;
import app.veldarex.databinding.PostDetailBinding;
import app.veldarex.databinding.PhoneNumberBinding;
import app.veldarex.databinding.ActivityBoostProgressBindingImpl;
import app.veldarex.databinding.MainContentBindingImpl;
import app.veldarex.databinding.PhoneLoginBindingImpl;
import app.veldarex.databinding.ActivityReAeVideoEditBindingImpl;
import app.veldarex.databinding.ActivitySplitAndMergeBindingImpl;
import app.veldarex.databinding.StickerTabsBinding;
import app.veldarex.databinding.CustomToastBinding;
import app.veldarex.databinding.DiscoverSectionLayoutBindingImpl;
import app.veldarex.databinding.FavoriteTagsFragmentBindingImpl;
import app.veldarex.databinding.CommentsFragmentBinding;
import app.veldarex.databinding.HomeBinding;
import app.veldarex.databinding.StickersBinding;
import app.veldarex.databinding.GalleryGifsFragmentBindingImpl;
import app.veldarex.databinding.TextPairItemBinding;
import app.veldarex.databinding.CreditsTransactionItemBinding;
import app.veldarex.databinding.ItemGifsCollectionBindingImpl;
import app.veldarex.databinding.ItemScoopCommentBindingImpl;
import app.veldarex.databinding.ItemVideoDetailedBindingImpl;
import app.veldarex.databinding.PoliciesBinding;
import app.veldarex.databinding.VideoProfileBinding;
import app.veldarex.databinding.LoginBinding;
import app.veldarex.databinding.TemplatePlayerVideoBindingImpl;
import app.veldarex.databinding.VideoSourceBinding;
import app.veldarex.databinding.EnterDetailsBinding;
import app.veldarex.databinding.ActivityBoostRejectedBindingImpl;
import app.veldarex.databinding.ViewPagerTabBinding;
import app.veldarex.databinding.ActivityMusicBindingImpl;
import app.veldarex.databinding.RedeemPayoutBinding;
import app.veldarex.databinding.PagerTabBinding;
import app.veldarex.databinding.PlusStickerBinding;
import app.veldarex.databinding.ActionsBindingImpl;
import app.veldarex.databinding.TrendingTagItemBindingImpl;
import app.veldarex.databinding.FeedActionBindingImpl;
import app.veldarex.databinding.InviteContactsBindingImpl;
import app.veldarex.databinding.VideoPostBinding;
import app.veldarex.databinding.InviteBinding;
import app.veldarex.databinding.FragmentStudioBindingImpl;
import app.veldarex.databinding.GalleryGiphyFragmentBindingImpl;
import app.veldarex.databinding.ThreeLineItemBinding;
import app.veldarex.databinding.ItemCreditsChallengeBindingImpl;
import app.veldarex.databinding.ItemNewsBindingImpl;
import app.veldarex.databinding.TagNewsBinding;
import app.veldarex.databinding.ItemOperateBinding;
import app.veldarex.databinding.AnimationTimesBinding;
import app.veldarex.databinding.LinearContainerBinding;
import app.veldarex.databinding.SignUpBinding;
import app.veldarex.databinding.TemplateSearchPlayerVideoBindingImpl;
import app.veldarex.databinding.SocialLoginBinding;
import app.veldarex.databinding.ToolbarTextBinding;
import app.veldarex.databinding.ProfileFollowBinding;
import app.veldarex.databinding.NewPostBinding;
import app.veldarex.databinding.TemplateTextsBinding;
import app.veldarex.databinding.StudioVideoBinding;
import app.veldarex.databinding.MainTabsBinding;
import app.veldarex.databinding.ToolbarActivityBinding;
import app.veldarex.databinding.DiscoverVideoLayoutBindingImpl;
import app.veldarex.databinding.FiltersBinding;
import app.veldarex.databinding.FragmentCreditChallengesBindingImpl;
import app.veldarex.databinding.ViewPagerBinding;
import app.veldarex.databinding.FragmentNotificationBindingImpl;
import app.veldarex.databinding.ProgressDialogBinding;
import app.veldarex.databinding.GalleryPreviewBinding;
import app.veldarex.databinding.ActionBinding;
import app.veldarex.databinding.CreditsPackBinding;
import app.veldarex.databinding.ItemNewsHeaderBindingImpl;
import app.veldarex.databinding.SocialProfileEditBindingImpl;
import app.veldarex.databinding.VideoItemBindingImpl;
import app.veldarex.databinding.VideoPopupBindingImpl;
import app.veldarex.databinding.NewsItemBindingImpl;
import app.veldarex.databinding.EditProfileBindingImpl;
import app.veldarex.databinding.TemplateSectionBindingImpl;
import app.veldarex.databinding.CategoriesBinding;
import app.veldarex.databinding.HomeFollowBinding;
import app.veldarex.databinding.ActivityNotificationBindingImpl;
import app.veldarex.databinding.ReportReasonsBinding;
import app.veldarex.databinding.TextLabelBinding;
import app.veldarex.databinding.TabStripBinding;
import app.veldarex.databinding.ItemIconTitleBinding;
import app.veldarex.databinding.VideoDownloadBinding;
import app.veldarex.databinding.ForgotPasswordBinding;
import app.veldarex.databinding.FragmentCreditsHistoryBindingImpl;
import app.veldarex.databinding.ActivityAetemplatesVideoPlayerBindingImpl;
import app.veldarex.databinding.FragmentPeopleBindingImpl;
import app.veldarex.databinding.FragmentSwipeEffectCollectionsBindingImpl;
import app.veldarex.databinding.StickerItemBinding;
import app.veldarex.databinding.NewsSummaryBinding;
import app.veldarex.databinding.HandleOverlayBinding;
import app.veldarex.databinding.NewsDetailBinding;
import app.veldarex.databinding.TrendingVideosBinding;
import app.veldarex.databinding.ItemVideoTagBindingImpl;
import app.veldarex.databinding.VideoCutOffBinding;
import app.veldarex.databinding.HeaderLabelBinding;
import app.veldarex.databinding.SocialLinksBinding;
import app.veldarex.databinding.TemplatesVideoLayoutBindingImpl;
import app.veldarex.databinding.FollowTagBinding;
import app.veldarex.databinding.LanguageChooserBinding;
import app.veldarex.databinding.StickerSearchBinding;
import app.veldarex.databinding.ProfileOptionsBinding;
import app.veldarex.databinding.ResetPasswordBinding;
import app.veldarex.databinding.CollapsingToolbarBinding;
import app.veldarex.databinding.BsEffectFragmentBindingImpl;
import app.veldarex.databinding.DialogFilterBindingImpl;
import app.veldarex.databinding.EmptyStateListBinding;
import app.veldarex.databinding.FragmentActionBindingImpl;
import app.veldarex.databinding.FragmentEditProfileInputBindingImpl;
import app.veldarex.databinding.FragmentPhoneNumbersBindingImpl;
import app.veldarex.databinding.FragmentTemplatesVideosBindingImpl;
import app.veldarex.databinding.GalleryStickersFragmentBindingImpl;
import app.veldarex.databinding.ItemAudioListBindingImpl;
import app.veldarex.databinding.BadgeBinding;
import app.veldarex.databinding.NewsBinding;
import app.veldarex.databinding.SoundItemBinding;
import app.veldarex.databinding.CoverCardBinding;
import app.veldarex.databinding.TextStyleBinding;
import app.veldarex.databinding.ShimmerMaterialsItemBindingImpl;
import app.veldarex.databinding.MusicListBinding;
import app.veldarex.databinding.VideoEditBinding;
import app.veldarex.databinding.ActivityApplyForGemsBindingImpl;
import app.veldarex.databinding.CategoryChooserBinding;
import app.veldarex.databinding.ActivityGalleryShopBindingImpl;
import app.veldarex.databinding.ActivityPhoneContactsBindingImpl;
import app.veldarex.databinding.CollapsingSearchBinding;
import app.veldarex.databinding.ActivityVideoOperateBindingImpl;
import app.veldarex.databinding.NestedRecyclerBinding;
import app.veldarex.databinding.WatermarkMosaicBinding;
import app.veldarex.databinding.DraftsVidItemBindingImpl;
import app.veldarex.databinding.ViewModelPairBinding;
import app.veldarex.databinding.FragmentEffectCollectionsBindingImpl;
import app.veldarex.databinding.FragmentPickFromRemushGalleryBindingImpl;
import app.veldarex.databinding.ActionCardBinding;
import app.veldarex.databinding.CreditsToastBinding;
import app.veldarex.databinding.AvatarBinding;
import app.veldarex.databinding.FilterItemBinding;
import app.veldarex.databinding.NotificationItemBinding;
import app.veldarex.databinding.ItemStickersCollectionBindingImpl;
import app.veldarex.databinding.MediaListItemBindingImpl;
import app.veldarex.databinding.VoiceRecordingBinding;
import app.veldarex.databinding.ContainerBinding;
import app.veldarex.databinding.SoundByTagsFragmentBindingImpl;
import app.veldarex.databinding.ItemBinding;
import app.veldarex.databinding.AudioPlayerBinding;
import app.veldarex.databinding.ChooseAvatarBinding;
import app.veldarex.databinding.GemsPagerBinding;
import app.veldarex.databinding.ActivityPickFromRemushGalleryBindingImpl;
import app.veldarex.databinding.MaterialsBinding;
import app.veldarex.databinding.ActivityWelcomeScreenBindingImpl;
import app.veldarex.databinding.VideoDialogBinding;
import app.veldarex.databinding.RecyclerDialogBinding;
import app.veldarex.databinding.FullscreenRecordBinding;
import app.veldarex.databinding.CredentialsFormBinding;
import app.veldarex.databinding.TabsBinding;
import app.veldarex.databinding.FragmentPlatformUsersBindingImpl;
import app.veldarex.databinding.FragmentVerificationBindingImpl;
import app.veldarex.databinding.GoogleContactsBindingImpl;
import app.veldarex.databinding.ItemBadgeBindingImpl;
import app.veldarex.databinding.EffectsItemBinding;
import app.veldarex.databinding.ItemNotificationCommentBindingImpl;
import app.veldarex.databinding.CollectionBannersBinding;
import app.veldarex.databinding.ModalDialogFragmentBindingImpl;
import app.veldarex.databinding.ProfileVideoListBinding;
import app.veldarex.databinding.ShimmerProfileVideoItemBindingImpl;
import app.veldarex.databinding.NestedListBinding;
import app.veldarex.databinding.ToolbarFollowTagsBindingImpl;
import app.veldarex.databinding.ActivityAvatarBindingImpl;
import app.veldarex.databinding.ActivityCreditsBindingImpl;
import app.veldarex.databinding.ErrorBinding;
import app.veldarex.databinding.ActivityPlayerBindingImpl;
import app.veldarex.databinding.ReportBinding;
import app.veldarex.databinding.AdUnifiedBindingImpl;
import app.veldarex.databinding.RecordVideoBinding;
import app.veldarex.databinding.VariableSpeedBinding;
import app.veldarex.databinding.VideoDurationBinding;
import app.veldarex.databinding.AvatarPickerBinding;
import app.veldarex.databinding.FragmentFaceSwapVideosBindingImpl;
import app.veldarex.databinding.FragmentPlayerBindingImpl;
import app.veldarex.databinding.FragmentWebviewBindingImpl;
import app.veldarex.databinding.ItemsHeaderBinding;
import app.veldarex.databinding.ItemBlockedUserBindingImpl;
import app.veldarex.databinding.UserCardBinding;
import app.veldarex.databinding.ItemNotificationCreditsBindingImpl;
import app.veldarex.databinding.SwipeEffectsItemBinding;
import app.veldarex.databinding.PaginationLoaderBinding;
import app.veldarex.databinding.ProfileFavoriteTagItemBindingImpl;
import app.veldarex.databinding.ShimmerProfileViewBindingImpl;
import app.veldarex.databinding.SoundsListByTagFragmentBindingImpl;
import app.veldarex.databinding.ToolbarHomeBindingImpl;
import app.veldarex.databinding.ActivityBadgesBindingImpl;
import app.veldarex.databinding.ActivityCreditsShopBindingImpl;
import app.veldarex.databinding.ViewPagerScreenBinding;
import app.veldarex.databinding.PrivacySettingsBinding;
import app.veldarex.databinding.ActivitySettingsBindingImpl;
import app.veldarex.databinding.BirthdayBinding;
import app.veldarex.databinding.ChatInfluencersActivityBindingImpl;
import app.veldarex.databinding.FilterBinding;
import app.veldarex.databinding.EditProfileActivityBindingImpl;
import app.veldarex.databinding.TemplateBinding;
import app.veldarex.databinding.FragmentFramesCollectionsBindingImpl;
import app.veldarex.databinding.OwnProfileBinding;
import app.veldarex.databinding.FrameItemBindingImpl;
import app.veldarex.databinding.NewsImagesBinding;
import app.veldarex.databinding.ItemCategoryBindingImpl;
import app.veldarex.databinding.FramesItemBinding;
import app.veldarex.databinding.ItemNotificationFollowingBindingImpl;
import app.veldarex.databinding.TagItemBinding;
import app.veldarex.databinding.PaymentModeSpinnerBindingImpl;
import app.veldarex.databinding.StripItemBinding;
import app.veldarex.databinding.ProfileStatsBinding;
import app.veldarex.databinding.SimpleCardItemBinding;
import app.veldarex.databinding.HomeTabBinding;
import app.veldarex.databinding.ActivityBoostApprovedBindingImpl;
import app.veldarex.databinding.FrameBinding;
import app.veldarex.databinding.TextPairBinding;
import app.veldarex.databinding.ActivityPrivacyPolicyBindingImpl;
import app.veldarex.databinding.ActivitySettingsCommentBindingImpl;
import app.veldarex.databinding.AddSoundToolbarBindingImpl;
import app.veldarex.databinding.ChatSearchActivityBindingImpl;
import app.veldarex.databinding.BeautyPanelBinding;
import app.veldarex.databinding.PictureItemBinding;
import app.veldarex.databinding.FragmentAllScopeBindingImpl;
import app.veldarex.databinding.FragmentGemsChallengesBindingImpl;
import app.veldarex.databinding.FragmentProfileVideoListBindingImpl;
import app.veldarex.databinding.EffectsPanelBinding;
import app.veldarex.databinding.VideoDetailBinding;
import app.veldarex.databinding.ItemChatInfluencerBindingImpl;
import app.veldarex.databinding.ItemsCountBinding;
import app.veldarex.databinding.ItemNotificationLikesBindingImpl;
import app.veldarex.databinding.ItemTrendingSoundBindingImpl;
import app.veldarex.databinding.ContactItemBinding;
import app.veldarex.databinding.RecordScreenFilterItemBindingImpl;
import app.veldarex.databinding.ShimmerSearchItemBindingImpl;
import app.veldarex.databinding.StudioSectionLayoutBindingImpl;
import app.veldarex.databinding.ToolbarOwnProfileBindingImpl;
import app.veldarex.databinding.BoostBinding;
import app.veldarex.databinding.ActivityCustomChatSearchBindingImpl;
import app.veldarex.databinding.LanguageListBinding;
import app.veldarex.databinding.ActivityProfileBindingImpl;
import app.veldarex.databinding.ShootVideoBinding;
import app.veldarex.databinding.TemplateSwapBinding;
import app.veldarex.databinding.ChatSnackbarBindingImpl;
import app.veldarex.databinding.SeekBarDialogBinding;
import app.veldarex.databinding.DetailsBinding;
import app.veldarex.databinding.MediaTabsBinding;
import app.veldarex.databinding.GemsHistoryBinding;
import app.veldarex.databinding.FragmentSearchTemplatesBindingImpl;
import app.veldarex.databinding.GalleryGridBinding;
import app.veldarex.databinding.HomeTabLayoutBindingImpl;
import app.veldarex.databinding.ItemCollectionBannersBindingImpl;
import app.veldarex.databinding.ItemGalleryPreviewItemBindingImpl;
import app.veldarex.databinding.ItemPeopleBindingImpl;
import app.veldarex.databinding.ProfileBlockBinding;
import app.veldarex.databinding.ChoosePhotoSheetBinding;
import app.veldarex.databinding.TextFieldBinding;
import app.veldarex.databinding.ShimmerTagScrollerBindingImpl;
import app.veldarex.databinding.StudioVideoLayoutBindingImpl;
import app.veldarex.databinding.ProfileFragmentBinding;

import com.remush.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every table is static, so all instances give the same answers. After
 * class initialization, lookups only read the maps. A layout id with no entry in layoutIds gets
 * null from getDataBinder rather than an exception.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Sized for the 303 entries put below. SparseIntArray.get returns 0 for a key it lacks, and the
   * indexes here start at 1, so 0 marks a layout this mapper does not handle. getDataBinder relies
   * on that with its > 0 test.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(303);

  // Maps each layout resource id to an internal index; the index picks the binding class below.
  static {
    // Indexes follow the alphabetical order of the layout names, starting at 1. Inserting a layout
    // in the middle shifts every later index, so the case labels in the createBindingBlock methods
    // and the 50-wide block boundaries must move with it.
    layoutIds.put(R.layout.action_badge_fragment, 1);
    layoutIds.put(R.layout.activity_account_preferences_input, 2);
    layoutIds.put(R.layout.activity_add_payout, 3);
    layoutIds.put(R.layout.activity_ae_result_video_player, 4);
    layoutIds.put(R.layout.activity_ae_templates, 5);
    layoutIds.put(R.layout.activity_aetemplates_video_player, 6);
    layoutIds.put(R.layout.activity_all_videos, 7);
    layoutIds.put(R.layout.activity_apply_for_gems, 8);
    layoutIds.put(R.layout.activity_audio_list, 9);
    layoutIds.put(R.layout.activity_avatar, 10);
    layoutIds.put(R.layout.activity_badges, 11);
    layoutIds.put(R.layout.activity_boost, 12);
    layoutIds.put(R.layout.activity_boost_approved, 13);
    layoutIds.put(R.layout.activity_boost_completed, 14);
    layoutIds.put(R.layout.activity_boost_failed, 15);
    layoutIds.put(R.layout.activity_boost_progress, 16);
    layoutIds.put(R.layout.activity_boost_rejected, 17);
    layoutIds.put(R.layout.activity_boost_under_review, 18);
    layoutIds.put(R.layout.activity_choose_category, 19);
    layoutIds.put(R.layout.activity_choose_language, 20);
    layoutIds.put(R.layout.activity_content_preference, 21);
    layoutIds.put(R.layout.activity_create_video, 22);
    layoutIds.put(R.layout.activity_credits, 23);
    layoutIds.put(R.layout.activity_credits_shop, 24);
    layoutIds.put(R.layout.activity_crisp, 25);
    layoutIds.put(R.layout.activity_custom_chat_search, 26);
    layoutIds.put(R.layout.activity_earned_badges, 27);
    layoutIds.put(R.layout.activity_email_contacts, 28);
    layoutIds.put(R.layout.activity_face_swap_videos, 29);
    layoutIds.put(R.layout.activity_favorites, 30);
    layoutIds.put(R.layout.activity_follow, 31);
    layoutIds.put(R.layout.activity_follow_tags, 32);
    layoutIds.put(R.layout.activity_gallery, 33);
    layoutIds.put(R.layout.activity_gallery_shop, 34);
    layoutIds.put(R.layout.activity_gems, 35);
    layoutIds.put(R.layout.activity_global_error, 36);
    layoutIds.put(R.layout.activity_invites, 37);
    layoutIds.put(R.layout.activity_language, 38);
    layoutIds.put(R.layout.activity_language_list, 39);
    layoutIds.put(R.layout.activity_main, 40);
    layoutIds.put(R.layout.activity_main_ae_templates, 41);
    layoutIds.put(R.layout.activity_manage_account, 42);
    layoutIds.put(R.layout.activity_music, 43);
    layoutIds.put(R.layout.activity_new_post, 44);
    layoutIds.put(R.layout.activity_notification, 45);
    layoutIds.put(R.layout.activity_other_settings, 46);
    layoutIds.put(R.layout.activity_phone_contacts, 47);
    layoutIds.put(R.layout.activity_pick_from_remush_gallery, 48);
    layoutIds.put(R.layout.activity_player, 49);
    // Index 50 is the last one handled by createBindingBlock1, because (50 − 1) / 50 = 0.
    layoutIds.put(R.layout.activity_privacy, 50);
    // (51 − 1) / 50 = 1, so from this entry on, createBindingBlock2 holds the case.
    layoutIds.put(R.layout.activity_privacy_policy, 51);
    layoutIds.put(R.layout.activity_profile, 52);
    layoutIds.put(R.layout.activity_profile_verification, 53);
    layoutIds.put(R.layout.activity_push_notifications, 54);
    layoutIds.put(R.layout.activity_re_ae_video_edit, 55);
    layoutIds.put(R.layout.activity_redeem_gems, 56);
    layoutIds.put(R.layout.activity_replaceable, 57);
    layoutIds.put(R.layout.activity_report_user, 58);
    layoutIds.put(R.layout.activity_reset_password, 59);
    layoutIds.put(R.layout.activity_search_ae_templates, 60);
    layoutIds.put(R.layout.activity_selection_assets, 61);
    layoutIds.put(R.layout.activity_send_report, 62);
    layoutIds.put(R.layout.activity_settings, 63);
    layoutIds.put(R.layout.activity_settings_comment, 64);
    layoutIds.put(R.layout.activity_shoot_video, 65);
    layoutIds.put(R.layout.activity_single_media_select, 66);
    layoutIds.put(R.layout.activity_splash, 67);
    layoutIds.put(R.layout.activity_split_and_merge, 68);
    layoutIds.put(R.layout.activity_studio_gallery, 69);
    layoutIds.put(R.layout.activity_studio_video_player, 70);
    layoutIds.put(R.layout.activity_terms, 71);
    layoutIds.put(R.layout.activity_video_grid_layout, 72);
    layoutIds.put(R.layout.activity_video_operate, 73);
    layoutIds.put(R.layout.activity_welcome_screen, 74);
    layoutIds.put(R.layout.ad_unified, 75);
    layoutIds.put(R.layout.add_birthday_screen, 76);
    layoutIds.put(R.layout.add_sound_toolbar, 77);
    layoutIds.put(R.layout.ae_selected_image, 78);
    layoutIds.put(R.layout.ae_template_player_video, 79);
    layoutIds.put(R.layout.ae_templates_main_fragment, 80);
    layoutIds.put(R.layout.bottom_sheet_layout_effects, 81);
    layoutIds.put(R.layout.bottom_sheet_layout_stickers, 82);
    layoutIds.put(R.layout.bottom_sheet_sound_effects, 83);
    layoutIds.put(R.layout.bottom_sheet_tab, 84);
    layoutIds.put(R.layout.bs_effect_fragment, 85);
    layoutIds.put(R.layout.bs_sticker_fragment, 86);
    layoutIds.put(R.layout.buy_credits_dialog, 87);
    layoutIds.put(R.layout.camera_fullport_mp3_layout, 88);
    layoutIds.put(R.layout.chat_influencers_activity, 89);
    layoutIds.put(R.layout.chat_search_activity, 90);
    layoutIds.put(R.layout.chat_snackbar, 91);
    layoutIds.put(R.layout.content_main, 92);
    layoutIds.put(R.layout.count_down_bottom_sheet, 93);
    layoutIds.put(R.layout.credits_toast, 94);
    layoutIds.put(R.layout.custom_toast, 95);
    layoutIds.put(R.layout.customized_matisse_gallery, 96);
    layoutIds.put(R.layout.dialog_clip_item, 97);
    layoutIds.put(R.layout.dialog_filter, 98);
    layoutIds.put(R.layout.dialog_mosaic, 99);
    // Last index in createBindingBlock2: (100 − 1) / 50 = 1.
    layoutIds.put(R.layout.dialog_specialeffects, 100);
    // (101 − 1) / 50 = 2 sends this index and the next 49 to createBindingBlock3.
    layoutIds.put(R.layout.dialog_variable_speed, 101);
    layoutIds.put(R.layout.dialog_video_adjust, 102);
    layoutIds.put(R.layout.dialog_video_beauty, 103);
    layoutIds.put(R.layout.dialog_video_no_transparent, 104);
    layoutIds.put(R.layout.dialog_volume, 105);
    layoutIds.put(R.layout.discover_fragment, 106);
    layoutIds.put(R.layout.discover_section_layout, 107);
    layoutIds.put(R.layout.discover_tag_layout, 108);
    layoutIds.put(R.layout.discover_video_layout, 109);
    layoutIds.put(R.layout.download_bottom_sheet_fragment, 110);
    layoutIds.put(R.layout.draft_videos_fragment, 111);
    layoutIds.put(R.layout.drafts_vid_item, 112);
    layoutIds.put(R.layout.duet_camera_mp3_layout, 113);
    layoutIds.put(R.layout.duration_bottom_sheet, 114);
    layoutIds.put(R.layout.edit_profile_activity, 115);
    layoutIds.put(R.layout.effect_item, 116);
    layoutIds.put(R.layout.empty_view, 117);
    layoutIds.put(R.layout.fav_tag_vid_item, 118);
    layoutIds.put(R.layout.favorite_sounds_fragment, 119);
    layoutIds.put(R.layout.favorite_tags_fragment, 120);
    layoutIds.put(R.layout.feed_action_view, 121);
    layoutIds.put(R.layout.filters_bottom_sheet, 122);
    layoutIds.put(R.layout.forgot_password_screen, 123);
    layoutIds.put(R.layout.fragment_action, 124);
    layoutIds.put(R.layout.fragment_action_event, 125);
    layoutIds.put(R.layout.fragment_action_input, 126);
    layoutIds.put(R.layout.fragment_add_photo_bottom_dialog_list_dialog, 127);
    layoutIds.put(R.layout.fragment_ae_categories, 128);
    layoutIds.put(R.layout.fragment_all_scope, 129);
    layoutIds.put(R.layout.fragment_all_videos, 130);
    layoutIds.put(R.layout.fragment_audio, 131);
    layoutIds.put(R.layout.fragment_brightness_bottom_sheet, 132);
    layoutIds.put(R.layout.fragment_comment_bottom_sheet, 133);
    layoutIds.put(R.layout.fragment_contacts_list, 134);
    layoutIds.put(R.layout.fragment_credit_challenges, 135);
    layoutIds.put(R.layout.fragment_credits_history, 136);
    layoutIds.put(R.layout.fragment_edit_profile_input, 137);
    layoutIds.put(R.layout.fragment_effect_collections, 138);
    layoutIds.put(R.layout.fragment_email_contacts, 139);
    layoutIds.put(R.layout.fragment_face_swap_videos, 140);
    layoutIds.put(R.layout.fragment_frames_collections, 141);
    layoutIds.put(R.layout.fragment_gems_challenges, 142);
    layoutIds.put(R.layout.fragment_gems_history, 143);
    layoutIds.put(R.layout.fragment_gifs_collections, 144);
    layoutIds.put(R.layout.fragment_home_main_fragment, 145);
    layoutIds.put(R.layout.fragment_home_search, 146);
    layoutIds.put(R.layout.fragment_invite_friends, 147);
    layoutIds.put(R.layout.fragment_notification, 148);
    layoutIds.put(R.layout.fragment_people, 149);
    // Closes the third run; 149 / 50 = 2, so it still belongs to createBindingBlock3.
    layoutIds.put(R.layout.fragment_phone_numbers, 150);
    // First index for createBindingBlock4, since 150 / 50 = 3.
    layoutIds.put(R.layout.fragment_pick_from_remush_gallery, 151);
    layoutIds.put(R.layout.fragment_platform_users, 152);
    layoutIds.put(R.layout.fragment_player, 153);
    layoutIds.put(R.layout.fragment_profile, 154);
    layoutIds.put(R.layout.fragment_profile_video_list, 155);
    layoutIds.put(R.layout.fragment_search_templates, 156);
    layoutIds.put(R.layout.fragment_settings, 157);
    layoutIds.put(R.layout.fragment_share_bottom_sheet, 158);
    layoutIds.put(R.layout.fragment_stickers_collection, 159);
    layoutIds.put(R.layout.fragment_studio, 160);
    layoutIds.put(R.layout.fragment_suggested_container, 161);
    layoutIds.put(R.layout.fragment_swipe_effect_collections, 162);
    layoutIds.put(R.layout.fragment_templates_videos, 163);
    layoutIds.put(R.layout.fragment_update_app, 164);
    layoutIds.put(R.layout.fragment_verification, 165);
    layoutIds.put(R.layout.fragment_webview, 166);
    layoutIds.put(R.layout.frame_item, 167);
    layoutIds.put(R.layout.frames_bottom_sheet, 168);
    layoutIds.put(R.layout.gallery_effects_fragment, 169);
    layoutIds.put(R.layout.gallery_frames_fragment, 170);
    layoutIds.put(R.layout.gallery_gif, 171);
    layoutIds.put(R.layout.gallery_gifs_fragment, 172);
    layoutIds.put(R.layout.gallery_giphy_fragment, 173);
    layoutIds.put(R.layout.gallery_shop_preview_fragment, 174);
    layoutIds.put(R.layout.gallery_sticker, 175);
    layoutIds.put(R.layout.gallery_stickers_fragment, 176);
    layoutIds.put(R.layout.generic_toast, 177);
    layoutIds.put(R.layout.google_contacts, 178);
    layoutIds.put(R.layout.google_contacts_recyclerview_title, 179);
    layoutIds.put(R.layout.group_image_view, 180);
    layoutIds.put(R.layout.home_grid_item, 181);
    layoutIds.put(R.layout.home_tab_layout, 182);
    layoutIds.put(R.layout.include_credits, 183);
    layoutIds.put(R.layout.include_gems, 184);
    layoutIds.put(R.layout.item_about_credits, 185);
    layoutIds.put(R.layout.item_about_gems, 186);
    layoutIds.put(R.layout.item_action, 187);
    layoutIds.put(R.layout.item_article, 188);
    layoutIds.put(R.layout.item_audio_list, 189);
    layoutIds.put(R.layout.item_avatar, 190);
    layoutIds.put(R.layout.item_badge, 191);
    layoutIds.put(R.layout.item_blocked_user, 192);
    layoutIds.put(R.layout.item_category, 193);
    layoutIds.put(R.layout.item_chat_influencer, 194);
    layoutIds.put(R.layout.item_collection_banners, 195);
    layoutIds.put(R.layout.item_comments, 196);
    layoutIds.put(R.layout.item_content_language, 197);
    layoutIds.put(R.layout.item_credit_transaction, 198);
    layoutIds.put(R.layout.item_credits_challenge, 199);
    // Index 200 stays in createBindingBlock4: 199 / 50 = 3.
    layoutIds.put(R.layout.item_credits_pack, 200);
    // 200 / 50 = 4, so createBindingBlock5 begins here.
    layoutIds.put(R.layout.item_drag_image, 201);
    layoutIds.put(R.layout.item_earned_badge, 202);
    layoutIds.put(R.layout.item_effect, 203);
    layoutIds.put(R.layout.item_effects_collection, 204);
    layoutIds.put(R.layout.item_follow_user, 205);
    layoutIds.put(R.layout.item_frames_collection, 206);
    layoutIds.put(R.layout.item_gallery_collection_name, 207);
    layoutIds.put(R.layout.item_gallery_preview_item, 208);
    layoutIds.put(R.layout.item_gems_reward_transaction, 209);
    layoutIds.put(R.layout.item_gems_transaction, 210);
    layoutIds.put(R.layout.item_gifs_collection, 211);
    layoutIds.put(R.layout.item_news, 212);
    layoutIds.put(R.layout.item_news_header, 213);
    layoutIds.put(R.layout.item_news_horizontal, 214);
    layoutIds.put(R.layout.item_news_horizontal_scroll, 215);
    layoutIds.put(R.layout.item_notification_badges, 216);
    layoutIds.put(R.layout.item_notification_comment, 217);
    layoutIds.put(R.layout.item_notification_credits, 218);
    layoutIds.put(R.layout.item_notification_following, 219);
    layoutIds.put(R.layout.item_notification_likes, 220);
    layoutIds.put(R.layout.item_people, 221);
    layoutIds.put(R.layout.item_post_mentions, 222);
    layoutIds.put(R.layout.item_replaceable_text_title, 223);
    layoutIds.put(R.layout.item_scoop_comment, 224);
    layoutIds.put(R.layout.item_search_empty, 225);
    layoutIds.put(R.layout.item_social_profile, 226);
    layoutIds.put(R.layout.item_sound_by_tag, 227);
    layoutIds.put(R.layout.item_sound_effect, 228);
    layoutIds.put(R.layout.item_stickers_collection, 229);
    layoutIds.put(R.layout.item_studio_materials, 230);
    layoutIds.put(R.layout.item_swipe_effects_collection, 231);
    layoutIds.put(R.layout.item_template_category, 232);
    layoutIds.put(R.layout.item_trending_sound, 233);
    layoutIds.put(R.layout.item_user_blocked, 234);
    layoutIds.put(R.layout.item_video, 235);
    layoutIds.put(R.layout.item_video_carousel, 236);
    layoutIds.put(R.layout.item_video_detailed, 237);
    layoutIds.put(R.layout.item_video_operate, 238);
    layoutIds.put(R.layout.item_video_search_template, 239);
    layoutIds.put(R.layout.item_video_tag, 240);
    layoutIds.put(R.layout.matisse_item, 241);
    layoutIds.put(R.layout.media_list_item, 242);
    layoutIds.put(R.layout.modal_dialog_fragment, 243);
    layoutIds.put(R.layout.pagination_progress_loader, 244);
    layoutIds.put(R.layout.payment_mode_spinner, 245);
    layoutIds.put(R.layout.phonenumber_list_viewholder, 246);
    layoutIds.put(R.layout.pick_photo_dialog_sheet, 247);
    layoutIds.put(R.layout.picture_layout, 248);
    layoutIds.put(R.layout.platform_users_viewholder, 249);
    // Last of createBindingBlock5's fifty: 249 / 50 = 4.
    layoutIds.put(R.layout.policies_fragment, 250);
    // 250 / 50 = 5 routes this index to createBindingBlock6.
    layoutIds.put(R.layout.popupwindow_animation, 251);
    layoutIds.put(R.layout.popupwindow_animation_add, 252);
    layoutIds.put(R.layout.popupwindow_cutoff, 253);
    layoutIds.put(R.layout.popupwindow_text_style, 254);
    layoutIds.put(R.layout.popupwindow_voice_recording, 255);
    layoutIds.put(R.layout.post_video_list_fragment, 256);
    layoutIds.put(R.layout.profile_favorite_tag_item, 257);
    layoutIds.put(R.layout.profile_tab_item_view, 258);
    layoutIds.put(R.layout.record_screen_filter_item, 259);
    layoutIds.put(R.layout.replaceable_edittext, 260);
    layoutIds.put(R.layout.reset_password_screen, 261);
    layoutIds.put(R.layout.search_tags_fragment, 262);
    layoutIds.put(R.layout.select_video_player, 263);
    layoutIds.put(R.layout.shimmer_badge, 264);
    layoutIds.put(R.layout.shimmer_discover_layout, 265);
    layoutIds.put(R.layout.shimmer_fav_hashtags, 266);
    layoutIds.put(R.layout.shimmer_materials_item, 267);
    layoutIds.put(R.layout.shimmer_othertags_item, 268);
    layoutIds.put(R.layout.shimmer_profile_video_item, 269);
    layoutIds.put(R.layout.shimmer_profile_view, 270);
    layoutIds.put(R.layout.shimmer_profile_view_other_profile, 271);
    layoutIds.put(R.layout.shimmer_search_item, 272);
    layoutIds.put(R.layout.shimmer_tag_scroller, 273);
    layoutIds.put(R.layout.shimmer_video_item, 274);
    layoutIds.put(R.layout.shimmer_video_single_item, 275);
    layoutIds.put(R.layout.sign_in_screen, 276);
    layoutIds.put(R.layout.sign_up_screen, 277);
    layoutIds.put(R.layout.sign_up_username_photo_screen, 278);
    layoutIds.put(R.layout.social_links_bottom_sheet, 279);
    layoutIds.put(R.layout.sound_by_popularity_fragment, 280);
    layoutIds.put(R.layout.sound_by_tags_fragment, 281);
    layoutIds.put(R.layout.sound_effects_fragment, 282);
    layoutIds.put(R.layout.sounds_list_by_tag_fragment, 283);
    layoutIds.put(R.layout.sticker_item, 284);
    layoutIds.put(R.layout.studio_section_layout, 285);
    layoutIds.put(R.layout.studio_video_layout, 286);
    layoutIds.put(R.layout.swipe_effects_gallery, 287);
    layoutIds.put(R.layout.tab_home_layout_view, 288);
    layoutIds.put(R.layout.template_player_video, 289);
    layoutIds.put(R.layout.template_search_player_video, 290);
    layoutIds.put(R.layout.templates_section_layout, 291);
    layoutIds.put(R.layout.templates_video_layout, 292);
    layoutIds.put(R.layout.time_line_bottom_sheet, 293);
    layoutIds.put(R.layout.toast_view, 294);
    layoutIds.put(R.layout.toolbar_follow_tags, 295);
    layoutIds.put(R.layout.toolbar_home, 296);
    layoutIds.put(R.layout.toolbar_home_main, 297);
    layoutIds.put(R.layout.toolbar_own_profile, 298);
    layoutIds.put(R.layout.toolbar_profile, 299);
    // Index 300 ends createBindingBlock6: 299 / 50 = 5.
    layoutIds.put(R.layout.toolbar_view, 300);
    // 300 / 50 = 6, so createBindingBlock7 starts here and holds only the last three indexes.
    layoutIds.put(R.layout.video_and_comments_activity_new, 301);
    layoutIds.put(R.layout.video_picker_bottomsheet, 302);
    // Highest index: (303 − 1) / 50 = 6. No entry produces a quotient of 7 or more, so
    // getDataBinder's switch needs no case beyond 6.
    layoutIds.put(R.layout.view_continue_with_providers, 303);
  }

  /**
   * Builds the binding for indexes 1 to 50. Each case accepts exactly one tag string and
   * constructs one binding class from bindingComponent and view. A non-null tag that differs
   * throws IllegalArgumentException quoting the received tag, and an index outside these 50 cases
   * leaves the switch and returns null.
   */
  private final ViewDataBinding createBindingBlock1(DataBindingComponent bindingComponent, View view, final int layoutId,
      Object tag) {
    // layoutId here is the dense index from layoutIds, not the R.layout value, so the case labels
    // run 1–50 rather than being resource ids.
    switch (layoutId) {
      // Index 1, the lowest, comes from R.layout.action_badge_fragment and is bound by
      // ItemDialogBinding when the tag matches.
      case 1: {
          // equals is called on the literal, so the comparison cannot throw. A tag that is not a
          // String, such as an Integer, is never equal and falls through to the throw.
          if ("layout/action_badge_fragment_0".equals(tag)) {
            return new ItemDialogBinding(bindingComponent, view);
          }
          // The message names the layout and echoes the tag that was actually found, so a view
          // carrying another layout's tag shows that tag in the exception text.
          throw new IllegalArgumentException("The tag for action_badge_fragment is invalid. Received: " + tag);
        }
      // R.layout.activity_account_preferences_input resolves to 2; a matching tag yields a
      // PhoneNumberBinding, anything else throws.
      case 2: {
          if ("layout/activity_account_preferences_input_0".equals(tag)) {
            return new PhoneNumberBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_account_preferences_input is invalid. Received: " + tag);
        }
      // Index 3, from activity_add_payout; only its own tag builds EnterDetailsBinding, and a tag
      // from any other layout is refused here.
      case 3: {
          if ("layout/activity_add_payout_0".equals(tag)) {
            return new EnterDetailsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_payout is invalid. Received: " + tag);
        }
      // activity_ae_result_video_player lands on 4 and is bound by VideoPostBinding; a wrong tag
      // throws instead of building the wrong class.
      case 4: {
          if ("layout/activity_ae_result_video_player_0".equals(tag)) {
            return new VideoPostBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_ae_result_video_player is invalid. Received: " + tag);
        }
      // Reached for R.layout.activity_ae_templates; a ViewPagerBinding is built only after the tag
      // check succeeds.
      case 5: {
          if ("layout/activity_ae_templates_0".equals(tag)) {
            return new ViewPagerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_ae_templates is invalid. Received: " + tag);
        }
      // Index 6 builds ActivityAetemplatesVideoPlayerBindingImpl; getLayoutId maps the same tag
      // string back to R.layout.activity_aetemplates_video_player.
      case 6: {
          if ("layout/activity_aetemplates_video_player_0".equals(tag)) {
            return new ActivityAetemplatesVideoPlayerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_aetemplates_video_player is invalid. Received: " + tag);
        }
      // activity_all_videos is bound by FollowTagBinding; a view tagged for another layout fails
      // here with IllegalArgumentException.
      case 7: {
          if ("layout/activity_all_videos_0".equals(tag)) {
            return new FollowTagBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_all_videos is invalid. Received: " + tag);
        }
      // Index 8, from activity_apply_for_gems, constructs ActivityApplyForGemsBindingImpl when the
      // tag is exactly this layout's tag.
      case 8: {
          if ("layout/activity_apply_for_gems_0".equals(tag)) {
            return new ActivityApplyForGemsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_apply_for_gems is invalid. Received: " + tag);
        }
      // R.layout.activity_audio_list maps to 9; the tag gate decides between a new
      // AudioPlayerBinding and an exception.
      case 9: {
          if ("layout/activity_audio_list_0".equals(tag)) {
            return new AudioPlayerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_audio_list is invalid. Received: " + tag);
        }
      // activity_avatar arrives as 10; (10 − 1) / 50 = 0 kept it in this block, and
      // ActivityAvatarBindingImpl is built on a tag match.
      case 10: {
          if ("layout/activity_avatar_0".equals(tag)) {
            return new ActivityAvatarBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_avatar is invalid. Received: " + tag);
        }
      // Index 11, activity_badges, builds ActivityBadgesBindingImpl; a mismatched tag throws with
      // the layout name in the message.
      case 11: {
          if ("layout/activity_badges_0".equals(tag)) {
            return new ActivityBadgesBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_badges is invalid. Received: " + tag);
        }
      // activity_boost resolves to 12 and is bound by BoostBinding after the tag comparison below.
      case 12: {
          if ("layout/activity_boost_0".equals(tag)) {
            return new BoostBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_boost is invalid. Received: " + tag);
        }
      // Index 13, from activity_boost_approved, gives ActivityBoostApprovedBindingImpl for its own
      // tag only.
      case 13: {
          if ("layout/activity_boost_approved_0".equals(tag)) {
            return new ActivityBoostApprovedBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_boost_approved is invalid. Received: " + tag);
        }
      // activity_boost_completed lands on 14; a matching tag constructs BoostStatsBinding.
      case 14: {
          if ("layout/activity_boost_completed_0".equals(tag)) {
            return new BoostStatsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_boost_completed is invalid. Received: " + tag);
        }
      // Index 15, from R.layout.activity_boost_failed, is bound by ToolbarTitleBindingImpl; any
      // other non-null tag throws.
      case 15: {
          if ("layout/activity_boost_failed_0".equals(tag)) {
            return new ToolbarTitleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_boost_failed is invalid. Received: " + tag);
        }
      // activity_boost_progress maps to 16 and builds ActivityBoostProgressBindingImpl once the
      // tag matches.
      case 16: {
          if ("layout/activity_boost_progress_0".equals(tag)) {
            return new ActivityBoostProgressBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_boost_progress is invalid. Received: " + tag);
        }
      // Index 17 comes from activity_boost_rejected; ActivityBoostRejectedBindingImpl is
      // constructed only for this exact tag.
      case 17: {
          if ("layout/activity_boost_rejected_0".equals(tag)) {
            return new ActivityBoostRejectedBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_boost_rejected is invalid. Received: " + tag);
        }
      // activity_boost_under_review is bound by ToolbarTextBinding; a view tagged for any other
      // layout is refused here.
      case 18: {
          if ("layout/activity_boost_under_review_0".equals(tag)) {
            return new ToolbarTextBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_boost_under_review is invalid. Received: " + tag);
        }
      // R.layout.activity_choose_category resolves to 19, which yields CategoriesBinding on a tag
      // match.
      case 19: {
          if ("layout/activity_choose_category_0".equals(tag)) {
            return new CategoriesBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_choose_category is invalid. Received: " + tag);
        }
      // Index 20, activity_choose_language, builds LanguageChooserBinding; a mismatched tag ends
      // in IllegalArgumentException.
      case 20: {
          if ("layout/activity_choose_language_0".equals(tag)) {
            return new LanguageChooserBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_choose_language is invalid. Received: " + tag);
        }
      // activity_content_preference arrives as 21 and is bound by CategoryChooserBinding after the
      // tag check.
      case 21: {
          if ("layout/activity_content_preference_0".equals(tag)) {
            return new CategoryChooserBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_content_preference is invalid. Received: " + tag);
        }
      // Index 22, from activity_create_video, constructs ChooseAvatarBinding only when the tag
      // equals this layout's tag.
      case 22: {
          if ("layout/activity_create_video_0".equals(tag)) {
            return new ChooseAvatarBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_video is invalid. Received: " + tag);
        }
      // activity_credits maps to 23; ActivityCreditsBindingImpl is built after the same tag
      // comparison every case uses.
      case 23: {
          if ("layout/activity_credits_0".equals(tag)) {
            return new ActivityCreditsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_credits is invalid. Received: " + tag);
        }
      // Index 24, from activity_credits_shop, gives ActivityCreditsShopBindingImpl; any other tag
      // throws.
      case 24: {
          if ("layout/activity_credits_shop_0".equals(tag)) {
            return new ActivityCreditsShopBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_credits_shop is invalid. Received: " + tag);
        }
      // R.layout.activity_crisp lands on 25 and is bound by FrameBinding when the tag matches.
      case 25: {
          if ("layout/activity_crisp_0".equals(tag)) {
            return new FrameBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_crisp is invalid. Received: " + tag);
        }
      // Index 26, activity_custom_chat_search, builds ActivityCustomChatSearchBindingImpl for its
      // own tag only.
      case 26: {
          if ("layout/activity_custom_chat_search_0".equals(tag)) {
            return new ActivityCustomChatSearchBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_custom_chat_search is invalid. Received: " + tag);
        }
      // activity_earned_badges resolves to 27; a matching tag constructs BadgeListBinding.
      case 27: {
          if ("layout/activity_earned_badges_0".equals(tag)) {
            return new BadgeListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_earned_badges is invalid. Received: " + tag);
        }
      // Index 28, from activity_email_contacts, is bound by CoordinatorToolbarBindingImpl; a wrong
      // tag throws rather than returning null.
      case 28: {
          if ("layout/activity_email_contacts_0".equals(tag)) {
            return new CoordinatorToolbarBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_email_contacts is invalid. Received: " + tag);
        }
      // activity_face_swap_videos maps to 29 and builds MainContentBindingImpl once the tag check
      // succeeds.
      case 29: {
          if ("layout/activity_face_swap_videos_0".equals(tag)) {
            return new MainContentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_face_swap_videos is invalid. Received: " + tag);
        }
      // Index 30 comes from activity_favorites; ViewPagerTabBinding is constructed only for this
      // layout's tag.
      case 30: {
          if ("layout/activity_favorites_0".equals(tag)) {
            return new ViewPagerTabBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_favorites is invalid. Received: " + tag);
        }
      // activity_follow lands on 31 and is bound by ProfileFollowBinding after the tag comparison.
      case 31: {
          if ("layout/activity_follow_0".equals(tag)) {
            return new ProfileFollowBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_follow is invalid. Received: " + tag);
        }
      // Index 32, activity_follow_tags, builds HomeFollowBinding; a view tagged for another layout
      // fails here.
      case 32: {
          if ("layout/activity_follow_tags_0".equals(tag)) {
            return new HomeFollowBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_follow_tags is invalid. Received: " + tag);
        }
      // R.layout.activity_gallery resolves to 33, which yields StickerSearchBinding on a tag
      // match.
      case 33: {
          if ("layout/activity_gallery_0".equals(tag)) {
            return new StickerSearchBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_gallery is invalid. Received: " + tag);
        }
      // Index 34, from activity_gallery_shop, constructs ActivityGalleryShopBindingImpl; any other
      // tag throws.
      case 34: {
          if ("layout/activity_gallery_shop_0".equals(tag)) {
            return new ActivityGalleryShopBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_gallery_shop is invalid. Received: " + tag);
        }
      // activity_gems maps to 35 and is bound by GemsPagerBinding when the tag is exactly its own.
      case 35: {
          if ("layout/activity_gems_0".equals(tag)) {
            return new GemsPagerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_gems is invalid. Received: " + tag);
        }
      // Index 36, from activity_global_error, builds ErrorBinding for this tag only.
      case 36: {
          if ("layout/activity_global_error_0".equals(tag)) {
            return new ErrorBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_global_error is invalid. Received: " + tag);
        }
      // activity_invites arrives as 37; a matching tag constructs ViewPagerScreenBinding.
      case 37: {
          if ("layout/activity_invites_0".equals(tag)) {
            return new ViewPagerScreenBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_invites is invalid. Received: " + tag);
        }
      // Index 38, activity_language, is bound by TextPairBinding; a mismatched tag ends in
      // IllegalArgumentException.
      case 38: {
          if ("layout/activity_language_0".equals(tag)) {
            return new TextPairBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_language is invalid. Received: " + tag);
        }
      // R.layout.activity_language_list lands on 39 and builds LanguageListBinding after the tag
      // check.
      case 39: {
          if ("layout/activity_language_list_0".equals(tag)) {
            return new LanguageListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_language_list is invalid. Received: " + tag);
        }
      // Index 40, from activity_main, constructs BottomNavigationBindingImpl only when the tag
      // matches.
      case 40: {
          if ("layout/activity_main_0".equals(tag)) {
            return new BottomNavigationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
      // activity_main_ae_templates resolves to 41; ActivityMainAeTemplatesBindingImpl is built for
      // its own tag.
      case 41: {
          if ("layout/activity_main_ae_templates_0".equals(tag)) {
            return new ActivityMainAeTemplatesBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_main_ae_templates is invalid. Received: " + tag);
        }
      // Index 42, from activity_manage_account, is bound by PhoneLoginBindingImpl; a wrong tag
      // throws.
      case 42: {
          if ("layout/activity_manage_account_0".equals(tag)) {
            return new PhoneLoginBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_manage_account is invalid. Received: " + tag);
        }
      // activity_music maps to 43 and builds ActivityMusicBindingImpl once the tag comparison
      // passes.
      case 43: {
          if ("layout/activity_music_0".equals(tag)) {
            return new ActivityMusicBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_music is invalid. Received: " + tag);
        }
      // Index 44 comes from activity_new_post; NewPostBinding is constructed only for this exact
      // tag.
      case 44: {
          if ("layout/activity_new_post_0".equals(tag)) {
            return new NewPostBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_post is invalid. Received: " + tag);
        }
      // activity_notification lands on 45 and is bound by ActivityNotificationBindingImpl after
      // the tag check.
      case 45: {
          if ("layout/activity_notification_0".equals(tag)) {
            return new ActivityNotificationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_notification is invalid. Received: " + tag);
        }
      // Index 46, activity_other_settings, builds ProfileOptionsBinding; any other non-null tag
      // throws.
      case 46: {
          if ("layout/activity_other_settings_0".equals(tag)) {
            return new ProfileOptionsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_other_settings is invalid. Received: " + tag);
        }
      // R.layout.activity_phone_contacts resolves to 47, which yields
      // ActivityPhoneContactsBindingImpl on a tag match.
      case 47: {
          if ("layout/activity_phone_contacts_0".equals(tag)) {
            return new ActivityPhoneContactsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_phone_contacts is invalid. Received: " + tag);
        }
      // Index 48, from activity_pick_from_remush_gallery, constructs
      // ActivityPickFromRemushGalleryBindingImpl for its own tag only.
      case 48: {
          if ("layout/activity_pick_from_remush_gallery_0".equals(tag)) {
            return new ActivityPickFromRemushGalleryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_pick_from_remush_gallery is invalid. Received: " + tag);
        }
      // activity_player maps to 49 and is bound by ActivityPlayerBindingImpl when the tag matches.
      case 49: {
          if ("layout/activity_player_0".equals(tag)) {
            return new ActivityPlayerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_player is invalid. Received: " + tag);
        }
      // Index 50, activity_privacy, is the last case here and builds PrivacySettingsBinding.
      // Without the − 1 in getDataBinder, 50 / 50 = 1 would route this index to
      // createBindingBlock2 instead.
      case 50: {
          if ("layout/activity_privacy_0".equals(tag)) {
            return new PrivacySettingsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_privacy is invalid. Received: " + tag);
        }
    }
    // Reached only for an index with no case above. getDataBinder never sends one here, because a
    // quotient of 0 means the index is between 1 and 50.
    return null;
  }

  /**
   * Same scheme as createBindingBlock1, for indexes 51 to 100. getDataBinder calls it when (index
   * − 1) / 50 = 1.
   */
  private final ViewDataBinding createBindingBlock2(DataBindingComponent bindingComponent, View view, final int layoutId,
      Object tag) {
    // The case labels continue the dense numbering, so this switch holds 51–100 and no resource
    // ids.
    switch (layoutId) {
      // Index 51, the first in this block, comes from activity_privacy_policy and builds
      // ActivityPrivacyPolicyBindingImpl when the tag matches.
      case 51: {
          if ("layout/activity_privacy_policy_0".equals(tag)) {
            return new ActivityPrivacyPolicyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_privacy_policy is invalid. Received: " + tag);
        }
      // activity_profile resolves to 52; a matching tag constructs ActivityProfileBindingImpl, and
      // anything else throws.
      case 52: {
          if ("layout/activity_profile_0".equals(tag)) {
            return new ActivityProfileBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
        }
      // Index 53, from activity_profile_verification, is bound by VerificationBinding for its own
      // tag only.
      case 53: {
          if ("layout/activity_profile_verification_0".equals(tag)) {
            return new VerificationBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_profile_verification is invalid. Received: " + tag);
        }
      // activity_push_notifications lands on 54 and builds NotificationSettingsBindingImpl after
      // the tag check.
      case 54: {
          if ("layout/activity_push_notifications_0".equals(tag)) {
            return new NotificationSettingsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_push_notifications is invalid. Received: " + tag);
        }
      // Index 55, activity_re_ae_video_edit, constructs ActivityReAeVideoEditBindingImpl; a
      // mismatched tag throws.
      case 55: {
          if ("layout/activity_re_ae_video_edit_0".equals(tag)) {
            return new ActivityReAeVideoEditBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_re_ae_video_edit is invalid. Received: " + tag);
        }
      // R.layout.activity_redeem_gems maps to 56, which yields RedeemPayoutBinding on a tag match.
      case 56: {
          if ("layout/activity_redeem_gems_0".equals(tag)) {
            return new RedeemPayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_redeem_gems is invalid. Received: " + tag);
        }
      // Index 57, from activity_replaceable, is bound by TemplateTextsBinding only when the tag
      // equals this layout's tag.
      case 57: {
          if ("layout/activity_replaceable_0".equals(tag)) {
            return new TemplateTextsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_replaceable is invalid. Received: " + tag);
        }
      // activity_report_user arrives as 58 and builds ReportReasonsBinding once the comparison
      // passes.
      case 58: {
          if ("layout/activity_report_user_0".equals(tag)) {
            return new ReportReasonsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_report_user is invalid. Received: " + tag);
        }
      // Index 59, from activity_reset_password, constructs ResetPasswordBinding. This is a
      // different class from the ResetPasswordScreenBinding at index 261.
      case 59: {
          if ("layout/activity_reset_password_0".equals(tag)) {
            return new ResetPasswordBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_reset_password is invalid. Received: " + tag);
        }
      // activity_search_ae_templates resolves to 60 and is bound by CollapsingSearchBinding after
      // the tag check.
      case 60: {
          if ("layout/activity_search_ae_templates_0".equals(tag)) {
            return new CollapsingSearchBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_ae_templates is invalid. Received: " + tag);
        }
      // Index 61, activity_selection_assets, builds MaterialsBinding; any other tag throws.
      case 61: {
          if ("layout/activity_selection_assets_0".equals(tag)) {
            return new MaterialsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_selection_assets is invalid. Received: " + tag);
        }
      // R.layout.activity_send_report lands on 62; a matching tag constructs ReportBinding.
      case 62: {
          if ("layout/activity_send_report_0".equals(tag)) {
            return new ReportBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_send_report is invalid. Received: " + tag);
        }
      // Index 63, from activity_settings, is bound by ActivitySettingsBindingImpl for this exact
      // tag.
      case 63: {
          if ("layout/activity_settings_0".equals(tag)) {
            return new ActivitySettingsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
        }
      // activity_settings_comment maps to 64 and builds ActivitySettingsCommentBindingImpl when
      // the tag matches.
      case 64: {
          if ("layout/activity_settings_comment_0".equals(tag)) {
            return new ActivitySettingsCommentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_settings_comment is invalid. Received: " + tag);
        }
      // Index 65 comes from activity_shoot_video; ShootVideoBinding is constructed only for its
      // own tag.
      case 65: {
          if ("layout/activity_shoot_video_0".equals(tag)) {
            return new ShootVideoBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_shoot_video is invalid. Received: " + tag);
        }
      // activity_single_media_select resolves to 66 and is bound by NextStepBinding after the
      // comparison.
      case 66: {
          if ("layout/activity_single_media_select_0".equals(tag)) {
            return new NextStepBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_single_media_select is invalid. Received: " + tag);
        }
      // Index 67, activity_splash, builds SplashLogoBindingImpl; a view tagged for another layout
      // is refused.
      case 67: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new SplashLogoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
      // R.layout.activity_split_and_merge lands on 68, which yields
      // ActivitySplitAndMergeBindingImpl on a tag match.
      case 68: {
          if ("layout/activity_split_and_merge_0".equals(tag)) {
            return new ActivitySplitAndMergeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_split_and_merge is invalid. Received: " + tag);
        }
      // Index 69, from activity_studio_gallery, constructs PagerTabBinding; a mismatched tag
      // throws.
      case 69: {
          if ("layout/activity_studio_gallery_0".equals(tag)) {
            return new PagerTabBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_studio_gallery is invalid. Received: " + tag);
        }
      // activity_studio_video_player maps to 70 and is bound by StudioVideoBinding when the tag is
      // its own.
      case 70: {
          if ("layout/activity_studio_video_player_0".equals(tag)) {
            return new StudioVideoBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_studio_video_player is invalid. Received: " + tag);
        }
      // Index 71, from activity_terms, builds TextLabelBinding for this tag only.
      case 71: {
          if ("layout/activity_terms_0".equals(tag)) {
            return new TextLabelBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_terms is invalid. Received: " + tag);
        }
      // activity_video_grid_layout arrives as 72; a matching tag constructs
      // CollapsingToolbarBinding.
      case 72: {
          if ("layout/activity_video_grid_layout_0".equals(tag)) {
            return new CollapsingToolbarBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_grid_layout is invalid. Received: " + tag);
        }
      // Index 73, activity_video_operate, is bound by ActivityVideoOperateBindingImpl after the
      // tag check.
      case 73: {
          if ("layout/activity_video_operate_0".equals(tag)) {
            return new ActivityVideoOperateBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_operate is invalid. Received: " + tag);
        }
      // R.layout.activity_welcome_screen resolves to 74 and builds
      // ActivityWelcomeScreenBindingImpl once the tag matches.
      case 74: {
          if ("layout/activity_welcome_screen_0".equals(tag)) {
            return new ActivityWelcomeScreenBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_welcome_screen is invalid. Received: " + tag);
        }
      // Index 75, from ad_unified, constructs AdUnifiedBindingImpl; any other non-null tag throws.
      case 75: {
          if ("layout/ad_unified_0".equals(tag)) {
            return new AdUnifiedBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for ad_unified is invalid. Received: " + tag);
        }
      // add_birthday_screen lands on 76 and is bound by BirthdayBinding when the tag matches.
      case 76: {
          if ("layout/add_birthday_screen_0".equals(tag)) {
            return new BirthdayBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for add_birthday_screen is invalid. Received: " + tag);
        }
      // Index 77, add_sound_toolbar, builds AddSoundToolbarBindingImpl for its own tag only.
      case 77: {
          if ("layout/add_sound_toolbar_0".equals(tag)) {
            return new AddSoundToolbarBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for add_sound_toolbar is invalid. Received: " + tag);
        }
      // ae_selected_image maps to 78; a matching tag constructs TemplateSwapBinding.
      case 78: {
          if ("layout/ae_selected_image_0".equals(tag)) {
            return new TemplateSwapBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for ae_selected_image is invalid. Received: " + tag);
        }
      // Index 79, from ae_template_player_video, is bound by ProfileVideoBinding, which differs
      // from the VideoProfileBinding used at index 263.
      case 79: {
          if ("layout/ae_template_player_video_0".equals(tag)) {
            return new ProfileVideoBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for ae_template_player_video is invalid. Received: " + tag);
        }
      // ae_templates_main_fragment resolves to 80 and builds TemplateListBindingImpl after the tag
      // check.
      case 80: {
          if ("layout/ae_templates_main_fragment_0".equals(tag)) {
            return new TemplateListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for ae_templates_main_fragment is invalid. Received: " + tag);
        }
      // Index 81, bottom_sheet_layout_effects, constructs StickerTabsBinding; a wrong tag throws.
      case 81: {
          if ("layout/bottom_sheet_layout_effects_0".equals(tag)) {
            return new StickerTabsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_layout_effects is invalid. Received: " + tag);
        }
      // R.layout.bottom_sheet_layout_stickers lands on 82, which yields PlusStickerBinding on a
      // tag match.
      case 82: {
          if ("layout/bottom_sheet_layout_stickers_0".equals(tag)) {
            return new PlusStickerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_layout_stickers is invalid. Received: " + tag);
        }
      // Index 83, from bottom_sheet_sound_effects, is bound by MainTabsBinding for this exact tag.
      case 83: {
          if ("layout/bottom_sheet_sound_effects_0".equals(tag)) {
            return new MainTabsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_sound_effects is invalid. Received: " + tag);
        }
      // bottom_sheet_tab maps to 84 and builds TabStripBinding once the comparison passes.
      case 84: {
          if ("layout/bottom_sheet_tab_0".equals(tag)) {
            return new TabStripBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_tab is invalid. Received: " + tag);
        }
      // Index 85 comes from bs_effect_fragment; BsEffectFragmentBindingImpl is constructed only
      // for its own tag.
      case 85: {
          if ("layout/bs_effect_fragment_0".equals(tag)) {
            return new BsEffectFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bs_effect_fragment is invalid. Received: " + tag);
        }
      // bs_sticker_fragment arrives as 86 and is bound by NestedRecyclerBinding after the tag
      // check.
      case 86: {
          if ("layout/bs_sticker_fragment_0".equals(tag)) {
            return new NestedRecyclerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bs_sticker_fragment is invalid. Received: " + tag);
        }
      // Index 87, buy_credits_dialog, builds VideoDialogBinding; any other tag throws.
      case 87: {
          if ("layout/buy_credits_dialog_0".equals(tag)) {
            return new VideoDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for buy_credits_dialog is invalid. Received: " + tag);
        }
      // R.layout.camera_fullport_mp3_layout resolves to 88; a matching tag constructs
      // RecordVideoBinding.
      case 88: {
          if ("layout/camera_fullport_mp3_layout_0".equals(tag)) {
            return new RecordVideoBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for camera_fullport_mp3_layout is invalid. Received: " + tag);
        }
      // Index 89, from chat_influencers_activity, is bound by ChatInfluencersActivityBindingImpl
      // when the tag matches.
      case 89: {
          if ("layout/chat_influencers_activity_0".equals(tag)) {
            return new ChatInfluencersActivityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for chat_influencers_activity is invalid. Received: " + tag);
        }
      // chat_search_activity lands on 90 and builds ChatSearchActivityBindingImpl for its own tag
      // only.
      case 90: {
          if ("layout/chat_search_activity_0".equals(tag)) {
            return new ChatSearchActivityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for chat_search_activity is invalid. Received: " + tag);
        }
      // Index 91, chat_snackbar, constructs ChatSnackbarBindingImpl; a mismatched tag ends in
      // IllegalArgumentException.
      case 91: {
          if ("layout/chat_snackbar_0".equals(tag)) {
            return new ChatSnackbarBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for chat_snackbar is invalid. Received: " + tag);
        }
      // content_main maps to 92 and is bound by ContentVisibilityBinding after the tag comparison.
      case 92: {
          if ("layout/content_main_0".equals(tag)) {
            return new ContentVisibilityBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for content_main is invalid. Received: " + tag);
        }
      // Index 93, from count_down_bottom_sheet, builds SeekDurationBinding when the tag is exactly
      // its own.
      case 93: {
          if ("layout/count_down_bottom_sheet_0".equals(tag)) {
            return new SeekDurationBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for count_down_bottom_sheet is invalid. Received: " + tag);
        }
      // credits_toast resolves to 94; a matching tag constructs CustomToastBinding. The next
      // index, custom_toast, uses a different class.
      case 94: {
          if ("layout/credits_toast_0".equals(tag)) {
            return new CustomToastBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for credits_toast is invalid. Received: " + tag);
        }
      // Index 95, from custom_toast, is bound by ActionsBindingImpl; a view tagged with
      // credits_toast's tag would throw here.
      case 95: {
          if ("layout/custom_toast_0".equals(tag)) {
            return new ActionsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for custom_toast is invalid. Received: " + tag);
        }
      // customized_matisse_gallery arrives as 96 and builds ToolbarActivityBinding once the tag
      // matches.
      case 96: {
          if ("layout/customized_matisse_gallery_0".equals(tag)) {
            return new ToolbarActivityBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for customized_matisse_gallery is invalid. Received: " + tag);
        }
      // Index 97, dialog_clip_item, constructs ItemIconTitleBinding for this tag only.
      case 97: {
          if ("layout/dialog_clip_item_0".equals(tag)) {
            return new ItemIconTitleBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_clip_item is invalid. Received: " + tag);
        }
      // R.layout.dialog_filter lands on 98, which yields DialogFilterBindingImpl on a tag match.
      case 98: {
          if ("layout/dialog_filter_0".equals(tag)) {
            return new DialogFilterBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_filter is invalid. Received: " + tag);
        }
      // Index 99, from dialog_mosaic, is bound by WatermarkMosaicBinding; any other tag throws.
      case 99: {
          if ("layout/dialog_mosaic_0".equals(tag)) {
            return new WatermarkMosaicBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_mosaic is invalid. Received: " + tag);
        }
      // Index 100, dialog_specialeffects, is the last case here and builds RecyclerDialogBinding,
      // because 99 / 50 = 1.
      case 100: {
          if ("layout/dialog_specialeffects_0".equals(tag)) {
            return new RecyclerDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_specialeffects is invalid. Received: " + tag);
        }
    }
    // Only an index outside 51–100 reaches this line, and getDataBinder never routes one here.
    return null;
  }

  /**
   * Covers indexes 101 to 150, chosen when (index − 1) / 50 = 2. Each case has the same tag gate
   * as in the other blocks.
   */
  private final ViewDataBinding createBindingBlock3(DataBindingComponent bindingComponent, View view, final int layoutId,
      Object tag) {
    // Switches on the dense index, so labels 101–150 stand for the layouts registered at those
    // positions in layoutIds.
    switch (layoutId) {
      // Index 101, the first here, comes from dialog_variable_speed and builds
      // VariableSpeedBinding when the tag matches.
      case 101: {
          if ("layout/dialog_variable_speed_0".equals(tag)) {
            return new VariableSpeedBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_variable_speed is invalid. Received: " + tag);
        }
      // dialog_video_adjust resolves to 102; a matching tag constructs FilterBinding, which
      // differs from the FiltersBinding at index 122.
      case 102: {
          if ("layout/dialog_video_adjust_0".equals(tag)) {
            return new FilterBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_video_adjust is invalid. Received: " + tag);
        }
      // Index 103, from dialog_video_beauty, is bound by BeautyPanelBinding for its own tag only.
      case 103: {
          if ("layout/dialog_video_beauty_0".equals(tag)) {
            return new BeautyPanelBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_video_beauty is invalid. Received: " + tag);
        }
      // dialog_video_no_transparent lands on 104 and builds SeekBarDialogBinding after the tag
      // check.
      case 104: {
          if ("layout/dialog_video_no_transparent_0".equals(tag)) {
            return new SeekBarDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_video_no_transparent is invalid. Received: " + tag);
        }
      // Index 105, dialog_volume, constructs VolumeSeekBinding; a mismatched tag throws.
      case 105: {
          if ("layout/dialog_volume_0".equals(tag)) {
            return new VolumeSeekBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_volume is invalid. Received: " + tag);
        }
      // R.layout.discover_fragment maps to 106, which yields DiscoverBinding on a tag match.
      case 106: {
          if ("layout/discover_fragment_0".equals(tag)) {
            return new DiscoverBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for discover_fragment is invalid. Received: " + tag);
        }
      // Index 107, from discover_section_layout, is bound by DiscoverSectionLayoutBindingImpl for
      // this exact tag.
      case 107: {
          if ("layout/discover_section_layout_0".equals(tag)) {
            return new DiscoverSectionLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for discover_section_layout is invalid. Received: " + tag);
        }
      // discover_tag_layout arrives as 108 and builds TrendingTagItemBindingImpl. This is a
      // separate class from the TrendingTagItemBinding constructed at index 222.
      case 108: {
          if ("layout/discover_tag_layout_0".equals(tag)) {
            return new TrendingTagItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for discover_tag_layout is invalid. Received: " + tag);
        }
      // Index 109, from discover_video_layout, constructs DiscoverVideoLayoutBindingImpl once the
      // tag matches.
      case 109: {
          if ("layout/discover_video_layout_0".equals(tag)) {
            return new DiscoverVideoLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for discover_video_layout is invalid. Received: " + tag);
        }
      // download_bottom_sheet_fragment resolves to 110 and is bound by VideoDownloadBinding after
      // the comparison.
      case 110: {
          if ("layout/download_bottom_sheet_fragment_0".equals(tag)) {
            return new VideoDownloadBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for download_bottom_sheet_fragment is invalid. Received: " + tag);
        }
      // Index 111, draft_videos_fragment, builds EmptyStateListBinding; any other non-null tag
      // throws.
      case 111: {
          if ("layout/draft_videos_fragment_0".equals(tag)) {
            return new EmptyStateListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for draft_videos_fragment is invalid. Received: " + tag);
        }
      // R.layout.drafts_vid_item lands on 112; a matching tag constructs DraftsVidItemBindingImpl.
      case 112: {
          if ("layout/drafts_vid_item_0".equals(tag)) {
            return new DraftsVidItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for drafts_vid_item is invalid. Received: " + tag);
        }
      // Index 113, from duet_camera_mp3_layout, is bound by FullscreenRecordBinding for its own
      // tag only.
      case 113: {
          if ("layout/duet_camera_mp3_layout_0".equals(tag)) {
            return new FullscreenRecordBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for duet_camera_mp3_layout is invalid. Received: " + tag);
        }
      // duration_bottom_sheet maps to 114 and builds VideoDurationBinding when the tag matches.
      case 114: {
          if ("layout/duration_bottom_sheet_0".equals(tag)) {
            return new VideoDurationBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for duration_bottom_sheet is invalid. Received: " + tag);
        }
      // Index 115 comes from edit_profile_activity. It builds EditProfileActivityBindingImpl, not
      // the EditProfileBindingImpl used at index 278.
      case 115: {
          if ("layout/edit_profile_activity_0".equals(tag)) {
            return new EditProfileActivityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for edit_profile_activity is invalid. Received: " + tag);
        }
      // effect_item resolves to 116 and is bound by PictureItemBinding after the tag check.
      case 116: {
          if ("layout/effect_item_0".equals(tag)) {
            return new PictureItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for effect_item is invalid. Received: " + tag);
        }
      // Index 117, empty_view, constructs DetailsBinding; a view tagged for another layout is
      // refused.
      case 117: {
          if ("layout/empty_view_0".equals(tag)) {
            return new DetailsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for empty_view is invalid. Received: " + tag);
        }
      // R.layout.fav_tag_vid_item lands on 118, which yields FavTagVidItemBindingImpl on a tag
      // match.
      case 118: {
          if ("layout/fav_tag_vid_item_0".equals(tag)) {
            return new FavTagVidItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fav_tag_vid_item is invalid. Received: " + tag);
        }
      // Index 119, from favorite_sounds_fragment, builds FavoritesListBinding; a mismatched tag
      // throws.
      case 119: {
          if ("layout/favorite_sounds_fragment_0".equals(tag)) {
            return new FavoritesListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for favorite_sounds_fragment is invalid. Received: " + tag);
        }
      // favorite_tags_fragment maps to 120 and is bound by FavoriteTagsFragmentBindingImpl when
      // the tag is its own.
      case 120: {
          if ("layout/favorite_tags_fragment_0".equals(tag)) {
            return new FavoriteTagsFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for favorite_tags_fragment is invalid. Received: " + tag);
        }
      // Index 121, from feed_action_view, constructs FeedActionBindingImpl for this tag only.
      case 121: {
          if ("layout/feed_action_view_0".equals(tag)) {
            return new FeedActionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for feed_action_view is invalid. Received: " + tag);
        }
      // filters_bottom_sheet arrives as 122; a matching tag builds FiltersBinding.
      case 122: {
          if ("layout/filters_bottom_sheet_0".equals(tag)) {
            return new FiltersBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for filters_bottom_sheet is invalid. Received: " + tag);
        }
      // Index 123, forgot_password_screen, is bound by ForgotPasswordBinding after the tag check.
      case 123: {
          if ("layout/forgot_password_screen_0".equals(tag)) {
            return new ForgotPasswordBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for forgot_password_screen is invalid. Received: " + tag);
        }
      // R.layout.fragment_action resolves to 124 and builds FragmentActionBindingImpl once the tag
      // matches.
      case 124: {
          if ("layout/fragment_action_0".equals(tag)) {
            return new FragmentActionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_action is invalid. Received: " + tag);
        }
      // Index 125, from fragment_action_event, constructs ViewModelPairBinding; any other tag
      // throws.
      case 125: {
          if ("layout/fragment_action_event_0".equals(tag)) {
            return new ViewModelPairBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_action_event is invalid. Received: " + tag);
        }
      // fragment_action_input lands on 126 and is bound by CredentialsFormBinding when the tag
      // matches.
      case 126: {
          if ("layout/fragment_action_input_0".equals(tag)) {
            return new CredentialsFormBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_action_input is invalid. Received: " + tag);
        }
      // Index 127, fragment_add_photo_bottom_dialog_list_dialog, builds AvatarPickerBinding for
      // its own tag only.
      case 127: {
          if ("layout/fragment_add_photo_bottom_dialog_list_dialog_0".equals(tag)) {
            return new AvatarPickerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_photo_bottom_dialog_list_dialog is invalid. Received: " + tag);
        }
      // fragment_ae_categories maps to 128; a matching tag constructs TemplateBinding.
      case 128: {
          if ("layout/fragment_ae_categories_0".equals(tag)) {
            return new TemplateBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ae_categories is invalid. Received: " + tag);
        }
      // Index 129, from fragment_all_scope, is bound by FragmentAllScopeBindingImpl after the
      // comparison.
      case 129: {
          if ("layout/fragment_all_scope_0".equals(tag)) {
            return new FragmentAllScopeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_all_scope is invalid. Received: " + tag);
        }
      // fragment_all_videos resolves to 130 and builds MediaTabsBinding when the tag is exactly
      // its own.
      case 130: {
          if ("layout/fragment_all_videos_0".equals(tag)) {
            return new MediaTabsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_all_videos is invalid. Received: " + tag);
        }
      // Index 131 comes from fragment_audio; AudioPaginationBinding is constructed only for this
      // tag.
      case 131: {
          if ("layout/fragment_audio_0".equals(tag)) {
            return new AudioPaginationBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_audio is invalid. Received: " + tag);
        }
      // fragment_brightness_bottom_sheet arrives as 132 and is bound by PlayerSettingsBinding
      // after the tag check.
      case 132: {
          if ("layout/fragment_brightness_bottom_sheet_0".equals(tag)) {
            return new PlayerSettingsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_brightness_bottom_sheet is invalid. Received: " + tag);
        }
      // Index 133, fragment_comment_bottom_sheet, builds CommentsFragmentBinding; a mismatched tag
      // ends in IllegalArgumentException.
      case 133: {
          if ("layout/fragment_comment_bottom_sheet_0".equals(tag)) {
            return new CommentsFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_comment_bottom_sheet is invalid. Received: " + tag);
        }
      // R.layout.fragment_contacts_list lands on 134, which yields InviteContactsBindingImpl on a
      // tag match.
      case 134: {
          if ("layout/fragment_contacts_list_0".equals(tag)) {
            return new InviteContactsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_contacts_list is invalid. Received: " + tag);
        }
      // Index 135, from fragment_credit_challenges, constructs FragmentCreditChallengesBindingImpl
      // for its own tag only.
      case 135: {
          if ("layout/fragment_credit_challenges_0".equals(tag)) {
            return new FragmentCreditChallengesBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_credit_challenges is invalid. Received: " + tag);
        }
      // fragment_credits_history maps to 136 and is bound by FragmentCreditsHistoryBindingImpl
      // when the tag matches.
      case 136: {
          if ("layout/fragment_credits_history_0".equals(tag)) {
            return new FragmentCreditsHistoryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_credits_history is invalid. Received: " + tag);
        }
      // Index 137, from fragment_edit_profile_input, builds FragmentEditProfileInputBindingImpl;
      // any other tag throws.
      case 137: {
          if ("layout/fragment_edit_profile_input_0".equals(tag)) {
            return new FragmentEditProfileInputBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_profile_input is invalid. Received: " + tag);
        }
      // fragment_effect_collections resolves to 138; a matching tag constructs
      // FragmentEffectCollectionsBindingImpl.
      case 138: {
          if ("layout/fragment_effect_collections_0".equals(tag)) {
            return new FragmentEffectCollectionsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_effect_collections is invalid. Received: " + tag);
        }
      // Index 139, fragment_email_contacts, is bound by TabsBinding after the tag check.
      case 139: {
          if ("layout/fragment_email_contacts_0".equals(tag)) {
            return new TabsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_email_contacts is invalid. Received: " + tag);
        }
      // R.layout.fragment_face_swap_videos lands on 140 and builds
      // FragmentFaceSwapVideosBindingImpl once the tag matches.
      case 140: {
          if ("layout/fragment_face_swap_videos_0".equals(tag)) {
            return new FragmentFaceSwapVideosBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_face_swap_videos is invalid. Received: " + tag);
        }
      // Index 141, from fragment_frames_collections, constructs
      // FragmentFramesCollectionsBindingImpl for this exact tag.
      case 141: {
          if ("layout/fragment_frames_collections_0".equals(tag)) {
            return new FragmentFramesCollectionsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_frames_collections is invalid. Received: " + tag);
        }
      // fragment_gems_challenges maps to 142 and is bound by FragmentGemsChallengesBindingImpl; a
      // wrong tag throws.
      case 142: {
          if ("layout/fragment_gems_challenges_0".equals(tag)) {
            return new FragmentGemsChallengesBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gems_challenges is invalid. Received: " + tag);
        }
      // Index 143, fragment_gems_history, builds GemsHistoryBinding when the tag is its own.
      case 143: {
          if ("layout/fragment_gems_history_0".equals(tag)) {
            return new GemsHistoryBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gems_history is invalid. Received: " + tag);
        }
      // fragment_gifs_collections arrives as 144; a matching tag constructs GifsBinding.
      case 144: {
          if ("layout/fragment_gifs_collections_0".equals(tag)) {
            return new GifsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gifs_collections is invalid. Received: " + tag);
        }
      // Index 145, from fragment_home_main_fragment, is bound by MainBinding for its own tag only.
      case 145: {
          if ("layout/fragment_home_main_fragment_0".equals(tag)) {
            return new MainBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_main_fragment is invalid. Received: " + tag);
        }
      // fragment_home_search resolves to 146 and builds HomeBinding after the comparison.
      case 146: {
          if ("layout/fragment_home_search_0".equals(tag)) {
            return new HomeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_search is invalid. Received: " + tag);
        }
      // Index 147, fragment_invite_friends, constructs InviteBinding; any other non-null tag
      // throws.
      case 147: {
          if ("layout/fragment_invite_friends_0".equals(tag)) {
            return new InviteBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_invite_friends is invalid. Received: " + tag);
        }
      // R.layout.fragment_notification lands on 148, which yields FragmentNotificationBindingImpl
      // on a tag match.
      case 148: {
          if ("layout/fragment_notification_0".equals(tag)) {
            return new FragmentNotificationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notification is invalid. Received: " + tag);
        }
      // Index 149, from fragment_people, is bound by FragmentPeopleBindingImpl when the tag
      // matches.
      case 149: {
          if ("layout/fragment_people_0".equals(tag)) {
            return new FragmentPeopleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_people is invalid. Received: " + tag);
        }
      // Index 150, fragment_phone_numbers, closes this block with FragmentPhoneNumbersBindingImpl,
      // since 149 / 50 = 2.
      case 150: {
          if ("layout/fragment_phone_numbers_0".equals(tag)) {
            return new FragmentPhoneNumbersBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_phone_numbers is invalid. Received: " + tag);
        }
    }
    // Reached only for an index outside 101–150, which getDataBinder's routing does not produce.
    return null;
  }

  /**
   * Covers indexes 151 to 200, chosen when (index − 1) / 50 = 3. A non-matching tag throws, and an
   * index without a case falls through to null.
   */
  private final ViewDataBinding createBindingBlock4(DataBindingComponent bindingComponent, View view, final int layoutId,
      Object tag) {
    // Labels 151–200 are positions in layoutIds; changing the order of the puts above would pair
    // these cases with different layouts.
    switch (layoutId) {
      // Index 151, the first here, comes from fragment_pick_from_remush_gallery and builds
      // FragmentPickFromRemushGalleryBindingImpl on a tag match.
      case 151: {
          if ("layout/fragment_pick_from_remush_gallery_0".equals(tag)) {
            return new FragmentPickFromRemushGalleryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pick_from_remush_gallery is invalid. Received: " + tag);
        }
      // fragment_platform_users resolves to 152; a matching tag constructs
      // FragmentPlatformUsersBindingImpl, and anything else throws.
      case 152: {
          if ("layout/fragment_platform_users_0".equals(tag)) {
            return new FragmentPlatformUsersBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_platform_users is invalid. Received: " + tag);
        }
      // Index 153, from fragment_player, is bound by FragmentPlayerBindingImpl for its own tag
      // only.
      case 153: {
          if ("layout/fragment_player_0".equals(tag)) {
            return new FragmentPlayerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_player is invalid. Received: " + tag);
        }
      // fragment_profile lands on 154 and builds OwnProfileBinding after the tag check.
      case 154: {
          if ("layout/fragment_profile_0".equals(tag)) {
            return new OwnProfileBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
        }
      // Index 155, fragment_profile_video_list, constructs FragmentProfileVideoListBindingImpl; a
      // mismatched tag throws.
      case 155: {
          if ("layout/fragment_profile_video_list_0".equals(tag)) {
            return new FragmentProfileVideoListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile_video_list is invalid. Received: " + tag);
        }
      // R.layout.fragment_search_templates maps to 156, which yields
      // FragmentSearchTemplatesBindingImpl on a tag match.
      case 156: {
          if ("layout/fragment_search_templates_0".equals(tag)) {
            return new FragmentSearchTemplatesBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_templates is invalid. Received: " + tag);
        }
      // Index 157, from fragment_settings, is bound by SettingsBinding for this exact tag.
      case 157: {
          if ("layout/fragment_settings_0".equals(tag)) {
            return new SettingsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
        }
      // fragment_share_bottom_sheet arrives as 158 and builds ShareReportBinding once the
      // comparison passes.
      case 158: {
          if ("layout/fragment_share_bottom_sheet_0".equals(tag)) {
            return new ShareReportBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_share_bottom_sheet is invalid. Received: " + tag);
        }
      // Index 159, from fragment_stickers_collection, constructs StickersBinding only for its own
      // tag.
      case 159: {
          if ("layout/fragment_stickers_collection_0".equals(tag)) {
            return new StickersBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_stickers_collection is invalid. Received: " + tag);
        }
      // fragment_studio resolves to 160 and is bound by FragmentStudioBindingImpl after the tag
      // check.
      case 160: {
          if ("layout/fragment_studio_0".equals(tag)) {
            return new FragmentStudioBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_studio is invalid. Received: " + tag);
        }
      // Index 161, fragment_suggested_container, builds ProgressDialogBinding; any other tag
      // throws.
      case 161: {
          if ("layout/fragment_suggested_container_0".equals(tag)) {
            return new ProgressDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_suggested_container is invalid. Received: " + tag);
        }
      // R.layout.fragment_swipe_effect_collections lands on 162; a matching tag constructs
      // FragmentSwipeEffectCollectionsBindingImpl.
      case 162: {
          if ("layout/fragment_swipe_effect_collections_0".equals(tag)) {
            return new FragmentSwipeEffectCollectionsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_swipe_effect_collections is invalid. Received: " + tag);
        }
      // Index 163, from fragment_templates_videos, is bound by FragmentTemplatesVideosBindingImpl
      // for its own tag only.
      case 163: {
          if ("layout/fragment_templates_videos_0".equals(tag)) {
            return new FragmentTemplatesVideosBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_templates_videos is invalid. Received: " + tag);
        }
      // fragment_update_app maps to 164 and builds ActionCardBinding when the tag matches.
      case 164: {
          if ("layout/fragment_update_app_0".equals(tag)) {
            return new ActionCardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_update_app is invalid. Received: " + tag);
        }
      // Index 165 comes from fragment_verification; FragmentVerificationBindingImpl is constructed
      // only for this tag.
      case 165: {
          if ("layout/fragment_verification_0".equals(tag)) {
            return new FragmentVerificationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_verification is invalid. Received: " + tag);
        }
      // fragment_webview resolves to 166 and is bound by FragmentWebviewBindingImpl after the
      // comparison.
      case 166: {
          if ("layout/fragment_webview_0".equals(tag)) {
            return new FragmentWebviewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_webview is invalid. Received: " + tag);
        }
      // Index 167, frame_item, builds FrameItemBindingImpl; a view tagged for another layout is
      // refused.
      case 167: {
          if ("layout/frame_item_0".equals(tag)) {
            return new FrameItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for frame_item is invalid. Received: " + tag);
        }
      // R.layout.frames_bottom_sheet lands on 168, which yields EffectsPanelBinding on a tag
      // match.
      case 168: {
          if ("layout/frames_bottom_sheet_0".equals(tag)) {
            return new EffectsPanelBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for frames_bottom_sheet is invalid. Received: " + tag);
        }
      // Index 169, from gallery_effects_fragment, constructs GalleryGridBinding; a mismatched tag
      // throws.
      case 169: {
          if ("layout/gallery_effects_fragment_0".equals(tag)) {
            return new GalleryGridBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for gallery_effects_fragment is invalid. Received: " + tag);
        }
      // gallery_frames_fragment maps to 170 and is bound by GalleryFramesBinding when the tag is
      // its own.
      case 170: {
          if ("layout/gallery_frames_fragment_0".equals(tag)) {
            return new GalleryFramesBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for gallery_frames_fragment is invalid. Received: " + tag);
        }
      // Index 171, from gallery_gif, builds ProgressImageBinding for this tag only.
      case 171: {
          if ("layout/gallery_gif_0".equals(tag)) {
            return new ProgressImageBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for gallery_gif is invalid. Received: " + tag);
        }
      // gallery_gifs_fragment arrives as 172; a matching tag constructs
      // GalleryGifsFragmentBindingImpl.
      case 172: {
          if ("layout/gallery_gifs_fragment_0".equals(tag)) {
            return new GalleryGifsFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for gallery_gifs_fragment is invalid. Received: " + tag);
        }
      // Index 173, gallery_giphy_fragment, is bound by GalleryGiphyFragmentBindingImpl after the
      // tag check.
      case 173: {
          if ("layout/gallery_giphy_fragment_0".equals(tag)) {
            return new GalleryGiphyFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for gallery_giphy_fragment is invalid. Received: " + tag);
        }
      // R.layout.gallery_shop_preview_fragment resolves to 174 and builds GalleryPreviewBinding
      // once the tag matches.
      case 174: {
          if ("layout/gallery_shop_preview_fragment_0".equals(tag)) {
            return new GalleryPreviewBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for gallery_shop_preview_fragment is invalid. Received: " + tag);
        }
      // Index 175, from gallery_sticker, constructs StickerItemBinding. This differs from
      // sticker_item at index 284, which uses SimpleCardItemBinding.
      case 175: {
          if ("layout/gallery_sticker_0".equals(tag)) {
            return new StickerItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for gallery_sticker is invalid. Received: " + tag);
        }
      // gallery_stickers_fragment lands on 176 and is bound by GalleryStickersFragmentBindingImpl
      // when the tag matches.
      case 176: {
          if ("layout/gallery_stickers_fragment_0".equals(tag)) {
            return new GalleryStickersFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for gallery_stickers_fragment is invalid. Received: " + tag);
        }
      // Index 177, generic_toast, builds CreditsToastBinding for its own tag only.
      case 177: {
          if ("layout/generic_toast_0".equals(tag)) {
            return new CreditsToastBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for generic_toast is invalid. Received: " + tag);
        }
      // google_contacts maps to 178; a matching tag constructs GoogleContactsBindingImpl.
      case 178: {
          if ("layout/google_contacts_0".equals(tag)) {
            return new GoogleContactsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for google_contacts is invalid. Received: " + tag);
        }
      // Index 179, from google_contacts_recyclerview_title, is bound by ItemsHeaderBinding after
      // the comparison.
      case 179: {
          if ("layout/google_contacts_recyclerview_title_0".equals(tag)) {
            return new ItemsHeaderBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for google_contacts_recyclerview_title is invalid. Received: " + tag);
        }
      // group_image_view resolves to 180 and builds NewsImagesBinding when the tag is exactly its
      // own.
      case 180: {
          if ("layout/group_image_view_0".equals(tag)) {
            return new NewsImagesBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for group_image_view is invalid. Received: " + tag);
        }
      // Index 181 comes from home_grid_item; VideoDetailBinding is constructed only for this tag.
      case 181: {
          if ("layout/home_grid_item_0".equals(tag)) {
            return new VideoDetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for home_grid_item is invalid. Received: " + tag);
        }
      // home_tab_layout arrives as 182 and is bound by HomeTabLayoutBindingImpl after the tag
      // check.
      case 182: {
          if ("layout/home_tab_layout_0".equals(tag)) {
            return new HomeTabLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for home_tab_layout is invalid. Received: " + tag);
        }
      // Index 183, include_credits, builds CreditsBinding; a mismatched tag ends in
      // IllegalArgumentException.
      case 183: {
          if ("layout/include_credits_0".equals(tag)) {
            return new CreditsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for include_credits is invalid. Received: " + tag);
        }
      // R.layout.include_gems lands on 184, which yields GemsHeaderBinding on a tag match.
      case 184: {
          if ("layout/include_gems_0".equals(tag)) {
            return new GemsHeaderBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for include_gems is invalid. Received: " + tag);
        }
      // Index 185, from item_about_credits, constructs TextPairItemBinding for its own tag only.
      case 185: {
          if ("layout/item_about_credits_0".equals(tag)) {
            return new TextPairItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_about_credits is invalid. Received: " + tag);
        }
      // item_about_gems maps to 186 and is bound by ThreeLineItemBinding when the tag matches.
      case 186: {
          if ("layout/item_about_gems_0".equals(tag)) {
            return new ThreeLineItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_about_gems is invalid. Received: " + tag);
        }
      // Index 187, from item_action, builds ActionBinding; any other tag throws.
      case 187: {
          if ("layout/item_action_0".equals(tag)) {
            return new ActionBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_action is invalid. Received: " + tag);
        }
      // item_article resolves to 188; a matching tag constructs NewsSummaryBinding.
      case 188: {
          if ("layout/item_article_0".equals(tag)) {
            return new NewsSummaryBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_article is invalid. Received: " + tag);
        }
      // Index 189, item_audio_list, is bound by ItemAudioListBindingImpl after the tag check.
      case 189: {
          if ("layout/item_audio_list_0".equals(tag)) {
            return new ItemAudioListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_audio_list is invalid. Received: " + tag);
        }
      // R.layout.item_avatar lands on 190 and builds AvatarBinding once the tag matches.
      case 190: {
          if ("layout/item_avatar_0".equals(tag)) {
            return new AvatarBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_avatar is invalid. Received: " + tag);
        }
      // Index 191, from item_badge, constructs ItemBadgeBindingImpl for this exact tag.
      case 191: {
          if ("layout/item_badge_0".equals(tag)) {
            return new ItemBadgeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_badge is invalid. Received: " + tag);
        }
      // item_blocked_user maps to 192 and is bound by ItemBlockedUserBindingImpl.
      // item_user_blocked at index 234 uses ProfileBlockBinding.
      case 192: {
          if ("layout/item_blocked_user_0".equals(tag)) {
            return new ItemBlockedUserBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_blocked_user is invalid. Received: " + tag);
        }
      // Index 193, item_category, builds ItemCategoryBindingImpl when the tag is its own.
      case 193: {
          if ("layout/item_category_0".equals(tag)) {
            return new ItemCategoryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_category is invalid. Received: " + tag);
        }
      // item_chat_influencer arrives as 194; a matching tag constructs
      // ItemChatInfluencerBindingImpl.
      case 194: {
          if ("layout/item_chat_influencer_0".equals(tag)) {
            return new ItemChatInfluencerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_influencer is invalid. Received: " + tag);
        }
      // Index 195, from item_collection_banners, is bound by ItemCollectionBannersBindingImpl for
      // its own tag only.
      case 195: {
          if ("layout/item_collection_banners_0".equals(tag)) {
            return new ItemCollectionBannersBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_collection_banners is invalid. Received: " + tag);
        }
      // item_comments resolves to 196 and builds ItemCommentsBindingImpl after the comparison.
      case 196: {
          if ("layout/item_comments_0".equals(tag)) {
            return new ItemCommentsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_comments is invalid. Received: " + tag);
        }
      // Index 197, item_content_language, constructs CategoryItemBinding; any other non-null tag
      // throws.
      case 197: {
          if ("layout/item_content_language_0".equals(tag)) {
            return new CategoryItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_content_language is invalid. Received: " + tag);
        }
      // R.layout.item_credit_transaction lands on 198, which yields CreditsTransactionItemBinding
      // on a tag match.
      case 198: {
          if ("layout/item_credit_transaction_0".equals(tag)) {
            return new CreditsTransactionItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_credit_transaction is invalid. Received: " + tag);
        }
      // Index 199, from item_credits_challenge, is bound by ItemCreditsChallengeBindingImpl when
      // the tag matches.
      case 199: {
          if ("layout/item_credits_challenge_0".equals(tag)) {
            return new ItemCreditsChallengeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_credits_challenge is invalid. Received: " + tag);
        }
      // Index 200, item_credits_pack, closes this block with CreditsPackBinding, since 199 / 50 =
      // 3.
      case 200: {
          if ("layout/item_credits_pack_0".equals(tag)) {
            return new CreditsPackBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_credits_pack is invalid. Received: " + tag);
        }
    }
    // Reached only for an index outside 151–200, which getDataBinder never sends to this block.
    return null;
  }

  /**
   * Covers indexes 201 to 250, chosen when (index − 1) / 50 = 4. For example, index 235 for
   * item_video gives 234 / 50 = 4 and arrives here.
   */
  private final ViewDataBinding createBindingBlock5(DataBindingComponent bindingComponent, View view, final int layoutId,
      Object tag) {
    // The labels are dense indexes, so case 235 stands for R.layout.item_video through layoutIds,
    // not for a resource id.
    switch (layoutId) {
      // Index 201, the first here, comes from item_drag_image and builds HandleOverlayBinding when
      // the tag matches.
      case 201: {
          if ("layout/item_drag_image_0".equals(tag)) {
            return new HandleOverlayBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_drag_image is invalid. Received: " + tag);
        }
      // item_earned_badge resolves to 202; a matching tag constructs BadgeBinding, and anything
      // else throws.
      case 202: {
          if ("layout/item_earned_badge_0".equals(tag)) {
            return new BadgeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_earned_badge is invalid. Received: " + tag);
        }
      // Index 203, from item_effect, is bound by FilterItemBinding for its own tag only.
      case 203: {
          if ("layout/item_effect_0".equals(tag)) {
            return new FilterItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_effect is invalid. Received: " + tag);
        }
      // item_effects_collection lands on 204 and builds EffectsItemBinding after the tag check.
      case 204: {
          if ("layout/item_effects_collection_0".equals(tag)) {
            return new EffectsItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_effects_collection is invalid. Received: " + tag);
        }
      // Index 205, item_follow_user, constructs UserCardBinding; a mismatched tag throws.
      case 205: {
          if ("layout/item_follow_user_0".equals(tag)) {
            return new UserCardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_follow_user is invalid. Received: " + tag);
        }
      // R.layout.item_frames_collection maps to 206, which yields FramesItemBinding on a tag
      // match.
      case 206: {
          if ("layout/item_frames_collection_0".equals(tag)) {
            return new FramesItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_frames_collection is invalid. Received: " + tag);
        }
      // Index 207, from item_gallery_collection_name, is bound by ItemsCountBinding for this exact
      // tag.
      case 207: {
          if ("layout/item_gallery_collection_name_0".equals(tag)) {
            return new ItemsCountBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_gallery_collection_name is invalid. Received: " + tag);
        }
      // item_gallery_preview_item arrives as 208 and builds ItemGalleryPreviewItemBindingImpl once
      // the comparison passes.
      case 208: {
          if ("layout/item_gallery_preview_item_0".equals(tag)) {
            return new ItemGalleryPreviewItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_gallery_preview_item is invalid. Received: " + tag);
        }
      // Index 209, from item_gems_reward_transaction, constructs GemsHistoryItemBinding only for
      // its own tag.
      case 209: {
          if ("layout/item_gems_reward_transaction_0".equals(tag)) {
            return new GemsHistoryItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_gems_reward_transaction is invalid. Received: " + tag);
        }
      // item_gems_transaction resolves to 210 and is bound by GemTransactionBinding after the tag
      // check.
      case 210: {
          if ("layout/item_gems_transaction_0".equals(tag)) {
            return new GemTransactionBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_gems_transaction is invalid. Received: " + tag);
        }
      // Index 211, item_gifs_collection, builds ItemGifsCollectionBindingImpl; any other tag
      // throws.
      case 211: {
          if ("layout/item_gifs_collection_0".equals(tag)) {
            return new ItemGifsCollectionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_gifs_collection is invalid. Received: " + tag);
        }
      // R.layout.item_news lands on 212; a matching tag constructs ItemNewsBindingImpl.
      case 212: {
          if ("layout/item_news_0".equals(tag)) {
            return new ItemNewsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_news is invalid. Received: " + tag);
        }
      // Index 213, from item_news_header, is bound by ItemNewsHeaderBindingImpl for its own tag
      // only.
      case 213: {
          if ("layout/item_news_header_0".equals(tag)) {
            return new ItemNewsHeaderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_news_header is invalid. Received: " + tag);
        }
      // item_news_horizontal maps to 214 and builds NewsDetailBinding when the tag matches.
      case 214: {
          if ("layout/item_news_horizontal_0".equals(tag)) {
            return new NewsDetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_news_horizontal is invalid. Received: " + tag);
        }
      // Index 215 comes from item_news_horizontal_scroll. Its own tag is required: the tag for
      // item_news_horizontal at 214 would throw here.
      case 215: {
          if ("layout/item_news_horizontal_scroll_0".equals(tag)) {
            return new NewsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_news_horizontal_scroll is invalid. Received: " + tag);
        }
      // item_notification_badges resolves to 216 and is bound by NotificationItemBinding after the
      // comparison.
      case 216: {
          if ("layout/item_notification_badges_0".equals(tag)) {
            return new NotificationItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_notification_badges is invalid. Received: " + tag);
        }
      // Index 217, item_notification_comment, builds ItemNotificationCommentBindingImpl; a view
      // tagged for another layout is refused.
      case 217: {
          if ("layout/item_notification_comment_0".equals(tag)) {
            return new ItemNotificationCommentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_notification_comment is invalid. Received: " + tag);
        }
      // R.layout.item_notification_credits lands on 218, which yields
      // ItemNotificationCreditsBindingImpl on a tag match.
      case 218: {
          if ("layout/item_notification_credits_0".equals(tag)) {
            return new ItemNotificationCreditsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_notification_credits is invalid. Received: " + tag);
        }
      // Index 219, from item_notification_following, constructs
      // ItemNotificationFollowingBindingImpl; a mismatched tag throws.
      case 219: {
          if ("layout/item_notification_following_0".equals(tag)) {
            return new ItemNotificationFollowingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_notification_following is invalid. Received: " + tag);
        }
      // item_notification_likes maps to 220 and is bound by ItemNotificationLikesBindingImpl when
      // the tag is its own.
      case 220: {
          if ("layout/item_notification_likes_0".equals(tag)) {
            return new ItemNotificationLikesBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_notification_likes is invalid. Received: " + tag);
        }
      // Index 221, from item_people, builds ItemPeopleBindingImpl for this tag only.
      case 221: {
          if ("layout/item_people_0".equals(tag)) {
            return new ItemPeopleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_people is invalid. Received: " + tag);
        }
      // item_post_mentions arrives as 222; a matching tag constructs TrendingTagItemBinding, not
      // the Impl class used at index 108.
      case 222: {
          if ("layout/item_post_mentions_0".equals(tag)) {
            return new TrendingTagItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_post_mentions is invalid. Received: " + tag);
        }
      // Index 223, item_replaceable_text_title, is bound by HeaderItemBinding after the tag check.
      case 223: {
          if ("layout/item_replaceable_text_title_0".equals(tag)) {
            return new HeaderItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_replaceable_text_title is invalid. Received: " + tag);
        }
      // R.layout.item_scoop_comment resolves to 224 and builds ItemScoopCommentBindingImpl once
      // the tag matches.
      case 224: {
          if ("layout/item_scoop_comment_0".equals(tag)) {
            return new ItemScoopCommentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_scoop_comment is invalid. Received: " + tag);
        }
      // Index 225, from item_search_empty, constructs TagNewsBinding; any other non-null tag
      // throws.
      case 225: {
          if ("layout/item_search_empty_0".equals(tag)) {
            return new TagNewsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_search_empty is invalid. Received: " + tag);
        }
      // item_social_profile lands on 226 and is bound by SocialProfileEditBindingImpl when the tag
      // matches.
      case 226: {
          if ("layout/item_social_profile_0".equals(tag)) {
            return new SocialProfileEditBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_social_profile is invalid. Received: " + tag);
        }
      // Index 227, item_sound_by_tag, builds TrendingVideosBinding for its own tag only.
      case 227: {
          if ("layout/item_sound_by_tag_0".equals(tag)) {
            return new TrendingVideosBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_sound_by_tag is invalid. Received: " + tag);
        }
      // item_sound_effect maps to 228; a matching tag constructs SoundItemBinding.
      case 228: {
          if ("layout/item_sound_effect_0".equals(tag)) {
            return new SoundItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_sound_effect is invalid. Received: " + tag);
        }
      // Index 229, from item_stickers_collection, is bound by ItemStickersCollectionBindingImpl
      // after the comparison.
      case 229: {
          if ("layout/item_stickers_collection_0".equals(tag)) {
            return new ItemStickersCollectionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_stickers_collection is invalid. Received: " + tag);
        }
      // item_studio_materials resolves to 230 and builds CollectionBannersBinding when the tag is
      // exactly its own.
      case 230: {
          if ("layout/item_studio_materials_0".equals(tag)) {
            return new CollectionBannersBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_studio_materials is invalid. Received: " + tag);
        }
      // Index 231 comes from item_swipe_effects_collection; SwipeEffectsItemBinding is constructed
      // only for this tag.
      case 231: {
          if ("layout/item_swipe_effects_collection_0".equals(tag)) {
            return new SwipeEffectsItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_swipe_effects_collection is invalid. Received: " + tag);
        }
      // item_template_category arrives as 232 and is bound by TagItemBinding after the tag check.
      case 232: {
          if ("layout/item_template_category_0".equals(tag)) {
            return new TagItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_template_category is invalid. Received: " + tag);
        }
      // Index 233, item_trending_sound, builds ItemTrendingSoundBindingImpl; a mismatched tag ends
      // in IllegalArgumentException.
      case 233: {
          if ("layout/item_trending_sound_0".equals(tag)) {
            return new ItemTrendingSoundBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_trending_sound is invalid. Received: " + tag);
        }
      // R.layout.item_user_blocked lands on 234, which yields ProfileBlockBinding on a tag match.
      case 234: {
          if ("layout/item_user_blocked_0".equals(tag)) {
            return new ProfileBlockBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_user_blocked is invalid. Received: " + tag);
        }
      // Worked path: getLayoutId turns item_video's tag into R.layout.item_video, layoutIds gives
      // 235, 234 / 50 = 4 picks this block, and ItemVideoBindingImpl is built after the tag is
      // checked again.
      case 235: {
          if ("layout/item_video_0".equals(tag)) {
            return new ItemVideoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_video is invalid. Received: " + tag);
        }
      // item_video_carousel maps to 236 and is bound by ItemVideoCarouselBindingImpl for its own
      // tag only.
      case 236: {
          if ("layout/item_video_carousel_0".equals(tag)) {
            return new ItemVideoCarouselBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_video_carousel is invalid. Received: " + tag);
        }
      // Index 237, from item_video_detailed, builds ItemVideoDetailedBindingImpl; any other tag
      // throws.
      case 237: {
          if ("layout/item_video_detailed_0".equals(tag)) {
            return new ItemVideoDetailedBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_video_detailed is invalid. Received: " + tag);
        }
      // item_video_operate resolves to 238; a matching tag constructs ItemOperateBinding.
      case 238: {
          if ("layout/item_video_operate_0".equals(tag)) {
            return new ItemOperateBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_video_operate is invalid. Received: " + tag);
        }
      // Index 239, item_video_search_template, is bound by VideoItemBindingImpl after the tag
      // check.
      case 239: {
          if ("layout/item_video_search_template_0".equals(tag)) {
            return new VideoItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_video_search_template is invalid. Received: " + tag);
        }
      // R.layout.item_video_tag lands on 240 and builds ItemVideoTagBindingImpl once the tag
      // matches.
      case 240: {
          if ("layout/item_video_tag_0".equals(tag)) {
            return new ItemVideoTagBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_video_tag is invalid. Received: " + tag);
        }
      // Index 241, from matisse_item, constructs CoverCardBinding for this exact tag.
      case 241: {
          if ("layout/matisse_item_0".equals(tag)) {
            return new CoverCardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for matisse_item is invalid. Received: " + tag);
        }
      // media_list_item maps to 242 and is bound by MediaListItemBindingImpl; a wrong tag throws.
      case 242: {
          if ("layout/media_list_item_0".equals(tag)) {
            return new MediaListItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for media_list_item is invalid. Received: " + tag);
        }
      // Index 243, modal_dialog_fragment, builds ModalDialogFragmentBindingImpl when the tag is
      // its own.
      case 243: {
          if ("layout/modal_dialog_fragment_0".equals(tag)) {
            return new ModalDialogFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for modal_dialog_fragment is invalid. Received: " + tag);
        }
      // pagination_progress_loader arrives as 244; a matching tag constructs
      // PaginationLoaderBinding.
      case 244: {
          if ("layout/pagination_progress_loader_0".equals(tag)) {
            return new PaginationLoaderBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for pagination_progress_loader is invalid. Received: " + tag);
        }
      // Index 245, from payment_mode_spinner, is bound by PaymentModeSpinnerBindingImpl for its
      // own tag only.
      case 245: {
          if ("layout/payment_mode_spinner_0".equals(tag)) {
            return new PaymentModeSpinnerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for payment_mode_spinner is invalid. Received: " + tag);
        }
      // phonenumber_list_viewholder resolves to 246 and builds ContactItemBinding after the
      // comparison.
      case 246: {
          if ("layout/phonenumber_list_viewholder_0".equals(tag)) {
            return new ContactItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for phonenumber_list_viewholder is invalid. Received: " + tag);
        }
      // Index 247, pick_photo_dialog_sheet, constructs ChoosePhotoSheetBinding; any other non-null
      // tag throws.
      case 247: {
          if ("layout/pick_photo_dialog_sheet_0".equals(tag)) {
            return new ChoosePhotoSheetBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for pick_photo_dialog_sheet is invalid. Received: " + tag);
        }
      // R.layout.picture_layout lands on 248, which yields PictureLayoutBinding on a tag match.
      case 248: {
          if ("layout/picture_layout_0".equals(tag)) {
            return new PictureLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for picture_layout is invalid. Received: " + tag);
        }
      // Index 249, from platform_users_viewholder, is bound by ProfileCardBinding when the tag
      // matches.
      case 249: {
          if ("layout/platform_users_viewholder_0".equals(tag)) {
            return new ProfileCardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for platform_users_viewholder is invalid. Received: " + tag);
        }
      // Index 250, policies_fragment, closes this block with PoliciesBinding, since 249 / 50 = 4.
      case 250: {
          if ("layout/policies_fragment_0".equals(tag)) {
            return new PoliciesBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for policies_fragment is invalid. Received: " + tag);
        }
    }
    // Only an index outside 201–250 reaches this line, and getDataBinder's quotient of 4 never
    // supplies one.
    return null;
  }

  /**
   * Covers indexes 251 to 300, chosen when (index − 1) / 50 = 5. Each case pairs one tag with one
   * binding class, as in the other blocks.
   */
  private final ViewDataBinding createBindingBlock6(DataBindingComponent bindingComponent, View view, final int layoutId,
      Object tag) {
    // Labels 251–300 follow the alphabetical positions in layoutIds, from popupwindow_animation
    // through toolbar_view.
    switch (layoutId) {
      // Index 251, the first here, comes from popupwindow_animation and builds
      // VideoPopupBindingImpl when the tag matches.
      case 251: {
          if ("layout/popupwindow_animation_0".equals(tag)) {
            return new VideoPopupBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for popupwindow_animation is invalid. Received: " + tag);
        }
      // popupwindow_animation_add resolves to 252. Its tag must include the _add part; the tag for
      // popupwindow_animation throws here.
      case 252: {
          if ("layout/popupwindow_animation_add_0".equals(tag)) {
            return new AnimationTimesBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for popupwindow_animation_add is invalid. Received: " + tag);
        }
      // Index 253, from popupwindow_cutoff, is bound by VideoCutOffBinding for its own tag only.
      case 253: {
          if ("layout/popupwindow_cutoff_0".equals(tag)) {
            return new VideoCutOffBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for popupwindow_cutoff is invalid. Received: " + tag);
        }
      // popupwindow_text_style lands on 254 and builds TextStyleBinding after the tag check.
      case 254: {
          if ("layout/popupwindow_text_style_0".equals(tag)) {
            return new TextStyleBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for popupwindow_text_style is invalid. Received: " + tag);
        }
      // Index 255, popupwindow_voice_recording, constructs VoiceRecordingBinding; a mismatched tag
      // throws.
      case 255: {
          if ("layout/popupwindow_voice_recording_0".equals(tag)) {
            return new VoiceRecordingBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for popupwindow_voice_recording is invalid. Received: " + tag);
        }
      // R.layout.post_video_list_fragment maps to 256, which yields ProfileVideoListBinding on a
      // tag match.
      case 256: {
          if ("layout/post_video_list_fragment_0".equals(tag)) {
            return new ProfileVideoListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for post_video_list_fragment is invalid. Received: " + tag);
        }
      // Index 257, from profile_favorite_tag_item, is bound by ProfileFavoriteTagItemBindingImpl
      // for this exact tag.
      case 257: {
          if ("layout/profile_favorite_tag_item_0".equals(tag)) {
            return new ProfileFavoriteTagItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for profile_favorite_tag_item is invalid. Received: " + tag);
        }
      // profile_tab_item_view arrives as 258 and builds StripItemBinding once the comparison
      // passes.
      case 258: {
          if ("layout/profile_tab_item_view_0".equals(tag)) {
            return new StripItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for profile_tab_item_view is invalid. Received: " + tag);
        }
      // Index 259, from record_screen_filter_item, constructs RecordScreenFilterItemBindingImpl
      // only for its own tag.
      case 259: {
          if ("layout/record_screen_filter_item_0".equals(tag)) {
            return new RecordScreenFilterItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for record_screen_filter_item is invalid. Received: " + tag);
        }
      // replaceable_edittext resolves to 260 and is bound by TextFieldBinding after the tag check.
      case 260: {
          if ("layout/replaceable_edittext_0".equals(tag)) {
            return new TextFieldBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for replaceable_edittext is invalid. Received: " + tag);
        }
      // Index 261, reset_password_screen, builds ResetPasswordScreenBinding; the tag for
      // activity_reset_password at 59 would throw here.
      case 261: {
          if ("layout/reset_password_screen_0".equals(tag)) {
            return new ResetPasswordScreenBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for reset_password_screen is invalid. Received: " + tag);
        }
      // R.layout.search_tags_fragment lands on 262; a matching tag constructs TrendingTagsBinding.
      case 262: {
          if ("layout/search_tags_fragment_0".equals(tag)) {
            return new TrendingTagsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for search_tags_fragment is invalid. Received: " + tag);
        }
      // Index 263, from select_video_player, is bound by VideoProfileBinding for its own tag only.
      case 263: {
          if ("layout/select_video_player_0".equals(tag)) {
            return new VideoProfileBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for select_video_player is invalid. Received: " + tag);
        }
      // shimmer_badge maps to 264 and builds LinearContainerBinding when the tag matches.
      case 264: {
          if ("layout/shimmer_badge_0".equals(tag)) {
            return new LinearContainerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for shimmer_badge is invalid. Received: " + tag);
        }
      // Index 265 comes from shimmer_discover_layout and builds NewsItemBindingImpl. This is a
      // separate class from the NewsItemBinding at index 275.
      case 265: {
          if ("layout/shimmer_discover_layout_0".equals(tag)) {
            return new NewsItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for shimmer_discover_layout is invalid. Received: " + tag);
        }
      // shimmer_fav_hashtags resolves to 266 and is bound by HeaderLabelBinding after the
      // comparison.
      case 266: {
          if ("layout/shimmer_fav_hashtags_0".equals(tag)) {
            return new HeaderLabelBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for shimmer_fav_hashtags is invalid. Received: " + tag);
        }
      // Index 267, shimmer_materials_item, builds ShimmerMaterialsItemBindingImpl; a view tagged
      // for another layout is refused.
      case 267: {
          if ("layout/shimmer_materials_item_0".equals(tag)) {
            return new ShimmerMaterialsItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for shimmer_materials_item is invalid. Received: " + tag);
        }
      // R.layout.shimmer_othertags_item lands on 268, which yields ContainerBinding on a tag
      // match.
      case 268: {
          if ("layout/shimmer_othertags_item_0".equals(tag)) {
            return new ContainerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for shimmer_othertags_item is invalid. Received: " + tag);
        }
      // Index 269, from shimmer_profile_video_item, constructs ShimmerProfileVideoItemBindingImpl;
      // a mismatched tag throws.
      case 269: {
          if ("layout/shimmer_profile_video_item_0".equals(tag)) {
            return new ShimmerProfileVideoItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for shimmer_profile_video_item is invalid. Received: " + tag);
        }
      // shimmer_profile_view maps to 270 and is bound by ShimmerProfileViewBindingImpl when the
      // tag is its own.
      case 270: {
          if ("layout/shimmer_profile_view_0".equals(tag)) {
            return new ShimmerProfileViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for shimmer_profile_view is invalid. Received: " + tag);
        }
      // Index 271, from shimmer_profile_view_other_profile, builds ProfileStatsBinding. The
      // shorter tag for shimmer_profile_view is not accepted here.
      case 271: {
          if ("layout/shimmer_profile_view_other_profile_0".equals(tag)) {
            return new ProfileStatsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for shimmer_profile_view_other_profile is invalid. Received: " + tag);
        }
      // shimmer_search_item arrives as 272; a matching tag constructs
      // ShimmerSearchItemBindingImpl.
      case 272: {
          if ("layout/shimmer_search_item_0".equals(tag)) {
            return new ShimmerSearchItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for shimmer_search_item is invalid. Received: " + tag);
        }
      // Index 273, shimmer_tag_scroller, is bound by ShimmerTagScrollerBindingImpl after the tag
      // check.
      case 273: {
          if ("layout/shimmer_tag_scroller_0".equals(tag)) {
            return new ShimmerTagScrollerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for shimmer_tag_scroller is invalid. Received: " + tag);
        }
      // R.layout.shimmer_video_item resolves to 274 and builds ShimmerVideoItemBinding once the
      // tag matches.
      case 274: {
          if ("layout/shimmer_video_item_0".equals(tag)) {
            return new ShimmerVideoItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for shimmer_video_item is invalid. Received: " + tag);
        }
      // Index 275, from shimmer_video_single_item, constructs NewsItemBinding; any other non-null
      // tag throws.
      case 275: {
          if ("layout/shimmer_video_single_item_0".equals(tag)) {
            return new NewsItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for shimmer_video_single_item is invalid. Received: " + tag);
        }
      // sign_in_screen lands on 276 and is bound by LoginBinding when the tag matches.
      case 276: {
          if ("layout/sign_in_screen_0".equals(tag)) {
            return new LoginBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for sign_in_screen is invalid. Received: " + tag);
        }
      // Index 277, sign_up_screen, builds SignUpBinding for its own tag only.
      case 277: {
          if ("layout/sign_up_screen_0".equals(tag)) {
            return new SignUpBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for sign_up_screen is invalid. Received: " + tag);
        }
      // sign_up_username_photo_screen maps to 278; a matching tag constructs
      // EditProfileBindingImpl.
      case 278: {
          if ("layout/sign_up_username_photo_screen_0".equals(tag)) {
            return new EditProfileBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for sign_up_username_photo_screen is invalid. Received: " + tag);
        }
      // Index 279, from social_links_bottom_sheet, is bound by SocialLinksBinding after the
      // comparison.
      case 279: {
          if ("layout/social_links_bottom_sheet_0".equals(tag)) {
            return new SocialLinksBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for social_links_bottom_sheet is invalid. Received: " + tag);
        }
      // sound_by_popularity_fragment resolves to 280 and builds MusicListBinding when the tag is
      // exactly its own.
      case 280: {
          if ("layout/sound_by_popularity_fragment_0".equals(tag)) {
            return new MusicListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for sound_by_popularity_fragment is invalid. Received: " + tag);
        }
      // Index 281 comes from sound_by_tags_fragment; SoundByTagsFragmentBindingImpl is constructed
      // only for this tag.
      case 281: {
          if ("layout/sound_by_tags_fragment_0".equals(tag)) {
            return new SoundByTagsFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for sound_by_tags_fragment is invalid. Received: " + tag);
        }
      // sound_effects_fragment arrives as 282 and is bound by NestedListBinding after the tag
      // check.
      case 282: {
          if ("layout/sound_effects_fragment_0".equals(tag)) {
            return new NestedListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for sound_effects_fragment is invalid. Received: " + tag);
        }
      // Index 283, sounds_list_by_tag_fragment, builds SoundsListByTagFragmentBindingImpl; a
      // mismatched tag ends in IllegalArgumentException.
      case 283: {
          if ("layout/sounds_list_by_tag_fragment_0".equals(tag)) {
            return new SoundsListByTagFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for sounds_list_by_tag_fragment is invalid. Received: " + tag);
        }
      // R.layout.sticker_item lands on 284, which yields SimpleCardItemBinding on a tag match.
      case 284: {
          if ("layout/sticker_item_0".equals(tag)) {
            return new SimpleCardItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for sticker_item is invalid. Received: " + tag);
        }
      // Index 285, from studio_section_layout, constructs StudioSectionLayoutBindingImpl for its
      // own tag only.
      case 285: {
          if ("layout/studio_section_layout_0".equals(tag)) {
            return new StudioSectionLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for studio_section_layout is invalid. Received: " + tag);
        }
      // studio_video_layout maps to 286 and is bound by StudioVideoLayoutBindingImpl when the tag
      // matches.
      case 286: {
          if ("layout/studio_video_layout_0".equals(tag)) {
            return new StudioVideoLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for studio_video_layout is invalid. Received: " + tag);
        }
      // Index 287, from swipe_effects_gallery, builds SwipeEffectsGalleryBinding; any other tag
      // throws.
      case 287: {
          if ("layout/swipe_effects_gallery_0".equals(tag)) {
            return new SwipeEffectsGalleryBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for swipe_effects_gallery is invalid. Received: " + tag);
        }
      // tab_home_layout_view resolves to 288; a matching tag constructs TabItemBinding.
      case 288: {
          if ("layout/tab_home_layout_view_0".equals(tag)) {
            return new TabItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for tab_home_layout_view is invalid. Received: " + tag);
        }
      // Index 289, template_player_video, is bound by TemplatePlayerVideoBindingImpl after the tag
      // check.
      case 289: {
          if ("layout/template_player_video_0".equals(tag)) {
            return new TemplatePlayerVideoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for template_player_video is invalid. Received: " + tag);
        }
      // R.layout.template_search_player_video lands on 290 and builds
      // TemplateSearchPlayerVideoBindingImpl once the tag matches.
      case 290: {
          if ("layout/template_search_player_video_0".equals(tag)) {
            return new TemplateSearchPlayerVideoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for template_search_player_video is invalid. Received: " + tag);
        }
      // Index 291, from templates_section_layout, constructs TemplateSectionBindingImpl for this
      // exact tag.
      case 291: {
          if ("layout/templates_section_layout_0".equals(tag)) {
            return new TemplateSectionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for templates_section_layout is invalid. Received: " + tag);
        }
      // templates_video_layout maps to 292 and is bound by TemplatesVideoLayoutBindingImpl; a
      // wrong tag throws.
      case 292: {
          if ("layout/templates_video_layout_0".equals(tag)) {
            return new TemplatesVideoLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for templates_video_layout is invalid. Received: " + tag);
        }
      // Index 293, time_line_bottom_sheet, builds VideoEditBinding when the tag is its own.
      case 293: {
          if ("layout/time_line_bottom_sheet_0".equals(tag)) {
            return new VideoEditBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for time_line_bottom_sheet is invalid. Received: " + tag);
        }
      // toast_view arrives as 294; a matching tag constructs ItemBinding.
      case 294: {
          if ("layout/toast_view_0".equals(tag)) {
            return new ItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for toast_view is invalid. Received: " + tag);
        }
      // Index 295, from toolbar_follow_tags, is bound by ToolbarFollowTagsBindingImpl for its own
      // tag only.
      case 295: {
          if ("layout/toolbar_follow_tags_0".equals(tag)) {
            return new ToolbarFollowTagsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_follow_tags is invalid. Received: " + tag);
        }
      // toolbar_home resolves to 296 and builds ToolbarHomeBindingImpl. The tag for
      // toolbar_home_main, at 297, is a different string and throws here.
      case 296: {
          if ("layout/toolbar_home_0".equals(tag)) {
            return new ToolbarHomeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_home is invalid. Received: " + tag);
        }
      // Index 297, toolbar_home_main, constructs HomeTabBinding; any other non-null tag throws.
      case 297: {
          if ("layout/toolbar_home_main_0".equals(tag)) {
            return new HomeTabBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_home_main is invalid. Received: " + tag);
        }
      // R.layout.toolbar_own_profile lands on 298, which yields ToolbarOwnProfileBindingImpl on a
      // tag match.
      case 298: {
          if ("layout/toolbar_own_profile_0".equals(tag)) {
            return new ToolbarOwnProfileBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_own_profile is invalid. Received: " + tag);
        }
      // Index 299, from toolbar_profile, is bound by ProfileFragmentBinding when the tag matches.
      case 299: {
          if ("layout/toolbar_profile_0".equals(tag)) {
            return new ProfileFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_profile is invalid. Received: " + tag);
        }
      // Index 300, toolbar_view, closes this block with ToolbarViewBinding, since 299 / 50 = 5.
      case 300: {
          if ("layout/toolbar_view_0".equals(tag)) {
            return new ToolbarViewBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_view is invalid. Received: " + tag);
        }
    }
    // Reached only for an index outside 251–300, which getDataBinder never routes to this block.
    return null;
  }

  /**
   * Holds the three indexes left over after six full runs of 50, chosen when (index − 1) / 50 = 6.
   */
  private final ViewDataBinding createBindingBlock7(DataBindingComponent bindingComponent, View view, final int layoutId,
      Object tag) {
    // Labels 301–303 are the last three positions in layoutIds. A layout added after
    // view_continue_with_providers would need a case here.
    switch (layoutId) {
      // Index 301 comes from video_and_comments_activity_new and builds PostDetailBinding when the
      // tag matches.
      case 301: {
          if ("layout/video_and_comments_activity_new_0".equals(tag)) {
            return new PostDetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for video_and_comments_activity_new is invalid. Received: " + tag);
        }
      // video_picker_bottomsheet resolves to 302; a matching tag constructs VideoSourceBinding,
      // and anything else throws.
      case 302: {
          if ("layout/video_picker_bottomsheet_0".equals(tag)) {
            return new VideoSourceBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for video_picker_bottomsheet is invalid. Received: " + tag);
        }
      // Index 303, the highest, comes from view_continue_with_providers and is bound by
      // SocialLoginBinding for its own tag only.
      case 303: {
          if ("layout/view_continue_with_providers_0".equals(tag)) {
            return new SocialLoginBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_continue_with_providers is invalid. Received: " + tag);
        }
    }
    // No index above 303 exists in layoutIds, so this null is not reached through getDataBinder.
    return null;
  }

  /**
   * Converts a resource id to its dense index, demands a tag, then dispatches to the block holding
   * that index. It returns null without exception for a layout id not registered in layoutIds, and
   * throws for a registered layout whose view has a null or mismatched tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // A layout id absent from the table yields 0 here, the SparseIntArray default for a missing
    // key.
    int localizedLayoutId = layoutIds.get(layoutId);
    // Only registered layouts go on. The tag is not read for other layouts, so an untagged view of
    // an unknown layout gives null rather than an exception.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed down, so the block compares exactly this object.
      final Object tag = view.getTag();
      // Without this check, a null tag would reach a block, fail its equals test and throw
      // IllegalArgumentException naming the layout. Here it throws RuntimeException before any
      // block is called.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Integer division by 50 maps indexes 1–50 to 0, 51–100 to 1 and so on; for example, index
      // 237 gives 236 / 50 = 4 and goes to createBindingBlock5. The − 1 keeps 50 in the first
      // group: 50 / 50 = 1 would send it to createBindingBlock2, which has no case 50 and returns
      // null.
      switch((localizedLayoutId - 1) / 50) {
        case 0: {
          return createBindingBlock1(bindingComponent, view, localizedLayoutId, tag);
        }
        case 1: {
          return createBindingBlock2(bindingComponent, view, localizedLayoutId, tag);
        }
        case 2: {
          return createBindingBlock3(bindingComponent, view, localizedLayoutId, tag);
        }
        case 3: {
          return createBindingBlock4(bindingComponent, view, localizedLayoutId, tag);
        }
        case 4: {
          return createBindingBlock5(bindingComponent, view, localizedLayoutId, tag);
        }
        case 5: {
          return createBindingBlock6(bindingComponent, view, localizedLayoutId, tag);
        }
        // Covers 301–303. Because 303 is the highest index, no quotient reaches past this case.
        case 6: {
          return createBindingBlock7(bindingComponent, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for unregistered layout ids, which fail the > 0 test. Every registered index
    // produces a quotient from 0 to 6, and each of those has a case.
    return null;
  }

  /**
   * The overload for a layout with several root views. For a registered layout only the first
   * view's tag is checked, and a null there throws. In every other case the method returns null,
   * so no binding comes from this mapper for a view array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId) {
    // A null or empty array returns null before view[0] is read; reading it would otherwise throw.
    if(view == null || view.length == 0) {
      return null;
    }
    // The && short-circuits, so view[0].getTag() is read only for a layout registered in
    // layoutIds; the other views in the array are never checked.
    if(layoutIds.get(layoutId) > 0 && view[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    // No path here builds a binding, so even a tagged first view of a registered layout gets null.
    return null;
  }

  /**
   * Returns a new list on each call. Its single element is a mapper from the androidx base
   * adapters library, and the capacity of 1 matches that single add.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new instance is made on every call; nothing in this class keeps or reuses it.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps a tag string to its R.layout id through InnerLayoutIdLookup, with 0 meaning unknown. For
   * example, item_video's tag gives R.layout.item_video, which layoutIds then maps to index 235.
   */
  @Override
  public int getLayoutId(String tag) {
    // Null returns 0 without touching the map. The lookup would also give 0, because no null key
    // is ever stored.
    if (tag == null) {
      return 0;
    }
    // First access to InnerLayoutIdLookup loads that holder class and runs its static block. The
    // 303 puts therefore happen on the first call to this method, not when the mapper is created.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only on the non-null branch. A tag missing from the table, such as one
    // whose suffix is not _0, returns 0 instead of throwing a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name for a numeric id, or null for an id with no entry: ids 2 to 7 have
   * none, while 0 gives _all.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key. The first call loads InnerBrLookup and fills
    // its table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * The variable names the binding classes take under each id (read from their setVariable).
   */
  private static class InnerBrLookup {
    /**
     * Capacity 56 equals the number of puts below. The keys run from 0 to 167 with gaps, and a
     * SparseArray stores only the keys that are present.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(56);

    static {
      // Lowest key. Each put below uses a larger key than the one before, so SparseArray can add
      // it at the end instead of shifting stored entries.
      sKeys.put(0, "_all");
      sKeys.put(1, "studioSection");
      // The keys jump from 1 to 8, so convertBrIdToString returns null for ids 2 to 7.
      sKeys.put(8, "index");
      sKeys.put(14, "showOverlay");
      sKeys.put(16, "label");
      // The name highlighted is stored again under 47 and 100, so a name does not identify a
      // single id; only the id-to-name direction is one-to-one.
      sKeys.put(17, "highlighted");
      sKeys.put(18, "news");
      sKeys.put(19, "oldNews");
      sKeys.put(21, "pendingNews");
      // liked also appears under 89; both ids give the same string back.
      sKeys.put(25, "liked");
      sKeys.put(28, "profile");
      // title is stored under four ids: 31, 128, 129 and 140.
      sKeys.put(31, "title");
      sKeys.put(32, "creditsPack");
      sKeys.put(35, "badge");
      // Ids 36 to 40 are absent between badge and observable and resolve to null.
      sKeys.put(41, "observable");
      sKeys.put(42, "subtitle");
      // Second id for highlighted, after 17.
      sKeys.put(47, "highlighted");
      sKeys.put(49, "templateSection");
      sKeys.put(53, "following");
      sKeys.put(56, "favorite");
      // loading is also stored under 159.
      sKeys.put(57, "loading");
      sKeys.put(58, "enabled");
      // selected repeats under 112.
      sKeys.put(59, "selected");
      sKeys.put(61, "caption");
      sKeys.put(67, "showing");
      sKeys.put(72, "sticker");
      sKeys.put(74, "avatar");
      sKeys.put(79, "searchActive");
      sKeys.put(85, "fullWidth");
      sKeys.put(86, "unblockVisible");
      // Second id for liked, after 25.
      sKeys.put(89, "liked");
      sKeys.put(91, "soundEffect");
      sKeys.put(93, "isCurrentUser");
      // Third id for highlighted, after 17 and 47.
      sKeys.put(100, "highlighted");
      sKeys.put(108, "section");
      sKeys.put(110, "followStatus");
      // Same name as key 59.
      sKeys.put(112, "selected");
      sKeys.put(113, "viewModel");
      sKeys.put(115, "pinned");
      sKeys.put(117, "compact");
      sKeys.put(121, "isLoading");
      sKeys.put(123, "expanded");
      sKeys.put(126, "effect");
      sKeys.put(127, "name");
      // 128 and 129 are adjacent keys that both map to title.
      sKeys.put(128, "title");
      sKeys.put(129, "title");
      sKeys.put(130, "filterItem");
      sKeys.put(132, "previewItem");
      sKeys.put(135, "hasBoost");
      sKeys.put(139, "video");
      // Fourth id for title, after 31, 128 and 129.
      sKeys.put(140, "title");
      sKeys.put(144, "flag");
      // Second id for loading, after 57.
      sKeys.put(159, "loading");
      sKeys.put(161, "showHeader");
      sKeys.put(166, "editable");
      // Highest key; any larger id, such as 168, returns null.
      sKeys.put(167, "creditsChallenge");
    }
  }

  /**
   * The root tag of each layout above and its resource id.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Initial capacity 303: HashMap rounds this up to a 512-slot table with a resize threshold of
     * 384 (0.75 × 512), so the 303 entries below fit without a rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(303);

    static {
      // Each key is layout/ + the layout name + _0, the same string the matching case in the
      // createBindingBlock methods requires. The puts follow the order of layoutIds, so the nth
      // put pairs with index n; this first one pairs with index 1.
      sKeys.put("layout/action_badge_fragment_0", R.layout.action_badge_fragment);
      sKeys.put("layout/activity_account_preferences_input_0", R.layout.activity_account_preferences_input);
      sKeys.put("layout/activity_add_payout_0", R.layout.activity_add_payout);
      sKeys.put("layout/activity_ae_result_video_player_0", R.layout.activity_ae_result_video_player);
      sKeys.put("layout/activity_ae_templates_0", R.layout.activity_ae_templates);
      sKeys.put("layout/activity_aetemplates_video_player_0", R.layout.activity_aetemplates_video_player);
      sKeys.put("layout/activity_all_videos_0", R.layout.activity_all_videos);
      sKeys.put("layout/activity_apply_for_gems_0", R.layout.activity_apply_for_gems);
      sKeys.put("layout/activity_audio_list_0", R.layout.activity_audio_list);
      sKeys.put("layout/activity_avatar_0", R.layout.activity_avatar);
      sKeys.put("layout/activity_badges_0", R.layout.activity_badges);
      sKeys.put("layout/activity_boost_0", R.layout.activity_boost);
      sKeys.put("layout/activity_boost_approved_0", R.layout.activity_boost_approved);
      sKeys.put("layout/activity_boost_completed_0", R.layout.activity_boost_completed);
      sKeys.put("layout/activity_boost_failed_0", R.layout.activity_boost_failed);
      sKeys.put("layout/activity_boost_progress_0", R.layout.activity_boost_progress);
      sKeys.put("layout/activity_boost_rejected_0", R.layout.activity_boost_rejected);
      sKeys.put("layout/activity_boost_under_review_0", R.layout.activity_boost_under_review);
      sKeys.put("layout/activity_choose_category_0", R.layout.activity_choose_category);
      sKeys.put("layout/activity_choose_language_0", R.layout.activity_choose_language);
      sKeys.put("layout/activity_content_preference_0", R.layout.activity_content_preference);
      sKeys.put("layout/activity_create_video_0", R.layout.activity_create_video);
      sKeys.put("layout/activity_credits_0", R.layout.activity_credits);
      sKeys.put("layout/activity_credits_shop_0", R.layout.activity_credits_shop);
      sKeys.put("layout/activity_crisp_0", R.layout.activity_crisp);
      sKeys.put("layout/activity_custom_chat_search_0", R.layout.activity_custom_chat_search);
      sKeys.put("layout/activity_earned_badges_0", R.layout.activity_earned_badges);
      sKeys.put("layout/activity_email_contacts_0", R.layout.activity_email_contacts);
      sKeys.put("layout/activity_face_swap_videos_0", R.layout.activity_face_swap_videos);
      sKeys.put("layout/activity_favorites_0", R.layout.activity_favorites);
      sKeys.put("layout/activity_follow_0", R.layout.activity_follow);
      sKeys.put("layout/activity_follow_tags_0", R.layout.activity_follow_tags);
      sKeys.put("layout/activity_gallery_0", R.layout.activity_gallery);
      sKeys.put("layout/activity_gallery_shop_0", R.layout.activity_gallery_shop);
      sKeys.put("layout/activity_gems_0", R.layout.activity_gems);
      sKeys.put("layout/activity_global_error_0", R.layout.activity_global_error);
      sKeys.put("layout/activity_invites_0", R.layout.activity_invites);
      sKeys.put("layout/activity_language_0", R.layout.activity_language);
      sKeys.put("layout/activity_language_list_0", R.layout.activity_language_list);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_main_ae_templates_0", R.layout.activity_main_ae_templates);
      sKeys.put("layout/activity_manage_account_0", R.layout.activity_manage_account);
      sKeys.put("layout/activity_music_0", R.layout.activity_music);
      sKeys.put("layout/activity_new_post_0", R.layout.activity_new_post);
      sKeys.put("layout/activity_notification_0", R.layout.activity_notification);
      sKeys.put("layout/activity_other_settings_0", R.layout.activity_other_settings);
      sKeys.put("layout/activity_phone_contacts_0", R.layout.activity_phone_contacts);
      sKeys.put("layout/activity_pick_from_remush_gallery_0", R.layout.activity_pick_from_remush_gallery);
      sKeys.put("layout/activity_player_0", R.layout.activity_player);
      // Pairs with index 50, the last one handled by createBindingBlock1.
      sKeys.put("layout/activity_privacy_0", R.layout.activity_privacy);
      // Pairs with index 51, the first one in createBindingBlock2.
      sKeys.put("layout/activity_privacy_policy_0", R.layout.activity_privacy_policy);
      sKeys.put("layout/activity_profile_0", R.layout.activity_profile);
      sKeys.put("layout/activity_profile_verification_0", R.layout.activity_profile_verification);
      sKeys.put("layout/activity_push_notifications_0", R.layout.activity_push_notifications);
      sKeys.put("layout/activity_re_ae_video_edit_0", R.layout.activity_re_ae_video_edit);
      sKeys.put("layout/activity_redeem_gems_0", R.layout.activity_redeem_gems);
      sKeys.put("layout/activity_replaceable_0", R.layout.activity_replaceable);
      sKeys.put("layout/activity_report_user_0", R.layout.activity_report_user);
      sKeys.put("layout/activity_reset_password_0", R.layout.activity_reset_password);
      sKeys.put("layout/activity_search_ae_templates_0", R.layout.activity_search_ae_templates);
      sKeys.put("layout/activity_selection_assets_0", R.layout.activity_selection_assets);
      sKeys.put("layout/activity_send_report_0", R.layout.activity_send_report);
      sKeys.put("layout/activity_settings_0", R.layout.activity_settings);
      sKeys.put("layout/activity_settings_comment_0", R.layout.activity_settings_comment);
      sKeys.put("layout/activity_shoot_video_0", R.layout.activity_shoot_video);
      sKeys.put("layout/activity_single_media_select_0", R.layout.activity_single_media_select);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_split_and_merge_0", R.layout.activity_split_and_merge);
      sKeys.put("layout/activity_studio_gallery_0", R.layout.activity_studio_gallery);
      sKeys.put("layout/activity_studio_video_player_0", R.layout.activity_studio_video_player);
      sKeys.put("layout/activity_terms_0", R.layout.activity_terms);
      sKeys.put("layout/activity_video_grid_layout_0", R.layout.activity_video_grid_layout);
      sKeys.put("layout/activity_video_operate_0", R.layout.activity_video_operate);
      sKeys.put("layout/activity_welcome_screen_0", R.layout.activity_welcome_screen);
      sKeys.put("layout/ad_unified_0", R.layout.ad_unified);
      sKeys.put("layout/add_birthday_screen_0", R.layout.add_birthday_screen);
      sKeys.put("layout/add_sound_toolbar_0", R.layout.add_sound_toolbar);
      sKeys.put("layout/ae_selected_image_0", R.layout.ae_selected_image);
      sKeys.put("layout/ae_template_player_video_0", R.layout.ae_template_player_video);
      sKeys.put("layout/ae_templates_main_fragment_0", R.layout.ae_templates_main_fragment);
      sKeys.put("layout/bottom_sheet_layout_effects_0", R.layout.bottom_sheet_layout_effects);
      sKeys.put("layout/bottom_sheet_layout_stickers_0", R.layout.bottom_sheet_layout_stickers);
      sKeys.put("layout/bottom_sheet_sound_effects_0", R.layout.bottom_sheet_sound_effects);
      sKeys.put("layout/bottom_sheet_tab_0", R.layout.bottom_sheet_tab);
      sKeys.put("layout/bs_effect_fragment_0", R.layout.bs_effect_fragment);
      sKeys.put("layout/bs_sticker_fragment_0", R.layout.bs_sticker_fragment);
      sKeys.put("layout/buy_credits_dialog_0", R.layout.buy_credits_dialog);
      sKeys.put("layout/camera_fullport_mp3_layout_0", R.layout.camera_fullport_mp3_layout);
      sKeys.put("layout/chat_influencers_activity_0", R.layout.chat_influencers_activity);
      sKeys.put("layout/chat_search_activity_0", R.layout.chat_search_activity);
      sKeys.put("layout/chat_snackbar_0", R.layout.chat_snackbar);
      sKeys.put("layout/content_main_0", R.layout.content_main);
      sKeys.put("layout/count_down_bottom_sheet_0", R.layout.count_down_bottom_sheet);
      sKeys.put("layout/credits_toast_0", R.layout.credits_toast);
      sKeys.put("layout/custom_toast_0", R.layout.custom_toast);
      sKeys.put("layout/customized_matisse_gallery_0", R.layout.customized_matisse_gallery);
      sKeys.put("layout/dialog_clip_item_0", R.layout.dialog_clip_item);
      sKeys.put("layout/dialog_filter_0", R.layout.dialog_filter);
      sKeys.put("layout/dialog_mosaic_0", R.layout.dialog_mosaic);
      sKeys.put("layout/dialog_specialeffects_0", R.layout.dialog_specialeffects);
      // Pairs with index 101, where createBindingBlock3 begins.
      sKeys.put("layout/dialog_variable_speed_0", R.layout.dialog_variable_speed);
      sKeys.put("layout/dialog_video_adjust_0", R.layout.dialog_video_adjust);
      sKeys.put("layout/dialog_video_beauty_0", R.layout.dialog_video_beauty);
      sKeys.put("layout/dialog_video_no_transparent_0", R.layout.dialog_video_no_transparent);
      sKeys.put("layout/dialog_volume_0", R.layout.dialog_volume);
      sKeys.put("layout/discover_fragment_0", R.layout.discover_fragment);
      sKeys.put("layout/discover_section_layout_0", R.layout.discover_section_layout);
      sKeys.put("layout/discover_tag_layout_0", R.layout.discover_tag_layout);
      sKeys.put("layout/discover_video_layout_0", R.layout.discover_video_layout);
      sKeys.put("layout/download_bottom_sheet_fragment_0", R.layout.download_bottom_sheet_fragment);
      sKeys.put("layout/draft_videos_fragment_0", R.layout.draft_videos_fragment);
      sKeys.put("layout/drafts_vid_item_0", R.layout.drafts_vid_item);
      sKeys.put("layout/duet_camera_mp3_layout_0", R.layout.duet_camera_mp3_layout);
      sKeys.put("layout/duration_bottom_sheet_0", R.layout.duration_bottom_sheet);
      sKeys.put("layout/edit_profile_activity_0", R.layout.edit_profile_activity);
      sKeys.put("layout/effect_item_0", R.layout.effect_item);
      sKeys.put("layout/empty_view_0", R.layout.empty_view);
      sKeys.put("layout/fav_tag_vid_item_0", R.layout.fav_tag_vid_item);
      sKeys.put("layout/favorite_sounds_fragment_0", R.layout.favorite_sounds_fragment);
      sKeys.put("layout/favorite_tags_fragment_0", R.layout.favorite_tags_fragment);
      sKeys.put("layout/feed_action_view_0", R.layout.feed_action_view);
      sKeys.put("layout/filters_bottom_sheet_0", R.layout.filters_bottom_sheet);
      sKeys.put("layout/forgot_password_screen_0", R.layout.forgot_password_screen);
      sKeys.put("layout/fragment_action_0", R.layout.fragment_action);
      sKeys.put("layout/fragment_action_event_0", R.layout.fragment_action_event);
      sKeys.put("layout/fragment_action_input_0", R.layout.fragment_action_input);
      sKeys.put("layout/fragment_add_photo_bottom_dialog_list_dialog_0", R.layout.fragment_add_photo_bottom_dialog_list_dialog);
      sKeys.put("layout/fragment_ae_categories_0", R.layout.fragment_ae_categories);
      sKeys.put("layout/fragment_all_scope_0", R.layout.fragment_all_scope);
      sKeys.put("layout/fragment_all_videos_0", R.layout.fragment_all_videos);
      sKeys.put("layout/fragment_audio_0", R.layout.fragment_audio);
      sKeys.put("layout/fragment_brightness_bottom_sheet_0", R.layout.fragment_brightness_bottom_sheet);
      sKeys.put("layout/fragment_comment_bottom_sheet_0", R.layout.fragment_comment_bottom_sheet);
      sKeys.put("layout/fragment_contacts_list_0", R.layout.fragment_contacts_list);
      sKeys.put("layout/fragment_credit_challenges_0", R.layout.fragment_credit_challenges);
      sKeys.put("layout/fragment_credits_history_0", R.layout.fragment_credits_history);
      sKeys.put("layout/fragment_edit_profile_input_0", R.layout.fragment_edit_profile_input);
      sKeys.put("layout/fragment_effect_collections_0", R.layout.fragment_effect_collections);
      sKeys.put("layout/fragment_email_contacts_0", R.layout.fragment_email_contacts);
      sKeys.put("layout/fragment_face_swap_videos_0", R.layout.fragment_face_swap_videos);
      sKeys.put("layout/fragment_frames_collections_0", R.layout.fragment_frames_collections);
      sKeys.put("layout/fragment_gems_challenges_0", R.layout.fragment_gems_challenges);
      sKeys.put("layout/fragment_gems_history_0", R.layout.fragment_gems_history);
      sKeys.put("layout/fragment_gifs_collections_0", R.layout.fragment_gifs_collections);
      sKeys.put("layout/fragment_home_main_fragment_0", R.layout.fragment_home_main_fragment);
      sKeys.put("layout/fragment_home_search_0", R.layout.fragment_home_search);
      sKeys.put("layout/fragment_invite_friends_0", R.layout.fragment_invite_friends);
      sKeys.put("layout/fragment_notification_0", R.layout.fragment_notification);
      sKeys.put("layout/fragment_people_0", R.layout.fragment_people);
      sKeys.put("layout/fragment_phone_numbers_0", R.layout.fragment_phone_numbers);
      // Pairs with index 151, the first case of createBindingBlock4.
      sKeys.put("layout/fragment_pick_from_remush_gallery_0", R.layout.fragment_pick_from_remush_gallery);
      sKeys.put("layout/fragment_platform_users_0", R.layout.fragment_platform_users);
      sKeys.put("layout/fragment_player_0", R.layout.fragment_player);
      sKeys.put("layout/fragment_profile_0", R.layout.fragment_profile);
      sKeys.put("layout/fragment_profile_video_list_0", R.layout.fragment_profile_video_list);
      sKeys.put("layout/fragment_search_templates_0", R.layout.fragment_search_templates);
      sKeys.put("layout/fragment_settings_0", R.layout.fragment_settings);
      sKeys.put("layout/fragment_share_bottom_sheet_0", R.layout.fragment_share_bottom_sheet);
      sKeys.put("layout/fragment_stickers_collection_0", R.layout.fragment_stickers_collection);
      sKeys.put("layout/fragment_studio_0", R.layout.fragment_studio);
      sKeys.put("layout/fragment_suggested_container_0", R.layout.fragment_suggested_container);
      sKeys.put("layout/fragment_swipe_effect_collections_0", R.layout.fragment_swipe_effect_collections);
      sKeys.put("layout/fragment_templates_videos_0", R.layout.fragment_templates_videos);
      sKeys.put("layout/fragment_update_app_0", R.layout.fragment_update_app);
      sKeys.put("layout/fragment_verification_0", R.layout.fragment_verification);
      sKeys.put("layout/fragment_webview_0", R.layout.fragment_webview);
      sKeys.put("layout/frame_item_0", R.layout.frame_item);
      sKeys.put("layout/frames_bottom_sheet_0", R.layout.frames_bottom_sheet);
      sKeys.put("layout/gallery_effects_fragment_0", R.layout.gallery_effects_fragment);
      sKeys.put("layout/gallery_frames_fragment_0", R.layout.gallery_frames_fragment);
      sKeys.put("layout/gallery_gif_0", R.layout.gallery_gif);
      sKeys.put("layout/gallery_gifs_fragment_0", R.layout.gallery_gifs_fragment);
      sKeys.put("layout/gallery_giphy_fragment_0", R.layout.gallery_giphy_fragment);
      sKeys.put("layout/gallery_shop_preview_fragment_0", R.layout.gallery_shop_preview_fragment);
      sKeys.put("layout/gallery_sticker_0", R.layout.gallery_sticker);
      sKeys.put("layout/gallery_stickers_fragment_0", R.layout.gallery_stickers_fragment);
      sKeys.put("layout/generic_toast_0", R.layout.generic_toast);
      sKeys.put("layout/google_contacts_0", R.layout.google_contacts);
      sKeys.put("layout/google_contacts_recyclerview_title_0", R.layout.google_contacts_recyclerview_title);
      sKeys.put("layout/group_image_view_0", R.layout.group_image_view);
      sKeys.put("layout/home_grid_item_0", R.layout.home_grid_item);
      sKeys.put("layout/home_tab_layout_0", R.layout.home_tab_layout);
      sKeys.put("layout/include_credits_0", R.layout.include_credits);
      sKeys.put("layout/include_gems_0", R.layout.include_gems);
      sKeys.put("layout/item_about_credits_0", R.layout.item_about_credits);
      sKeys.put("layout/item_about_gems_0", R.layout.item_about_gems);
      sKeys.put("layout/item_action_0", R.layout.item_action);
      sKeys.put("layout/item_article_0", R.layout.item_article);
      sKeys.put("layout/item_audio_list_0", R.layout.item_audio_list);
      sKeys.put("layout/item_avatar_0", R.layout.item_avatar);
      sKeys.put("layout/item_badge_0", R.layout.item_badge);
      sKeys.put("layout/item_blocked_user_0", R.layout.item_blocked_user);
      sKeys.put("layout/item_category_0", R.layout.item_category);
      sKeys.put("layout/item_chat_influencer_0", R.layout.item_chat_influencer);
      sKeys.put("layout/item_collection_banners_0", R.layout.item_collection_banners);
      sKeys.put("layout/item_comments_0", R.layout.item_comments);
      sKeys.put("layout/item_content_language_0", R.layout.item_content_language);
      sKeys.put("layout/item_credit_transaction_0", R.layout.item_credit_transaction);
      sKeys.put("layout/item_credits_challenge_0", R.layout.item_credits_challenge);
      sKeys.put("layout/item_credits_pack_0", R.layout.item_credits_pack);
      // Pairs with index 201, where createBindingBlock5 begins.
      sKeys.put("layout/item_drag_image_0", R.layout.item_drag_image);
      sKeys.put("layout/item_earned_badge_0", R.layout.item_earned_badge);
      sKeys.put("layout/item_effect_0", R.layout.item_effect);
      sKeys.put("layout/item_effects_collection_0", R.layout.item_effects_collection);
      sKeys.put("layout/item_follow_user_0", R.layout.item_follow_user);
      sKeys.put("layout/item_frames_collection_0", R.layout.item_frames_collection);
      sKeys.put("layout/item_gallery_collection_name_0", R.layout.item_gallery_collection_name);
      sKeys.put("layout/item_gallery_preview_item_0", R.layout.item_gallery_preview_item);
      sKeys.put("layout/item_gems_reward_transaction_0", R.layout.item_gems_reward_transaction);
      sKeys.put("layout/item_gems_transaction_0", R.layout.item_gems_transaction);
      sKeys.put("layout/item_gifs_collection_0", R.layout.item_gifs_collection);
      sKeys.put("layout/item_news_0", R.layout.item_news);
      sKeys.put("layout/item_news_header_0", R.layout.item_news_header);
      sKeys.put("layout/item_news_horizontal_0", R.layout.item_news_horizontal);
      sKeys.put("layout/item_news_horizontal_scroll_0", R.layout.item_news_horizontal_scroll);
      sKeys.put("layout/item_notification_badges_0", R.layout.item_notification_badges);
      sKeys.put("layout/item_notification_comment_0", R.layout.item_notification_comment);
      sKeys.put("layout/item_notification_credits_0", R.layout.item_notification_credits);
      sKeys.put("layout/item_notification_following_0", R.layout.item_notification_following);
      sKeys.put("layout/item_notification_likes_0", R.layout.item_notification_likes);
      sKeys.put("layout/item_people_0", R.layout.item_people);
      sKeys.put("layout/item_post_mentions_0", R.layout.item_post_mentions);
      sKeys.put("layout/item_replaceable_text_title_0", R.layout.item_replaceable_text_title);
      sKeys.put("layout/item_scoop_comment_0", R.layout.item_scoop_comment);
      sKeys.put("layout/item_search_empty_0", R.layout.item_search_empty);
      sKeys.put("layout/item_social_profile_0", R.layout.item_social_profile);
      sKeys.put("layout/item_sound_by_tag_0", R.layout.item_sound_by_tag);
      sKeys.put("layout/item_sound_effect_0", R.layout.item_sound_effect);
      sKeys.put("layout/item_stickers_collection_0", R.layout.item_stickers_collection);
      sKeys.put("layout/item_studio_materials_0", R.layout.item_studio_materials);
      sKeys.put("layout/item_swipe_effects_collection_0", R.layout.item_swipe_effects_collection);
      sKeys.put("layout/item_template_category_0", R.layout.item_template_category);
      sKeys.put("layout/item_trending_sound_0", R.layout.item_trending_sound);
      sKeys.put("layout/item_user_blocked_0", R.layout.item_user_blocked);
      // Round trip: this tag gives R.layout.item_video, layoutIds turns that into 235, and case
      // 235 in createBindingBlock5 requires this same string. getLayoutId and getDataBinder
      // therefore agree on the tag.
      sKeys.put("layout/item_video_0", R.layout.item_video);
      sKeys.put("layout/item_video_carousel_0", R.layout.item_video_carousel);
      sKeys.put("layout/item_video_detailed_0", R.layout.item_video_detailed);
      sKeys.put("layout/item_video_operate_0", R.layout.item_video_operate);
      sKeys.put("layout/item_video_search_template_0", R.layout.item_video_search_template);
      sKeys.put("layout/item_video_tag_0", R.layout.item_video_tag);
      sKeys.put("layout/matisse_item_0", R.layout.matisse_item);
      sKeys.put("layout/media_list_item_0", R.layout.media_list_item);
      sKeys.put("layout/modal_dialog_fragment_0", R.layout.modal_dialog_fragment);
      sKeys.put("layout/pagination_progress_loader_0", R.layout.pagination_progress_loader);
      sKeys.put("layout/payment_mode_spinner_0", R.layout.payment_mode_spinner);
      sKeys.put("layout/phonenumber_list_viewholder_0", R.layout.phonenumber_list_viewholder);
      sKeys.put("layout/pick_photo_dialog_sheet_0", R.layout.pick_photo_dialog_sheet);
      sKeys.put("layout/picture_layout_0", R.layout.picture_layout);
      sKeys.put("layout/platform_users_viewholder_0", R.layout.platform_users_viewholder);
      sKeys.put("layout/policies_fragment_0", R.layout.policies_fragment);
      // Pairs with index 251, the first case of createBindingBlock6.
      sKeys.put("layout/popupwindow_animation_0", R.layout.popupwindow_animation);
      sKeys.put("layout/popupwindow_animation_add_0", R.layout.popupwindow_animation_add);
      sKeys.put("layout/popupwindow_cutoff_0", R.layout.popupwindow_cutoff);
      sKeys.put("layout/popupwindow_text_style_0", R.layout.popupwindow_text_style);
      sKeys.put("layout/popupwindow_voice_recording_0", R.layout.popupwindow_voice_recording);
      sKeys.put("layout/post_video_list_fragment_0", R.layout.post_video_list_fragment);
      sKeys.put("layout/profile_favorite_tag_item_0", R.layout.profile_favorite_tag_item);
      sKeys.put("layout/profile_tab_item_view_0", R.layout.profile_tab_item_view);
      sKeys.put("layout/record_screen_filter_item_0", R.layout.record_screen_filter_item);
      sKeys.put("layout/replaceable_edittext_0", R.layout.replaceable_edittext);
      sKeys.put("layout/reset_password_screen_0", R.layout.reset_password_screen);
      sKeys.put("layout/search_tags_fragment_0", R.layout.search_tags_fragment);
      sKeys.put("layout/select_video_player_0", R.layout.select_video_player);
      sKeys.put("layout/shimmer_badge_0", R.layout.shimmer_badge);
      sKeys.put("layout/shimmer_discover_layout_0", R.layout.shimmer_discover_layout);
      sKeys.put("layout/shimmer_fav_hashtags_0", R.layout.shimmer_fav_hashtags);
      sKeys.put("layout/shimmer_materials_item_0", R.layout.shimmer_materials_item);
      sKeys.put("layout/shimmer_othertags_item_0", R.layout.shimmer_othertags_item);
      sKeys.put("layout/shimmer_profile_video_item_0", R.layout.shimmer_profile_video_item);
      sKeys.put("layout/shimmer_profile_view_0", R.layout.shimmer_profile_view);
      sKeys.put("layout/shimmer_profile_view_other_profile_0", R.layout.shimmer_profile_view_other_profile);
      sKeys.put("layout/shimmer_search_item_0", R.layout.shimmer_search_item);
      sKeys.put("layout/shimmer_tag_scroller_0", R.layout.shimmer_tag_scroller);
      sKeys.put("layout/shimmer_video_item_0", R.layout.shimmer_video_item);
      sKeys.put("layout/shimmer_video_single_item_0", R.layout.shimmer_video_single_item);
      sKeys.put("layout/sign_in_screen_0", R.layout.sign_in_screen);
      sKeys.put("layout/sign_up_screen_0", R.layout.sign_up_screen);
      sKeys.put("layout/sign_up_username_photo_screen_0", R.layout.sign_up_username_photo_screen);
      sKeys.put("layout/social_links_bottom_sheet_0", R.layout.social_links_bottom_sheet);
      sKeys.put("layout/sound_by_popularity_fragment_0", R.layout.sound_by_popularity_fragment);
      sKeys.put("layout/sound_by_tags_fragment_0", R.layout.sound_by_tags_fragment);
      sKeys.put("layout/sound_effects_fragment_0", R.layout.sound_effects_fragment);
      sKeys.put("layout/sounds_list_by_tag_fragment_0", R.layout.sounds_list_by_tag_fragment);
      sKeys.put("layout/sticker_item_0", R.layout.sticker_item);
      sKeys.put("layout/studio_section_layout_0", R.layout.studio_section_layout);
      sKeys.put("layout/studio_video_layout_0", R.layout.studio_video_layout);
      sKeys.put("layout/swipe_effects_gallery_0", R.layout.swipe_effects_gallery);
      sKeys.put("layout/tab_home_layout_view_0", R.layout.tab_home_layout_view);
      sKeys.put("layout/template_player_video_0", R.layout.template_player_video);
      sKeys.put("layout/template_search_player_video_0", R.layout.template_search_player_video);
      sKeys.put("layout/templates_section_layout_0", R.layout.templates_section_layout);
      sKeys.put("layout/templates_video_layout_0", R.layout.templates_video_layout);
      sKeys.put("layout/time_line_bottom_sheet_0", R.layout.time_line_bottom_sheet);
      sKeys.put("layout/toast_view_0", R.layout.toast_view);
      sKeys.put("layout/toolbar_follow_tags_0", R.layout.toolbar_follow_tags);
      sKeys.put("layout/toolbar_home_0", R.layout.toolbar_home);
      sKeys.put("layout/toolbar_home_main_0", R.layout.toolbar_home_main);
      sKeys.put("layout/toolbar_own_profile_0", R.layout.toolbar_own_profile);
      sKeys.put("layout/toolbar_profile_0", R.layout.toolbar_profile);
      sKeys.put("layout/toolbar_view_0", R.layout.toolbar_view);
      // Pairs with index 301, the first of the three cases in createBindingBlock7.
      sKeys.put("layout/video_and_comments_activity_new_0", R.layout.video_and_comments_activity_new);
      sKeys.put("layout/video_picker_bottomsheet_0", R.layout.video_picker_bottomsheet);
      // Last of the 303 entries; it pairs with index 303 in layoutIds. A layout added after it
      // needs an entry here, in layoutIds, and a case in createBindingBlock7.
      sKeys.put("layout/view_continue_with_providers_0", R.layout.view_continue_with_providers);
    }
  }
}

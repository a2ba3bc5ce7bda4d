/*
 * Carries one server reply as a single wide object with one field per possible top-level result,
 * so in any given reply most fields stay null. Most getters hand back a field unchanged, and
 * several getters are named differently from the field they read. The profile, followUser and
 * deleteEvent fields keep raw JsonObject trees, and their getters turn them into typed models on
 * every call using a fresh Gson. The profile-based getters, getDeleteEvent and isFollowing catch
 * any exception, print its stack trace and fall back to null, false or an empty list.
 * getNotifications is the one getter that writes state back, caching its result in the
 * notifications field.
 */
package app.veldarex.data.models.graphql;

import app.veldarex.data.enums.FeatureStatus;
import app.veldarex.data.enums.PrivacyValue;
import app.veldarex.data.models.AdPreferences;
import app.veldarex.data.models.BadgeWrapper;
import app.veldarex.data.models.BoostItem;
import app.veldarex.data.models.BoostStatus;
import app.veldarex.data.models.Checkout;
import app.veldarex.data.models.Collection;
import app.veldarex.data.models.CollectionResponse;
import app.veldarex.data.models.Comment;
import app.veldarex.data.models.CommentsResponse;
import app.veldarex.data.models.ConnectedContacts;
import app.veldarex.data.models.ContentPreferences;
import app.veldarex.data.models.CreatedUser;
import app.veldarex.data.models.CreditsPack;
import app.veldarex.data.models.CreditsWrapper;
import app.veldarex.data.models.CuratedCollections;
import app.veldarex.data.models.CustomerWithStatus;
import app.veldarex.data.models.EffectsCollection;
import app.veldarex.data.models.FramesCollection;
import app.veldarex.data.models.GalleryEffect;
import app.veldarex.data.models.GalleryFrames;
import app.veldarex.data.models.GalleryGif;
import app.veldarex.data.models.GallerySticker;
import app.veldarex.data.models.GemsValue;
import app.veldarex.data.models.GemsWrapper;
import app.veldarex.data.models.GifsCollection;
import app.veldarex.data.models.LikesResponse;
import app.veldarex.data.models.LinkWithOAuthProvider;
import app.veldarex.data.models.MessageStatus;
import app.veldarex.data.models.ModelAudio;
import app.veldarex.data.models.News;
import app.veldarex.data.models.Notification;
import app.veldarex.data.models.Payout;
import app.veldarex.data.models.PayoutProfile;
import app.veldarex.data.models.Profile;
import app.veldarex.data.models.SoundEffectsCollection;
import app.veldarex.data.models.StickersCollection;
import app.veldarex.data.models.SwipeEffectsCollection;
import app.veldarex.data.models.SwipeFilters;
import app.veldarex.data.models.Transaction;
import app.veldarex.data.models.TrendingTag;
import app.veldarex.data.models.UpdatedProfileFields;
import app.veldarex.data.models.UploadStatus;
import app.veldarex.data.models.User;
import app.veldarex.data.models.UserContacts;
import app.veldarex.data.models.VerificationEligibility;
import app.veldarex.data.models.Video;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class Response {

  /**
   * Read only through getUsergems, and separate from getUser, which parses the profile tree
   * instead.
   */
  private User usergems;
  private AdPreferences adPreferences;
  private GemsWrapper gems;
  GemsValue gemsValue;
  /**
   * Kept as an untyped JSON tree and returned as is by getAddToList, so callers must read its keys
   * themselves.
   */
  JsonObject addToList;
  private List<GalleryEffect> effects;
  List<Video> audios;
  private List<Video> video;
  List<ModelAudio> audio;
  private List<GalleryFrames> frames;
  List<Video> templates;
  List<TrendingTag> trendingTags;
  UserContacts userContacts;
  private List<GalleryGif> gifs;
  private List<GallerySticker> searchStickers;
  UploadStatus userUploadVideoStatus;
  private List<EffectsCollection> effectsCollections;
  private List<EffectsCollection> singleShot;
  private List<FramesCollection> framesCollections;
  private List<GifsCollection> gifCollection;
  private List<StickersCollection> stickerCollection;
  private List<StickersCollection> stickerCollections;
  private List<TrendingTag> videoTags;
  private List<SwipeFilters> swipeItems;
  private ContentPreferences contentPreferences;
  private List<SoundEffectsCollection> soundEffectCollections;
  private List<SwipeEffectsCollection> swipeEffectsCollections;
  Boolean updatePreferences;
  Boolean track;
  /**
   * Untyped JSON tree, returned unchanged by getTagsByTopicList.
   */
  JsonObject tagsByTopicList;
  TrendingTag tag;
  /**
   * Starts as false through the initializer, so isFriends reports false unless something sets the
   * field afterwards.
   */
  boolean friends = false;
  private Payout payoutResponse;
  Transaction transaction;
  private List<SwipeEffectsCollection> swipeCollections;
  private PayoutProfile payout;
  /**
   * Written only by getNotifications, and no getter reads this field directly.
   */
  private Notification notifications;
  private Boolean removeAvatar;
  Boolean emailExists;
  JsonObject deleteEvent;
  /**
   * Raw profile subtree shared by getProfile, getUser, getBadgeWrapper, getBlockedProfiles,
   * getFollowers, getFollowing and getNotifications, each of which parses its own part on every
   * call.
   */
  JsonObject profile;
  private Search search;
  private String session;
  /**
   * A primitive field, so isUpdateForEmailInvites returns false rather than null when no value was
   * filled in.
   */
  boolean updateForEmailInvites;
  News createEventAndAction;
  List<News> relatedScoops;
  private List<News> dailyDigest;
  private List<TrendingTag> followVideoTag;
  private List<News> fromYourNetwork;
  String dynamicLink;
  private List<News> coverStories;
  private List<Video> foryou;
  private List<Video> inspireMe;
  private List<Video> nearBy;
  News fetchScoopById;
  LikesResponse fetchLikes;
  private List<Video> recentlyAdded;
  /**
   * The unqualified Tag used here and in the other tag lists is a different type from the fully
   * qualified models Tag used by templateTags.
   */
  List<Tag> relatedTags;
  List<Video> videos;
  List<Video> videosByAudio;
  private List<Profile> suggestedUsers;
  private Boolean boost;
  private List<BoostItem> boostItems;
  private List<BoostStatus> boostStatus;
  BadgeWrapper badgeResponse;
  ConnectedContacts connectedContacts;
  CreditsWrapper credits;
  private List<String> contentLanguages;
  private List<CreditsPack> creditsPacks;
  private List<TrendingTag> bannerTags;
  Checkout checkout;
  private InviteUsersByEmail inviteUsersByEmail;
  List<CuratedCollections> curatedCollections;
  /**
   * A field named List holding a Collection, returned by getList; in type positions Java still
   * resolves List to java.util.List, so the other declarations are unaffected.
   */
  Collection List;
  private Boolean isPurchased;
  private List<app.veldarex.data.models.Tag> templateTags;
  Boolean isProfileExistsWithBirthDate;
  Collection createList;
  Boolean isAllowed;
  PrivacyValue updatePrivacy;
  List<Tag> unfollowTag;
  List<Tag> followTag;
  List<TrendingTag> followingTags;
  CreatedUser createUser;
  CommentsResponse fetchComments;
  /**
   * Wrapper object; getLikeComment unwraps the Comment inside it.
   */
  LikeCommentWrapper likeComment;
  UpdatedProfileFields updateProfile;
  Boolean updatePushNotifications;
  List<Tag> tags;
  Video createVideoEventAndAction;
  LinkWithOAuthProvider linkWithEmailProvider;
  LinkWithOAuthProvider linkWithOAuthProvider;
  /**
   * Returned by getLists, which is a different accessor from getList.
   */
  CollectionResponse Lists;
  /**
   * Raw JSON for a follow result, read both by getFollowUser, which parses the whole tree into a
   * Profile, and by isFollowing, which reads one key.
   */
  JsonObject followUser;
  JsonObject removeFromList;
  /**
   * Primitive, so getcreateInvite boxes it and never returns null.
   */
  boolean createInvite;
  private CustomerWithStatus getCustomer;
  private MessageStatus createCustomer;
  private MessageStatus updateCustomer;
  private VerificationEligibility verificationEligibility;
  private Boolean usernameExists;
  private Boolean updateVerificationStatus;
  private FeatureStatus gemsVerification;

  /**
   * Most fields have no setter here, so their values come from whatever fills the object
   * reflectively, and any field left unfilled reaches callers as null.
   */
  public AdPreferences getAdPreferences() {
    return adPreferences;
  }

  public JsonObject getAddToList() {
    return addToList;
  }

  /**
   * Returns only the first element of audio and needs a non-null, non-empty list; a null list
   * throws NullPointerException and an empty one throws IndexOutOfBoundsException.
   */
  public ModelAudio getAudioDetails() {
    return audio.get(0);
  }

  public List<Video> getAudios() {
    return audios;
  }

  /**
   * Returns null when profile is null or has no "badges" key; a "badges" value that is not an
   * object makes getAsJsonObject throw, which is caught and also gives null.
   */
  public BadgeWrapper getBadgeWrapper() {
    try {
      if (profile != null && profile.has("badges")) {
        return new Gson().fromJson(profile.getAsJsonObject("badges"), BadgeWrapper.class);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    return null;
  }

  public List<TrendingTag> getBannerTags() {
    return bannerTags;
  }

  /**
   * The anonymous TypeToken subclass keeps the List<Profile> element type, so Gson builds Profile
   * objects rather than generic maps. A missing key gives a new empty list, as does a JSON null
   * value, because getAsJsonArray throws on it and the catch falls through.
   */
  public List<Profile> getBlockedProfiles() {
    try {
      if (profile != null && profile.has("blockedProfiles")) {
        Type type = new TypeToken<List<Profile>>() {
        }.getType();
        return new Gson().fromJson(profile.getAsJsonArray("blockedProfiles"), type);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    return new ArrayList<>();
  }

  public Boolean getBoost() {
    return boost;
  }

  public List<BoostItem> getBoostItems() {
    return boostItems;
  }

  public List<BoostStatus> getBoostStatus() {
    return boostStatus;
  }

  public Checkout getCheckout() {
    return checkout;
  }

  public ConnectedContacts getConnectedContacts() {
    return connectedContacts;
  }

  public List<String> getContentLanguages() {
    return contentLanguages;
  }

  public ContentPreferences getContentPreferences() {
    return contentPreferences;
  }

  public MessageStatus getCreateCustomer() {
    return createCustomer;
  }

  public News getCreateEventAndAction() {
    return createEventAndAction;
  }

  public Collection getCreateList() {
    return createList;
  }

  public Video getCreateVideoEventAndAction() {
    return createVideoEventAndAction;
  }

  public CreatedUser getCreatedUser() {
    return createUser;
  }

  public List<CreditsPack> getCreditsPacks() {
    return creditsPacks;
  }

  public CreditsWrapper getCreditsWrapper() {
    return credits;
  }

  public List<CuratedCollections> getCuratedCollections() {
    return curatedCollections;
  }

  /**
   * Returns the "scoopEventId" member as a string, so a numeric id of 42 comes back as "42"; a
   * null tree or a missing key gives null.
   */
  public String getDeleteEvent() {
    try {
      if (deleteEvent != null && deleteEvent.has("scoopEventId")) {
        return deleteEvent.get("scoopEventId").getAsString();
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    return null;
  }

  public String getDynamicLink() {
    return dynamicLink;
  }

  public List<GalleryEffect> getEffects() {
    return effects;
  }

  public List<EffectsCollection> getEffectsCollections() {
    return effectsCollections;
  }

  public Boolean getEmailExists() {
    return emailExists;
  }

  /**
   * Backed by the gemsVerification field.
   */
  public FeatureStatus getFeatureStatus() {
    return gemsVerification;
  }

  public CommentsResponse getFetchComments() {
    return fetchComments;
  }

  public LikesResponse getFetchLikes() {
    return fetchLikes;
  }

  public News getFetchScoopById() {
    return fetchScoopById;
  }

  public List<Tag> getFollowTag() {
    return followTag;
  }

  /**
   * Unlike the profile getters this has no try block: Gson returns null for a null tree, but a
   * malformed tree throws out of this method.
   */
  public Profile getFollowUser() {
    return new Gson().fromJson(followUser, Profile.class);
  }

  /**
   * Returns the first tag, so for [a, b] it gives a, and gives null for an empty list; the list
   * itself must not be null.
   */
  public TrendingTag getFollowVideoTag() {
    if (followVideoTag.size() > 0) {
      return followVideoTag.get(0);
    }

    return null;
  }

  /**
   * Uses the same parse-and-fallback pattern as getBlockedProfiles, applied to the "followers"
   * array.
   */
  public List<Profile> getFollowers() {
    try {
      if (profile != null && profile.has("followers")) {
        Type type = new TypeToken<List<Profile>>() {
        }.getType();
        return new Gson().fromJson(profile.getAsJsonArray("followers"), type);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    return new ArrayList<>();
  }

  /**
   * Uses the same pattern for the "following" array and returns an empty list when it is absent or
   * cannot be read.
   */
  public List<Profile> getFollowing() {
    try {
      if (profile != null && profile.has("following")) {
        Type type = new TypeToken<List<Profile>>() {
        }.getType();
        return new Gson().fromJson(profile.getAsJsonArray("following"), type);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    return new ArrayList<>();
  }

  public List<TrendingTag> getFollowingTags() {
    return followingTags;
  }

  public List<Video> getForyou() {
    return foryou;
  }

  public List<GalleryFrames> getFrames() {
    return frames;
  }

  public List<FramesCollection> getFramesCollections() {
    return framesCollections;
  }

  public List<News> getFromYourNetwork() {
    return fromYourNetwork;
  }

  public GemsWrapper getGems() {
    return gems;
  }

  public GemsValue getGemsValue() {
    return gemsValue;
  }

  public CustomerWithStatus getGetCustomer() {
    return getCustomer;
  }

  public List<GalleryGif> getGifs() {
    return gifs;
  }

  /**
   * Reads gifCollection, which is singular, despite the plural method name.
   */
  public List<GifsCollection> getGifsCollections() {
    return gifCollection;
  }

  public List<Video> getInspireMe() {
    return inspireMe;
  }

  public InviteUsersByEmail getInviteUsersByEmail() {
    return inviteUsersByEmail;
  }

  public Boolean getIsProfileExistsWithBirthDate() {
    return isProfileExistsWithBirthDate;
  }

  /**
   * Needs likeComment to be non-null, or this throws NullPointerException before reaching the
   * wrapper.
   */
  public Comment getLikeComment() {
    return likeComment.getComment();
  }

  public LinkWithOAuthProvider getLinkWithEmailProvider() {
    return linkWithEmailProvider;
  }

  public LinkWithOAuthProvider getLinkWithOAuthProvider() {
    return linkWithOAuthProvider;
  }

  public Collection getList() {
    return List;
  }

  public CollectionResponse getLists() {
    return Lists;
  }

  public List<Video> getNearBy() {
    return nearBy;
  }

  /**
   * Each call parses "notifications" again and overwrites the cached field. If parsing throws, the
   * assignment is skipped, so the field keeps any earlier value even though this call returns
   * null.
   */
  public Notification getNotifications() {
    try {
      if (profile != null && profile.has("notifications")) {
        notifications =
            new Gson().fromJson(profile.getAsJsonObject("notifications"), Notification.class);
        return notifications;
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    return null;
  }

  /**
   * getPayout and getPayoutProfile both return the same payout field.
   */
  public PayoutProfile getPayout() {
    return payout;
  }

  public PayoutProfile getPayoutProfile() {
    return payout;
  }

  public Payout getPayoutResponse() {
    return payoutResponse;
  }

  /**
   * Builds a new Profile from the whole tree on each call, so changes made to a returned instance
   * are not seen by later calls.
   */
  public Profile getProfile() {
    try {
      if (profile != null) {
        return new Gson().fromJson(profile, Profile.class);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    return null;
  }

  public List<Video> getRecentlyAdded() {
    return recentlyAdded;
  }

  public List<News> getRelatedScoops() {
    return relatedScoops;
  }

  public List<Tag> getRelatedTags() {
    return relatedTags;
  }

  public Boolean getRemoveAvatar() {
    return removeAvatar;
  }

  public JsonObject getRemoveFromList() {
    return removeFromList;
  }

  public Search getSearch() {
    return search;
  }

  public List<GallerySticker> getSearchStickers() {
    return searchStickers;
  }

  public String getSession() {
    return session;
  }

  /**
   * Backed by the singleShot field.
   */
  public List<EffectsCollection> getSingleShotCollections() {
    return singleShot;
  }

  public List<SoundEffectsCollection> getSoundEffectCollections() {
    return soundEffectCollections;
  }

  /**
   * Reads stickerCollections, while getStickersCollections reads the separate stickerCollection
   * field; the two can differ.
   */
  public List<StickersCollection> getStickerCollections() {
    return stickerCollections;
  }

  public List<StickersCollection> getStickersCollections() {
    return stickerCollection;
  }

  public List<Profile> getSuggestedUsers() {
    return suggestedUsers;
  }

  public List<SwipeEffectsCollection> getSwipeCollections() {
    return swipeCollections;
  }

  /**
   * Backed by swipeItems.
   */
  public List<SwipeFilters> getSwipeEffects() {
    return swipeItems;
  }

  public List<SwipeEffectsCollection> getSwipeEffectsCollections() {
    return swipeEffectsCollections;
  }

  /**
   * Backed by the single tag field.
   */
  public TrendingTag getTagDetails() {
    return tag;
  }

  public List<Tag> getTags() {
    return tags;
  }

  public JsonObject getTagsByTopicList() {
    return tagsByTopicList;
  }

  public List<app.veldarex.data.models.Tag> getTemplateTags() {
    return templateTags;
  }

  public List<Video> getTemplates() {
    return templates;
  }

  /**
   * Backed by the track field.
   */
  public Boolean getTrackedDownloadedStickerorGif() {
    return track;
  }

  public Transaction getTransaction() {
    return transaction;
  }

  public List<TrendingTag> getTrendingTags() {
    return trendingTags;
  }

  public List<Tag> getUnfollowTag() {
    return unfollowTag;
  }

  public MessageStatus getUpdateCustomer() {
    return updateCustomer;
  }

  public Boolean getUpdatePreferences() {
    return updatePreferences;
  }

  public PrivacyValue getUpdatePrivacy() {
    return updatePrivacy;
  }

  public UpdatedProfileFields getUpdateProfile() {
    return updateProfile;
  }

  public Boolean getUpdatePushNotifications() {
    return updatePushNotifications;
  }

  public Boolean getUpdateVerificationStatus() {
    return updateVerificationStatus;
  }

  /**
   * Parses the same profile tree as getProfile but into User, and does not depend on usergems.
   */
  public User getUser() {
    try {
      if (profile != null) {
        return new Gson().fromJson(profile, User.class);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    return null;
  }

  public UserContacts getUserContacts() {
    return userContacts;
  }

  /**
   * Returns isAllowed, not a privacy enum; updatePrivacy is read through getUpdatePrivacy.
   */
  public Boolean getUserPrivacy() {
    return isAllowed;
  }

  public UploadStatus getUserUploadVideoStatus() {
    return userUploadVideoStatus;
  }

  public User getUsergems() {
    return usergems;
  }

  public Boolean getUsernameExists() {
    return usernameExists;
  }

  public VerificationEligibility getVerificationEligibility() {
    return verificationEligibility;
  }

  public List<Video> getVideo() {
    return video;
  }

  public List<TrendingTag> getVideoTags() {
    return videoTags;
  }

  public List<Video> getVideos() {
    return videos;
  }

  public List<Video> getVideosByAudio() {
    return videosByAudio;
  }

  /**
   * Returns the same video list as getVideo.
   */
  public List<Video> getVideosById() {
    return video;
  }

  public Boolean getcreateInvite() {
    return createInvite;
  }

  /**
   * Returns false when the tree or the key is missing. A JSON null value makes getAsBoolean throw,
   * which is caught, and a string value such as "true" is parsed to true.
   */
  public boolean isFollowing() {
    try {
      if (followUser != null && followUser.has("isFollowing")) {
        return followUser.get("isFollowing").getAsBoolean();
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    return false;
  }

  public boolean isFriends() {
    return friends;
  }

  /**
   * A boxed Boolean, so it can return null when no value was filled in, unlike the
   * primitive-backed is methods.
   */
  public Boolean isPurchased() {
    return isPurchased;
  }

  public boolean isUpdateForEmailInvites() {
    return updateForEmailInvites;
  }

  /**
   * Setters cover only some fields; each stores the caller's reference directly.
   */
  public void setAdPreferences(AdPreferences adPreferences) {
    this.adPreferences = adPreferences;
  }

  public void setCheckout(Checkout checkout) {
    this.checkout = checkout;
  }

  public void setCreditsPacks(List<CreditsPack> creditsPacks) {
    this.creditsPacks = creditsPacks;
  }

  public void setEffects(List<GalleryEffect> effects) {
    this.effects = effects;
  }

  public void setEffectsCollections(List<EffectsCollection> effectsCollections) {
    this.effectsCollections = effectsCollections;
  }

  public void setFrames(List<GalleryFrames> frames) {
    this.frames = frames;
  }

  public void setFramesCollections(List<FramesCollection> framesCollections) {
    this.framesCollections = framesCollections;
  }

  public void setFromYourNetwork(List<News> fromYourNetwork) {
    this.fromYourNetwork = fromYourNetwork;
  }

  public void setGifs(List<GalleryGif> gifs) {
    this.gifs = gifs;
  }

  public void setRemoveAvatar(Boolean removeAvatar) {
    this.removeAvatar = removeAvatar;
  }

  public void setSearch(Search search) {
    this.search = search;
  }

  public void setSearchStickers(List<GallerySticker> searchStickers) {
    this.searchStickers = searchStickers;
  }

  public void setSwipeEffectsCollections(List<SwipeEffectsCollection> swipeEffectsCollections) {
    this.swipeEffectsCollections = swipeEffectsCollections;
  }

  public void setTransaction(Transaction transaction) {
    this.transaction = transaction;
  }

  public void setUpdateProfile(UpdatedProfileFields updateProfile) {
    this.updateProfile = updateProfile;
  }

  public void setUserUploadVideoStatus(UploadStatus userUploadVideoStatus) {
    this.userUploadVideoStatus = userUploadVideoStatus;
  }

  public void setVideo(List<Video> video) {
    this.video = video;
  }
}

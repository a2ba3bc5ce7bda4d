/*
 * Holds GraphQL query texts as public static Strings, plus the location of a bundled privacy page.
 * The video queries ask for largely the same video fields: mentions, metadata, the poster's
 * profile, playback paths, thumbnails, original audio, tags and parent media. Each $-prefixed name
 * is a variable the caller must send with the request, and a trailing ! marks it as required. A
 * field named in a query is only returned if the server schema defines it.
 */
package app.veldarex.data;

import java.util.Locale;

public class GraphQlQueries {

  public static String getPrivacyPageUrl() {
    // getLanguage() yields a lowercase language code such as "de" or "en".
    String lang = Locale.getDefault().getLanguage();
    if (lang.equals("de")) {
      // The same page is used for every language.
    }
    return "file:///android_asset/html/privacy.html";
  }

  /**
   * Fixes the tag to for-you and the type to VIDEO. skip and limit are required ints. adCount and
   * adOffset are sent inside adsMetadata, and showAd, adCount and adOffset come back with each
   * video. The aliases rename parentMedia to parentMediaList and thumbnail to thumbnails in the
   * reply.
   */
  public static String forYouVideosQuery =
      "query foryouVideos($skip: Int!, $limit: Int!, $offsetTimeFrame: String, $adCount: Int, $adOffset: Int) { videos(skip: $skip, limit: $limit, tags:[\"for-you\"], type:[VIDEO], offsetTimeFrame: $offsetTimeFrame, adsMetadata: {adCount: $adCount, adOffset: $adOffset}) { mentions { displayName username userId } adsMetadata { showAd adCount adOffset } metadataUrl metadata { resolution duration } eventId profile { userId isAccountVerified username displayName avatar { baseUrl key } } name id type isCreatedByPhotoloop isDuetEnabled videoPath vodVideoPath hlsVideoPath sharableLink views createdAt thumbnails{ id image vodImage } originalAudio { id path name displayName username userId } tags { name slug } parentMediaList: parentMedia { type isTemplate path vodPath id profile { userId username displayName avatar {     baseUrl     key } } thumbnails: thumbnail { id image vodImage gif } } } } ";

  /**
   * Same variables and fields as forYouVideosQuery; it differs only in the fixed tag inspire-me
   * and in extra spaces, which GraphQL ignores.
   */
  public static String inspireMeVideosQuery =
      "query inspireMeVideos($skip: Int!, $limit: Int!, $offsetTimeFrame: String, $adCount: Int, $adOffset: Int) { videos(skip: $skip, limit: $limit, tags:[\"inspire-me\"], type: [VIDEO], offsetTimeFrame: $offsetTimeFrame, adsMetadata: {adCount: $adCount, adOffset: $adOffset}) { mentions { displayName username userId } adsMetadata { showAd adCount adOffset } metadataUrl metadata { resolution duration } eventId profile { userId isAccountVerified username displayName avatar {     baseUrl     key } } name id type isCreatedByPhotoloop isDuetEnabled videoPath vodVideoPath hlsVideoPath sharableLink views createdAt thumbnails{ id image vodImage } originalAudio { id path name displayName username userId } tags { name slug } parentMediaList: parentMedia { type isTemplate path vodPath id profile {     userId     username     displayName     avatar {         baseUrl         key     } } thumbnails: thumbnail {     id     image     vodImage     gif } } } } ";

  /**
   * $slug is a list of tag slugs, and $sort is required. No ad variables or adsMetadata are
   * requested here.
   */
  public static String videosOfTagAndTypeQuery =
      "query videosOfTagAndType($slug: [String], $limit: Int!, $skip: Int!, $sort: SortEnum! ) { videos(limit: $limit, skip: $skip, type:[VIDEO], tags: $slug, sort: $sort) { mentions { displayName username userId } metadataUrl metadata { resolution duration } eventId profile { userId isAccountVerified username displayName avatar { baseUrl key } } name id type isCreatedByPhotoloop isDuetEnabled videoPath vodVideoPath hlsVideoPath sharableLink views createdAt thumbnails{ id image vodImage } originalAudio { id path name displayName username userId } tags { name slug } parentMediaList: parentMedia { type isTemplate path vodPath id profile { userId username displayName avatar {     baseUrl     key } } thumbnails: thumbnail { id image vodImage gif } } } } ";

  /**
   * limit and skip carry no !, so both may be omitted. Each tag returns its name, slug and video
   * and audio counts.
   */
  public static String trendingTagsQuery =
      "query trendingTags($limit: Int, $skip: Int) { trendingTags(limit: $limit, skip: $skip) { name slug videosCount audiosCount } }";

  /**
   * Takes no variables and returns every banner tag with its description and url.
   */
  public static String bannerTagsQuery =
      "query bannerTags{ bannerTags{ id name slug audiosCount videosCount description url } }";

  /**
   * type:VIDEO is written without brackets. GraphQL coerces a single value into a one-element list
   * where a list is expected, so this matches type:[VIDEO].
   */
  public static String videosOfTagQuery =
      "query videosOfTag($slug: [String], $limit: Int!, $skip: Int! ) { videos(limit: $limit, skip: $skip, type:VIDEO, tags: $slug) { mentions { displayName username userId } metadataUrl metadata { resolution duration } eventId profile { userId username isAccountVerified displayName avatar { baseUrl key } } name id type isCreatedByPhotoloop isDuetEnabled videoPath vodVideoPath hlsVideoPath sharableLink views createdAt thumbnails{ id image vodImage } originalAudio { id path name displayName username userId } tags { name slug } parentMediaList: parentMedia { type isTemplate path vodPath id profile { userId username displayName avatar { baseUrl key } } thumbnails: thumbnail { id image vodImage gif } } } } ";

  /**
   * $userId carries no !, so the query is valid without it. The reply includes isViewingOwnProfile
   * and the nested privacy preferences.
   */
  public static String profileQuery =
      "query profile($userId: String) { profile(userId: $userId) { type uid email username displayName userId totalViewsCount avatar { baseUrl key } caption interests followersCount badges{ count } followingCount isEmailPublic isGenderPublic isPhonePublic isUserLocationPublic isBirthdatePublic phone gender isViewingOwnProfile birthdate socialProfiles { url type } isAccountVerified preferences{ hidePosts isBlocked shouldSuggestAccount showPostNotifications isPrivateAccount isReported privacy { comments likedVideos followers following suggestAccount privateAccount } } verificationStatus   } } ";

  /**
   * Also named profile, but $userId is required, and $limit and $skip page the nested videos list.
   */
  public static String profileVideosQuery =
      "query profile($limit: Int!, $skip: Int!,$userId: String!) { profile(userId: $userId){ videos(limit: $limit, skip: $skip) { mentions { displayName username userId } metadataUrl metadata { resolution duration } eventId profile { userId isAccountVerified username displayName avatar { baseUrl key } } name id type isCreatedByPhotoloop isDuetEnabled videoPath vodVideoPath hlsVideoPath sharableLink views createdAt thumbnails{ id image vodImage } originalAudio { id path name displayName username userId } tags { name slug } parentMediaList: parentMedia { type isTemplate path vodPath id profile { userId username displayName avatar {     baseUrl     key } } thumbnails: thumbnail { id image vodImage gif } } } } }";

  /**
   * likedVideos wraps the list in videos next to a count. Unlike profileVideosQuery, these videos
   * request no mentions or createdAt.
   */
  public static String profileLikedVideosQuery =
      "query profile($limit: Int!, $skip: Int!,$userId: String!) { profile(userId: $userId){ likedVideos(limit: $limit, skip: $skip) { videos { metadataUrl metadata { resolution duration } eventId profile { userId isAccountVerified username displayName avatar { baseUrl key } } name id type isCreatedByPhotoloop isDuetEnabled videoPath vodVideoPath hlsVideoPath sharableLink views thumbnails{ id image vodImage } originalAudio { id path name displayName username userId } tags { name slug } parentMediaList: parentMedia { type isTemplate path vodPath id profile { userId username displayName avatar {     baseUrl     key } } thumbnails: thumbnail { id image vodImage gif } } } count } } }";
}

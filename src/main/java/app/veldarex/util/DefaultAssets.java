/*
 * Supplies fallback drawable IDs for avatars, covers and sound covers, and fallback article
 * images, for use when no real one is available. Each kind is picked either at random, which
 * varies per call, or from a key. A keyed pick runs a tracking key or user ID through indexForKey,
 * so the same string keeps getting the same entry while the arrays are unchanged. Null or empty
 * keys take each array's first entry, and imageUrlFor turns the keyed article-image pick into a
 * URL string.
 */
package app.veldarex.util;

import android.text.TextUtils;

import app.veldarex.data.models.Image;

import com.remush.R;

import java.util.Random;

public class DefaultAssets {
  private DefaultAssets() {
  }

  /**
   * These arrays are package-private and not final, so same-package code can swap or edit them.
   * Every pick reads the current length, so a resized array still yields an index in range.
   */
  static int[] smallAvatarIds = new int[]{
    R.drawable.ic_cat1_small,
    R.drawable.ic_cat2_small,
    R.drawable.ic_cat3_small,
    R.drawable.ic_cat4_small,
    R.drawable.ic_cat5_small,
    R.drawable.ic_cat6_small,
    R.drawable.ic_cat7_small,
    R.drawable.ic_girl1_small,
    R.drawable.ic_girl2_small,
    R.drawable.ic_girl3_small,
    R.drawable.ic_girl4_small,
    R.drawable.ic_girl5_small,
    R.drawable.ic_girl6_small,
    R.drawable.ic_girl7_small,
    R.drawable.ic_girl8_small,
    R.drawable.ic_girl9_small,
    R.drawable.ic_girl10_small,
    R.drawable.ic_guy1_small,
    R.drawable.ic_guy2_small,
    R.drawable.ic_guy3_small,
    R.drawable.ic_guy4_small,
    R.drawable.ic_guy5_small,
    R.drawable.ic_guy6_small,
    R.drawable.ic_guy7_small,
    R.drawable.ic_guy8_small,
    R.drawable.ic_guy9_small,
    R.drawable.ic_guy10_small,
    R.drawable.ic_guy11_small,
    R.drawable.ic_guy12_small,
    R.drawable.ic_spaceman_small
  };

  static int[] coverIds = new int[]{
    R.drawable.default_cover1,
    R.drawable.default_cover2,
    R.drawable.default_cover3,
    R.drawable.default_cover4,
    R.drawable.default_cover5,
  };

  static int[] soundCoverIds = new int[]{
    R.drawable.ic_sound_cover1,
    R.drawable.ic_sound_cover2,
    R.drawable.ic_sound_cover3,
    R.drawable.ic_sounds_cover4,
    R.drawable.ic_sounds_cover5,
    R.drawable.ic_sounds_cover6,
    R.drawable.ic_sounds_cover7,
    R.drawable.ic_sounds_cover7,
  };



  static Image[] defaultArticleImages = new Image[]{
    new Image("defaultArticleImages/article1.jpg", "https://media.articles.example"),
    new Image("defaultArticleImages/article2.jpg", "https://media.articles.example"),
    new Image("defaultArticleImages/article3.jpg", "https://media.articles.example"),
    new Image("defaultArticleImages/article4.jpg", "https://media.articles.example"),
    new Image("defaultArticleImages/article5.jpg", "https://media.articles.example"),
    new Image("defaultArticleImages/article6.jpg", "https://media.articles.example"),
    new Image("defaultArticleImages/article7.jpg", "https://media.articles.example"),
    new Image("defaultArticleImages/article8.jpg", "https://media.articles.example"),
    new Image("defaultArticleImages/article9.jpg", "https://media.articles.example"),
    new Image("defaultArticleImages/article10.jpg", "https://media.articles.example"),
  };

  /**
   * Random cover picks draw from this generator, while avatar and sound-cover picks share random
   * below.
   */
  private static final Random coverRandom = new Random();

  private static final Random random = new Random();

  public static int randomCoverId() {
    int i = coverRandom.nextInt(coverIds.length);
    return coverIds[i];
  }

  /**
   * Reduces the key's String.hashCode to the range 0..size-1. Java's % keeps the sign of the
   * dividend, so a negative hash gives a negative remainder, which is then negated: a hash of -7
   * with size 5 gives -2, then 2. The remainder lies strictly between -size and size, so the
   * negation cannot overflow. size must be positive, because % by zero throws ArithmeticException.
   */
  public static int indexForKey(String key, int size) {
    int i = key.hashCode() % size;
    if (i < 0) {
      i = i * -1;
    }
    return i;
  }

  public static Image defaultArticleImageFor(String trackingKey) {
    if (TextUtils.isEmpty(trackingKey)) {
      return defaultArticleImages[0];
    } else {
      int i = indexForKey(trackingKey, defaultArticleImages.length);
      return defaultArticleImages[i];
    }
  }

  public static int randomAvatarId() {
    int i = random.nextInt(smallAvatarIds.length);
    return smallAvatarIds[i];
  }

  /**
   * Joins the image's base URL and key with a slash, so the result ends in
   * /defaultArticleImages/article1.jpg for the first image. Null or empty keys give the first
   * image's URL.
   */
  public static String imageUrlFor(String trackingKey) {
    Image img = defaultArticleImageFor(trackingKey);
    return img.baseUrl + "/" + img.key;
  }

  public static int coverIdFor(String trackingKey) {
    if (TextUtils.isEmpty(trackingKey)) {
      return coverIds[0];
    } else {
      int i = indexForKey(trackingKey, coverIds.length);
      return coverIds[i];
    }
  }
  /**
   * Returns the shared static array itself, so a caller writing into it changes what
   * randomAvatarId and avatarIdFor return.
   */
  public static int[] getSmallAvatarIds() {
    return smallAvatarIds;
  }
  public static int randomSoundCoverId() {
    int i = random.nextInt(soundCoverIds.length);
    return soundCoverIds[i];
  }
  public static int avatarIdFor(String userId) {
    if (TextUtils.isEmpty(userId)) {
      return smallAvatarIds[0];
    } else {
      int i = indexForKey(userId, smallAvatarIds.length);
      return smallAvatarIds[i];
    }
  }
}

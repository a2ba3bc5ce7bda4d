/*
 * Groups two enums: the kind of item tracked, and whether it was viewed or downloaded.
 */
package app.veldarex.data.enums;

public class TrackStickersAndEffectsType {
  public enum TrackType {
    VIDEO, IMAGE, AUDIO, AE_TEMPLATE, MVLAYER, GIFLAYER, STICKERS, GIFS, EFFECTS, FRAMES
  }

  public enum ActionEnum {
    VIEW, DOWNLOAD;
  }
}

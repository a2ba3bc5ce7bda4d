/*
 * Describes an effect added to a project: its asset type, a GIF path, an MV colour and mask path
 * pair, duration, start time, an applied flag, an id and the lansosdk GIF, MV and sub layer
 * objects. The constructor sets every field, and each field also has a plain setter. There is no
 * validation and no link between the fields, so which paths and layers are filled is up to the
 * caller.
 */
package app.veldarex.data.models;

import app.veldarex.data.enums.EffectAssetType;

import com.lansosdk.box.GifLayer;
import com.lansosdk.box.MVLayer;
import com.lansosdk.box.SubLayer;

/**
 * 项目中添加的效果
 */
public class Effect {

  private EffectAssetType type;
  private String gifPath, mvColorPath, mvMaskPath;
  private float duration;
  private GifLayer gifLayer;
  private MVLayer mvLayer;
  private SubLayer subLayer;
  private long startTime;
  private boolean isApplied;
  private int id;

  /**
   * Each argument is stored as passed; null paths or layers are accepted.
   */
  public Effect(EffectAssetType type, String gifPath, String mvColorPath, String mvMaskPath,
      float duration, GifLayer gifLayer, MVLayer mvLayer, SubLayer subLayer, long startTime,
      boolean isApplied, int id) {

    this.type=type;
    this.gifPath=gifPath;
    this.mvColorPath=mvColorPath;
    this.mvMaskPath=mvMaskPath;
    this.duration=duration;
    this.gifLayer=gifLayer;
    this.mvLayer=mvLayer;
    this.subLayer=subLayer;
    this.startTime=startTime;
    this.isApplied=isApplied;
    this.id=id;
  }

  public float getDuration() {
    return duration;
  }

  public GifLayer getGifLayer() {
    return gifLayer;
  }

  public String getGifPath() {
    return gifPath;
  }

  public int getId() {
    return id;
  }

  public String getMvColorPath() {
    return mvColorPath;
  }

  public MVLayer getMvLayer() {
    return mvLayer;
  }

  public String getMvMaskPath() {
    return mvMaskPath;
  }

  public long getStartTime() {
    return startTime;
  }

  public SubLayer getSubLayer() {
    return subLayer;
  }

  public EffectAssetType getType() {
    return type;
  }

  public boolean isApplied() {
    return isApplied;
  }

  /**
   * This is the only way to change isApplied after construction, so the flag holds whatever the
   * caller last set.
   */
  public void setApplied(boolean applied) {
    isApplied=applied;
  }

  public void setDuration(float duration) {
    this.duration=duration;
  }

  public void setGifLayer(GifLayer gifLayer) {
    this.gifLayer=gifLayer;
  }

  public void setGifPath(String gifPath) {
    this.gifPath=gifPath;
  }

  public void setId(int id) {
    this.id=id;
  }

  public void setMvColorPath(String mvColorPath) {
    this.mvColorPath=mvColorPath;
  }

  public void setMvLayer(MVLayer mvLayer) {
    this.mvLayer=mvLayer;
  }

  public void setMvMaskPath(String mvMaskPath) {
    this.mvMaskPath=mvMaskPath;
  }

  public void setStartTime(long startTime) {
    this.startTime=startTime;
  }

  public void setSubLayer(SubLayer subLayer) {
    this.subLayer=subLayer;
  }

  public void setType(EffectAssetType type) {
    this.type=type;
  }
}

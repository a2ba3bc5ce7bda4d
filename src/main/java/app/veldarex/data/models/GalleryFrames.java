/*
 * Holds one downloadable gallery frame: its asset type, GIF, MV and image paths, hash, id, name,
 * slug, preview and two download-state flags. The class has only an empty constructor and plain
 * accessors, with no checks between fields. Strings and enums stay null until set.
 */
package app.veldarex.data.models;

import app.veldarex.data.enums.Category;
import app.veldarex.data.enums.EffectAssetType;

public class GalleryFrames {
  
  private EffectAssetType type;
  /**
   * The four paths are independent strings; none is derived from another or from type.
   */
  private String gifPath, mvPath, hash, imagePath;
  private int id;
  private String name, slug, preview;
  /**
   * Both flags start false and change independently; setting one never touches the other.
   */
  private boolean isDownloaded, downloadProgress;
  private Category category;
  
  public GalleryFrames() {
  }
  
  public String getGifPath() {
    return gifPath;
  }
  
  public String getHash() {
    return hash;
  }
  
  public int getId() {
    return id;
  }
  
  public String getImagePath() {
    return imagePath;
  }
  
  public String getMvPath() {
    return mvPath;
  }
  
  public String getName() {
    return name;
  }
  
  public String getPreview() {
    return preview;
  }
  
  public String getSlug() {
    return slug;
  }
  
  public EffectAssetType getType() {
    return type;
  }
  
  public boolean isDownloadProgress() {
    return downloadProgress;
  }
  
  public boolean isDownloaded() {
    return isDownloaded;
  }
  
  public void setDownloadProgress(boolean downloadProgress) {
    this.downloadProgress=downloadProgress;
  }
  
  public void setDownloaded(boolean downloaded) {
    isDownloaded=downloaded;
  }
  
  public void setGifPath(String gifPath) {
    this.gifPath=gifPath;
  }
  
  public void setHash(String hash) {
    this.hash=hash;
  }
  
  public void setId(int id) {
    this.id=id;
  }
  
  public void setImagePath(String imagePath) {
    this.imagePath=imagePath;
  }
  
  public void setMvPath(String mvPath) {
    this.mvPath=mvPath;
  }
  
  public void setName(String name) {
    this.name=name;
  }
  
  public void setPreview(String preview) {
    this.preview=preview;
  }
  
  public void setSlug(String slug) {
    this.slug=slug;
  }
  
  public void setType(EffectAssetType type) {
    this.type=type;
  }
}

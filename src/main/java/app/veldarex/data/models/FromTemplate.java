/*
 * Tracks which template parts a project was built from: ids for face swap, audio and AE templates,
 * a list of split-and-merge ids, the set of template types used and a used flag. Every field
 * starts non-null, holding an empty string, an empty collection or false.
 */
package app.veldarex.data.models;

import app.veldarex.data.enums.TemplateType;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class FromTemplate {

  private String faceSwapId="";
  private String audioId="";
  /**
   * The getters hand out these collections directly, so a caller that adds to them changes this
   * object's state.
   */
  private List<String> splitAndMergeIds=new ArrayList<>();
  private String AETemplateId="";
  /**
   * A HashSet keeps each TemplateType once, so adding the same type twice leaves a single entry.
   */
  private HashSet<TemplateType> templateTypes=new HashSet<>();
  /**
   * Boxed, so setTemplateUsed can store null, and a caller that unboxes getTemplateUsed would then
   * throw.
   */
  private Boolean templateUsed=false;

  public String getAETemplateId() {
    return AETemplateId;
  }

  public String getAudioId() {
    return audioId;
  }

  public String getFaceSwapId() {
    return faceSwapId;
  }

  public List<String> getSplitAndMergeIds() {
    return splitAndMergeIds;
  }

  public HashSet<TemplateType> getTemplateTypes() {
    return templateTypes;
  }

  public Boolean getTemplateUsed() {
    return templateUsed;
  }

  public void setAETemplateId(String AETemplateId) {
    this.AETemplateId=AETemplateId;
  }

  public void setAudioId(String audioId) {
    this.audioId=audioId;
  }

  public void setFaceSwapId(String faceSwapId) {
    this.faceSwapId=faceSwapId;
  }

  public void setSplitAndMergeIds(List<String> splitAndMergeIds) {
    this.splitAndMergeIds=splitAndMergeIds;
  }

  public void setTemplateTypes(HashSet<TemplateType> templateTypes) {
    this.templateTypes=templateTypes;
  }

  public void setTemplateUsed(Boolean templateUsed) {
    this.templateUsed=templateUsed;
  }
}

package app.veldarex.data.models;

/**
 * Feature flags, currently only GEMS, which is null when not sent.
 */
public class Features {

  private FeatureValue GEMS;

  public FeatureValue getGEMS() {
    return GEMS;
  }

  public void setGEMS(FeatureValue GEMS) {
    this.GEMS=GEMS;
  }
}

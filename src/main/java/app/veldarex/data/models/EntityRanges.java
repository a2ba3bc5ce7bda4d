package app.veldarex.data.models;

/**
 * Span of text starting at offset for length characters, linked to an entity by key.
 */
public class EntityRanges {

  public int offset;
  public int length;
  public int key;
}

package app.veldarex.data.models;

/**
 * The same type is used for a single favorite and for lists of favorites and likes.
 */
public class Favorites {

  public Integer id;
  public String profile;
  public Integer post;
  public Favorites[] favorites;
  public Favorites[] likes;

  public Favorites(Integer id, String profile, Integer post) {
    this.id=id;
    this.profile=profile;
    this.post=post;
  }
}

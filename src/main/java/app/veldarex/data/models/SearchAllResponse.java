/*
 * Holds one result made of a profile list and a video list.
 */
package app.veldarex.data.models;

import java.util.List;

public class SearchAllResponse {

  public List<Profile> profiles;
  public List<Video> videos;
}

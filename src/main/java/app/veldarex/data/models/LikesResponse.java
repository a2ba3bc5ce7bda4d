/*
 * Public count with a list of Profile entries, read and written directly.
 */
package app.veldarex.data.models;

import java.util.List;

public class LikesResponse {
    public int count;
    public List<Profile> profiles;
}

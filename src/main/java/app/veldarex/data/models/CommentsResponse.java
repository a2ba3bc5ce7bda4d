/*
 * A page of comments with a comment count and a likes count.
 */
package app.veldarex.data.models;

import java.util.List;

public class CommentsResponse {
    public List<Comment> comments;
    public int count;
    public int likesCount;
}

/*
 * Wraps the single comment that the like reply returns, so the nested object can be read.
 */
package app.veldarex.data.models.graphql;

import app.veldarex.data.models.Comment;

/**
 * Reply of the likeComment mutation: the comment as it is now.
 */
public class LikeCommentWrapper {

    private Comment comment;

    public Comment getComment() {
        return comment;
    }
}

/*
 * Plain two-constant enum with no fields or methods of its own.
 */
package app.veldarex.data.enums;

/**
 * Which of a profile's video lists is shown: the videos the user uploaded or the ones they liked.
 */
public enum VideoType {
    UPLOADED_VIDEO,
    LIKED_VIDEO
}

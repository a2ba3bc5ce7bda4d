/*
 * Plain enum with four constants and no fields or methods of its own.
 */
package app.veldarex.data.enums;

/**
 * The kinds of template a video was made from; one video can carry several.
 */
public enum TemplateType {
    AUDIO,
    AE_TEMPLATE,
    FACESWAP,
    SPLITANDMERGE
}

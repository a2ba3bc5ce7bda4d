/*
 * Both constructors set all four public fields from the same two arguments. Afterwards they are
 * independent, so changing x later does not change width.
 */
package com.lansosdk.box;

/**
 * Pair of float values. The int constructor converts both to float.
 */
public final class FloatSize {
    public float x;
    public float y;
    /** The same pair read as a size: width is x, height is y. */
    public float width;
    public float height;

    public FloatSize(float x, float y) {
        this.x = x;
        this.y = y;
        this.width = x;
        this.height = y;
    }

    public FloatSize(int x, int y) {
        this.x = x;
        this.y = y;
        this.width = x;
        this.height = y;
    }
}

/*
 * Single-method callback interface whose implementers put their work in update(), which takes no
 * arguments.
 */
package com.lansosdk.box;

public interface Updatable {
    void update();

}

/*
 * Forwards each composition callback's read-back pixels straight to the AECompositionRunnable
 * given at construction, which handles the composed frame.
 */
package com.lansosdk.box;

public final class AECompositionCallbackAdapter implements CompositionCallback {
    private AECompositionRunnable runnable;

    AECompositionCallbackAdapter(AECompositionRunnable aeCompositionRunnable) {
        runnable = aeCompositionRunnable;
    }

    @Override
    public final void onComposition(ReadPixelsResult pixels) {
        runnable.handleComposition(pixels);
    }
}

/*
 * Runs the wrapped composition to its end, then passes that same runnable to the static
 * finishComposition.
 */
package com.lansosdk.box;

final class CompositionTask implements Runnable {
    private AECompositionRunnable task;

    CompositionTask(AECompositionRunnable task) {
        this.task = task;
    }
    @Override
    public final void run() {

        task.runComposition();

        AECompositionRunnable.finishComposition(task);

    }

}

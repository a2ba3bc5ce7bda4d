package com.lansosdk.box;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Manages a pool of {@link RenderTarget} instances for off-screen rendering.
 * {@link #refresh()} releases, prepares and draws the
 * {@link RenderTarget} instances associated with this pool.
 */

public final class FrameBufferPool {

    /*
     * Stores the current state.
     */
    private int state = 1;
    /*
     * Instances that have been prepared and
     * are handled on every refresh.
     */
    private ArrayList<RenderTarget> activeTargets;
    /*
     * Stores "new" instances which have
     * not yet been prepared or resized.
     */
    private ArrayList<RenderTarget> queuedTargets;
    /*
     * Stores instances that should be
     * destroyed in the next Rendering
     * cycle by {@link #refresh()}.
     */
    private ArrayList<RenderTarget> pendingTargets;
    /*
     * Release flag; not changed by this class.
     */
    private boolean released = false;
    /*
     * Stores the size of new RenderTargets
     * (width and height)
     */
    private int width;
    /**
     * width and height are set only by the constructor and apply to every target made by
     * createTarget().
     */
    private int height;
    /*
     * Stores the size the RenderTargets are resized to
     * (width and height)
     */
    private int viewWidth;
    /**
     * Both stay 0 until setViewSize() is called, so targets moved to the active list before that
     * are resized to 0 x 0.
     */
    private int viewHeight;

    /**
     * Creates an {@link FrameBufferPool} object whose {@link RenderTarget}
     * instances get the given size.<br>
     * <br>
     *
     * @param frameWidth  The width of RenderTargets
     * @param frameHeight The height of RenderTargets
     */

    public FrameBufferPool(int frameWidth, int frameHeight) {
        // Store the basic fields.
        width = frameWidth;
        height = frameHeight;
        // Initialize the lists.
        pendingTargets = new ArrayList<RenderTarget>();
        queuedTargets = new ArrayList<RenderTarget>();
        activeTargets = new ArrayList<RenderTarget>();
        // Nothing else in this class assigns state, so it stays 2 once the lists exist.
        state = 2;
    }

    /**
     * Creates a {@link RenderTarget} for the given session, queues it and
     * prepares it. It becomes active on the next {@link #refresh()}.
     *
     * @param context The {@link GlSession} instance to use
     * @return The prepared {@link RenderTarget} instance
     */

    public final RenderTarget createTarget(GlSession context) {
        // Create the RenderTarget.
        RenderTarget frameBuffer = new RenderTarget(width, height, context);
        // Add the RenderTarget to the queue.
        synchronized (this.queuedTargets) {
            // refresh() takes the same list lock while it empties the queue.
            this.queuedTargets.add(frameBuffer);
        }
        // Initialize the RenderTarget and return it.
        frameBuffer.prepare();
        return (frameBuffer);
    }

    /**
     * Releases {@link RenderTarget} instances scheduled for release, moves
     * queued instances into the active list after resizing them and then
     * draws all active instances.
     */

    protected final void refresh() {
        // Destroy {@link RenderTarget} instances in the list of pending
        // instances.
        synchronized (this.pendingTargets) {
            if (this.pendingTargets.size() > 0) {
                // This walks backwards, so remove(i) never shifts an entry that is still to be
                // visited.
                for (int i = this.pendingTargets.size() - 1; i >= 0; i = i - 1) {
                    RenderTarget frameBuffer = this.pendingTargets.get(i);
                    // The target leaves the active list before release(), so the loop at the end
                    // of this method no longer reaches it.
                    if (this.activeTargets.contains(frameBuffer)) {
                        this.activeTargets.remove(frameBuffer);
                    }
                    frameBuffer.release();
                    this.pendingTargets.remove(i);
                }
                this.pendingTargets.clear();
            }
        }
        // Prepare {@link RenderTarget} instances that were queued and add
        // them to the list of active {@link RenderTarget} instances.
        synchronized (this.queuedTargets) {
            if (this.queuedTargets.size() > 0) {
                for (int i = 0; i < this.queuedTargets.size(); i = i + 1) {
                    RenderTarget resource = this.queuedTargets.get(i);
                    if (this.state != 3 && this.state != 8 && this.state != 7 && this.state != 6
                            && this.state != 9) {
                        int currentState = this.state;
                    }
                    // Each queued target gets stop() and then a resize to the current view size
                    // before it becomes active. Targets added later by createTarget() wait for the
                    // next refresh().
                    resource.stop();
                    resource.resize(viewWidth, viewHeight);
                    // This check keeps one entry per instance if the same target was queued twice
                    // or is already active.
                    if (!this.activeTargets.contains(resource)) {
                        this.activeTargets.add(resource);
                    }
                }
                this.queuedTargets.clear();
            }
        }
        // Process all active {@link RenderTarget} instances.
        Iterator<RenderTarget> iterator = activeTargets.iterator();
        for (; iterator.hasNext(); ) {
            RenderTarget frameBuffer = iterator.next();
            frameBuffer.destroy();
        }
    }

    /**
     * Sets the opacity for all {@link RenderTarget} instances.
     *
     * @param opacity The new opacity for the {@link RenderTarget} instances.
     */

    protected final void setOpacity(int opacity) {
        // Set the opacity for all active RenderTarget instances.
        Iterator<RenderTarget> iterator = activeTargets.iterator();
        // Only active targets change. Targets still queued keep their opacity, and an empty list
        // makes this a no-op.
        for (; iterator.hasNext(); ) {
            RenderTarget frameBuffer = iterator.next();
            frameBuffer.opacity = opacity;
            frameBuffer.apply();
        }
    }

    /**
     * Update the current view size
     *
     * @param clipWidth  The new clipping width
     * @param clipHeight The new clipping height
     */

    protected final void setViewSize(int clipWidth, int clipHeight) {
        // Update the default clipping rectangle.

        viewWidth = clipWidth;
        // This applies to targets moved from the queue on a later refresh(). Targets that are
        // already active keep their current size.
        viewHeight = clipHeight;

    }

    /**
     * Inserts a {@link RenderTarget} instance in the queue that on the next
     * {@link #refresh()} is being cleared from the buffer in order to release
     * its allocated resources.<br>
     * <br>
     * <b>Note:</b> The {@link RenderTarget} instances must no longer be used
     * when inserting them in the queue using this method and must not be
     * inserted into more than one queue.
     *
     * @param buffer The instance to dispose.
     */
    public final void scheduleRelease(RenderTarget buffer) {
        // Queue the resource for destruction on the next refresh cycle.
        if (buffer != null) {
            // null is ignored. Adding the same instance twice makes refresh() call release() on it
            // twice.
            synchronized (this.pendingTargets) {
                this.pendingTargets.add(buffer);
            }
        }
    }

    /**
     * Calls {@link RenderTarget#start()} on all active {@link RenderTarget}
     * instances of this pool.
     */

    public final void stopAll() {
        // Handle all active RenderTarget instances.
        Iterator<RenderTarget> iterator = activeTargets.iterator();
        for (; iterator.hasNext(); ) {
            RenderTarget frameBuffer = iterator.next();
            // This calls start(), not stop(). stop() is applied only when refresh() moves a queued
            // target.
            frameBuffer.start();
        }
    }

    /**
     * Calls {@code getBaseTexBuffer()} on the session of each
     * {@link RenderTarget} instance associated with this pool.
     */
    public final void flushAll() {
        // Handle the session of every active RenderTarget.
        Iterator<RenderTarget> iterator = activeTargets.iterator();
        for (; iterator.hasNext(); ) {
            RenderTarget frameBuffer = iterator.next();
            // The returned value is not used.
            frameBuffer.getSession().getBaseTexBuffer();
        }
    }

    /**
     * Turns off flipping on the session of every active
     * {@link RenderTarget} instance.
     */
    public final void releaseAll() {
        // Reset the flip flags of all active RenderTarget instances.
        Iterator<RenderTarget> iterator = activeTargets.iterator();
        for (; iterator.hasNext(); ) {
            RenderTarget frameBuffer = iterator.next();
            frameBuffer.getSession().setFlip(false, false);
        }
    }
}

/*
 * Holds a frame index and, when executed, passes it to the drawable's setFrame.
 */
package com.lansosdk.LanSongAe;

final class SetFrameIndexAction implements PendingAction{
    private int frame;
    private LSOAeDrawable drawable;
    SetFrameIndexAction(final LSOAeDrawable drawable,final int frame){
        this.drawable =drawable;
        this.frame =frame;
    }

    @Override
    public void execute() {
        // The index reaches setFrame unchanged, with no conversion made here.
        this.drawable.setFrame(frame);
    }
}

/*
 * Captures a frame number now and applies it later through the drawable's setFrame.
 */
package com.lansosdk.LanSongAe;

final class SetFrameAction implements PendingAction{
    private int frame;
    private LSOAeDrawable drawable;
    SetFrameAction(final LSOAeDrawable drawable,final int frame){
        this.drawable =drawable;
        this.frame =frame;
    }
    @Override
    public void execute() {
        // Applies the frame that was fixed when this action was built.
        this.drawable.setFrame(frame);
    }
}

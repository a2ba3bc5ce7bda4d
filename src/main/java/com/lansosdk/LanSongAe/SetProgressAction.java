/*
 * Captures a progress value and, when executed, hands it to the drawable's setProgress.
 */
package com.lansosdk.LanSongAe;

final class SetProgressAction implements PendingAction{

    private float progress;
    private LSOAeDrawable drawable;
    SetProgressAction(final LSOAeDrawable drawable,final  float progress){
        this.drawable =drawable;
        this.progress =progress;
    }

    @Override
    public void execute() {
        // The float is passed on as given, with no range check made here.
        this.drawable.setProgress(progress);

    }
}

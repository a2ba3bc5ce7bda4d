package com.lansosdk.LanSongAe;

/**
 * Replays a queued progress value through setProgress once a composition exists.
 */
final class SetProgressAction implements PendingAction{

    private float progress;
    private AeDrawable drawable;
    SetProgressAction(final AeDrawable drawable,final  float progress){
        this.drawable =drawable;
        this.progress =progress;
    }

    @Override
    public void execute() {
        this.drawable.setProgress(progress);

    }
}

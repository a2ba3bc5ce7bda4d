/*
 * Adds decode progress, divided by the source count in integer division, to the module's stored
 * progress; for example, 100 with 3 sources adds 33. Returns the negation of the module's started
 * flag.
 */
package com.lansosdk.box;

final class StatusCallback implements DecodeConfig {
    private LSOSegmentModule module;

    StatusCallback(LSOSegmentModule module) {
        this.module = module;
    }

    @Override
    public final boolean onProgress(int progress) {
        module.reportProgress(module.progress + progress / module.sourceCount);
        return !module.started.get();
    }
}

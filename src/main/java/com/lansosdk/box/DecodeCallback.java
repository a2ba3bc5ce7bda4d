/*
 * Passes decode progress to the module, divided by its source count in integer division (50 with 3
 * sources reports 16), and returns the negation of the module's started flag.
 */
package com.lansosdk.box;

final class DecodeCallback implements DecodeConfig {
    private LSOSegmentModule module;

    DecodeCallback(LSOSegmentModule module) {
        this.module = module;
    }

    @Override
    public final boolean onProgress(int progress) {
        module.reportProgress(progress / module.sourceCount);
        return !module.started.get();
    }
}

/*
 * A deferred step on a drawable that a caller stores and later runs through execute.
 */
package com.lansosdk.LanSongAe;

interface PendingAction {
    void execute();
}

/*
 * Keeps the list of live audio layers and lets other threads queue additions, removals and a full
 * clear, which take effect only when applyPending runs. Queued changes sit in pendingAdd and
 * pendingRemove, each guarded by its own monitor. applyPending moves them into activeLayers under
 * that list's monitor. The bulk setters forward volume, start time, pause, end time and
 * forced-playing flags to each active layer. A clear request is only a flag until the next
 * applyPending releases every active layer.
 */
package com.lansosdk.box;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class AudioLayerManager  {
		
	/**
	 * Live layers in play order; applyPending inserts new ones at index 0, so the most recently
	 * added layer comes first.
	 */
	protected ArrayList<LSOAudioLayer> activeLayers = new ArrayList<LSOAudioLayer>();
	
	private ArrayList<LSOAudioLayer> pendingAdd = new ArrayList<LSOAudioLayer>();
	private ArrayList<LSOAudioLayer> pendingRemove = new ArrayList<LSOAudioLayer>();
	private AtomicBoolean clearRequested = new AtomicBoolean(false);

	/**
	 * Releases and drops layers from the end backwards, so a removal never shifts an index still
	 * to be visited.
	 */
	protected final void releaseAll() {	
		synchronized (activeLayers) {
			for (int i = activeLayers.size() - 1; i >= 0; i--) {
				activeLayers.get(i).release();
				activeLayers.remove(i);
			}
			activeLayers.clear();
		}
	}	
		

	public final void setVolumeAll(float volume) {
		for (int i = activeLayers.size() - 1; i >= 0; i--) {
			activeLayers.get(i).setAudioVolume(volume);
		}
	}	
	
	public final void setStartTimeAll(long stime) {
		for (LSOAudioLayer a : activeLayers) {
			a.updatePlayback(stime);
		}
	}
	
	public final void addLayer(LSOAudioLayer layer) {
		synchronized (pendingAdd) {
			pendingAdd.add(layer);
		}
	}
	
	public final void setPausedAll(boolean pause) {
		synchronized (activeLayers) {
			for (LSOAudioLayer a : activeLayers) {
				if(pause){
					a.pausePlayback();
				}else{
					a.resumePlayback();
				}
			}
		}
	}
	/**
	 * Returns a copy, so callers can iterate while applyPending changes the live list.
	 */
	protected final List<LSOAudioLayer> getActiveLayers(){
		synchronized (this) {
			ArrayList<LSOAudioLayer> mLayerArrays=new ArrayList<LSOAudioLayer>();	
			mLayerArrays.addAll(activeLayers);
			return mLayerArrays;
		}
	}
	
	protected final void advanceAll(long time) {
		for (LSOAudioLayer a : activeLayers) {
			a.setEndTime(time);
		}
	}	

	public final void removeLayer(LSOAudioLayer layer) {
		if (layer != null) {
			synchronized (pendingRemove) {
				pendingRemove.add(layer);
			}
		}
	}		
		
	protected final void setHiddenAll(boolean hidden) {
		for (LSOAudioLayer a : activeLayers) {
			a.setForcePlaying(hidden);
		}
	}
	
	public final void applyPending() {
		synchronized (pendingRemove) {
			// A pending clear is handled first and discards queued removals, since releaseAll has
			// already released everything; queued additions survive and are applied afterwards.
			if(clearRequested.get()){
				releaseAll();
				pendingRemove.clear();
				clearRequested.set(false);
			}
			
			if (pendingRemove.size() > 0) {
				for (int i = pendingRemove.size() - 1; i >= 0; i--) {
					LSOAudioLayer a = pendingRemove.get(i);
					
					synchronized (activeLayers) {
						if (activeLayers.contains(a)) {
							activeLayers.remove(a);
						}
					}
					a.release();
					pendingRemove.remove(i);
				}
				pendingRemove.clear();
			}
		}
		synchronized (pendingAdd) {
			if (pendingAdd.size() > 0) {
				for (int i = 0; i < pendingAdd.size(); i++) {
					LSOAudioLayer a = pendingAdd.get(i);

					synchronized (activeLayers) {
						// Duplicates are skipped, so a layer queued twice is added once.
						if (!activeLayers.contains(a)) {
							activeLayers.add(0, a);
						}
					}
				}
				pendingAdd.clear();
			}
		}
	}	
	
	/**
	 * Only sets the flag; nothing is released until the next applyPending.
	 */
	public final void requestClear() {
		
			synchronized (pendingRemove) {
				clearRequested.set(true);
			}
		
		}	


}

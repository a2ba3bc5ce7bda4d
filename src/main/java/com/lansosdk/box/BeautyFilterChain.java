/*
 * Runs a texture through a one-filter chain holding a beauty filter, with a switch to bypass it.
 * apply passes each filter's output texture to the next and returns the last. When the chain is
 * disabled or released, apply returns the input texture unchanged. Setting a beauty level also
 * re-enables the chain.
 */
package com.lansosdk.box;

import com.lansosdk.LanSongFilter.LanSongBeautyAdvanceFilter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class BeautyFilterChain {

    private List<FilterWrapper> effects;
    private AtomicBoolean enabled ;
    private LanSongBeautyAdvanceFilter beautyFilter;
    
	public BeautyFilterChain() {
        this.enabled = new AtomicBoolean(true);
        beautyFilter = new LanSongBeautyAdvanceFilter();
        this.effects = new ArrayList<FilterWrapper>();
        effects.add(new FilterWrapper(beautyFilter));
    }
	
	protected final int apply(int viewportWidth, int viewportHeight, int inputTexture) {
        if (!this.enabled.get()) {
            return inputTexture;
        } else {
            int output = inputTexture;
            if (effects == null) {
                return output;
            } else {
                for (FilterWrapper fx : effects) {
                	output = fx.render(viewportWidth, viewportHeight, output);
                }
                return output;
            }
        }
	}
	
	public final void disable() {
        this.enabled.set(false);
    }

	/**
	 * The level is forwarded to the filter created in the constructor, which stays referenced even
	 * after release empties the chain.
	 */
	public final void setBeautyLevel(float level) {
		if (beautyFilter != null) {
			this.enabled.set(true);
			beautyFilter.setBeautyLevel(level);
		}
	}

    /**
     * Setting effects to null makes later apply calls pass the input through, and a second release
     * does nothing.
     */
    public final void release() {
        if (this.effects != null) {
            for (FilterWrapper fx : this.effects) {
                fx.release();
            }
            this.effects.clear();
            this.effects = null;
        }
    }
}

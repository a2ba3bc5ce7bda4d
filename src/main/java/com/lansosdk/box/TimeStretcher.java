/*
 * Converts input timestamps into stretched ones by adding each step between calls divided by a
 * speed. The speed comes from setSpeed if set, or else from the ranges added with addRange.
 * mapTime carries the last input and the running total between calls, and reset2 and clear start a
 * new mapping.
 */
package com.lansosdk.box;

import java.util.ArrayList;

/**
 * 图层时间拉伸,用于变速，先快后慢等功能.
 * 本类仅仅负责管理信息。
 */
public final class TimeStretcher {
    private long stretchedUs;
    private long lastInputUs;
    private float defaultSpeed;
    private boolean useFixedSpeed=false;
    private boolean active=false;
   
    private long offsetUs =0;

    private Object lock=new Object();
    private ArrayList<LSOTimeRange> ranges;
    public TimeStretcher(){
        stretchedUs = -1;
        lastInputUs = -1;
        defaultSpeed=1.0f;
        ranges = new ArrayList<LSOTimeRange>();
        reset2();
    }

    /** @hide 内部方法 */
    protected final long mapTime(long inputUs) {
        // The first call after a reset returns its input unchanged and anchors both counters to
        // it.
        if (lastInputUs == -1) {
            lastInputUs = inputUs;
            stretchedUs = inputUs;
        } else {
        	
        	//负的时间戳忽略, 返回当前拉伸后的时间.
			if (inputUs < 0) {
				return stretchedUs;
			}

            float speed=1;  
            if(useFixedSpeed){    //先判断是否是固定speed
            	speed=defaultSpeed;
            }else{                //再判断是否在time-stretching区间内
            	 long inputTimeUs = inputUs;
                 if (ranges.size() != 0) {
                     // Every range is checked, so where ranges overlap the last one added wins;
                     // outside all ranges the speed is 1.
                     for (LSOTimeRange s : ranges) {
                         if ((inputTimeUs >= s.startUs && inputTimeUs <= s.endUs)
                                 || (inputTimeUs >= s.startUs && s.endUs == -1)) {
                             speed = s.value; // speed change
                         }
                     }
                 }
            }
            
            // A backwards step, as after a loop, counts as a 20,000,000 µs step instead of a
            // negative one.
            long delta = inputUs - lastInputUs;
            lastInputUs = inputUs;
            
            //当动画循环后, lastInputUs值会很大, 
            if (delta < 0)
                delta = 20 * 1000 * 1000;

            // Example: inputs 1,000,000 then 1,400,000 inside a speed-2.0 range add 200,000 µs to
            // the stretched time.
            long stretched = (long) (delta / speed);

            stretchedUs = stretchedUs + stretched;

         }
        return stretchedUs;
    }
    
    /**
     * useFixedSpeed is not cleared, so after setSpeed a reset keeps fixed-speed mode at speed 1,
     * and ranges added later are ignored.
     */
    protected final void reset2(){
    	stretchedUs=0;
    	lastInputUs=-1;
    	defaultSpeed=1;
    	ranges.clear();
    }

    /**
     * 设置整个图层的速度。对应于setTimeRange();
     * @param speed
     */
    protected final void setSpeed(float speed){
    	if(speed >0){
    		useFixedSpeed=true;
    		defaultSpeed=speed;
    	}else{
    		LSOLog.w("speed inavailable");
    	}
    }

  
    /**
     * 将图层的某个时间段设置为定速
     * @param speed 速度, 范围0.5--2.0
     * @param startTimeUs  开始时间(微秒)
     * @param endTimeUs 结束时间(微秒)
     */
    public final void addRange(float speed,long startTimeUs,long endTimeUs){
    	if (!(speed >= 0.5f && speed <= 2.0f)) {
			LSOLog.d("time stretch add error, rate max =2.0, mix=0.5f");
    	}else{
    		synchronized(lock){
	    		// Ranges with a non-positive end, or an end not after the start, are dropped
	    		// silently.
	    		if(endTimeUs>0&&endTimeUs>startTimeUs){
	                LSOTimeRange speedCurveRange = new LSOTimeRange(startTimeUs, endTimeUs, speed);
	                ranges.add(speedCurveRange);
	    		}
    		}
    	}
    }
    
    /**
     * 清除所有的显示时间设置(如变速时间)
     */
    public final void clear(){
    	reset2();
    }

}

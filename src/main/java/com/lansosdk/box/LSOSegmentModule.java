/*
 * Collects the inputs for a segmentation composition: an AE composition parsed from JSON, a
 * background bitmap or video, and an MV video, together with a duration taken from the first of
 * these that sets it. start() runs a background thread that decodes the background and MV sources
 * and starts ExtractTask on videoPath, then reports completion. Setters must come before start,
 * and start refuses while durationUs is 0.
 */
package com.lansosdk.box;

import android.graphics.Bitmap;
import android.util.JsonReader;

import com.lansosdk.aex.Composition;
import com.lansosdk.aex.parser.CompositionParser;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.concurrent.atomic.AtomicBoolean;

//完全的AE解析类.以及基础素材的封装.
public class LSOSegmentModule  extends LSOCompressFeedback implements Runnable{

    /**
     * Source passed to ExtractTask. A background video with audio always overwrites it; the MV
     * sets it only if it is still null.
     */
    public String videoPath;
    protected String mediaPath;

    private String backgroundVideoPath;
    private String mvVideoPath;
    
    protected Bitmap backgroundBitmap=null;
    protected SegVideoSource backgroundVideo;

    protected SegMvSource mvSource;

    // AE的合成
    private Composition comp=null;

    /**
     * setJsonPath and setBackGroundVideo overwrite it; setMvVideo and setDurationUs set it only
     * while it is 0.
     */
    private long durationUs=0;

    protected final Composition getComposition(){
        return comp;
    }

    @Override
    protected void finalize() throws Throwable{
        super.finalize();
        release();
    }

    public long getDurationUs(){
        return durationUs;
    }

    @Override
    public void release(){
        super.release();
        // The base class is released first; the remaining release work is handed to TaskExecutor.
        TaskExecutor.getInstance().execute(new ReleaseTask(this));
    }

    @Override
    public void run() {
        try {
            // sourceCount counts the background video and MV sources that will be decoded.
            sourceCount=0;
            progress=0;
            if(backgroundVideo !=null) sourceCount++;
            if(mvSource !=null) sourceCount++;

            if(videoPath !=null){
                worker=new Thread(new ExtractTask(this));
                worker.start();
            }
            if(backgroundVideo !=null){
                backgroundVideo.setCallback(new DecodeCallback(this));
                backgroundVideo.decode();
                progress+=50;
            }
            if(mvSource !=null){
                mvSource.setCallback(new StatusCallback(this));
                mvSource.decode();
            }
            // Waits at most 1000 ms for the extraction thread, then sends completion even if that
            // thread is still running.
            if(worker !=null){
                try{
                    worker.join(1000);
                } catch(InterruptedException e){
                    e.printStackTrace();
                }
                worker=null;
            }
            sendCompleted();
        } catch(Exception e){
            e.printStackTrace();
        }
    }

    public void setBackGroundBitmap(Bitmap bitmap){
        backgroundBitmap =bitmap;
    }


    /**
     * The background video's duration replaces any earlier duration, including one from JSON.
     */
    public void setBackGroundVideo(String filename) throws IOException, LSOFileNotSupportException {
        backgroundVideo =new SegVideoSource(filename);
        backgroundVideoPath =filename;

        durationUs =backgroundVideo.getDurationUs();
        if(backgroundVideo.hasAudio()) videoPath=backgroundVideo.getFilePath();  //设置备份音频文件.
    }

    AtomicBoolean started=new AtomicBoolean(false); // start()方法是否执行
    int sourceCount=0;
    int progress=0;
    Thread worker=null;

    public void setDurationUs(long totalUs) {
        if(durationUs==0){  //如果时长没设置. 则设置为总时间
            durationUs=totalUs;
        }
    }

    /**
     * Returns true only when parsing succeeds and the composition has at least one layer; the
     * composition's duration is multiplied by 1000 into durationUs.
     */
    public boolean setJsonPath(String path){
        int layerCount=0;
        try{
            comp=CompositionParser.parse(new JsonReader(new InputStreamReader(new FileInputStream(path))));
            durationUs=comp.getDuration()*1000;
            layerCount=comp.getLayers().size();
        } catch(Exception e){
            e.printStackTrace();
            LSOLog.e("set module path error. "+path);
            return false;
        }
        return (layerCount>0);
    }


    public void setMvVideo(String filename,String config){
        mvSource =new SegMvSource(filename, config);
        mvVideoPath =filename;

        if(durationUs==0){
            durationUs= mvSource.getDurationUs(); //获取到MV的时长;
        }

        if(videoPath==null && mvSource.hasAudio()){
            videoPath =mvVideoPath;
        }

    }

    /**
     * Runs at most once per instance, because started is never cleared.
     */
    public void start(){
        if( ! started.get() && durationUs>0){
            started.set(true);
            new Thread(this).start();
        }else {
            LSOLog.e("LSOSegmentAsset  start error. duration is :"+durationUs);
        }


    }

}

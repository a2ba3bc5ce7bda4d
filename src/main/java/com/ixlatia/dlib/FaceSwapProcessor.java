/*
 * Runs one face-swap job on a thread from the service's pool. It detects faces in the user's
 * photo, makes sure the template is present, and reads the template's config.json. For each frame
 * listed there, it either submits an ImageSwapProcessor to its own five-thread pool or copies the
 * frame unchanged. Every frame, whichever way it is handled, ends in the static countDown, which
 * updates the shared progress counters and the latch that run waits on before joining the frames
 * and audio into an MP4. Results, progress and messages go out through the service's
 * LocalBroadcastManager, and the service is stopped at the end. The counters and latch are static,
 * so every instance shares them.
 */
package com.ixlatia.dlib;

import android.content.Intent;
import android.util.Log;

import com.ixlatia.util.FaceSwapTemplate;
import com.lansosdk.videoeditor.VideoEditor;
import com.tzutalin.dlib.VisionDetRet;

import org.json.simple.parser.JSONParser;
import org.json.simple.parser.ParseException;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

public class FaceSwapProcessor implements Runnable {
    /**
     * Sized to the number of config.json entries; run blocks on it until each entry has been
     * counted down once.
     */
    static  CountDownLatch latch;
    /**
     * Belongs to this job only and is shut down at the end of run.
     */
    ExecutorService IMAGE_SWAP_WORKER_THREAD_POOL;
    String facePath;
    String template;
    int frameRate;
    FaceSwapService service;
    String buildURL;
    /**
     * Percentage of config entries finished, from 0 to 100.
     */
    static int progress;
    static int completedCount;
    static int totalCount;

    /**
     * Resets completedCount and progress but not totalCount or the latch, which run sets only
     * after config.json has been read.
     */
    public FaceSwapProcessor(String facePath, String template, int frameRate, String buildURL, FaceSwapService faceswapService) {
        this.facePath = facePath;
        this.template = template;
        this.frameRate = frameRate;
        this.service = faceswapService;
        this.buildURL = buildURL;
        completedCount=0;
        progress =0;
        IMAGE_SWAP_WORKER_THREAD_POOL = Executors.newFixedThreadPool(5);
    }


    /**
     * Synchronized on the class so that concurrent workers cannot interleave the increment and the
     * percentage. For example, 3 of 12 entries done gives 3/12*100 = 25. Each config entry must
     * reach this method exactly once, or latch.await in run never returns.
     */
    public static synchronized void countDown(){
        FaceSwapProcessor.completedCount++;
        progress = (int)(((float)FaceSwapProcessor.completedCount / (float)FaceSwapProcessor.totalCount) * 100);
        FaceSwapProcessor.updateProgress(progress);
        FaceSwapProcessor.latch.countDown();
    }


    /**
     * Depends on the static broadcast manager that FaceSwapService.onCreate sets.
     */
    private static void updateMessage(String message){
        Intent intent = new Intent(FaceSwapService.ACTION_MESSAGE);
        System.out.println("**FACESWAP--SERVICE::: Creating Video :" + message);
        intent.putExtra("result", message);
        FaceSwapService.mLocalBroadcastManager.sendBroadcast(intent);
    }

    private static void updateProgress(int progress){
        Intent intent = new Intent(FaceSwapService.ACTION_PROGRESS);
        System.out.println("**FACESWAP--SERVICE::: Progress :" + progress);
        intent.putExtra("result", progress);
        FaceSwapService.mLocalBroadcastManager.sendBroadcast(intent);
    }

    /**
     * An empty string reports failure; otherwise the value is the path of the finished video.
     */
    private static void updateResult(String result){
        Intent intent = new Intent(FaceSwapService.ACTION_PROCESSED);
        System.out.println("**FACESWAP--SERVICE::: Completed :" + result);
        intent.putExtra("result", result);
        FaceSwapService.mLocalBroadcastManager.sendBroadcast(intent);
    }


    @Override
    public void run(){

        // All template paths are built under the drafts directory that the service publishes as
        // appDir.
        final String templateZip = template + ".zip";
        final String templateFile = FaceSwapService.appDir + File.separator + templateZip;
        final String templateFolder = FaceSwapService.appDir + File.separator + template;

        // The template name comes from the start intent, so a name containing ".." or a separator
        // could resolve outside appDir; such a job reports failure and stops without touching
        // files.
        if (!isWithin(FaceSwapService.appDir, templateFolder)) {
            updateResult("");
            IMAGE_SWAP_WORKER_THREAD_POOL.shutdown();
            this.service.stopSelf();
            return;
        }

        final List<VisionDetRet> results = FaceSwapService.mFaceDet.detect(facePath);
        FileReader fileReader;
        // If the user's photo has no detectable face, the job reports an empty result and skips
        // all template work.
        if (results.size() <= 0) {
            updateResult("");
        } else {
            // download the template if it is not present yet
            File templateZipFile = new File(templateFile);
            // The download runs only when the zip is missing, and config.json is read from the
            // template folder afterwards, so that folder must exist by then.
            if(!templateZipFile.exists()){
                FaceSwapTemplate templateForDownload = new FaceSwapTemplate(buildURL + "/video-metadata/" + template + ".zip", "template name", "asdadsfdsa",  45, 1.0f, templateZip, template);
                templateForDownload.downloadTo(new File(FaceSwapService.appDir));
            }

            try {
                progress=0;
                fileReader = new FileReader(templateFolder + "/config.json");
                JSONParser reader = new JSONParser();
                // The cast requires the top-level value of config.json to be a JSON string; that
                // string's text is then parsed by org.json as an object keyed by frame file name.
                JSONObject jsonObject = new JSONObject((String) reader.parse(fileReader));
                Iterator<String> iterator = jsonObject.keys();
                System.out.println("FACE1 path" + facePath);
                progress=1;
                // The total and the latch are set before any countDown call, so percentages divide
                // by the right total; with zero keys, await returns at once.
                FaceSwapProcessor.totalCount = jsonObject.length();

                FaceSwapProcessor.latch = new CountDownLatch(FaceSwapProcessor.totalCount);
                int counter = 1;
                while (iterator.hasNext()) {
                    String key = iterator.next();
                    System.out.println("FaceSwapService:: Progress:" + progress +"::" + jsonObject.length() + "::" + counter + "::" + counter / jsonObject.length() * 100);
                    counter = counter + 1;
                    System.out.println("key :" + key);
                    final String imgPath = templateFolder + "/images/" + key;
                    // Each key feeds three paths: the source frame, the output frame and the
                    // landmark file. A key such as "../x.jpg" resolves outside its folder, so it
                    // is skipped but still counted down to keep the latch balanced.
                    if (!isWithin(templateFolder + "/images", imgPath)
                            || !isWithin(templateFolder, templateFolder + "/" + key)
                            || !isWithin(templateFolder + "/landmarks_final", templateFolder + "/landmarks_final/" + key.replace("jpg", "txt"))) {
                        FaceSwapProcessor.countDown();
                        continue;
                    }
                    // A positive count sends the frame to landmark loading; zero or less copies it
                    // unchanged.
                    int count = jsonObject.getJSONObject(key).getInt("count");
                    if (count > 0) {
                        // The landmark file has the frame's name with every "jpg" replaced by
                        // "txt", so "7.jpg" reads "7.txt"; an unreadable file yields an empty
                        // list.
                        List<VisionDetRet> landmarkRet = FileUtils.readNPYArrayFile(templateFolder + "/landmarks_final/"  + key.replace("jpg", "txt"));
                        if (landmarkRet.size() > 0) {
                            // the worker counts down the latch when it finishes
                            IMAGE_SWAP_WORKER_THREAD_POOL.submit(new ImageSwapProcessor(facePath, imgPath, results, landmarkRet, template, key));
                            // The worker calls countDown itself, so the inline countDown below
                            // must be skipped.
                            continue;
                        } else {
                            // An unchanged copy goes to the same place the swap writes to, so the
                            // encoder finds a frame for every key.
                            FileUtils.copyFile(imgPath, templateFolder + "/" + key);
                        }
                    } else {
                        FileUtils.copyFile(imgPath, templateFolder + "/" + key);
                    }
                    FaceSwapProcessor.countDown();
                }
                // Blocks until every entry is counted; an interrupt lands in the catch below and
                // reports failure.
                FaceSwapProcessor.latch.await();

                // The timestamp keeps each run's output name distinct.
                long timeStamp = new Date().getTime();
                String videoOutputFile = FaceSwapService.appDir+"/video-from-frames" + timeStamp + ".mp4";
                List<String> ffmpegArguments = new ArrayList<>();
                ffmpegArguments.add("-framerate" );
                ffmpegArguments.add(String.valueOf(frameRate));
                ffmpegArguments.add( "-i");
                // The pattern reads templateFolder/1.jpg, 2.jpg and so on, so config keys must be
                // numbered frame names for those frames to appear in the video.
                ffmpegArguments.add(templateFolder + "/%d.jpg");
                ffmpegArguments.add("-i");
                ffmpegArguments.add(templateFolder + "/audio/" + template + ".mp3");
                ffmpegArguments.add("-vf");
                // Fits each frame inside 720x1280, keeping its aspect ratio, then pads it centred.
                // For example, a 1080x1080 frame becomes 720x720 with (1280-720)/2 = 280 pixels of
                // padding above and below; setsar=1 makes the pixels square.
                ffmpegArguments.add("scale=w=720:h=1280:force_original_aspect_ratio=decrease,pad=720:1280:(ow-iw)/2:(oh-ih)/2,setsar=1");
                ffmpegArguments.add("-preset");
                ffmpegArguments.add("slow");
                ffmpegArguments.add("-crf");
                ffmpegArguments.add("20");
                // -y lets the encoder overwrite an existing output file.
                ffmpegArguments.add("-y");
                ffmpegArguments.add(videoOutputFile);

                VideoEditor editor = new VideoEditor();

                updateMessage("start");
                // The return code is only logged; the output path is broadcast below whatever the
                // code is.
                int rc = editor.executeVideoEditor(ffmpegArguments.toArray(new String[0])  );

                if (rc == 0) {
                    Log.i("Faceswap Service", "Command execution completed successfully.");
                } else if (rc == 1) {
                    Log.i("FaceSwap Service", "Command execution cancelled by user.");
                } else {
                    Log.i("FaceSwap Service",String.format("Command execution failed with rc=%d and the output below.", rc));
                }

                updateMessage("end");

                updateResult(videoOutputFile);

            } catch (IOException | JSONException | ParseException e) {
                e.printStackTrace();
                updateResult("");
            } catch (InterruptedException e) {
                e.printStackTrace();
                updateResult("");
            } catch (Exception e) {
               e.printStackTrace();
               updateResult("");
            }


        }
        // Reached on every path except the early return above, which does the same two steps
        // itself.
        IMAGE_SWAP_WORKER_THREAD_POOL.shutdown();
        this.service.stopSelf();
    }

    /**
     * Canonical paths resolve "..", "." and symbolic links before comparing. The separator suffix
     * stops "/x/drafts2" from matching base "/x/drafts", and base itself does not count as within.
     * Any IOException counts as outside.
     */
    private static boolean isWithin(String base, String path) {
        try {
            String basePath = new File(base).getCanonicalPath();
            String targetPath = new File(path).getCanonicalPath();
            return targetPath.startsWith(basePath + File.separator);
        } catch (IOException e) {
            return false;
        }
    }


}

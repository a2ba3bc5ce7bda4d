/*
 * Swaps one template frame. It checks that the user's photo still exists, flattens the first
 * face's landmarks from each list into x,y integer arrays, and passes them with both image paths,
 * the template, the frame name and appDir to Native.faceSwap. run always reports completion
 * through FaceSwapProcessor.countDown afterwards, even when nothing was swapped.
 */
package com.ixlatia.dlib;

import android.graphics.Point;

import com.ixlatia.Native;
import com.tzutalin.dlib.VisionDetRet;

import java.io.File;
import java.util.Date;
import java.util.List;

public class ImageSwapProcessor implements Runnable {
    String face1ImgPath;
    String face2ImgPath;
    List<VisionDetRet> face1Ret;
    List<VisionDetRet> face2Ret;
     String template;
     String filename ;
    public ImageSwapProcessor(String face1ImgPath, String face2ImgPath, List<VisionDetRet> face1Ret, List<VisionDetRet> face2Ret,  String template, String filename) {
        this.face1ImgPath = face1ImgPath;
        this.face2ImgPath = face2ImgPath;
        this.face1Ret = face1Ret;
        this.face2Ret = face2Ret;
        this.template = template;
        this.filename = filename;
    }


    public void processFaceSmash(String face1ImgPath, String face2ImgPath, List<VisionDetRet> face1Ret, List<VisionDetRet> face2Ret, String template, String filename){

        synchronized (this) {
            File file = new File(face1ImgPath);

            // A missing photo skips the native call; run still counts the frame down.
            if (!file.exists()) {
                System.out.println("Source File Doesnt Exists. Not swaping.");
                return;
            }
            long eTime = new Date().getTime();

            swapFaces(face1Ret, face2Ret, face1ImgPath, face2ImgPath, eTime, template, filename);

        }

    }

    @Override
    public void run() {
        try{
            processFaceSmash(face1ImgPath, face2ImgPath, face1Ret, face2Ret, template,  filename);
        }catch (Exception e) {
            e.printStackTrace();
        }

        // Placed outside the try, so an exception during the swap cannot keep FaceSwapProcessor's
        // latch from reaching zero.
        FaceSwapProcessor.countDown();
    }


    public void swapFaces(List<VisionDetRet> face1, List<VisionDetRet> face2, String srcImage, String destImage,  long eTime, String template, String filename){
        if(face1.size()>0 && face2.size()>0) {
            int num1 = 0;
            int num2 = 0;

            // Two ints per landmark, laid out as x0,y0,x1,y1 and so on, so 81 points give 162
            // entries; only the first face of each list is used.
            int[] f1 = new int[face1.get(0).getFaceLandmarks().size() * 2];
            int[] f2 = new int[face2.get(0).getFaceLandmarks().size() * 2];
            System.out.println("FaceSwap :::: Faces Detected face1:" + face1.size() + " face2 : " + face2.size());
            for (Point ft : face1.get(0).getFaceLandmarks()) {
                f1[num1++] = ft.x;
                f1[num1++] = ft.y;
            }
            for (Point ft : face2.get(0).getFaceLandmarks()) {
                f2[num2++] = ft.x;
                f2[num2++] = ft.y;
            }
            System.out.println("FACESWAP :: calling faceswap" + f1.length + " ::" + f2.length);

            int result = Native.faceSwap(f1, f2, srcImage, destImage, template, filename, FaceSwapService.appDir);

            // A return of 1 is treated as success; the result is only logged, and the frame is
            // counted as done either way.
            if(result==1) System.out.println("FACESWAP :: completed faceswap" + f1.length + " ::" + f2.length);
            else System.out.println("FACESWAP :: NATIVE CALL FAILED" );

            // Elapsed milliseconds since processFaceSmash took eTime.
            long eeTime = new Date().getTime();
            System.out.println("************* FACE SWAP completed in :" + (eeTime - eTime));
        }else{
            System.out.println("FaceSwap :::: No Faces Detected");
        }
    }

}

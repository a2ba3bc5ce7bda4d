/*
 * Edits a speed curve over the clip and animates a progress marker along it. setupCurve, run from
 * show, reads a speed asset chosen by mode, turns each node into a point whose x is its percentage
 * of the curve width and whose y encodes its speed, and computes each segment's share of the total
 * duration. It then builds one chained animator per segment for the marker, hands the points to
 * CurveView and adds a draggable handle per point. Dragging a handle stops the marker and pauses
 * the player, moves and clamps the shared point, and redraws; releasing replays the marker from
 * the start and resumes the player. pause and resume act on whichever segment is current.
 */
package sdk.popup;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.graphics.PointF;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;

import com.lansosdk.videoeditor.LSOEditPlayer;
import com.remush.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import sdk.VideoOperateActivity;
import sdk.base.BasePopupWindow;
import sdk.model.Metrics;
import sdk.util.AssetReader;
import sdk.util.DisplayUtil;
import sdk.view.CurveView;

public class SpeedCurvePopup extends BasePopupWindow {
    private RelativeLayout confirmButton;
    private RelativeLayout closeButton;
    private RelativeLayout pointContainer;
    private View progressView;
    public String speedJson;
    int midY;//曲线y轴中点
    public List<PointF> points = new ArrayList<>();//锚点坐标数据
    int pointMargin;
    /**
     * One entry per JSON node, reusing Metrics: width holds the node id, scale its speed and
     * height its position along the clip as a percentage from 0 to 100.
     */
    List<Metrics> speedNodes = new ArrayList<>();
    int curveHeight;//曲线高度
    int curveWidth;//曲线宽度
    /**
     * X position the progress marker is moved to after each drag step.
     */
    float progressX;
    /**
     * Index of the segment animator that is running; set when a segment starts or hands over to
     * the next, and read by pause and resume.
     */
    int currentIndex;
    /**
     * Length in milliseconds of each segment between consecutive nodes, so it holds one entry
     * fewer than points.
     */
    List<Long> durations=new ArrayList<>();
    /**
     * Vertical offset subtracted from a raw touch Y, together with six pointMargin, to map it into
     * pointContainer coordinates.
     */
    int rightOffset;
    private CurveView curveView;
    LSOEditPlayer player;
    /**
     * One animator per segment, chained through their end listeners.
     */
    List<ObjectAnimator> animators=new ArrayList<>();
    /**
     * Selects which speed asset setupCurve loads; values 2 to 6 are mapped.
     */
    int mode;
    String speedJsonPath;
    public SpeedCurvePopup(View view, int width, int height, Activity context, int mode, LSOEditPlayer player) {
        super(view, width, height, context);
        this.player=player;
        this.mode=mode;
        pointContainer = view.findViewById(R.id.rl_parent);
        curveView = view.findViewById(R.id.speed_view);
        closeButton = view.findViewById(R.id.var_speed_curve_iv_close);
        confirmButton = view.findViewById(R.id.var_speed_curve_iv_confirm);
        progressView = view.findViewById(R.id.view_anim_progress);
        pointContainer = view.findViewById(R.id.rl_parent);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (int i = 0; i < points.size(); i++) {
                    PointF pointF = points.get(i);
                    Log.e("xxxx",points.get(i).x+"");
                    Log.e("yyyy",points.get(i).y+"");
                    if (pointF.y>midY){
                    }else if (pointF.y==midY){
                    }else {
                    }
                }
                dismiss();
            }
        });
    }

    /**
     * Needs points and durations filled first. For size nodes it builds size-1 linear animators,
     * segment i moving progressView from points[i].x to points[i+1].x over durations[i]; starting
     * animator 0 then plays the whole curve, because each end listener starts the next one.
     */
    private void addAnimators(int size) {
        for (int i = 0; i < size-1; i++) {
            ObjectAnimator animator = ObjectAnimator.ofFloat(progressView,"translationX",points.get(i).x,points.get(i+1).x);
            animator.setDuration(durations.get(i));
            animator.setRepeatCount(0);
            animator.setInterpolator(new LinearInterpolator());
            animators.add(animator);
        }
        for (int i = 0; i < animators.size(); i++) {
            int finalI = i;
            animators.get(i).addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationCancel(Animator animation) {
                    super.onAnimationCancel(animation);
                    Log.e("暂停动画",currentIndex+"");
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    if (finalI+1<animators.size()){
                        animators.get(finalI+1).start();
                        currentIndex=finalI+1;
                    }else if (finalI==animators.size()-1){
                        // After the last segment the marker jumps back to pointMargin*2, the left
                        // edge of the curve.
                        progressView.setX(pointMargin*2);
                    }
                }

                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                    currentIndex = finalI;
                    Log.e("开始动画",currentIndex+"");
                }
            });
        }

    }

    public void setupCurve(){
        // All sizes are in pixels: handles are 20dp wide, the curve is 200dp tall and spans the
        // screen width minus 40dp.
        pointMargin=DisplayUtil.dp2px(activity,10);//point宽度的一半
        curveHeight =DisplayUtil.dp2px(activity,200);
        midY=DisplayUtil.dp2px(activity,200)/2;
        curveWidth =DisplayUtil.getScreenWidth(activity)-DisplayUtil.dp2px(activity,40);
        rightOffset = DisplayUtil.getScreenHeight(activity)-DisplayUtil.dp2px(activity,330);
        if (mode==2){
            speedJsonPath="SpeedJson/speed_mengtaiqi.json";
        }else if (mode==3){
            speedJsonPath="SpeedJson/speed_hero_moment.json";
        }else if (mode==4){
            speedJsonPath="SpeedJson/speed_jump.json";
        }else if (mode==5){
            speedJsonPath="SpeedJson/speed_flash_in.json";
        }else if (mode==6){
            speedJsonPath="SpeedJson/speed_flash_out.json";
        }
        speedJson = AssetReader.readAssetText(speedJsonPath,activity);
        try {
            // Expects an object whose data array holds nodes with a required int id, a required
            // double speed and an optional int node that defaults to 0. A JSONException stops
            // parsing and skips addAnimators, yet the curve and handles below are still built from
            // the points parsed so far.
            JSONArray array = new JSONObject(speedJson).getJSONArray("data");
            for (int i = 0; i < array.length(); i++) {
                JSONObject jsonObject = array.getJSONObject(i);
                Metrics metrics = new Metrics();
                metrics.width = jsonObject.getInt("id");
                metrics.scale = jsonObject.getDouble("speed");
                metrics.height = jsonObject.optInt("node");
                Log.e("node",metrics.height+"");
                Log.e("id",metrics.width+"");
                speedNodes.add(metrics);
                PointF pointF = new PointF();
                // Integer math happens before the float store: with curveWidth 1000 and node 35, x
                // is 1000*35/100 = 350.
                pointF.x= curveWidth *metrics.height/100;
                // Speeds from 0 to 1 map linearly from the bottom (2*midY at speed 0) up to midY
                // (at speed 1). Above 1, y rises linearly from midY (at speed 1) to 0 (at speed 10).
                if (metrics.scale<=1){
                    // Example with midY 300: speed 0.5 gives 300 + 0.5*300 = 450.
                    pointF.y= (float) (midY+(1- metrics.scale)*midY);
                }else {
                    // Example with midY 300: speed 4 gives (10 - 4)/9*300 = 200.
                    pointF.y= (float) ((10.0- metrics.scale)/9.0*midY);
                }
                points.add(pointF);
                // The first node opens no segment. The first segment is measured from 0 rather
                // than from the first node, later ones from the previous node; with a total of
                // 10,000,000 us and nodes at 30 and 80, the second segment lasts
                // 10,000,000*50/1000/100 = 5000 ms. Multiplying before dividing keeps the long
                // math precise.
                if (i!=0){
                    if (i==1){
                        durations.add(VideoOperateActivity.totalDurationUs*metrics.height/1000/100);
                    }else {
                        durations.add(VideoOperateActivity.totalDurationUs*(metrics.height-speedNodes.get(i-1).height)/1000/100);
                    }
                }
            }
            addAnimators(array.length());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        curveView.setPoints(points);
        // Each node gets a 20dp draggable handle in pointContainer, tagged with its index so the
        // touch listener can find its point.
        for (int i = 0; i < points.size(); i++) {
            int x = (int) points.get(i).x;
            int y = (int) points.get(i).y;
            RelativeLayout.LayoutParams layoutParams=new RelativeLayout.LayoutParams(DisplayUtil.dp2px(activity,20),DisplayUtil.dp2px(activity,20));
            View view=new View(activity);
            view.setBackground(activity.getResources().getDrawable(R.drawable.shape_pixel_bg));
            // The last handle is pinned to the container's end with a 10dp margin, ignoring its x;
            // the others get a left margin of x - pointMargin + 20dp, e.g. 350 - 30 + 60 = 380 at
            // 3x density.
            if (i==points.size()-1){
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_END);
                layoutParams.setMargins(0,y,DisplayUtil.dp2px(activity,10),0);
            }else {
                layoutParams.setMargins(x-pointMargin+DisplayUtil.dp2px(activity,20),y,0,0);
            }
            view.setLayoutParams(layoutParams);
            view.setTag(i);
            pointContainer.addView(view);
            view.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    int index=(int) v.getTag();
                    // Raw screen coordinates are shifted by fixed offsets into the curve's space
                    // so they can be compared with points.
                    float mRawX = event.getRawX()-pointMargin*2;
                    float mRawY = event.getRawY()-rightOffset-pointMargin*6;
                    switch (event.getAction()){
                        case MotionEvent.ACTION_DOWN:
                        case MotionEvent.ACTION_MOVE:
                            stopAnimators();//拖动时停止progressView的动画
                            if (player!=null&&player.isPlaying()){
                                player.onPause();
                            }
                            Log.e("x", mRawX +"");
                            Log.e("y", mRawY +"");
                            int x = (int) mRawX;
                            int y = (int) mRawY;
                            RelativeLayout.LayoutParams pointParams = (RelativeLayout.LayoutParams) v.getLayoutParams();
                            // y is clamped to 0..curveHeight, which equals 2*midY, so a dragged
                            // point stays within the speed 10 to speed 0 range of the mapping
                            // above.
                            if (y<=0){
                                points.get(index).y=0;
                            }else if (y<curveHeight){
                                points.get(index).y=y;
                            }else {
                                points.get(index).y= curveHeight;
                            }
                            //控制滑动边界
                            if (index!=0&&index!=points.size()-1){
                                if (points.get(index-1).x+pointMargin*2>x){//左边
                                    points.get(index).x=points.get(index-1).x+pointMargin*2;

                                    pointParams.setMargins((int) points.get(index-1).x+pointMargin*3,(int) points.get(index).y,0,0);
                                    progressX=(int)points.get(index-1).x+pointMargin*3;
                                }else if (x+pointMargin*2>points.get(index+1).x){//右边
                                    points.get(index).x=points.get(index+1).x-pointMargin*2;
                                    pointParams.setMargins((int) points.get(index+1).x-pointMargin,(int) points.get(index).y,0,0);
                                    progressX=(int)points.get(index+1).x-pointMargin;

                                }else {
                                    points.get(index).x=mRawX;//设置point对象的值
                                    pointParams.setMargins(x+pointMargin,(int)points.get(index).y,0,0);
                                    progressX=x+pointMargin*2;
                                }
                            }else {
                                if (index==points.size()-1){
                                    pointParams.setMargins(0,(int)points.get(index).y,DisplayUtil.dp2px(activity,10),0);
                                    progressX=pointMargin*2;
                                }else {
                                    pointParams.setMargins(pointParams.getMarginStart(),(int)points.get(index).y,0,0);
                                    progressX=curveHeight-pointMargin*2;
                                }
                            }
                            curveView.setPoints(points);//将curveView持有的PointF集合更新
                            v.setLayoutParams(pointParams);//将布局更新
                            pointContainer.invalidate();
                            progressView.setX(progressX);
                            break;
                        case MotionEvent.ACTION_CANCEL:
                        case MotionEvent.ACTION_UP:
                            // On release the marker always replays from the first segment, and the
                            // player resumes if it was paused.
                            animators.get(0).start();
                            if (player!=null&&!player.isPlaying()){
                                player.start();
                            }
                            break;
                    }
                    // Consuming every event keeps MOVE and UP coming to this handle.
                    return true;
                }
            });
        }

        // A tap on the container jumps the marker to the tap x; returning false leaves the event
        // unconsumed.
        pointContainer.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction()==MotionEvent.ACTION_DOWN){
                    progressX= event.getX();
                    progressView.setX(progressX);
                }
                return false;
            }
        });
    }
    /**
     * Play time of the current segment when pause was called, in milliseconds.
     */
    private long pausedTime;
    public void pause(){
        ObjectAnimator objectAnimator = animators.get(currentIndex);
        pausedTime = objectAnimator.getCurrentPlayTime();
        objectAnimator.pause();
    }
    /**
     * start() restarts the segment from its beginning, so the saved play time is applied after it
     * to continue where pause left off.
     */
    public void resume(){
        ObjectAnimator objectAnimator = animators.get(currentIndex);
        objectAnimator.start();
        objectAnimator.setCurrentPlayTime(pausedTime);
    }
    /**
     * Builds the curve, handles and animators before showing, so the asset is read on every call.
     */
    public void show(View anchorView){
        setupCurve();
        this.showAtBottom(anchorView);
    }
    /**
     * end() jumps each running segment to its end value rather than leaving it mid-way.
     */
    public void stopAnimators() {
        for (int i = 0; i < animators.size(); i++) {
            if (animators.get(i).isRunning()){
                animators.get(i).end();
            }
        }
    }
}

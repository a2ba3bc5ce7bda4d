package app.veldarex.bindings;

import androidx.core.content.ContextCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.remush.R;

/**
 * Binds a like flag to a Lottie view: true plays the like animation, false shows a static
 * placeholder drawable.
 */
public class LikeAnimationBindings {

    public static void bindLikeState(LottieAnimationView imageView, boolean isLike, int placeholder){
        try{
            if(isLike){
                // If isAnimating() is already true the call returns early, so repeated binds with true do
                // not restart the animation.
                if(imageView.isAnimating()){
                    return;
                }

                // The static placeholder is cleared before the animation is assigned and started.
                imageView.setImageDrawable(null);
                imageView.setAnimation(R.raw.like_animation);
                imageView.playAnimation();
            } else {
                imageView.setImageDrawable(ContextCompat.getDrawable(imageView.getContext(), placeholder));
                imageView.cancelAnimation();
            }
        } catch (Throwable t){
            // Any failure, including a missing placeholder resource, is only printed and the view
            // keeps its previous state.
            t.printStackTrace();
        }
    }
}

/*
 * Empty package-private subclass of AnimatorListenerAdapter, so callers override only the animator
 * callbacks they need.
 */
package sdk.view;

import android.animation.AnimatorListenerAdapter;

class SimpleAnimatorListener extends AnimatorListenerAdapter {
}

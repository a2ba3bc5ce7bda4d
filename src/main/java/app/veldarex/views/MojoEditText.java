/*
 * A RelativeLayout that adds one custom drawable state attribute (normal, focused or error) to the
 * standard ones, chosen by the state field. When state is null, only the standard states are
 * reported, so selectors in its background react to the custom attributes only once a state is
 * set.
 */
package app.veldarex.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.remush.R;

public class MojoEditText extends RelativeLayout {

    private State state;

    /**
     * One-attribute arrays merged into the drawable state; static, so every call reuses the same
     * arrays.
     */
    private static final int[] stateNormal = new int[]{R.attr.state_normal};
    private static final int[] stateFocused = new int[]{R.attr.state_focused};
    private static final int[] stateError = new int[]{R.attr.state_error};

    public MojoEditText(Context context) {
        this(context, null, -1);
    }

    public MojoEditText(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public MojoEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public State getState() {
        return state;
    }

    @Override
    protected int[] onCreateDrawableState(int extraSpace) {
        if (state == null) {
            return super.onCreateDrawableState(extraSpace);
        } else {
            // Asks the super class for a state array with spare slots, because mergeDrawableStates
            // writes the custom attribute into free space at the end of the array.
            int extra = extraSpace + 2;
            int[] drawableState = super.onCreateDrawableState(extra);
            if (State.ERROR.equals(state)) {
                mergeDrawableStates(drawableState, stateError);
                return drawableState;
            } else if (State.FOCUSED.equals(state)) {
                mergeDrawableStates(drawableState, stateFocused);
                return drawableState;
            } else if (State.NORMAL.equals(state)) {
                mergeDrawableStates(drawableState, stateNormal);
                return drawableState;
            } else {
                return super.onCreateDrawableState(extraSpace);
            }
        }
    }

    /**
     * Each value selects one of the three attribute arrays above in onCreateDrawableState.
     */
    public enum State {
        NORMAL, FOCUSED, ERROR
    }

}

package app.veldarex.base;

/**
 * One-shot event carrying a string resource id, e.g. for a snackbar.
 */
public class IntegerLiveEvent extends SingleLiveEvent<Integer> {
}

package app.veldarex.base;

/**
 * One-shot event carrying a message text, e.g. for a snackbar.
 */
public class StringLiveEvent extends SingleLiveEvent<String> {
}

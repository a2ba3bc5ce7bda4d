// Stand-in for the permission helper library (common.permission.core, not served here): asks for
// runtime permissions through a headless fragment and reports the answer to its callback.
package common.permission.core;

/**
 * Result of a PermissionManager request: onGranted when every permission is held, otherwise
 * onDenied with the first permission that was refused.
 */
public interface PermissionCallback {

    void onGranted();

    void onDenied(String permission);
}

/*
 * Stand-in for the support library's AppCompatActivity (com.android.support:appcompat-v7 is not
 * served on Maven Central): the AndroidX AppCompatActivity, its successor, under the old name. uCrop
 * 2.2.0 (the uCrop served there) builds its crop screen on it, and the crop screen's class must load
 * for the app to name it in the intent that starts the crop.
 */
package android.support.v7.app;

public class AppCompatActivity extends androidx.appcompat.app.AppCompatActivity {
}

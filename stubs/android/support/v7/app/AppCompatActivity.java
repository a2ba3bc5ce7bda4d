/*
 * Stand-in for the old support library's android.support.v7.app.AppCompatActivity (appcompat-v7 is
 * not served here; uCrop 2.2.0, which is, builds its crop screen UCropActivity on it): the AndroidX
 * AppCompatActivity under the old name, so the crop screen's class loads and the app can start it
 * (UCrop.start names it in its intent). The crop screen's own views (old support widgets) are not here.
 */
package android.support.v7.app;

public class AppCompatActivity extends androidx.appcompat.app.AppCompatActivity {
}

/*
 * Holds a WebView and its RelativeLayout root for a screen that shows web content.
 */
package app.veldarex.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class WebViewBinding extends ViewDataBinding {

  public final RelativeLayout rootLayout;
  public final WebView webView;

  protected WebViewBinding(Object obj, View view, int localFieldCount,
      RelativeLayout rootLayout,
      WebView messageView) {
    super(obj, view, localFieldCount);
    this.rootLayout = rootLayout;
    // The WebView arrives in the argument named messageView and is stored as webView.
    this.webView = messageView;
  }
}

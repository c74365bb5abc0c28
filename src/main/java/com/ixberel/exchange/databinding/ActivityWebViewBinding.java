/*
 * Binds the activity_web_view layout, holding its LinearLayout root and five required views: two
 * LollipopFixedDWebView, two NavigationBarWidget and a ProgressBar. Inflation always goes through
 * bind. bind searches for each id in order and either builds the binding or throws a
 * NullPointerException naming the first id not found.
 */
package com.ixberel.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import com.ixberel.exchange.views.NavigationBarWidget;
import com.ixberel.exchange.widget.widget.LollipopFixedDWebView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixberel.exchange.R;

/** View binding of layout activity_web_view. */
public final class ActivityWebViewBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;
  /**
   * webView and webview are separate fields, bound from separate ids, R.id.webView and
   * R.id.webview.
   */
  @NonNull public final LollipopFixedDWebView webView;
  @NonNull public final ProgressBar progressBar;
  @NonNull public final NavigationBarWidget navigationBar;
  @NonNull public final LollipopFixedDWebView webview;
  @NonNull public final NavigationBarWidget topToolView;

  /**
   * Stores the views bind found; it performs no checks itself.
   */
  private ActivityWebViewBinding(@NonNull LinearLayout rootView, @NonNull LollipopFixedDWebView webView, @NonNull ProgressBar progressBar, @NonNull NavigationBarWidget navigationBar, @NonNull LollipopFixedDWebView webview, @NonNull NavigationBarWidget topToolView) {
    this.rootView = rootView;
    this.webView = webView;
    this.progressBar = progressBar;
    this.navigationBar = navigationBar;
    this.webview = webview;
    this.topToolView = topToolView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is created without parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false means inflate returns the new root rather than the parent it would otherwise
    // be added to.
    View root = inflater.inflate(R.layout.activity_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebViewBinding bind(@NonNull View rootView) {
    int id;
    // Each id is set before its lookup, so a break leaves id at the view that was missing, for
    // example R.id.navigationBar when webView and progressBar are present but it is not.
    missingId: {
      id = R.id.webView;
      LollipopFixedDWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) break missingId;
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) break missingId;
      id = R.id.navigationBar;
      NavigationBarWidget navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) break missingId;
      id = R.id.webview;
      LollipopFixedDWebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) break missingId;
      id = R.id.topToolView;
      NavigationBarWidget topToolView = ViewBindings.findChildViewById(rootView, id);
      if (topToolView == null) break missingId;
      return new ActivityWebViewBinding((LinearLayout) rootView, webView, progressBar, navigationBar, webview, topToolView);
    }
    // Only reached through a break, since the labeled block ends in a return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

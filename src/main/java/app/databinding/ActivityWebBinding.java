package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import b.a0_2;
import b.b0_2;
import com.caldavia.manniu_store.R;
import o2.c_2;
import o2.d_2;

/**
 * Views of activity_web. header wraps the included header layout in its own binding.
 */
public final class ActivityWebBinding implements c_2 {
  @a0_2
  private final LinearLayout rootView;

  @a0_2
  public final LayoutHeaderBinding header;

  @a0_2
  public final ProgressBar progressBar;

  @a0_2
  public final WebView webView;

  private ActivityWebBinding(@a0_2 LinearLayout rootView, @a0_2 LayoutHeaderBinding header,
      @a0_2 ProgressBar progressBar, @a0_2 WebView webView) {
    this.rootView = rootView;
    this.header = header;
    this.progressBar = progressBar;
    this.webView = webView;
  }

  @Override
  @a0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @a0_2
  public static ActivityWebBinding inflate(@a0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @a0_2
  public static ActivityWebBinding inflate(@a0_2 LayoutInflater inflater,
      @b0_2 ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.activity_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @a0_2
  public static ActivityWebBinding bind(@a0_2 View rootView) {
    int id;
    // id tracks the last lookup, so the thrown message names the missing view.
    missingId: {
      id = R.id.headerLayout;
      View headerLayout = d_2.a(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      // This runs before progressBar and webView are checked, so any failure in the nested bind
      // surfaces first.
      LayoutHeaderBinding header = LayoutHeaderBinding.bind(headerLayout);

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) d_2.a(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = (WebView) d_2.a(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityWebBinding((LinearLayout) rootView, header, progressBar, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

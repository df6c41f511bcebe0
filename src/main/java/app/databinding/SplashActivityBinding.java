package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.caldavia.manniu_store.R;

import b.a0_2;
import b.b0_2;
import o2.c_2;

/**
 * Binding for activity_splash, which exposes no child views. Only the root LinearLayout is kept.
 */
public final class SplashActivityBinding implements c_2 {
  @a0_2
  private final LinearLayout rootView;

  private SplashActivityBinding(@a0_2 LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @a0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @a0_2
  public static SplashActivityBinding inflate(@a0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @a0_2
  public static SplashActivityBinding inflate(@a0_2 LayoutInflater inflater,
      @b0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @a0_2
  public static SplashActivityBinding bind(@a0_2 View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here, since the check above only
    // rejects null.
    return new SplashActivityBinding((LinearLayout) rootView);
  }
}

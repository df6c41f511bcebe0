package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import b.a0_2;
import b.b0_2;
import com.caldavia.manniu_store.R;
import o2.c_2;
import o2.d_2;

/**
 * Binding for R.layout.dialog_send_success: a FrameLayout root holding the two text views tvBack
 * and tvOk.
 */
public final class DialogSendSuccessBinding implements c_2 {
  @a0_2
  private final FrameLayout rootView;

  @a0_2
  public final TextView tvBack;

  @a0_2
  public final TextView tvOk;

  private DialogSendSuccessBinding(@a0_2 FrameLayout rootView, @a0_2 TextView tvBack,
      @a0_2 TextView tvOk) {
    this.rootView = rootView;
    this.tvBack = tvBack;
    this.tvOk = tvOk;
  }

  @Override
  @a0_2
  public FrameLayout getRoot() {
    return rootView;
  }

  @a0_2
  public static DialogSendSuccessBinding inflate(@a0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @a0_2
  public static DialogSendSuccessBinding inflate(@a0_2 LayoutInflater inflater,
      @b0_2 ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached. When attachToParent is true, parent must be non-null for
    // the addView below.
    View root = inflater.inflate(R.layout.dialog_send_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @a0_2
  public static DialogSendSuccessBinding bind(@a0_2 View rootView) {
    int id;
    missingId: {
      id = R.id.tvBack;
      TextView tvBack = d_2.a(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tvOk;
      TextView tvOk = d_2.a(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // Reached only when both lookups returned non-null. The root must be a FrameLayout or the
      // cast throws.
      return new DialogSendSuccessBinding((FrameLayout) rootView, tvBack, tvOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

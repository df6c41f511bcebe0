package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import b.a0_2;
import b.b0_2;
import o2.c_2;
import o2.d_2;

import com.caldavia.manniu_store.R;

/**
 * Holds the two text views of the dialog_no_printer layout. Only bind creates it, so neither field
 * is null.
 */
public final class NoPrinterDialogBinding implements c_2 {
  @a0_2
  private final LinearLayout rootView;

  @a0_2
  public final TextView tvCancel;

  @a0_2
  public final TextView tvOk;

  private NoPrinterDialogBinding(@a0_2 LinearLayout rootView, @a0_2 TextView tvCancel,
      @a0_2 TextView tvOk) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
  }

  @Override
  @a0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @a0_2
  public static NoPrinterDialogBinding inflate(@a0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @a0_2
  public static NoPrinterDialogBinding inflate(@a0_2 LayoutInflater inflater,
      @b0_2 ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind gets the layout root. Attaching is done separately by addView.
    View root = inflater.inflate(R.layout.dialog_no_printer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @a0_2
  public static NoPrinterDialogBinding bind(@a0_2 View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.tvCancel;
      TextView tvCancel = (TextView) d_2.a(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvOk;
      TextView tvOk = (TextView) d_2.a(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException even after both
      // children were found.
      return new NoPrinterDialogBinding((LinearLayout) rootView, tvCancel, tvOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

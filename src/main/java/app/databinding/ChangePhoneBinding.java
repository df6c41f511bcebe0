/*
 * Holds typed references to the views of the activity_change_phone layout: a button, two edit
 * fields, two text views and a nested header binding under a LinearLayout root. inflate creates
 * the tree and passes its root to bind, which resolves each child by id in a fixed order and fails
 * on the first one missing. bind alone works on a tree created elsewhere.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldavia.manniu_store.R;

public final class ChangePhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOk;

  /**
   * etCaptcha and etPhone are both EditText, so only their ids keep them apart; swapping the ids
   * in the layout would swap the fields without any error.
   */
  @NonNull
  public final EditText etCaptcha;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final LayoutHeaderBinding header;

  @NonNull
  public final TextView tvCurPhone;

  @NonNull
  public final TextView tvGetCaptcha;

  private ChangePhoneBinding(@NonNull LinearLayout rootView, @NonNull Button btnOk,
      @NonNull EditText etCaptcha, @NonNull EditText etPhone, @NonNull LayoutHeaderBinding header,
      @NonNull TextView tvCurPhone, @NonNull TextView tvGetCaptcha) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.etCaptcha = etCaptcha;
    this.etPhone = etPhone;
    this.header = header;
    this.tvCurPhone = tvCurPhone;
    this.tvGetCaptcha = tvGetCaptcha;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is given, it only shapes the root's layout params here. If attachToParent is
    // true, parent must not be null, since addView is then called on it.
    View root = inflater.inflate(R.layout.activity_change_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangePhoneBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.btnOk;
      // The order of these lookups decides which id the error names. A layout lacking both btnOk
      // and tvCurPhone reports btnOk, because the block breaks at the first gap.
      Button btnOk = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.etCaptcha;
      EditText etCaptcha = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etCaptcha == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText etPhone = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      View headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      // The header view's own children are resolved by LayoutHeaderBinding.bind, so the lookup
      // here only checks that the headerLayout view exists.
      LayoutHeaderBinding header = LayoutHeaderBinding.bind(headerLayout);

      id = R.id.tvCurPhone;
      TextView tvCurPhone = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCurPhone == null) {
        break missingId;
      }

      id = R.id.tvGetCaptcha;
      TextView tvGetCaptcha = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGetCaptcha == null) {
        break missingId;
      }

      return new ChangePhoneBinding((LinearLayout) rootView, btnOk, etCaptcha, etPhone, header,
          tvCurPhone, tvGetCaptcha);
    }
    // getResourceName returns package:type/entry, so a missing tvGetCaptcha gives "Missing
    // required view with ID: com.caldavia.manniu_store:id/tvGetCaptcha".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

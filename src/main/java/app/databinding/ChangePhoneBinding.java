package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import b.a0_2;
import b.b0_2;
import o2.c_2;
import o2.d_2;

import com.caldavia.manniu_store.R;

/**
 * Holds the views of the activity_change_phone layout. header is a nested binding over the
 * included header view. Only bind creates instances, so no field is null.
 */
public final class ChangePhoneBinding implements c_2 {
  @a0_2
  private final LinearLayout rootView;

  @a0_2
  public final Button btnOk;

  @a0_2
  public final EditText etCaptcha;

  @a0_2
  public final EditText etPhone;

  @a0_2
  public final LayoutHeaderBinding header;

  @a0_2
  public final TextView tvCurPhone;

  @a0_2
  public final TextView tvGetCaptcha;

  private ChangePhoneBinding(@a0_2 LinearLayout rootView, @a0_2 Button btnOk,
      @a0_2 EditText etCaptcha, @a0_2 EditText etPhone, @a0_2 LayoutHeaderBinding header,
      @a0_2 TextView tvCurPhone, @a0_2 TextView tvGetCaptcha) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.etCaptcha = etCaptcha;
    this.etPhone = etPhone;
    this.header = header;
    this.tvCurPhone = tvCurPhone;
    this.tvGetCaptcha = tvGetCaptcha;
  }

  @Override
  @a0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @a0_2
  public static ChangePhoneBinding inflate(@a0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @a0_2
  public static ChangePhoneBinding inflate(@a0_2 LayoutInflater inflater,
      @b0_2 ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root, which bind needs.
    View root = inflater.inflate(R.layout.activity_change_phone, parent, false);
    // A null parent with attachToParent true throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @a0_2
  public static ChangePhoneBinding bind(@a0_2 View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.btnOk;
      Button btnOk = (Button) d_2.a(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.etCaptcha;
      EditText etCaptcha = (EditText) d_2.a(rootView, id);
      if (etCaptcha == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText etPhone = (EditText) d_2.a(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      View headerLayout = d_2.a(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      // An exception thrown by the header's own bind is not caught here and propagates unchanged.
      LayoutHeaderBinding header = LayoutHeaderBinding.bind(headerLayout);

      id = R.id.tvCurPhone;
      TextView tvCurPhone = (TextView) d_2.a(rootView, id);
      if (tvCurPhone == null) {
        break missingId;
      }

      id = R.id.tvGetCaptcha;
      TextView tvGetCaptcha = (TextView) d_2.a(rootView, id);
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

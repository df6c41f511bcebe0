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
 * Holds the views of the activity_change_name_address layout. The constructor is private, so
 * instances come only from bind, with no null field.
 */
public final class ChangeNameAddressBinding implements c_2 {
  @a0_2
  private final LinearLayout rootView;

  @a0_2
  public final Button btnSubmit;

  @a0_2
  public final EditText etNewValue;

  @a0_2
  public final LayoutHeaderBinding header;

  @a0_2
  public final TextView tvCurValue;

  @a0_2
  public final TextView tvCurValueTitle;

  @a0_2
  public final TextView tvNewAddress;

  @a0_2
  public final TextView tvNewValueTitle;

  private ChangeNameAddressBinding(@a0_2 LinearLayout rootView, @a0_2 Button btnSubmit,
      @a0_2 EditText etNewValue, @a0_2 LayoutHeaderBinding header,
      @a0_2 TextView tvCurValue, @a0_2 TextView tvCurValueTitle,
      @a0_2 TextView tvNewAddress, @a0_2 TextView tvNewValueTitle) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etNewValue = etNewValue;
    this.header = header;
    this.tvCurValue = tvCurValue;
    this.tvCurValueTitle = tvCurValueTitle;
    this.tvNewAddress = tvNewAddress;
    this.tvNewValueTitle = tvNewValueTitle;
  }

  @Override
  @a0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @a0_2
  public static ChangeNameAddressBinding inflate(@a0_2 LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not turned into LayoutParams
    // until some parent adds the view.
    return inflate(inflater, null, false);
  }

  @a0_2
  public static ChangeNameAddressBinding inflate(@a0_2 LayoutInflater inflater,
      @b0_2 ViewGroup parent, boolean attachToParent) {
    // Passes false here and then calls addView, so the returned binding always wraps the layout
    // root, even when attaching.
    View root = inflater.inflate(R.layout.activity_change_name_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @a0_2
  public static ChangeNameAddressBinding bind(@a0_2 View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.btnSubmit;
      Button btnSubmit = (Button) d_2.a(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etNewValue;
      EditText etNewValue = (EditText) d_2.a(rootView, id);
      if (etNewValue == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      View headerLayout = d_2.a(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      // An exception thrown inside the header's own bind is not caught here and leaves this method
      // unchanged.
      LayoutHeaderBinding header = LayoutHeaderBinding.bind(headerLayout);

      id = R.id.tvCurValue;
      TextView tvCurValue = (TextView) d_2.a(rootView, id);
      if (tvCurValue == null) {
        break missingId;
      }

      id = R.id.tvCurValueTitle;
      TextView tvCurValueTitle = (TextView) d_2.a(rootView, id);
      if (tvCurValueTitle == null) {
        break missingId;
      }

      id = R.id.tvNewAddress;
      TextView tvNewAddress = (TextView) d_2.a(rootView, id);
      if (tvNewAddress == null) {
        break missingId;
      }

      id = R.id.tvNewValueTitle;
      TextView tvNewValueTitle = (TextView) d_2.a(rootView, id);
      if (tvNewValueTitle == null) {
        break missingId;
      }

      return new ChangeNameAddressBinding((LinearLayout) rootView, btnSubmit, etNewValue, header,
          tvCurValue, tvCurValueTitle, tvNewAddress, tvNewValueTitle);
    }
    // getResourceName gives the package:type/entry form, so the message reads like "Missing
    // required view with ID: com.caldavia.manniu_store:id/btnSubmit".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

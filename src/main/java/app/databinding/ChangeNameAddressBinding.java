/*
 * Wraps the activity_change_name_address layout in a typed holder of its root LinearLayout and
 * child views. The inflate overloads build the view tree and pass its root to bind. bind finds
 * each required child by id, builds a nested header binding and stores them all in final fields.
 * bind can also be called alone on a tree inflated elsewhere. An instance keeps no other state.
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

public final class ChangeNameAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etNewValue;

  /**
   * Built by LayoutHeaderBinding.bind from the view with id headerLayout, so its fields point into
   * that included subtree rather than at this root.
   */
  @NonNull
  public final LayoutHeaderBinding header;

  @NonNull
  public final TextView tvCurValue;

  @NonNull
  public final TextView tvCurValueTitle;

  @NonNull
  public final TextView tvNewAddress;

  @NonNull
  public final TextView tvNewValueTitle;

  private ChangeNameAddressBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull EditText etNewValue, @NonNull LayoutHeaderBinding header,
      @NonNull TextView tvCurValue, @NonNull TextView tvCurValueTitle,
      @NonNull TextView tvNewAddress, @NonNull TextView tvNewValueTitle) {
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
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangeNameAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent layout params and stays detached; the caller adds
    // getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangeNameAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params and
    // attaching is done by hand on the next lines. A true attachToParent needs a non-null parent,
    // or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_change_name_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangeNameAddressBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.btnSubmit;
      Button btnSubmit = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      // Each step sets id before its lookup. If btnSubmit is found but etNewValue is not, the
      // break leaves id at R.id.etNewValue, and the header and text views after it are never
      // looked up.
      id = R.id.etNewValue;
      EditText etNewValue = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etNewValue == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      View headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      LayoutHeaderBinding header = LayoutHeaderBinding.bind(headerLayout);

      id = R.id.tvCurValue;
      TextView tvCurValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCurValue == null) {
        break missingId;
      }

      id = R.id.tvCurValueTitle;
      TextView tvCurValueTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCurValueTitle == null) {
        break missingId;
      }

      id = R.id.tvNewAddress;
      TextView tvNewAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNewAddress == null) {
        break missingId;
      }

      id = R.id.tvNewValueTitle;
      TextView tvNewValueTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNewValueTitle == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException unless the layout's root is a LinearLayout;
      // each child cast above does the same when a view has another class.
      return new ChangeNameAddressBinding((LinearLayout) rootView, btnSubmit, etNewValue, header,
          tvCurValue, tvCurValueTitle, tvNewAddress, tvNewValueTitle);
    }
    // getResourceName gives the package:type/entry form, so the message reads like "Missing
    // required view with ID: com.caldavia.manniu_store:id/btnSubmit".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

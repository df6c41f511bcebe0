/*
 * Binds item_text_input, a LinearLayout with an EditText and a title TextView, into two public
 * final fields. Both inflate overloads end in bind, which finds etValue and then tvTitle and
 * throws NullPointerException naming the first one that is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caldavia.manniu_store.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemTextInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under etValue. The EditText type comes from this field's declaration, so a view of
   * another class under that id fails with ClassCastException in bind.
   */
  @NonNull
  public final EditText valueInput;

  @NonNull
  public final TextView titleText;

  private ItemTextInputBinding(@NonNull LinearLayout rootView, @NonNull EditText valueInput,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.valueInput = valueInput;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false means the returned view is the item's own root. The addView below
    // attaches it and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_text_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextInputBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.etValue;
      EditText valueInput = ViewBindings.findChildViewById(rootView, id);
      if (valueInput == null) {
        break missingId;
      }

      // If etValue was found but tvTitle is not, id holds R.id.tvTitle and the message ends in
      // <package>:id/tvTitle.
      id = R.id.tvTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Casts the root, which throws ClassCastException if the layout's root is not a
      // LinearLayout.
      return new ItemTextInputBinding((LinearLayout) rootView, valueInput, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

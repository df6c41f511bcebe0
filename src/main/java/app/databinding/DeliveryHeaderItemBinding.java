/*
 * Wraps the item_delivery_header layout, whose root is a LinearLayout and which has no child views
 * bound by id, so binding only stores the root. Both inflate overloads create that root and pass
 * it to bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.caldavia.manniu_store.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class DeliveryHeaderItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private DeliveryHeaderItemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliveryHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliveryHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_delivery_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliveryHeaderItemBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, a null root would slip through, since casting null does not
    // throw. This check rejects it up front.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DeliveryHeaderItemBinding((LinearLayout) rootView);
  }
}

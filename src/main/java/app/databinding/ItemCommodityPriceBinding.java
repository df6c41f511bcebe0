/*
 * Connects the item_commodity_price layout to typed fields for the name label and the price and
 * discount inputs. inflate creates the row and passes its root to bind, which looks up tvName,
 * etPrice and etDiscount in that order. The first null result stops the lookups and throws a
 * NullPointerException built from that id's resource name, so a returned binding never holds a
 * null field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldavia.manniu_store.R;

/**
 * Binding for item_commodity_price: a price name with its price and discount inputs.
 */
public final class ItemCommodityPriceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final EditText etPrice;

  @NonNull
  public final EditText etDiscount;

  private ItemCommodityPriceBinding(@NonNull LinearLayout rootView, @NonNull TextView tvName,
      @NonNull EditText etPrice, @NonNull EditText etDiscount) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.etPrice = etPrice;
    this.etDiscount = etDiscount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommodityPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommodityPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated detached; parent, when given, only shapes its layout parameters, and the
    // row is added to parent below only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_commodity_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommodityPriceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.etPrice;
      // findChildViewById returns the type it is assigned to, so a view under etPrice that is not
      // an EditText fails with a ClassCastException rather than giving null.
      EditText etPrice = ViewBindings.findChildViewById(rootView, id);
      if (etPrice == null) {
        break missingId;
      }

      id = R.id.etDiscount;
      EditText etDiscount = ViewBindings.findChildViewById(rootView, id);
      if (etDiscount == null) {
        break missingId;
      }

      return new ItemCommodityPriceBinding((LinearLayout) rootView, tvName, etPrice, etDiscount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds item_marketing_scheme_for_new, a LinearLayout row holding a selection icon and a scheme
 * TextView. bind looks up ivSelect, takes the root as schemeLayout, then looks up tvScheme, and
 * builds the object only when both are found. inflate inflates the layout and delegates to bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldavia.manniu_store.R;

public final class MarketingSchemeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView selectIcon;

  /**
   * The root LinearLayout itself, the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout schemeLayout;

  @NonNull
  public final TextView schemeText;

  private MarketingSchemeBinding(@NonNull LinearLayout rootView, @NonNull ImageView selectIcon,
      @NonNull LinearLayout schemeLayout, @NonNull TextView schemeText) {
    this.rootView = rootView;
    this.selectIcon = selectIcon;
    this.schemeLayout = schemeLayout;
    this.schemeText = schemeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketingSchemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketingSchemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_marketing_scheme_for_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketingSchemeBinding bind(@NonNull View rootView) {
    // Required children are looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.ivSelect;
      ImageView selectIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectIcon == null) {
        break missingId;
      }

      // The root cast sits between the two lookups. A missing ivSelect is therefore reported
      // before a non-LinearLayout root could throw ClassCastException, while a missing tvScheme is
      // reported only after the cast has passed.
      LinearLayout schemeLayout = (LinearLayout) rootView;

      id = R.id.tvScheme;
      TextView schemeText = ViewBindings.findChildViewById(rootView, id);
      if (schemeText == null) {
        break missingId;
      }

      return new MarketingSchemeBinding((LinearLayout) rootView, selectIcon, schemeLayout,
          schemeText);
    }
    // With two checked ids, the message names ivSelect if it is absent, and otherwise tvScheme.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

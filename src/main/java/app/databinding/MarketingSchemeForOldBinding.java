/*
 * Builds a typed view holder for a marketing-scheme list screen by inflating
 * R.layout.activity_marketing_scheme_for_old. It binds a nested header binding and a RecyclerView,
 * with a LinearLayout as root. bind resolves the header first and then the list. It returns an
 * instance or throws a NullPointerException naming the first missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldavia.manniu_store.R;

public final class MarketingSchemeForOldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Wraps the header view in its own binding, so header children are reached as headerLayout's
   * fields rather than by id lookups here.
   */
  @NonNull
  public final LayoutHeaderBinding headerLayout;

  @NonNull
  public final RecyclerView rvScheme;

  private MarketingSchemeForOldBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutHeaderBinding headerLayout, @NonNull RecyclerView rvScheme) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.rvScheme = rvScheme;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketingSchemeForOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketingSchemeForOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource is activity_marketing_scheme_for_old, so this class and that XML file
    // must be renamed or changed together.
    View root = inflater.inflate(R.layout.activity_marketing_scheme_for_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // With attachToParent true, parent must be non-null, because root is added to it before
    // binding.
    return bind(root);
  }

  @NonNull
  public static MarketingSchemeForOldBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error below.
    int id;
    // Any missing view breaks out of this block, skipping the return so control reaches the throw
    // with id set.
    missingId: {
      id = R.id.headerLayout;
      View headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      // Any exception from LayoutHeaderBinding.bind surfaces here, before rvScheme is looked up.
      LayoutHeaderBinding binding_headerLayout = LayoutHeaderBinding.bind(headerLayout);

      id = R.id.rvScheme;
      RecyclerView rvScheme = ViewBindings.findChildViewById(rootView, id);
      if (rvScheme == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new MarketingSchemeForOldBinding((LinearLayout) rootView, binding_headerLayout,
          rvScheme);
    }
    // Reports the full resource name, so a missing rvScheme is named directly rather than by its
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

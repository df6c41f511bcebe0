/*
 * Binds activity_target_customer, a LinearLayout root, into fields for a divider, a nested header
 * binding, a button row, a customer RecyclerView, a SmartRefreshLayout and two text views. Both
 * inflate overloads pass the inflated root to bind. Bind looks up seven ids in order, delegates
 * the header view to LayoutHeaderBinding.bind, and throws NullPointerException naming the first id
 * whose view is missing. Ids are written partly through the imported R and partly through its
 * fully qualified name, which refers to the same class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caldavia.manniu_store.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TargetCustomerActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so a view of any class under the divider id is accepted without a cast
   * failure.
   */
  @NonNull
  public final View divider;

  /**
   * Built by LayoutHeaderBinding.bind from the headerLayout view rather than assigned a view
   * directly.
   */
  @NonNull
  public final LayoutHeaderBinding header;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final RecyclerView customerList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView nextStepText;

  @NonNull
  public final TextView selectAllText;

  private TargetCustomerActivityBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull LayoutHeaderBinding header, @NonNull LinearLayout buttonLayout,
      @NonNull RecyclerView customerList, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView nextStepText, @NonNull TextView selectAllText) {
    this.rootView = rootView;
    this.divider = divider;
    this.header = header;
    this.buttonLayout = buttonLayout;
    this.customerList = customerList;
    this.refreshLayout = refreshLayout;
    this.nextStepText = nextStepText;
    this.selectAllText = selectAllText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TargetCustomerActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TargetCustomerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The fully qualified R is the same class as the imported one. attachToRoot false keeps the
    // layout's own root as the returned view, and attaching via addView needs a non-null parent.
    View root = inflater.inflate(com.caldavia.manniu_store.R.layout.activity_target_customer,
        parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TargetCustomerActivityBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Refers to the same R class as R.id.divider above, only written out in full.
      id = com.caldavia.manniu_store.R.id.headerLayout;
      View headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      // Binds the header's inner views before the remaining four lookups, so this step runs even
      // if a later view turns out to be missing.
      LayoutHeaderBinding binding_header = LayoutHeaderBinding.bind(headerLayout);

      id = com.caldavia.manniu_store.R.id.llButton;
      LinearLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = com.caldavia.manniu_store.R.id.rvCustomer;
      RecyclerView customerList = ViewBindings.findChildViewById(rootView, id);
      if (customerList == null) {
        break missingId;
      }

      id = com.caldavia.manniu_store.R.id.srLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = com.caldavia.manniu_store.R.id.tvNextStep;
      TextView nextStepText = ViewBindings.findChildViewById(rootView, id);
      if (nextStepText == null) {
        break missingId;
      }

      // If all six earlier lookups succeed but tvSelectAll is absent, id holds that id at the
      // break, and the message ends with <package>:id/tvSelectAll.
      id = com.caldavia.manniu_store.R.id.tvSelectAll;
      TextView selectAllText = ViewBindings.findChildViewById(rootView, id);
      if (selectAllText == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The root cast throws ClassCastException if
      // the layout's root is not a LinearLayout.
      return new TargetCustomerActivityBinding((LinearLayout) rootView, divider, binding_header,
          buttonLayout, customerList, refreshLayout, nextStepText, selectAllText);
    }
    // Runs only after a break, turning the int in id into its package:type/entry resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

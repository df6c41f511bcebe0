/*
 * Inflates the customer management layout and resolves nine required child views into public final
 * fields, so callers can use them without repeated lookups. Both inflate overloads end in bind,
 * which is also the entry point when the view tree already exists. bind checks every child before
 * the private constructor runs, so a binding, once built, holds no null field. A missing child
 * stops the process with a NullPointerException that names that view's resource ID, and the root
 * must be a LinearLayout or the cast in bind fails.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldavia.manniu_store.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityCustomerManagementBinding implements ViewBinding {
  /**
   * The root is kept private and exposed only through getRoot, while each child view is a public
   * final field set once in the constructor.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText search;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final RecyclerView customers;

  /**
   * Here the refresh layout is a child found by R.id.srLayout, not the root itself, so it is a
   * different object from getRoot().
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView filterByMember;

  @NonNull
  public final TextView filterByTime;

  @NonNull
  public final TextView sortBy;

  @NonNull
  public final View alpha;

  /**
   * Private, so bind is the only way to create an instance; it only assigns because bind has
   * already checked every argument for null.
   */
  private ActivityCustomerManagementBinding(@NonNull LinearLayout rootView,
      @NonNull EditText search, @NonNull ImageView back, @NonNull LinearLayout header,
      @NonNull RecyclerView customers, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView filterByMember, @NonNull TextView filterByTime, @NonNull TextView sortBy,
      @NonNull View alpha) {
    this.rootView = rootView;
    this.search = search;
    this.back = back;
    this.header = header;
    this.customers = customers;
    this.refreshLayout = refreshLayout;
    this.filterByMember = filterByMember;
    this.filterByTime = filterByTime;
    this.sortBy = sortBy;
    this.alpha = alpha;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomerManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the inflated root no layout params from a container, and false keeps the
    // null parent away from addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets parent supply layout params, and the root is
    // added only if the caller asks; passing true with a null parent throws at parent.addView.
    View root = inflater.inflate(R.layout.activity_customer_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerManagementBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block lets any failed check jump to the error code below with id still set, and
    // the success path returns from inside the block, so the code after it runs only on failure.
    missingId: {
      // id is set before each lookup so it names the failing view on a break; for example, if
      // etSearch is found but ivBack is not, the break leaves id equal to R.id.ivBack.
      id = R.id.etSearch;
      EditText search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.llHeader;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.rvCustomer;
      RecyclerView customers = ViewBindings.findChildViewById(rootView, id);
      if (customers == null) {
        break missingId;
      }

      id = R.id.srLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tvFilterByMember;
      TextView filterByMember = ViewBindings.findChildViewById(rootView, id);
      if (filterByMember == null) {
        break missingId;
      }

      id = R.id.tvFilterByTime;
      TextView filterByTime = ViewBindings.findChildViewById(rootView, id);
      if (filterByTime == null) {
        break missingId;
      }

      id = R.id.tvSortBy;
      TextView sortBy = ViewBindings.findChildViewById(rootView, id);
      if (sortBy == null) {
        break missingId;
      }

      id = R.id.viewAlpha;
      View alpha = ViewBindings.findChildViewById(rootView, id);
      if (alpha == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; a root of another type throws
      // ClassCastException here, after all nine children were found.
      return new ActivityCustomerManagementBinding((LinearLayout) rootView, search, back, header,
          customers, refreshLayout, filterByMember, filterByTime, sortBy, alpha);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the message
    // shows a readable view name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds fragment_order, whose root is a FrameLayout, into fields for an order map area, a refresh
 * layout, a tab layout, a RecyclerView and an order-quantity text view. Both inflate overloads
 * inflate the layout and pass its root to bind. Bind casts the root first and then looks up five
 * children in order, throwing NullPointerException with the first absent id's resource name. The
 * container field and getRoot() return the same FrameLayout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caldavia.manniu_store.R;
import com.caldavia.manniu_store.widget.MinSpacingTabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OrderFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the root view itself. It takes no id lookup, so it cannot trigger the missing-view
   * exception.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LinearLayout orderMapLayout;

  @NonNull
  public final RecyclerView orderList;

  /**
   * Like the other fields, it is only located by id here. Bind does not configure it.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final MinSpacingTabLayout tabLayout;

  @NonNull
  public final TextView orderQuantityText;

  private OrderFragmentBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container,
      @NonNull LinearLayout orderMapLayout, @NonNull RecyclerView orderList,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull MinSpacingTabLayout tabLayout,
      @NonNull TextView orderQuantityText) {
    this.rootView = rootView;
    this.container = container;
    this.orderMapLayout = orderMapLayout;
    this.orderList = orderList;
    this.refreshLayout = refreshLayout;
    this.tabLayout = tabLayout;
    this.orderQuantityText = orderQuantityText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the fragment's own root as the returned view. When attachToParent
    // is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      // The cast comes before any child lookup, so a root that is not a FrameLayout throws
      // ClassCastException here before any missing child can be reported.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.llOrderMap;
      LinearLayout orderMapLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderMapLayout == null) {
        break missingId;
      }

      id = R.id.rvOrder;
      RecyclerView orderList = ViewBindings.findChildViewById(rootView, id);
      if (orderList == null) {
        break missingId;
      }

      id = R.id.srLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      MinSpacingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // If every earlier view exists but tvOrderQuantity does not, id is R.id.tvOrderQuantity when
      // the break runs, so the message ends with <package>:id/tvOrderQuantity.
      id = R.id.tvOrderQuantity;
      TextView orderQuantityText = ViewBindings.findChildViewById(rootView, id);
      if (orderQuantityText == null) {
        break missingId;
      }

      // Casts rootView again, which yields the same object already held in container.
      return new OrderFragmentBinding((FrameLayout) rootView, container, orderMapLayout, orderList,
          refreshLayout, tabLayout, orderQuantityText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

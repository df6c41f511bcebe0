/*
 * Gives typed access to the views of the activity_bill layout. inflate builds the view tree and
 * hands it to bind, which looks up each required child by id in a fixed order and passes the
 * results to the private constructor. Callers either inflate a new tree or bind an existing one,
 * and both paths end in bind. A layout lacking any required id therefore fails at that moment
 * instead of leaving a null field to surface later. The root must be a LinearLayout, because bind
 * casts it without a check.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldavia.manniu_store.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for activity_bill. The included header is exposed as its own LayoutHeaderBinding rather than
 * as a raw view.
 */
public final class ActivityBillBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView balanceText;

  /**
   * Filled from id rvBill. refreshLayout (srLayout), balanceText (tvBalance), filterText
   * (tvFilter), incomeText (tvIncome), outcomeText (tvOutcome) and headerBinding (headerLayout)
   * also differ from their ids, so search the layout by id and not by field name.
   */
  @NonNull
  public final RecyclerView billList;

  @NonNull
  public final TextView filterText;

  @NonNull
  public final LayoutHeaderBinding headerBinding;

  @NonNull
  public final TextView incomeText;

  @NonNull
  public final TextView outcomeText;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private ActivityBillBinding(@NonNull LinearLayout rootView, @NonNull TextView balanceText,
      @NonNull RecyclerView billList, @NonNull TextView filterText,
      @NonNull LayoutHeaderBinding headerBinding, @NonNull TextView incomeText,
      @NonNull TextView outcomeText, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.balanceText = balanceText;
    this.billList = billList;
    this.filterText = filterText;
    this.headerBinding = headerBinding;
    this.incomeText = incomeText;
    this.outcomeText = outcomeText;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attaching is left to addView. This keeps the returned view the layout root rather than the
    // parent, which is what bind needs. When attachToParent is true the parent must be non-null,
    // or addView throws.
    View root = inflater.inflate(R.layout.activity_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBillBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.headerLayout;
      View headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      LayoutHeaderBinding headerBinding = LayoutHeaderBinding.bind(headerLayout);

      id = R.id.rvBill;
      RecyclerView billList = ViewBindings.findChildViewById(rootView, id);
      if (billList == null) {
        break missingId;
      }

      id = R.id.srLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      TextView balanceText = ViewBindings.findChildViewById(rootView, id);
      if (balanceText == null) {
        break missingId;
      }

      id = R.id.tvFilter;
      TextView filterText = ViewBindings.findChildViewById(rootView, id);
      if (filterText == null) {
        break missingId;
      }

      id = R.id.tvIncome;
      TextView incomeText = ViewBindings.findChildViewById(rootView, id);
      if (incomeText == null) {
        break missingId;
      }

      id = R.id.tvOutcome;
      TextView outcomeText = ViewBindings.findChildViewById(rootView, id);
      if (outcomeText == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, not the lookup order: balanceText comes before
      // billList. Swapping two TextView arguments here would still compile but would wire the
      // wrong views.
      return new ActivityBillBinding((LinearLayout) rootView, balanceText, billList, filterText,
          headerBinding, incomeText, outcomeText, refreshLayout);
    }
    // Reached only through a break, with id holding the lookup that failed. For example, a layout
    // without rvBill produces a message ending in that id's resource name, of the form
    // package:id/rvBill. getResourceName itself throws Resources.NotFoundException for an id the
    // resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

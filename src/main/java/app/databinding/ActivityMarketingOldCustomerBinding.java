/*
 * Binds the old-customer marketing screen. inflate builds the activity_marketing_old_customer
 * layout, and bind pulls out a search button, a back icon, a header RelativeLayout and two
 * RecyclerViews, one for member types and one for target customers. If an ID cannot be found, bind
 * fails with a NullPointerException naming the first one missing. The root must be a FrameLayout,
 * since bind casts it to one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.caldavia.manniu_store.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityMarketingOldCustomerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final RelativeLayout header;

  /**
   * Backed by the rvMemberType ID and distinct from targetCustomerList, which comes from
   * rvTargetCustomer.
   */
  @NonNull
  public final RecyclerView memberTypeList;

  @NonNull
  public final Button searchButton;

  @NonNull
  public final RecyclerView targetCustomerList;

  private ActivityMarketingOldCustomerBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView backIcon, @NonNull RelativeLayout header,
      @NonNull RecyclerView memberTypeList, @NonNull Button searchButton,
      @NonNull RecyclerView targetCustomerList) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.header = header;
    this.memberTypeList = memberTypeList;
    this.searchButton = searchButton;
    this.targetCustomerList = targetCustomerList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMarketingOldCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMarketingOldCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params. If attaching is requested it happens on the next
    // line, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_marketing_old_customer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMarketingOldCustomerBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up so the error path can name it.
    int id;
    missingId: {
      // Lookups run in ID-name order (btnSearch, ivBack, rlHeader, rvMemberType,
      // rvTargetCustomer), so when several views are absent, the first in that order is reported.
      id = R.id.btnSearch;
      Button searchButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView backIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.rlHeader;
      RelativeLayout header = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.rvMemberType;
      RecyclerView memberTypeList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (memberTypeList == null) {
        break missingId;
      }

      id = R.id.rvTargetCustomer;
      RecyclerView targetCustomerList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (targetCustomerList == null) {
        break missingId;
      }

      // Constructor arguments follow field order, not lookup order.
      return new ActivityMarketingOldCustomerBinding((FrameLayout) rootView, backIcon, header,
          memberTypeList, searchButton, targetCustomerList);
    }
    // Reached only through a break; the ID is turned into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

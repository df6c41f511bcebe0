package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import b.a0_2;
import b.b0_2;
import com.caldavia.manniu_store.R;
import o2.c_2;
import o2.d_2;

/**
 * Views of activity_marketing_old_customer. The root is a FrameLayout, and header is a plain
 * RelativeLayout rather than a nested binding.
 */
public final class ActivityMarketingOldCustomerBinding implements c_2 {
  @a0_2
  private final FrameLayout rootView;

  @a0_2
  public final ImageView backIcon;

  @a0_2
  public final RelativeLayout header;

  @a0_2
  public final RecyclerView memberTypeList;

  @a0_2
  public final Button searchButton;

  @a0_2
  public final RecyclerView targetCustomerList;

  private ActivityMarketingOldCustomerBinding(@a0_2 FrameLayout rootView,
      @a0_2 ImageView backIcon, @a0_2 RelativeLayout header,
      @a0_2 RecyclerView memberTypeList, @a0_2 Button searchButton,
      @a0_2 RecyclerView targetCustomerList) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.header = header;
    this.memberTypeList = memberTypeList;
    this.searchButton = searchButton;
    this.targetCustomerList = targetCustomerList;
  }

  @Override
  @a0_2
  public FrameLayout getRoot() {
    return rootView;
  }

  @a0_2
  public static ActivityMarketingOldCustomerBinding inflate(@a0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @a0_2
  public static ActivityMarketingOldCustomerBinding inflate(@a0_2 LayoutInflater inflater,
      @b0_2 ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.activity_marketing_old_customer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @a0_2
  public static ActivityMarketingOldCustomerBinding bind(@a0_2 View rootView) {
    int id;
    // id tracks the last lookup, so a break names the first missing view. The order is btnSearch,
    // ivBack, rlHeader, rvMemberType, rvTargetCustomer.
    missingId: {
      id = R.id.btnSearch;
      Button searchButton = (Button) d_2.a(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView backIcon = (ImageView) d_2.a(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.rlHeader;
      RelativeLayout header = (RelativeLayout) d_2.a(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.rvMemberType;
      RecyclerView memberTypeList = (RecyclerView) d_2.a(rootView, id);
      if (memberTypeList == null) {
        break missingId;
      }

      // Both lists are RecyclerViews. Keep this id tied to targetCustomerList and rvMemberType to
      // memberTypeList, since a swap would still compile.
      id = R.id.rvTargetCustomer;
      RecyclerView targetCustomerList = (RecyclerView) d_2.a(rootView, id);
      if (targetCustomerList == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here.
      return new ActivityMarketingOldCustomerBinding((FrameLayout) rootView, backIcon, header,
          memberTypeList, searchButton, targetCustomerList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

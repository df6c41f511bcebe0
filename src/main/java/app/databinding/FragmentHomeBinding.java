/*
 * Inflates the home fragment layout, whose root is a SmartRefreshLayout, and binds nineteen child
 * views found by ID plus the root itself. The root is also exposed as refreshLayout. bind runs the
 * lookups in a fixed order, casts the root partway through, and builds the binding only when every
 * check passes. The first missing ID ends the process with a NullPointerException naming that ID.
 * Both inflate overloads route through bind, so inflated and existing view trees are checked the
 * same way.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldavia.manniu_store.R;
import com.caldavia.manniu_store.widget.BannerIndicator;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * This is the same object as the public refreshLayout field, because bind passes the cast root
   * for both.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final BannerIndicator bannerIndicator;

  @NonNull
  public final ImageView ivMall;

  @NonNull
  public final ImageView ivTutorial;

  /**
   * The three line views are typed only as View, so only View methods can be called on them
   * without a cast.
   */
  @NonNull
  public final View lineAll;

  @NonNull
  public final View lineThisMonth;

  @NonNull
  public final View lineToday;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final LinearLayout llThisMonth;

  @NonNull
  public final LinearLayout llToday;

  @NonNull
  public final RecyclerView rvDelivery;

  @NonNull
  public final RecyclerView rvNews;

  /**
   * This is the root itself, not a child; getRoot() and this field return one instance.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvNewCustomerQuantity;

  @NonNull
  public final TextView tvOrderQuantity;

  @NonNull
  public final TextView tvThisMonth;

  @NonNull
  public final TextView tvToday;

  @NonNull
  public final TextView tvViewAll;

  /**
   * Private, so only bind creates instances, after every view argument has been checked for null.
   */
  private FragmentHomeBinding(@NonNull SmartRefreshLayout rootView, @NonNull Banner banner,
      @NonNull BannerIndicator bannerIndicator, @NonNull ImageView ivMall,
      @NonNull ImageView ivTutorial, @NonNull View lineAll, @NonNull View lineThisMonth,
      @NonNull View lineToday, @NonNull LinearLayout llAll, @NonNull LinearLayout llThisMonth,
      @NonNull LinearLayout llToday, @NonNull RecyclerView rvDelivery,
      @NonNull RecyclerView rvNews, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tvAll, @NonNull TextView tvAmount, @NonNull TextView tvNewCustomerQuantity,
      @NonNull TextView tvOrderQuantity, @NonNull TextView tvThisMonth, @NonNull TextView tvToday,
      @NonNull TextView tvViewAll) {
    this.rootView = rootView;
    this.banner = banner;
    this.bannerIndicator = bannerIndicator;
    this.ivMall = ivMall;
    this.ivTutorial = ivTutorial;
    this.lineAll = lineAll;
    this.lineThisMonth = lineThisMonth;
    this.lineToday = lineToday;
    this.llAll = llAll;
    this.llThisMonth = llThisMonth;
    this.llToday = llToday;
    this.rvDelivery = rvDelivery;
    this.rvNews = rvNews;
    this.refreshLayout = refreshLayout;
    this.tvAll = tvAll;
    this.tvAmount = tvAmount;
    this.tvNewCustomerQuantity = tvNewCustomerQuantity;
    this.tvOrderQuantity = tvOrderQuantity;
    this.tvThisMonth = tvThisMonth;
    this.tvToday = tvToday;
    this.tvViewAll = tvViewAll;
  }

  /**
   * Narrows ViewBinding's View return type to SmartRefreshLayout, so callers can use refresh
   * methods without casting.
   */
  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment; the caller adds getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params during inflation; addView runs only when attachToParent
    // is true and throws if parent is null.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Any failed check breaks out with id still holding the ID being searched for; success returns
    // from inside, so the code after the block runs only on failure.
    missingId: {
      // Each lookup sets id first, so a break reports the right view; for example, a present
      // banner and a missing bannerIndicator leave id equal to R.id.bannerIndicator.
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.bannerIndicator;
      BannerIndicator bannerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (bannerIndicator == null) {
        break missingId;
      }

      id = R.id.ivMall;
      ImageView ivMall = ViewBindings.findChildViewById(rootView, id);
      if (ivMall == null) {
        break missingId;
      }

      id = R.id.ivTutorial;
      ImageView ivTutorial = ViewBindings.findChildViewById(rootView, id);
      if (ivTutorial == null) {
        break missingId;
      }

      id = R.id.lineAll;
      View lineAll = ViewBindings.findChildViewById(rootView, id);
      if (lineAll == null) {
        break missingId;
      }

      id = R.id.lineThisMonth;
      View lineThisMonth = ViewBindings.findChildViewById(rootView, id);
      if (lineThisMonth == null) {
        break missingId;
      }

      id = R.id.lineToday;
      View lineToday = ViewBindings.findChildViewById(rootView, id);
      if (lineToday == null) {
        break missingId;
      }

      id = R.id.llAll;
      LinearLayout llAll = ViewBindings.findChildViewById(rootView, id);
      if (llAll == null) {
        break missingId;
      }

      id = R.id.llThisMonth;
      LinearLayout llThisMonth = ViewBindings.findChildViewById(rootView, id);
      if (llThisMonth == null) {
        break missingId;
      }

      id = R.id.llToday;
      LinearLayout llToday = ViewBindings.findChildViewById(rootView, id);
      if (llToday == null) {
        break missingId;
      }

      id = R.id.rvDelivery;
      RecyclerView rvDelivery = ViewBindings.findChildViewById(rootView, id);
      if (rvDelivery == null) {
        break missingId;
      }

      id = R.id.rvNews;
      RecyclerView rvNews = ViewBindings.findChildViewById(rootView, id);
      if (rvNews == null) {
        break missingId;
      }

      // The refresh layout is the root, so it is cast instead of looked up, because
      // ViewBindings.findChildViewById skips the view it is given. This cast runs after the rvNews
      // check and before tvAll, so a root that is not a SmartRefreshLayout throws
      // ClassCastException before the seven TextView lookups are checked.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.tvAll;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvNewCustomerQuantity;
      TextView tvNewCustomerQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvNewCustomerQuantity == null) {
        break missingId;
      }

      id = R.id.tvOrderQuantity;
      TextView tvOrderQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderQuantity == null) {
        break missingId;
      }

      id = R.id.tvThisMonth;
      TextView tvThisMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvThisMonth == null) {
        break missingId;
      }

      id = R.id.tvToday;
      TextView tvToday = ViewBindings.findChildViewById(rootView, id);
      if (tvToday == null) {
        break missingId;
      }

      id = R.id.tvViewAll;
      TextView tvViewAll = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAll == null) {
        break missingId;
      }

      // The root is cast again here, and this cast cannot fail once the earlier cast has
      // succeeded; the first argument and refreshLayout are the same object.
      return new FragmentHomeBinding((SmartRefreshLayout) rootView, banner, bannerIndicator,
          ivMall, ivTutorial, lineAll, lineThisMonth, lineToday, llAll, llThisMonth, llToday,
          rvDelivery, rvNews, refreshLayout, tvAll, tvAmount, tvNewCustomerQuantity,
          tvOrderQuantity, tvThisMonth, tvToday, tvViewAll);
    }
    // The numeric ID is converted to its resource name, so the exception message names the absent
    // view, for example tvViewAll.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

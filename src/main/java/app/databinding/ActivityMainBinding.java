/*
 * Binds the main screen's layout to typed fields. The inflate methods build the view tree from the
 * activity_main layout and pass its root to bind. bind looks up seventeen descendant views by ID,
 * casts each to its widget type and hands them to the private constructor. A missing ID stops
 * construction with a NullPointerException that names it, so every field of a returned binding is
 * set. The commodity, message, order and me tabs each pair a LinearLayout with an icon and a
 * label, while the home tab is bound as a RelativeLayout with only an icon.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.caldavia.manniu_store.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView commodityIcon;

  @NonNull
  public final TextView commodityLabel;

  @NonNull
  public final LinearLayout commodityTab;

  @NonNull
  public final ImageView homeIcon;

  @NonNull
  public final RelativeLayout homeTab;

  @NonNull
  public final ImageView meIcon;

  @NonNull
  public final TextView meLabel;

  @NonNull
  public final LinearLayout meTab;

  @NonNull
  public final ImageView messageIcon;

  @NonNull
  public final TextView messageLabel;

  @NonNull
  public final LinearLayout messageTab;

  /**
   * Bound from the tvOrderNum ID, separate from orderLabel, which comes from tvOrder.
   */
  @NonNull
  public final TextView orderCount;

  @NonNull
  public final ImageView orderIcon;

  @NonNull
  public final TextView orderLabel;

  @NonNull
  public final LinearLayout orderTab;

  /**
   * Held as a plain View because bind does no cast on it, so any widget type with the redPoint ID
   * is accepted.
   */
  @NonNull
  public final View redPoint;

  /**
   * Found under the viewPager2 ID.
   */
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Only bind calls this, after every lookup has succeeded, so no argument arrives null. The
   * parameter order differs from the lookup order in bind, so a new view must be added at matching
   * positions in both places.
   */
  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull ImageView commodityIcon,
      @NonNull TextView commodityLabel, @NonNull LinearLayout commodityTab,
      @NonNull ImageView homeIcon, @NonNull RelativeLayout homeTab, @NonNull ImageView meIcon,
      @NonNull TextView meLabel, @NonNull LinearLayout meTab, @NonNull ImageView messageIcon,
      @NonNull TextView messageLabel, @NonNull LinearLayout messageTab,
      @NonNull TextView orderCount, @NonNull ImageView orderIcon, @NonNull TextView orderLabel,
      @NonNull LinearLayout orderTab, @NonNull View redPoint, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.commodityIcon = commodityIcon;
    this.commodityLabel = commodityLabel;
    this.commodityTab = commodityTab;
    this.homeIcon = homeIcon;
    this.homeTab = homeTab;
    this.meIcon = meIcon;
    this.meLabel = meLabel;
    this.meTab = meTab;
    this.messageIcon = messageIcon;
    this.messageLabel = messageLabel;
    this.messageTab = messageTab;
    this.orderCount = orderCount;
    this.orderIcon = orderIcon;
    this.orderLabel = orderLabel;
    this.orderTab = orderTab;
    this.redPoint = redPoint;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // container; placing getRoot() in a hierarchy is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching is requested. The parent is
    // passed only so LayoutInflater can build layout params for the root. Attaching is done by
    // hand below, so the returned view is the layout root and not the parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it holds the ID of the first view that was
    // not found.
    int id;
    // The labelled block works as a forward jump: a break goes to the error path after the block,
    // while completing every lookup returns from inside it.
    missingId: {
      id = R.id.ivCommodity;
      // Each cast assumes the layout declares this ID with this widget type; a different type
      // raises ClassCastException rather than the missing-view error.
      ImageView commodityIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (commodityIcon == null) {
        break missingId;
      }

      id = R.id.ivHome;
      ImageView homeIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (homeIcon == null) {
        break missingId;
      }

      id = R.id.ivMe;
      ImageView meIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (meIcon == null) {
        break missingId;
      }

      id = R.id.ivMessage;
      ImageView messageIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (messageIcon == null) {
        break missingId;
      }

      id = R.id.ivOrder;
      ImageView orderIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (orderIcon == null) {
        break missingId;
      }

      id = R.id.llCommodity;
      LinearLayout commodityTab = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (commodityTab == null) {
        break missingId;
      }

      id = R.id.llMe;
      LinearLayout meTab = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (meTab == null) {
        break missingId;
      }

      id = R.id.llMessage;
      LinearLayout messageTab = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (messageTab == null) {
        break missingId;
      }

      id = R.id.llOrder;
      LinearLayout orderTab = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (orderTab == null) {
        break missingId;
      }

      id = R.id.redPoint;
      View redPoint = ViewBindings.findChildViewById(rootView, id);
      if (redPoint == null) {
        break missingId;
      }

      id = R.id.rlHome;
      RelativeLayout homeTab = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (homeTab == null) {
        break missingId;
      }

      id = R.id.tvCommodity;
      TextView commodityLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (commodityLabel == null) {
        break missingId;
      }

      id = R.id.tvMe;
      TextView meLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (meLabel == null) {
        break missingId;
      }

      // This ID is tv_message, in underscore form unlike its neighbours; renaming it in the layout
      // means changing it here too.
      id = R.id.tv_message;
      TextView messageLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (messageLabel == null) {
        break missingId;
      }

      id = R.id.tvOrder;
      TextView orderLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (orderLabel == null) {
        break missingId;
      }

      id = R.id.tvOrderNum;
      TextView orderCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (orderCount == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, so the layout's top element must be one.
      return new ActivityMainBinding((LinearLayout) rootView, commodityIcon, commodityLabel,
          commodityTab, homeIcon, homeTab, meIcon, meLabel, meTab, messageIcon, messageLabel,
          messageTab, orderCount, orderIcon, orderLabel, orderTab, redPoint, viewPager);
    }
    // getResourceName turns the int ID into its full package:type/entry name for the message. If
    // both ivMe and ivOrder are absent, ivMe is reported because it is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds one evaluation row layout. bind resolves a RatingBar and a RoundImageView from the app's
 * own widget package, two RecyclerViews and three TextViews under a LinearLayout root. Each call
 * to inflate or bind yields a new holder over that one view tree, so each row view gets its own
 * references. A missing view makes bind throw with its resource name instead of returning.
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
import com.caldavia.manniu_store.widget.RatingBar;
import com.caldavia.manniu_store.widget.RoundImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemEvaluationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the app's own RatingBar, imported from its widget package, not
   * android.widget.RatingBar.
   */
  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final RoundImageView rivAvatar;

  /**
   * Two separate nested lists live in each row. bind only stores their references and sets no
   * adapter or layout manager on them.
   */
  @NonNull
  public final RecyclerView rvCommodity;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final TextView tvEvaluationContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  private ItemEvaluationBinding(@NonNull LinearLayout rootView, @NonNull RatingBar ratingBar,
      @NonNull RoundImageView rivAvatar, @NonNull RecyclerView rvCommodity,
      @NonNull RecyclerView rvImage, @NonNull TextView tvEvaluationContent,
      @NonNull TextView tvName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ratingBar = ratingBar;
    this.rivAvatar = rivAvatar;
    this.rvCommodity = rvCommodity;
    this.rvImage = rvImage;
    this.tvEvaluationContent = tvEvaluationContent;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    // No-parent shortcut; the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so a parent only supplies layout parameters. For a RecyclerView row,
    // passing the list as parent with attachToParent false sizes the row correctly without adding
    // it, since the list adds rows itself.
    View root = inflater.inflate(R.layout.item_evaluation, parent, false);
    // Passing true with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEvaluationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups run in field order, so ratingBar is reported first if several views are
      // missing.
      id = R.id.ratingBar;
      // Assigned to the app's RatingBar type. A view of another type with this id throws a
      // ClassCastException at this assignment.
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.rivAvatar;
      RoundImageView rivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rivAvatar == null) {
        break missingId;
      }

      id = R.id.rvCommodity;
      RecyclerView rvCommodity = ViewBindings.findChildViewById(rootView, id);
      if (rvCommodity == null) {
        break missingId;
      }

      id = R.id.rvImage;
      RecyclerView rvImage = ViewBindings.findChildViewById(rootView, id);
      if (rvImage == null) {
        break missingId;
      }

      id = R.id.tvEvaluationContent;
      TextView tvEvaluationContent = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluationContent == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all seven views exist. The cast requires the row's root to be a
      // LinearLayout.
      return new ItemEvaluationBinding((LinearLayout) rootView, ratingBar, rivAvatar, rvCommodity,
          rvImage, tvEvaluationContent, tvName, tvTime);
    }
    // Names the first missing view in the thrown NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

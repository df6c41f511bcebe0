package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import b.a0_2;
import b.b0_2;
import com.caldavia.manniu_store.R;
import com.caldavia.manniu_store.widget.RatingBar;
import com.caldavia.manniu_store.widget.RoundImageView;
import o2.c_2;
import o2.d_2;

/**
 * Binding for one R.layout.item_evaluation row. It keeps direct references, so the row's views are
 * found once rather than on every use.
 */
public final class ItemEvaluationBinding implements c_2 {
  @a0_2
  private final LinearLayout rootView;

  @a0_2
  public final RatingBar ratingBar;

  @a0_2
  public final RoundImageView rivAvatar;

  @a0_2
  public final RecyclerView rvCommodity;

  @a0_2
  public final RecyclerView rvImage;

  @a0_2
  public final TextView tvEvaluationContent;

  @a0_2
  public final TextView tvName;

  @a0_2
  public final TextView tvTime;

  private ItemEvaluationBinding(@a0_2 LinearLayout rootView, @a0_2 RatingBar ratingBar,
      @a0_2 RoundImageView rivAvatar, @a0_2 RecyclerView rvCommodity,
      @a0_2 RecyclerView rvImage, @a0_2 TextView tvEvaluationContent,
      @a0_2 TextView tvName, @a0_2 TextView tvTime) {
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
  @a0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @a0_2
  public static ItemEvaluationBinding inflate(@a0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @a0_2
  public static ItemEvaluationBinding inflate(@a0_2 LayoutInflater inflater,
      @b0_2 ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the row's layout_ attributes resolve against the list while
    // leaving attachment to the caller. List adapters normally keep attachToParent false because
    // the list adds the row itself.
    View root = inflater.inflate(R.layout.item_evaluation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @a0_2
  public static ItemEvaluationBinding bind(@a0_2 View rootView) {
    int id;
    // The lookup stops at the first null. id then holds that view's id, so the message names it
    // rather than a later one.
    missingId: {
      id = R.id.ratingBar;
      RatingBar ratingBar = d_2.a(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.rivAvatar;
      RoundImageView rivAvatar = d_2.a(rootView, id);
      if (rivAvatar == null) {
        break missingId;
      }

      id = R.id.rvCommodity;
      RecyclerView rvCommodity = d_2.a(rootView, id);
      if (rvCommodity == null) {
        break missingId;
      }

      id = R.id.rvImage;
      RecyclerView rvImage = d_2.a(rootView, id);
      if (rvImage == null) {
        break missingId;
      }

      id = R.id.tvEvaluationContent;
      TextView tvEvaluationContent = d_2.a(rootView, id);
      if (tvEvaluationContent == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = d_2.a(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = d_2.a(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ItemEvaluationBinding((LinearLayout) rootView, ratingBar, rivAvatar, rvCommodity,
          rvImage, tvEvaluationContent, tvName, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import b.a0_2;
import b.b0_2;
import com.caldavia.manniu_store.R;

import o2.c_2;

/**
 * The layout's root is itself the ImageView, so getRoot() and image return the same object.
 */
public final class ItemEvaluationPicBinding implements c_2 {
  @a0_2
  private final ImageView rootView;

  @a0_2
  public final ImageView image;

  private ItemEvaluationPicBinding(@a0_2 ImageView rootView, @a0_2 ImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @a0_2
  public ImageView getRoot() {
    return rootView;
  }

  @a0_2
  public static ItemEvaluationPicBinding inflate(@a0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @a0_2
  public static ItemEvaluationPicBinding inflate(@a0_2 LayoutInflater inflater,
      @b0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_evaluation_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @a0_2
  public static ItemEvaluationPicBinding bind(@a0_2 View rootView) {
    // Casting null would pass and yield null fields, so a null root is rejected here first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ImageView image = (ImageView) rootView;

    return new ItemEvaluationPicBinding((ImageView) rootView, image);
  }
}

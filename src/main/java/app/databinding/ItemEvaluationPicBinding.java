/*
 * The layout's root is itself the only bound view, so bind does no id lookups. It stores that
 * single ImageView twice, as the root and as image.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.caldavia.manniu_store.R;

import androidx.viewbinding.ViewBinding;

public final class ItemEvaluationPicBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView image;

  private ItemEvaluationPicBinding(@NonNull ImageView rootView, @NonNull ImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEvaluationPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEvaluationPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false; a parent only supplies layout parameters, and attaching needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_evaluation_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEvaluationPicBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at run time, so a null root is caught here with an
    // explicit NullPointerException naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Cast without any lookup: a root that is not an ImageView throws a ClassCastException. The
    // root field and image then refer to the same object.
    ImageView image = (ImageView) rootView;

    return new ItemEvaluationPicBinding((ImageView) rootView, image);
  }
}

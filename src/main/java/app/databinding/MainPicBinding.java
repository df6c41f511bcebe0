/*
 * Binds item_main_pic, a RelativeLayout whose ivPic child is the one looked-up view. bind finds
 * ivPic, treats the root itself as container and builds the object; inflate feeds it the freshly
 * inflated tree.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldavia.manniu_store.R;

public final class MainPicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView pic;

  /**
   * Same instance as rootView; bind takes it from the root cast rather than from a lookup.
   */
  @NonNull
  public final RelativeLayout container;

  private MainPicBinding(@NonNull RelativeLayout rootView, @NonNull ImageView pic,
      @NonNull RelativeLayout container) {
    this.rootView = rootView;
    this.pic = pic;
    this.container = container;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_main_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainPicBinding bind(@NonNull View rootView) {
    // Required children are looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // findChildViewById searches rootView's descendants, so ivPic must sit below the root rather
      // than be the root itself.
      id = R.id.ivPic;
      ImageView pic = ViewBindings.findChildViewById(rootView, id);
      if (pic == null) {
        break missingId;
      }

      RelativeLayout container = (RelativeLayout) rootView;

      return new MainPicBinding((RelativeLayout) rootView, pic, container);
    }
    // Only ivPic can be missing, so the message here always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

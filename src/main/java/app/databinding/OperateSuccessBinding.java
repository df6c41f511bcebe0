/*
 * Binds the activity_operate_success layout, which has a LinearLayout root, to a nested header
 * binding and two TextViews. bind finds the view under headerLayout and wraps it with
 * LayoutHeaderBinding.bind, then finds tvContent and tvDesc. If any of these is missing, it throws
 * a NullPointerException naming the first absent id. inflate inflates the layout unattached, adds
 * it to the parent when asked, and delegates to bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldavia.manniu_store.R;

public final class OperateSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A binding for the header, built in bind, rather than a bare view.
   */
  @NonNull
  public final LayoutHeaderBinding headerLayout;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDesc;

  private OperateSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutHeaderBinding headerLayout, @NonNull TextView tvContent,
      @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.tvContent = tvContent;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperateSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperateSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_operate_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperateSuccessBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name
    int id;
    missingId: {
      id = R.id.headerLayout;
      View headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      // The header is wrapped before tvContent and tvDesc are looked up. If one of those is then
      // missing, this header binding is dropped and bind throws.
      LayoutHeaderBinding binding_headerLayout = LayoutHeaderBinding.bind(headerLayout);

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      return new OperateSuccessBinding((LinearLayout) rootView, binding_headerLayout, tvContent,
          tvDesc);
    }
    // id still holds the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

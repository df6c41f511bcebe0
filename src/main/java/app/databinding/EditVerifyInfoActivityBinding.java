/*
 * Binds activity_edit_verify_info, a LinearLayout root, into a nested header binding and a
 * RecyclerView. The inflate overloads inflate the layout and pass its root to bind. Bind finds the
 * header view, delegates its inner views to LayoutHeaderBinding.bind, and then finds the list,
 * throwing with the resource name of whichever id returns null first.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caldavia.manniu_store.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of activity_edit_verify_info: a header handed to LayoutHeaderBinding and the content
 * list.
 */
public final class EditVerifyInfoActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A whole binding rather than a view. Its inner views come from LayoutHeaderBinding.bind applied
   * to the view with id headerLayout.
   */
  @NonNull
  public final LayoutHeaderBinding header;

  @NonNull
  public final RecyclerView contentList;

  private EditVerifyInfoActivityBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutHeaderBinding header, @NonNull RecyclerView contentList) {
    this.rootView = rootView;
    this.header = header;
    this.contentList = contentList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditVerifyInfoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditVerifyInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout's own root. Attaching happens below
    // and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_edit_verify_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditVerifyInfoActivityBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.headerLayout;
      // Found by the header's id and kept as a plain View, since it is passed whole to
      // LayoutHeaderBinding.bind.
      View headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      // Runs before rvContent is looked up, so the header is bound even when the list turns out to
      // be missing and the call then throws.
      LayoutHeaderBinding binding_header = LayoutHeaderBinding.bind(headerLayout);

      id = R.id.rvContent;
      RecyclerView contentList = ViewBindings.findChildViewById(rootView, id);
      if (contentList == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's root is not a LinearLayout.
      return new EditVerifyInfoActivityBinding((LinearLayout) rootView, binding_header, contentList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Connects the dialog_member_group layout to typed fields for the rvOptions list and the tvCancel
 * label. inflate builds the tree and hands the root to bind, which finds rvOptions first and
 * tvCancel second. Either lookup returning null leaves the labeled block early and leads to a
 * NullPointerException naming that id; otherwise both views and the root go into the constructor.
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
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for dialog_member_group: the group options and a cancel action.
 */
public final class DialogMemberGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvOptions;

  @NonNull
  public final TextView tvCancel;

  private DialogMemberGroupBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvOptions,
      @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.rvOptions = rvOptions;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMemberGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMemberGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_member_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMemberGroupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup, so the error path below reports the view that was actually
      // missing.
      id = R.id.rvOptions;
      RecyclerView rvOptions = ViewBindings.findChildViewById(rootView, id);
      if (rvOptions == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; another root type fails here
      // with a ClassCastException.
      return new DialogMemberGroupBinding((LinearLayout) rootView, rvOptions, tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Connects the pop_win_customer_type layout to typed fields for the member tab, the visitor tab
 * and the option list. inflate creates the tree and passes its root to bind, which finds tvMember,
 * tvVisitor and then rvList. The first lookup that returns null stops the search, and the method
 * throws a NullPointerException naming that resource, so a returned binding holds all three views.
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
 * Binding for pop_win_customer_type: the member and visitor tabs over one option list.
 */
public final class CustomerTypePopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMember;

  @NonNull
  public final TextView tvVisitor;

  @NonNull
  public final RecyclerView list;

  private CustomerTypePopupBinding(@NonNull LinearLayout rootView, @NonNull TextView tvMember,
      @NonNull TextView tvVisitor, @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.tvMember = tvMember;
    this.tvVisitor = tvVisitor;
    this.list = list;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerTypePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerTypePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout parameters only; the root joins parent below when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_win_customer_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerTypePopupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvMember;
      TextView tvMember = ViewBindings.findChildViewById(rootView, id);
      if (tvMember == null) {
        break missingId;
      }

      id = R.id.tvVisitor;
      TextView tvVisitor = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitor == null) {
        break missingId;
      }

      // The lookup uses R.id.rvList while storing into the list field, so the layout must declare
      // rvList for this step to succeed.
      id = R.id.rvList;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      return new CustomerTypePopupBinding((LinearLayout) rootView, tvMember, tvVisitor, list);
    }
    // Reached only by a break, with id still set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds activity_system_message, a LinearLayout root, into a nested header binding, the root
 * exposed as container, a message RecyclerView and a SmartRefreshLayout. Both inflate overloads
 * pass the inflated root to bind. Bind finds headerLayout and passes it to
 * LayoutHeaderBinding.bind, casts the root, then finds rvMessage and srLayout. It throws
 * NullPointerException naming the first id whose view is missing.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SystemMessageActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A binding, not a view. It is built from the headerLayout view by LayoutHeaderBinding.bind.
   */
  @NonNull
  public final LayoutHeaderBinding header;

  /**
   * The same object as rootView and getRoot(), exposed under a second name.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RecyclerView messageList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private SystemMessageActivityBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutHeaderBinding header, @NonNull LinearLayout container,
      @NonNull RecyclerView messageList, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.header = header;
    this.container = container;
    this.messageList = messageList;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SystemMessageActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SystemMessageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's root for bind. When attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_system_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SystemMessageActivityBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.headerLayout;
      // Looked up as a plain View because its contents are handed to LayoutHeaderBinding.bind rather
      // than bound here.
      View headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      // Runs before the root cast and the list lookups, so anything the header binding throws
      // surfaces ahead of the failures those later steps could raise.
      LayoutHeaderBinding binding_header = LayoutHeaderBinding.bind(headerLayout);

      // Casts the root without a lookup, so a root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.rvMessage;
      RecyclerView messageList = ViewBindings.findChildViewById(rootView, id);
      if (messageList == null) {
        break missingId;
      }

      // Looked up after rvMessage. If both are missing, the message names rvMessage, because the
      // first break wins.
      id = R.id.srLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new SystemMessageActivityBinding((LinearLayout) rootView, binding_header, container,
          messageList, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_evaluation_management screen, a LinearLayout root that holds an included
 * header, a RecyclerView and a SmartRefreshLayout. inflate creates the tree and passes it to bind.
 * bind finds each child by id among the root's descendants and wraps the header view in its own
 * LayoutHeaderBinding. The object is built only when every lookup succeeds, and callers then reach
 * the views through the public fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldavia.manniu_store.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class EvaluationManagementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView evaluationList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * A nested binding, not a View; the header's own views are reached through it.
   */
  @NonNull
  public final LayoutHeaderBinding header;

  private EvaluationManagementBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView evaluationList, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull LayoutHeaderBinding header) {
    this.rootView = rootView;
    this.evaluationList = evaluationList;
    this.refreshLayout = refreshLayout;
    this.header = header;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EvaluationManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvaluationManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_evaluation_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvaluationManagementBinding bind(@NonNull View rootView) {
    // Required children are looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.headerLayout;
      // The header is bound first, so anything LayoutHeaderBinding.bind throws surfaces before
      // rvEvaluation or srLayout is checked.
      View headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      LayoutHeaderBinding header = LayoutHeaderBinding.bind(headerLayout);

      id = R.id.rvEvaluation;
      RecyclerView evaluationList = ViewBindings.findChildViewById(rootView, id);
      if (evaluationList == null) {
        break missingId;
      }

      // Order decides what gets reported: if both rvEvaluation and srLayout are absent, the block
      // breaks at rvEvaluation and only that id is named.
      id = R.id.srLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new EvaluationManagementBinding((LinearLayout) rootView, evaluationList,
          refreshLayout, header);
    }
    // id still holds the id that failed, and getResourceName turns it into package:id/entry form.
    // For example, a missing srLayout yields a message ending in ":id/srLayout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

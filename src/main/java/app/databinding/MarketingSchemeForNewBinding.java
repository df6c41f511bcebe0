/*
 * Binds the activity_marketing_scheme_for_new layout, which holds an included header, a list and a
 * button. bind looks up the views one by one, in the order header, list, button, and stops at the
 * first one that is missing. It then throws a NullPointerException naming that id, so later views
 * are never checked once one fails. The header view is wrapped again through
 * LayoutHeaderBinding.bind, so callers reach its inner views through the header field instead of
 * looking them up themselves.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldavia.manniu_store.R;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for activity_marketing_scheme_for_new: the shared header, the template list and the send button.
 */
public final class MarketingSchemeForNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutHeaderBinding header;

  /**
   * Filled from the view with id rvScheme; the field name does not match the id.
   */
  @NonNull
  public final RecyclerView templateList;

  /**
   * Filled from the view with id btnSend.
   */
  @NonNull
  public final Button sendButton;

  private MarketingSchemeForNewBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutHeaderBinding header, @NonNull RecyclerView templateList,
      @NonNull Button sendButton) {
    this.rootView = rootView;
    this.header = header;
    this.templateList = templateList;
    this.sendButton = sendButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketingSchemeForNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketingSchemeForNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params while inflating; the view is attached to it just
    // below, and only when asked to.
    View root = inflater.inflate(R.layout.activity_marketing_scheme_for_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketingSchemeForNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.headerLayout;
      View headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      // The found header view is handed to the header layout's own binding, and the header field
      // exposes that result rather than the raw view.
      LayoutHeaderBinding binding_headerLayout = LayoutHeaderBinding.bind(headerLayout);

      // Each lookup overwrites id before it runs, so after a break the value names the view that
      // failed, for example rvScheme if the list is missing.
      id = R.id.rvScheme;
      RecyclerView templateList = ViewBindings.findChildViewById(rootView, id);
      if (templateList == null) {
        break missingId;
      }

      id = R.id.btnSend;
      Button sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new MarketingSchemeForNewBinding((LinearLayout) rootView, binding_headerLayout,
          templateList, sendButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

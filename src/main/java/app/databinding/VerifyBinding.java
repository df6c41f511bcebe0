/*
 * Binds activity_verify, a RelativeLayout root with a content LinearLayout, an included header, a
 * CircularProgressBar and a RecyclerView. bind resolves layout, layoutHeader, progress_bar and
 * rvContent in that order and wraps the header view in its own LayoutHeaderBinding. The object is
 * built only after all four are found. inflate inflates the tree, optionally attaches it, and
 * delegates to bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldavia.manniu_store.R;

import fr.castorflex.android.circularprogressbar.CircularProgressBar;

public final class VerifyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final CircularProgressBar progressBar;

  @NonNull
  public final RecyclerView contentList;

  /**
   * A nested binding rather than a View; its views belong to the included header.
   */
  @NonNull
  public final LayoutHeaderBinding header;

  private VerifyBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout layout,
      @NonNull CircularProgressBar progressBar, @NonNull RecyclerView contentList,
      @NonNull LayoutHeaderBinding header) {
    this.rootView = rootView;
    this.layout = layout;
    this.progressBar = progressBar;
    this.contentList = contentList;
    this.header = header;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The fully qualified R is the same resource class as the imported R, so this reference and
    // the short ones resolve alike.
    View root = inflater.inflate(com.caldavia.manniu_store.R.layout.activity_verify, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerifyBinding bind(@NonNull View rootView) {
    // Required children are looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = com.caldavia.manniu_store.R.id.layoutHeader;
      View layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }
      // The header is wrapped as soon as it is found, so anything LayoutHeaderBinding.bind throws
      // stops this method before progress_bar and rvContent are checked.
      LayoutHeaderBinding header = LayoutHeaderBinding.bind(layoutHeader);

      id = com.caldavia.manniu_store.R.id.progress_bar;
      CircularProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = com.caldavia.manniu_store.R.id.rvContent;
      RecyclerView contentList = ViewBindings.findChildViewById(rootView, id);
      if (contentList == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout only here, after every lookup has passed.
      return new VerifyBinding((RelativeLayout) rootView, layout, progressBar, contentList, header);
    }
    // For example, with layoutHeader absent, id holds R.id.layoutHeader and getResourceName gives
    // its package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

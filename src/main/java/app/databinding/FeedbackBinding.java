/*
 * Binds the activity_feedback screen, a LinearLayout root with a text input, a back icon, a header
 * layout, a photo RecyclerView, and submit and title TextViews. bind resolves the six children by
 * id in a fixed order and fails on the first one that is absent. inflate only creates the tree,
 * optionally attaches it to parent, and delegates to bind. The resulting fields give callers typed
 * access without further lookups.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldavia.manniu_store.R;

public final class FeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText contentInput;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final RecyclerView photoList;

  @NonNull
  public final TextView submitButton;

  @NonNull
  public final TextView titleText;

  private FeedbackBinding(@NonNull LinearLayout rootView, @NonNull EditText contentInput,
      @NonNull ImageView backIcon, @NonNull RelativeLayout header,
      @NonNull RecyclerView photoList, @NonNull TextView submitButton,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.contentInput = contentInput;
    this.backIcon = backIcon;
    this.header = header;
    this.photoList = photoList;
    this.submitButton = submitButton;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach set to false and added by hand afterwards, so a null parent
    // only matters when attachToParent is true, where addView needs it.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackBinding bind(@NonNull View rootView) {
    // Required children are looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // Lookups run in the order etContent, ivBack, rlHeader, rvPhoto, tvSubmit, tvTitle. id is
      // overwritten before each one, so after a break it names exactly the view that was missing.
      id = R.id.etContent;
      EditText contentInput = ViewBindings.findChildViewById(rootView, id);
      if (contentInput == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.rlHeader;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.rvPhoto;
      RecyclerView photoList = ViewBindings.findChildViewById(rootView, id);
      if (photoList == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null. The cast of rootView to LinearLayout
      // happens here, after the lookups, so a missing child is reported before a wrong root type
      // would throw.
      return new FeedbackBinding((LinearLayout) rootView, contentInput, backIcon, header,
          photoList, submitButton, titleText);
    }
    // For example, if rvPhoto is missing, id still equals R.id.rvPhoto and the message ends with
    // that resource's qualified name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

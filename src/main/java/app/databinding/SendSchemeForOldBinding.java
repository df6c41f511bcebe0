/*
 * Binds the views of the activity_send_scheme_for_old layout to typed final fields. inflate
 * creates the root, optionally attaches it, and passes it to bind. bind resolves three ids in
 * order, wraps the header view in its own nested binding, and constructs the instance only when
 * all ids are present. Otherwise it throws a NullPointerException naming the first missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.caldavia.manniu_store.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SendSchemeForOldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button send;

  /**
   * A nested binding whose root is the view found under headerLayout, rather than the view itself.
   */
  @NonNull
  public final LayoutHeaderBinding header;

  @NonNull
  public final TextView scheme;

  private SendSchemeForOldBinding(@NonNull LinearLayout rootView, @NonNull Button send,
      @NonNull LayoutHeaderBinding header, @NonNull TextView scheme) {
    this.rootView = rootView;
    this.send = send;
    this.header = header;
    this.scheme = scheme;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SendSchemeForOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SendSchemeForOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_send_scheme_for_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SendSchemeForOldBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnSend;
      Button send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      // Looked up as a plain View because it is only checked for presence;
      // LayoutHeaderBinding.bind then resolves the views inside it.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      LayoutHeaderBinding headerBinding = LayoutHeaderBinding.bind(header);

      id = R.id.tvScheme;
      TextView scheme = ViewBindings.findChildViewById(rootView, id);
      if (scheme == null) {
        break missingId;
      }

      // Assumes a LinearLayout root; any other root type throws ClassCastException here.
      return new SendSchemeForOldBinding((LinearLayout) rootView, send, headerBinding, scheme);
    }
    // id still holds the lookup that failed, so the message names that view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

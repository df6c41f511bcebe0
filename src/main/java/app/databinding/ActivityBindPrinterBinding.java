/*
 * Connects the activity_bind_printer layout to typed fields: inflate builds the view tree and
 * passes its root to bind, which finds the header, device number and device secret views by id.
 * The lookups run in that order, and the first absent one ends the search with a
 * NullPointerException naming that resource, so a binding is only returned when all three exist.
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

/**
 * Binding for activity_bind_printer: the shared header and the scanned device number and secret.
 */
public final class ActivityBindPrinterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutHeaderBinding header;

  @NonNull
  public final TextView tvDeviceNumber;

  @NonNull
  public final TextView tvDeviceSecret;

  private ActivityBindPrinterBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutHeaderBinding header, @NonNull TextView tvDeviceNumber,
      @NonNull TextView tvDeviceSecret) {
    this.rootView = rootView;
    this.header = header;
    this.tvDeviceNumber = tvDeviceNumber;
    this.tvDeviceSecret = tvDeviceSecret;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindPrinterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the parent must not be null; the single-argument overload passes null
   * and false, so its root comes back detached.
   */
  @NonNull
  public static ActivityBindPrinterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the root afterwards still lets parent supply layout
    // parameters, while attachment stays under this method's control.
    View root = inflater.inflate(R.layout.activity_bind_printer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindPrinterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before each lookup so that, on a break, it holds exactly the id that was not
      // found.
      id = R.id.headerLayout;
      View headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      LayoutHeaderBinding binding_headerLayout = LayoutHeaderBinding.bind(headerLayout);

      id = R.id.tvDeviceNumber;
      TextView tvDeviceNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceNumber == null) {
        break missingId;
      }

      id = R.id.tvDeviceSecret;
      TextView tvDeviceSecret = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceSecret == null) {
        break missingId;
      }

      return new ActivityBindPrinterBinding((LinearLayout) rootView, binding_headerLayout,
          tvDeviceNumber, tvDeviceSecret);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Builds a typed view holder for the printer screen from R.layout.activity_my_printer. It exposes
 * a button, a nested header binding, two LinearLayout sections and four text views. inflate always
 * goes through bind, which looks up each view in declaration order. bind returns a complete
 * instance only when all of them exist, and otherwise throws a NullPointerException naming the
 * first missing id. The root is cast to LinearLayout, and getRoot hands it back for setContentView
 * or for adding to a parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldavia.manniu_store.R;

public final class ActivityMyPrinterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAuthorizeAgain;

  @NonNull
  public final LayoutHeaderBinding headerLayout;

  /**
   * llDeviceInfo and llNoPrinter are separate containers, and both must be present in the layout
   * even though a screen may show only one at a time.
   */
  @NonNull
  public final LinearLayout llDeviceInfo;

  @NonNull
  public final LinearLayout llNoPrinter;

  @NonNull
  public final TextView tvDeviceNumber;

  @NonNull
  public final TextView tvDeviceSecret;

  @NonNull
  public final TextView tvDeviceStatus;

  @NonNull
  public final TextView tvPrinterModel;

  /**
   * Private: instances come only from bind, after every view has been found, so none of these
   * fields is ever null.
   */
  private ActivityMyPrinterBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnAuthorizeAgain, @NonNull LayoutHeaderBinding headerLayout,
      @NonNull LinearLayout llDeviceInfo, @NonNull LinearLayout llNoPrinter,
      @NonNull TextView tvDeviceNumber, @NonNull TextView tvDeviceSecret,
      @NonNull TextView tvDeviceStatus, @NonNull TextView tvPrinterModel) {
    this.rootView = rootView;
    this.btnAuthorizeAgain = btnAuthorizeAgain;
    this.headerLayout = headerLayout;
    this.llDeviceInfo = llDeviceInfo;
    this.llNoPrinter = llNoPrinter;
    this.tvDeviceNumber = tvDeviceNumber;
    this.tvDeviceSecret = tvDeviceSecret;
    this.tvDeviceStatus = tvDeviceStatus;
    this.tvPrinterModel = tvPrinterModel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyPrinterBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach, so the root is not placed in any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyPrinterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then adds root by hand only when asked. With attachToParent
    // true and parent null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_my_printer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyPrinterBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error below.
    int id;
    // Labeled block: breaking out of it skips the return and reaches the throw below with id
    // naming the view that was not found.
    missingId: {
      // The button is checked first, so a layout missing both it and the header reports
      // btnAuthorizeAgain.
      id = R.id.btnAuthorizeAgain;
      Button btnAuthorizeAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnAuthorizeAgain == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      View headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      // Any exception from LayoutHeaderBinding.bind surfaces here, before llDeviceInfo and the text
      // views are looked up.
      LayoutHeaderBinding binding_headerLayout = LayoutHeaderBinding.bind(headerLayout);

      id = R.id.llDeviceInfo;
      LinearLayout llDeviceInfo = ViewBindings.findChildViewById(rootView, id);
      if (llDeviceInfo == null) {
        break missingId;
      }

      id = R.id.llNoPrinter;
      LinearLayout llNoPrinter = ViewBindings.findChildViewById(rootView, id);
      if (llNoPrinter == null) {
        break missingId;
      }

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

      id = R.id.tvDeviceStatus;
      TextView tvDeviceStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceStatus == null) {
        break missingId;
      }

      id = R.id.tvPrinterModel;
      TextView tvPrinterModel = ViewBindings.findChildViewById(rootView, id);
      if (tvPrinterModel == null) {
        break missingId;
      }

      // The cast to LinearLayout fails with ClassCastException if the layout's root is some other
      // view type.
      return new ActivityMyPrinterBinding((LinearLayout) rootView, btnAuthorizeAgain,
          binding_headerLayout, llDeviceInfo, llNoPrinter, tvDeviceNumber, tvDeviceSecret,
          tvDeviceStatus, tvPrinterModel);
    }
    // getResourceName gives the full resource name rather than a number, so the error tells which
    // entry of the layout is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the activity_order_map layout. inflate builds the tree and
 * passes it to bind, which finds the header and the map view by id, binds the header through
 * LayoutHeaderBinding, and stores both with the LinearLayout root. If a required id is missing,
 * bind stops with a NullPointerException naming it, so no field is left null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.caldavia.manniu_store.R;

public final class ActivityOrderMapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutHeaderBinding headerBinding;

  @NonNull
  public final MapView mapView;

  private ActivityOrderMapBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutHeaderBinding headerBinding, @NonNull MapView mapView) {
    this.rootView = rootView;
    this.headerBinding = headerBinding;
    this.mapView = mapView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and the root is attached separately. A true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_order_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderMapBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.headerLayout;
      View headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      LayoutHeaderBinding headerBinding = LayoutHeaderBinding.bind(headerLayout);

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      // The root is cast without a check. A tree whose root is not a LinearLayout throws
      // ClassCastException here, but only after both lookups have passed.
      return new ActivityOrderMapBinding((LinearLayout) rootView, headerBinding, mapView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

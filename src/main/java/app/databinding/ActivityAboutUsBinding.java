/*
 * Builds a typed view holder for the about-us screen by inflating R.layout.activity_about_us. It
 * then looks up the header and six text views by id. Both inflate overloads end in bind. bind
 * checks each required view in a fixed order and either returns a fully filled instance or throws,
 * naming the first id it could not find. Callers read the public final fields directly, and
 * getRoot returns the LinearLayout at the top of the layout.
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

public final class ActivityAboutUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a nested binding for the header instead of the raw view, so the header's own children
   * are reached through this object's fields.
   */
  @NonNull
  public final LayoutHeaderBinding headerLayout;

  @NonNull
  public final TextView tvABCBankProtocol;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvServiceProtocol;

  @NonNull
  public final TextView tvVersion;

  /**
   * Private, so bind is the only way to get an instance, and each argument has already passed its
   * null check there.
   */
  private ActivityAboutUsBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutHeaderBinding headerLayout, @NonNull TextView tvABCBankProtocol,
      @NonNull TextView tvContact, @NonNull TextView tvDesc, @NonNull TextView tvPrivacyPolicy,
      @NonNull TextView tvServiceProtocol, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.tvABCBankProtocol = tvABCBankProtocol;
    this.tvContact = tvContact;
    this.tvDesc = tvDesc;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvServiceProtocol = tvServiceProtocol;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root takes no layout parameters from a container and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here lets parent supply layout parameters while this method decides on the add
    // itself. If attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error below.
    int id;
    // Each failed lookup breaks out of this labeled block, which skips the return and falls
    // through to the throw with id still set to the missing view.
    missingId: {
      id = R.id.headerLayout;
      View headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      // Any exception from LayoutHeaderBinding.bind surfaces here, before the text views are looked up.
      LayoutHeaderBinding binding_headerLayout = LayoutHeaderBinding.bind(headerLayout);

      id = R.id.tvABCBankProtocol;
      TextView tvABCBankProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvABCBankProtocol == null) {
        break missingId;
      }

      id = R.id.tvContact;
      TextView tvContact = ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvPrivacyPolicy;
      TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tvServiceProtocol;
      TextView tvServiceProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceProtocol == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout. This cast runs only
      // after every lookup has succeeded.
      return new ActivityAboutUsBinding((LinearLayout) rootView, binding_headerLayout,
          tvABCBankProtocol, tvContact, tvDesc, tvPrivacyPolicy, tvServiceProtocol, tvVersion);
    }
    // Turns the integer id into its full package:type/entry resource name, so a missing tvVersion
    // is reported by its entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

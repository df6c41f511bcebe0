/*
 * Binds the login layout: inflate builds R.layout.activity_login, and bind gathers the login
 * button, two text inputs, a selector image, a protocol row and three text views by id. The root
 * also fills the container field. A holder is built only when all eight lookups succeed and the
 * root is a LinearLayout. A missing id stops bind with a NullPointerException that names it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldavia.manniu_store.R;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Root of the inflated layout; the container field below holds this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final EditText captchaInput;

  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final ImageView selector;

  /**
   * Not looked up by id: bind assigns it the root cast to LinearLayout, so container and getRoot()
   * are the same view.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout protocolLayout;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView getCaptchaText;

  @NonNull
  public final TextView protocolText;

  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull Button loginButton,
      @NonNull EditText captchaInput, @NonNull EditText phoneInput, @NonNull ImageView selector,
      @NonNull LinearLayout container, @NonNull LinearLayout protocolLayout,
      @NonNull TextView cancelText, @NonNull TextView getCaptchaText,
      @NonNull TextView protocolText) {
    this.rootView = rootView;
    this.loginButton = loginButton;
    this.captchaInput = captchaInput;
    this.phoneInput = phoneInput;
    this.selector = selector;
    this.container = container;
    this.protocolLayout = protocolLayout;
    this.cancelText = cancelText;
    this.getCaptchaText = getCaptchaText;
    this.protocolText = protocolText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root take layout params from it while the inflater leaves it
    // detached; addView attaches it only on request and then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run in this fixed order and stop at the first null, so only that id is reported even
    // when later views are also absent.
    missingId: {
      id = R.id.btnLogin;
      Button loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.etCaptcha;
      EditText captchaInput = ViewBindings.findChildViewById(rootView, id);
      if (captchaInput == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.ivSelector;
      ImageView selector = ViewBindings.findChildViewById(rootView, id);
      if (selector == null) {
        break missingId;
      }

      // The root itself serves as container; if it is not a LinearLayout, this cast throws
      // ClassCastException after the first four lookups and before the llProtocol lookup.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.llProtocol;
      LinearLayout protocolLayout = ViewBindings.findChildViewById(rootView, id);
      if (protocolLayout == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.tvGetCaptcha;
      TextView getCaptchaText = ViewBindings.findChildViewById(rootView, id);
      if (getCaptchaText == null) {
        break missingId;
      }

      id = R.id.tvProtocol;
      TextView protocolText = ViewBindings.findChildViewById(rootView, id);
      if (protocolText == null) {
        break missingId;
      }

      return new ActivityLoginBinding((LinearLayout) rootView, loginButton, captchaInput, phoneInput,
          selector, container, protocolLayout, cancelText, getCaptchaText, protocolText);
    }
    // Reached only by a break, with id still holding the failed lookup; for example, an absent
    // etPhone is reported under its package:id/etPhone resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

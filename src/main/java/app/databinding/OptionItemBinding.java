/*
 * Binds item_option, whose root view is a single TextView with no children. bind does no id
 * lookup, so it cannot throw the missing-view error that the other bindings throw. It casts the
 * root and stores it three times: as the root, as text and as textView.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caldavia.manniu_store.R;

/**
 * Binding for item_option. The root is the only view, so text and textView are the root itself.
 */
public final class OptionItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Holds the same object as textView and as the root.
   */
  @NonNull
  public final TextView text;

  @NonNull
  public final TextView textView;

  private OptionItemBinding(@NonNull TextView rootView, @NonNull TextView text,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.text = text;
    this.textView = textView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static OptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the addView below attaches the view when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OptionItemBinding bind(@NonNull View rootView) {
    // A root that is not a TextView throws ClassCastException here; no other check is made.
    TextView text = (TextView) rootView;
    TextView textView = (TextView) rootView;
    return new OptionItemBinding((TextView) rootView, text, textView);
  }
}

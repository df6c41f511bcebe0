package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import b.a0_2;
import b.b0_2;
import com.caldavia.manniu_store.R;
import o2.c_2;

/**
 * The item_button layout is a single Button, so root and button are the same instance.
 */
public final class ItemButtonBinding implements c_2 {
  @a0_2
  private final Button rootView;

  @a0_2
  public final Button button;

  private ItemButtonBinding(@a0_2 Button rootView, @a0_2 Button button) {
    this.rootView = rootView;
    this.button = button;
  }

  @Override
  @a0_2
  public Button getRoot() {
    return rootView;
  }

  @a0_2
  public static ItemButtonBinding inflate(@a0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @a0_2
  public static ItemButtonBinding inflate(@a0_2 LayoutInflater inflater,
      @b0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @a0_2
  public static ItemButtonBinding bind(@a0_2 View rootView) {
    // No child lookups happen, so this is the only check. A root that is not a Button throws
    // ClassCastException below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    Button button = (Button) rootView;

    return new ItemButtonBinding(button, button);
  }
}

package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import b.a0_2;
import b.b0_2;
import com.caldavia.manniu_store.R;
import o2.c_2;
import o2.d_2;

/**
 * Binding for R.layout.activity_setting, including a nested header binding. Every field is
 * non-null once constructed.
 */
public final class ActivitySettingBinding implements c_2 {
  @a0_2
  private final LinearLayout rootView;

  @a0_2
  public final LayoutHeaderBinding headerLayout;

  @a0_2
  public final RecyclerView recyclerView;

  @a0_2
  public final TextView tvLogout;

  private ActivitySettingBinding(@a0_2 LinearLayout rootView,
      @a0_2 LayoutHeaderBinding headerLayout, @a0_2 RecyclerView recyclerView,
      @a0_2 TextView tvLogout) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.recyclerView = recyclerView;
    this.tvLogout = tvLogout;
  }

  @Override
  @a0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @a0_2
  public static ActivitySettingBinding inflate(@a0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @a0_2
  public static ActivitySettingBinding inflate(@a0_2 LayoutInflater inflater,
      @b0_2 ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below. A true attachToParent with a null parent fails there.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @a0_2
  public static ActivitySettingBinding bind(@a0_2 View rootView) {
    int id;
    missingId: {
      id = R.id.headerLayout;
      // The header is fetched as a plain View and handed to LayoutHeaderBinding.bind, which may
      // throw for its own missing children before recyclerView is checked.
      View headerLayout = d_2.a(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      LayoutHeaderBinding binding_headerLayout = LayoutHeaderBinding.bind(headerLayout);

      id = R.id.recyclerView;
      RecyclerView recyclerView = d_2.a(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvLogout;
      TextView tvLogout = d_2.a(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      return new ActivitySettingBinding((LinearLayout) rootView, binding_headerLayout, recyclerView,
          tvLogout);
    }
    // id holds the lookup that failed, so the message names that view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import b.a0_2;
import b.b0_2;
import com.caldavia.manniu_store.R;
import o2.c_2;
import o2.d_2;

/**
 * Binding for R.layout.activity_content_detail. headerLayout is a nested binding for an included
 * layout rather than a plain view.
 */
public final class ActivityContentDetailBinding implements c_2 {
  @a0_2
  private final LinearLayout rootView;

  @a0_2
  public final LayoutHeaderBinding headerLayout;

  @a0_2
  public final LinearLayout llFrom;

  @a0_2
  public final TextView tvContent;

  @a0_2
  public final TextView tvFrom;

  @a0_2
  public final TextView tvTime;

  @a0_2
  public final TextView tvTitle;

  private ActivityContentDetailBinding(@a0_2 LinearLayout rootView,
      @a0_2 LayoutHeaderBinding headerLayout, @a0_2 LinearLayout llFrom,
      @a0_2 TextView tvContent, @a0_2 TextView tvFrom, @a0_2 TextView tvTime,
      @a0_2 TextView tvTitle) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.llFrom = llFrom;
    this.tvContent = tvContent;
    this.tvFrom = tvFrom;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @a0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @a0_2
  public static ActivityContentDetailBinding inflate(@a0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @a0_2
  public static ActivityContentDetailBinding inflate(@a0_2 LayoutInflater inflater,
      @b0_2 ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached. If attachToParent is true, parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.activity_content_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @a0_2
  public static ActivityContentDetailBinding bind(@a0_2 View rootView) {
    int id;
    missingId: {
      id = R.id.headerLayout;
      // The included layout is looked up as a plain View because only its id is known here. Its
      // own children are bound next.
      View headerLayout = d_2.a(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      // LayoutHeaderBinding.bind can throw on its own missing ids, which aborts before llFrom and
      // the later views are checked.
      LayoutHeaderBinding binding_headerLayout = LayoutHeaderBinding.bind(headerLayout);

      id = R.id.llFrom;
      LinearLayout llFrom = d_2.a(rootView, id);
      if (llFrom == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = d_2.a(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvFrom;
      TextView tvFrom = d_2.a(rootView, id);
      if (tvFrom == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = d_2.a(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = d_2.a(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws.
      return new ActivityContentDetailBinding((LinearLayout) rootView, binding_headerLayout, llFrom,
          tvContent, tvFrom, tvTime, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

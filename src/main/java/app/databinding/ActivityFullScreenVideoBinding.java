/*
 * Binds the full-screen video layout: inflate builds the view tree from
 * R.layout.activity_full_screen_video and passes its root to bind. bind looks up the five required
 * child views by id and stores them, together with the root, in one immutable holder. Callers read
 * views from the public final fields and put getRoot() on screen. bind also accepts a tree
 * inflated elsewhere, and throws a NullPointerException naming the first id it cannot find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldavia.manniu_store.R;
import com.caldavia.manniu_store.widget.FullScreenVideoView;

public final class ActivityFullScreenVideoBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind casts the view it receives to
   * RelativeLayout, so a root of another type throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FullScreenVideoView videoView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView playPauseButton;

  @NonNull
  public final LinearLayout controller;

  @NonNull
  public final ProgressBar progressBar;

  private ActivityFullScreenVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull FullScreenVideoView videoView, @NonNull ImageView backImage,
      @NonNull ImageView playPauseButton, @NonNull LinearLayout controller,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.videoView = videoView;
    this.backImage = backImage;
    this.playPauseButton = playPauseButton;
    this.controller = controller;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFullScreenVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFullScreenVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only shapes the root's layout params;
    // attaching happens through addView below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_full_screen_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFullScreenVideoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each lookup sets id before searching, and a null result breaks out of this block and skips
    // every later lookup; if both fsVideoView and ivBack are absent, only fsVideoView is reported.
    missingId: {
      id = R.id.fsVideoView;
      FullScreenVideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.ivPlayPause;
      ImageView playPauseButton = ViewBindings.findChildViewById(rootView, id);
      if (playPauseButton == null) {
        break missingId;
      }

      id = R.id.llController;
      LinearLayout controller = ViewBindings.findChildViewById(rootView, id);
      if (controller == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new ActivityFullScreenVideoBinding((RelativeLayout) rootView, videoView, backImage,
          playPauseButton, controller, progressBar);
    }
    // Only a break reaches this line; getResourceName turns the int id into its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds activity_verify_info, a LinearLayout root holding image views, a video area with a
 * VideoView, a LinearLayout and a RelativeLayout, a ProgressBar and several TextViews. bind looks
 * up seventeen children by id in a fixed order and treats the root itself as container. It
 * constructs the object only when every lookup has found its view, and the first missing id aborts
 * the build. inflate creates the tree and hands it to bind, and callers then use the public fields
 * instead of repeated lookups.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldavia.manniu_store.R;

public final class VerifyInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, assigned from the root cast in bind rather than from a lookup.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout controller;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * RelativeLayout found by the id rlVideoView; videoView is looked up separately by its own id.
   */
  @NonNull
  public final RelativeLayout videoContainer;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView businessLicenseIcon;

  @NonNull
  public final ImageView mainPicIcon;

  @NonNull
  public final ImageView otherQualificationIcon;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final ImageView playPauseIcon;

  @NonNull
  public final TextView briefIntro;

  @NonNull
  public final TextView contactLabel;

  @NonNull
  public final TextView contactPhone;

  @NonNull
  public final TextView editInfo;

  @NonNull
  public final TextView otherQualificationLabel;

  @NonNull
  public final TextView storeVideoLabel;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final VideoView videoView;

  /**
   * The parameter order here differs from the lookup order in bind: the layouts and progress bar
   * come first, then the images, texts and VideoView. Many parameters share a type, so a swapped
   * argument would still compile; bind must pass them in exactly this order.
   */
  private VerifyInfoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull LinearLayout controller, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout videoContainer, @NonNull ImageView backIcon,
      @NonNull ImageView businessLicenseIcon, @NonNull ImageView mainPicIcon,
      @NonNull ImageView otherQualificationIcon, @NonNull ImageView playIcon,
      @NonNull ImageView playPauseIcon, @NonNull TextView briefIntro,
      @NonNull TextView contactLabel, @NonNull TextView contactPhone,
      @NonNull TextView editInfo, @NonNull TextView otherQualificationLabel,
      @NonNull TextView storeVideoLabel, @NonNull TextView titleText,
      @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.container = container;
    this.controller = controller;
    this.progressBar = progressBar;
    this.videoContainer = videoContainer;
    this.backIcon = backIcon;
    this.businessLicenseIcon = businessLicenseIcon;
    this.mainPicIcon = mainPicIcon;
    this.otherQualificationIcon = otherQualificationIcon;
    this.playIcon = playIcon;
    this.playPauseIcon = playPauseIcon;
    this.briefIntro = briefIntro;
    this.contactLabel = contactLabel;
    this.contactPhone = contactPhone;
    this.editInfo = editInfo;
    this.otherQualificationLabel = otherQualificationLabel;
    this.storeVideoLabel = storeVideoLabel;
    this.titleText = titleText;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerifyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerifyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching. When attachToParent is true, the next line adds the root to
    // parent, which must then be non-null.
    View root = inflater.inflate(R.layout.activity_verify_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerifyInfoBinding bind(@NonNull View rootView) {
    // Required children are looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // Lookups run from ivBack through ivPlayPause, then llController, progressBar, rlVideoView,
      // the seven tv ids, and finally videoView. id is reassigned before each check, so a break
      // always leaves it naming the view that was absent.
      id = R.id.ivBack;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.ivBusinessLicense;
      ImageView businessLicenseIcon = ViewBindings.findChildViewById(rootView, id);
      if (businessLicenseIcon == null) {
        break missingId;
      }

      id = R.id.ivMainPic;
      ImageView mainPicIcon = ViewBindings.findChildViewById(rootView, id);
      if (mainPicIcon == null) {
        break missingId;
      }

      id = R.id.ivOtherQualification;
      ImageView otherQualificationIcon = ViewBindings.findChildViewById(rootView, id);
      if (otherQualificationIcon == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      ImageView playIcon = ViewBindings.findChildViewById(rootView, id);
      if (playIcon == null) {
        break missingId;
      }

      id = R.id.ivPlayPause;
      ImageView playPauseIcon = ViewBindings.findChildViewById(rootView, id);
      if (playPauseIcon == null) {
        break missingId;
      }

      // This cast runs after the six image lookups, so a missing image view is reported before a
      // non-LinearLayout root would raise ClassCastException. The later lookups run only once the
      // cast has passed.
      LinearLayout container = (LinearLayout) rootView;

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

      id = R.id.rlVideoView;
      RelativeLayout videoContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoContainer == null) {
        break missingId;
      }

      id = R.id.tvBriefIntro;
      TextView briefIntro = ViewBindings.findChildViewById(rootView, id);
      if (briefIntro == null) {
        break missingId;
      }

      id = R.id.tvContact;
      TextView contactLabel = ViewBindings.findChildViewById(rootView, id);
      if (contactLabel == null) {
        break missingId;
      }

      id = R.id.tvContactPhone;
      TextView contactPhone = ViewBindings.findChildViewById(rootView, id);
      if (contactPhone == null) {
        break missingId;
      }

      id = R.id.tvEditInfo;
      TextView editInfo = ViewBindings.findChildViewById(rootView, id);
      if (editInfo == null) {
        break missingId;
      }

      id = R.id.tvOtherQualification;
      TextView otherQualificationLabel = ViewBindings.findChildViewById(rootView, id);
      if (otherQualificationLabel == null) {
        break missingId;
      }

      id = R.id.tvStoreVideo;
      TextView storeVideoLabel = ViewBindings.findChildViewById(rootView, id);
      if (storeVideoLabel == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // videoView is checked last, so when it is absent every earlier lookup has already
      // succeeded.
      id = R.id.videoView;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned non-null. The arguments follow the
      // constructor's parameter order, not the lookup order.
      return new VerifyInfoBinding((LinearLayout) rootView, container, controller, progressBar,
          videoContainer, backIcon, businessLicenseIcon, mainPicIcon, otherQualificationIcon,
          playIcon, playPauseIcon, briefIntro, contactLabel, contactPhone, editInfo,
          otherQualificationLabel, storeVideoLabel, titleText, videoView);
    }
    // For example, if ivPlay is missing while the five image views before it exist, the block
    // breaks with id equal to R.id.ivPlay. The exception message then carries that id's
    // package-qualified name, and later ids such as tvTitle are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

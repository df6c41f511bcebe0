/*
 * Inflates the store setting layout and checks nineteen child IDs, storing eighteen of them as
 * typed views. The nineteenth, R.id.headerLayout, is wrapped in a LayoutHeaderBinding instead.
 * Both inflate overloads pass their root to bind, which finds each child in a fixed order. bind
 * hands the views to the private constructor only when every lookup succeeds. The first ID that
 * cannot be found ends the process with a NullPointerException that carries the ID's resource
 * name. The root view must be a LinearLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldavia.manniu_store.R;

public final class ActivityStoreSettingBinding implements ViewBinding {
  /**
   * Private root exposed only via getRoot; every other field is public final and assigned exactly
   * once in the constructor.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button save;

  @NonNull
  public final EditText deliveryNote;

  @NonNull
  public final EditText priceCanBeDelivery;

  @NonNull
  public final EditText storeBriefIntro;

  /**
   * Holds a binding built from the included header view rather than the view itself, so the header
   * view is reachable through this binding and not as a field here.
   */
  @NonNull
  public final LayoutHeaderBinding header;

  @NonNull
  public final ImageView add;

  @NonNull
  public final ImageView attentiveService;

  @NonNull
  public final ImageView payTenForFake;

  @NonNull
  public final ImageView worryFreeAfterSales;

  @NonNull
  public final LinearLayout attentiveServiceLayout;

  @NonNull
  public final LinearLayout payTenForOneFakeLayout;

  @NonNull
  public final LinearLayout worryFreeAfterSalesLayout;

  @NonNull
  public final RecyclerView announcements;

  @NonNull
  public final RecyclerView banners;

  @NonNull
  public final TextView announcement;

  /**
   * This TextView comes from R.id.tvDeliveryNote and is a separate view from the EditText in
   * deliveryNote, which comes from R.id.etDeliveryNote.
   */
  @NonNull
  public final TextView deliveryNoteLabel;

  /**
   * Found by R.id.tvDeliveryNoteLength; bind only looks it up and sets no text in it.
   */
  @NonNull
  public final TextView deliveryNoteLength;

  @NonNull
  public final TextView profile;

  @NonNull
  public final TextView profileLength;

  /**
   * Private, so bind is the only way to create an instance; no checks run here because bind
   * rejects any missing view before calling it.
   */
  private ActivityStoreSettingBinding(@NonNull LinearLayout rootView, @NonNull Button save,
      @NonNull EditText deliveryNote, @NonNull EditText priceCanBeDelivery,
      @NonNull EditText storeBriefIntro, @NonNull LayoutHeaderBinding header,
      @NonNull ImageView add, @NonNull ImageView attentiveService,
      @NonNull ImageView payTenForFake, @NonNull ImageView worryFreeAfterSales,
      @NonNull LinearLayout attentiveServiceLayout,
      @NonNull LinearLayout payTenForOneFakeLayout,
      @NonNull LinearLayout worryFreeAfterSalesLayout, @NonNull RecyclerView announcements,
      @NonNull RecyclerView banners, @NonNull TextView announcement,
      @NonNull TextView deliveryNoteLabel, @NonNull TextView deliveryNoteLength,
      @NonNull TextView profile, @NonNull TextView profileLength) {
    this.rootView = rootView;
    this.save = save;
    this.deliveryNote = deliveryNote;
    this.priceCanBeDelivery = priceCanBeDelivery;
    this.storeBriefIntro = storeBriefIntro;
    this.header = header;
    this.add = add;
    this.attentiveService = attentiveService;
    this.payTenForFake = payTenForFake;
    this.worryFreeAfterSales = worryFreeAfterSales;
    this.attentiveServiceLayout = attentiveServiceLayout;
    this.payTenForOneFakeLayout = payTenForOneFakeLayout;
    this.worryFreeAfterSalesLayout = worryFreeAfterSalesLayout;
    this.announcements = announcements;
    this.banners = banners;
    this.announcement = announcement;
    this.deliveryNoteLabel = deliveryNoteLabel;
    this.deliveryNoteLength = deliveryNoteLength;
    this.profile = profile;
    this.profileLength = profileLength;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoreSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument overload with no parent and no attachment, so the caller must add
    // getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so parent only provides layout params; the later
    // addView happens only when attachToParent is true, and it throws if parent is null.
    View root = inflater.inflate(R.layout.activity_store_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoreSettingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Any failed lookup breaks out of this block with id holding the ID being searched for; the
    // only normal exit is the return at its end, so the code below it runs only on failure.
    missingId: {
      // id is assigned before every lookup so the error names the right view; for example, if
      // btnSave and the three EditTexts are found but headerLayout is not, id ends at
      // R.id.headerLayout.
      id = R.id.btnSave;
      Button save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.etDeliveryNote;
      EditText deliveryNote = ViewBindings.findChildViewById(rootView, id);
      if (deliveryNote == null) {
        break missingId;
      }

      id = R.id.etPriceCanBeDelivery;
      EditText priceCanBeDelivery = ViewBindings.findChildViewById(rootView, id);
      if (priceCanBeDelivery == null) {
        break missingId;
      }

      id = R.id.etStoreBriefIntro;
      EditText storeBriefIntro = ViewBindings.findChildViewById(rootView, id);
      if (storeBriefIntro == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      // The header is first looked up as a plain View and checked for null, so a missing header is
      // reported under R.id.headerLayout instead of failing inside LayoutHeaderBinding.bind.
      View headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      // The lookups after this line run only once this nested bind has returned, so the header is
      // always resolved before ivAdd and the views after it.
      LayoutHeaderBinding header = LayoutHeaderBinding.bind(headerLayout);

      id = R.id.ivAdd;
      ImageView add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.ivAttentiveService;
      ImageView attentiveService = ViewBindings.findChildViewById(rootView, id);
      if (attentiveService == null) {
        break missingId;
      }

      id = R.id.ivPayTenForFake;
      ImageView payTenForFake = ViewBindings.findChildViewById(rootView, id);
      if (payTenForFake == null) {
        break missingId;
      }

      id = R.id.ivWorryFreeAfterSales;
      ImageView worryFreeAfterSales = ViewBindings.findChildViewById(rootView, id);
      if (worryFreeAfterSales == null) {
        break missingId;
      }

      id = R.id.llAttentiveService;
      LinearLayout attentiveServiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (attentiveServiceLayout == null) {
        break missingId;
      }

      id = R.id.llPayTenForOneFake;
      LinearLayout payTenForOneFakeLayout = ViewBindings.findChildViewById(rootView, id);
      if (payTenForOneFakeLayout == null) {
        break missingId;
      }

      id = R.id.llWorryFreeAfterSales;
      LinearLayout worryFreeAfterSalesLayout = ViewBindings.findChildViewById(rootView, id);
      if (worryFreeAfterSalesLayout == null) {
        break missingId;
      }

      id = R.id.rvAnnouncement;
      RecyclerView announcements = ViewBindings.findChildViewById(rootView, id);
      if (announcements == null) {
        break missingId;
      }

      id = R.id.rvBanners;
      RecyclerView banners = ViewBindings.findChildViewById(rootView, id);
      if (banners == null) {
        break missingId;
      }

      id = R.id.tvAnnouncement;
      TextView announcement = ViewBindings.findChildViewById(rootView, id);
      if (announcement == null) {
        break missingId;
      }

      id = R.id.tvDeliveryNote;
      TextView deliveryNoteLabel = ViewBindings.findChildViewById(rootView, id);
      if (deliveryNoteLabel == null) {
        break missingId;
      }

      id = R.id.tvDeliveryNoteLength;
      TextView deliveryNoteLength = ViewBindings.findChildViewById(rootView, id);
      if (deliveryNoteLength == null) {
        break missingId;
      }

      id = R.id.tvProfile;
      TextView profile = ViewBindings.findChildViewById(rootView, id);
      if (profile == null) {
        break missingId;
      }

      id = R.id.tvProfileLength;
      TextView profileLength = ViewBindings.findChildViewById(rootView, id);
      if (profileLength == null) {
        break missingId;
      }

      // The root is cast only after all nineteen lookups have passed, so if a child is also
      // missing, the missing-view error is thrown before a wrong root type can fail the cast.
      return new ActivityStoreSettingBinding((LinearLayout) rootView, save, deliveryNote,
          priceCanBeDelivery, storeBriefIntro, header, add, attentiveService, payTenForFake,
          worryFreeAfterSales, attentiveServiceLayout, payTenForOneFakeLayout,
          worryFreeAfterSalesLayout, announcements, banners, announcement, deliveryNoteLabel,
          deliveryNoteLength, profile, profileLength);
    }
    // The numeric ID is turned into its resource name, such as the full name of
    // R.id.tvProfileLength, so the exception message identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

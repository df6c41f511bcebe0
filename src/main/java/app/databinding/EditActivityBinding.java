/*
 * Binds the views of the activity_edit layout, whose root is a LinearLayout, into twenty-two
 * public final fields: seventeen image buttons, a back image, a RichEditor, a header layout and
 * two text views. Both inflate overloads inflate the layout and pass its root to bind. Bind is the
 * only place an instance is built. It looks up each child by id in a fixed order and either
 * returns a fully populated binding or throws, so a returned binding never holds a null field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caldavia.manniu_store.R;

import jp.wasabeef.richeditor.RichEditor;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EditActivityBinding implements ViewBinding {
  /**
   * The layout's root. Bind casts it to LinearLayout, so a root of any other type fails with
   * ClassCastException instead of the missing-view exception.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is assigned once in the constructor from the view bind found under its
   * matching id. The seventeen ImageButton fields all follow this pattern and differ only in the
   * id used.
   */
  @NonNull
  public final ImageButton alignCenterButton;

  @NonNull
  public final ImageButton alignLeftButton;

  @NonNull
  public final ImageButton alignRightButton;

  @NonNull
  public final ImageButton boldButton;

  @NonNull
  public final ImageButton heading1Button;

  @NonNull
  public final ImageButton heading2Button;

  @NonNull
  public final ImageButton heading3Button;

  @NonNull
  public final ImageButton heading4Button;

  @NonNull
  public final ImageButton heading5Button;

  @NonNull
  public final ImageButton heading6Button;

  @NonNull
  public final ImageButton indentButton;

  @NonNull
  public final ImageButton insertImageButton;

  @NonNull
  public final ImageButton italicButton;

  @NonNull
  public final ImageButton outdentButton;

  @NonNull
  public final ImageButton redoButton;

  @NonNull
  public final ImageButton underlineButton;

  @NonNull
  public final ImageButton undoButton;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final RichEditor richEditor;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final TextView okText;

  @NonNull
  public final TextView titleText;

  /**
   * Private, so bind is the only way to create an instance. It stores the references without
   * checking them and relies on bind having already rejected every null lookup.
   */
  private EditActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton alignCenterButton, @NonNull ImageButton alignLeftButton,
      @NonNull ImageButton alignRightButton, @NonNull ImageButton boldButton,
      @NonNull ImageButton heading1Button, @NonNull ImageButton heading2Button,
      @NonNull ImageButton heading3Button, @NonNull ImageButton heading4Button,
      @NonNull ImageButton heading5Button, @NonNull ImageButton heading6Button,
      @NonNull ImageButton indentButton, @NonNull ImageButton insertImageButton,
      @NonNull ImageButton italicButton, @NonNull ImageButton outdentButton,
      @NonNull ImageButton redoButton, @NonNull ImageButton underlineButton,
      @NonNull ImageButton undoButton, @NonNull ImageView backImage,
      @NonNull RichEditor richEditor, @NonNull RelativeLayout headerLayout,
      @NonNull TextView okText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.alignCenterButton = alignCenterButton;
    this.alignLeftButton = alignLeftButton;
    this.alignRightButton = alignRightButton;
    this.boldButton = boldButton;
    this.heading1Button = heading1Button;
    this.heading2Button = heading2Button;
    this.heading3Button = heading3Button;
    this.heading4Button = heading4Button;
    this.heading5Button = heading5Button;
    this.heading6Button = heading6Button;
    this.indentButton = indentButton;
    this.insertImageButton = insertImageButton;
    this.italicButton = italicButton;
    this.outdentButton = outdentButton;
    this.redoButton = redoButton;
    this.underlineButton = underlineButton;
    this.undoButton = undoButton;
    this.backImage = backImage;
    this.richEditor = richEditor;
    this.headerLayout = headerLayout;
    this.okText = okText;
    this.titleText = titleText;
  }

  /**
   * Narrows ViewBinding's View return type, so callers get the LinearLayout root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is inflated without parent layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Parent only supplies layout params, and attaching is done
    // by addView below, so bind always receives the layout's own root and never the parent it
    // would otherwise return.
    View root = inflater.inflate(R.layout.activity_edit, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditActivityBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      // Each id is assigned before its lookup, so a break leaves it naming the view that was
      // missing. For example, if ibBold is absent, the three align lookups succeed, id holds
      // R.id.ibBold, and the message ends with <package>:id/ibBold.
      id = R.id.ibAlignCenter;
      ImageButton alignCenterButton = ViewBindings.findChildViewById(rootView, id);
      if (alignCenterButton == null) {
        break missingId;
      }

      id = R.id.ibAlignLeft;
      ImageButton alignLeftButton = ViewBindings.findChildViewById(rootView, id);
      if (alignLeftButton == null) {
        break missingId;
      }

      id = R.id.ibAlignRight;
      ImageButton alignRightButton = ViewBindings.findChildViewById(rootView, id);
      if (alignRightButton == null) {
        break missingId;
      }

      id = R.id.ibBold;
      ImageButton boldButton = ViewBindings.findChildViewById(rootView, id);
      if (boldButton == null) {
        break missingId;
      }

      id = R.id.ibHeading1;
      ImageButton heading1Button = ViewBindings.findChildViewById(rootView, id);
      if (heading1Button == null) {
        break missingId;
      }

      id = R.id.ibHeading2;
      ImageButton heading2Button = ViewBindings.findChildViewById(rootView, id);
      if (heading2Button == null) {
        break missingId;
      }

      id = R.id.ibHeading3;
      ImageButton heading3Button = ViewBindings.findChildViewById(rootView, id);
      if (heading3Button == null) {
        break missingId;
      }

      id = R.id.ibHeading4;
      ImageButton heading4Button = ViewBindings.findChildViewById(rootView, id);
      if (heading4Button == null) {
        break missingId;
      }

      id = R.id.ibHeading5;
      ImageButton heading5Button = ViewBindings.findChildViewById(rootView, id);
      if (heading5Button == null) {
        break missingId;
      }

      id = R.id.ibHeading6;
      ImageButton heading6Button = ViewBindings.findChildViewById(rootView, id);
      if (heading6Button == null) {
        break missingId;
      }

      id = R.id.ibIndent;
      ImageButton indentButton = ViewBindings.findChildViewById(rootView, id);
      if (indentButton == null) {
        break missingId;
      }

      id = R.id.ibInsertImage;
      ImageButton insertImageButton = ViewBindings.findChildViewById(rootView, id);
      if (insertImageButton == null) {
        break missingId;
      }

      id = R.id.ibItalic;
      ImageButton italicButton = ViewBindings.findChildViewById(rootView, id);
      if (italicButton == null) {
        break missingId;
      }

      id = R.id.ibOutdent;
      ImageButton outdentButton = ViewBindings.findChildViewById(rootView, id);
      if (outdentButton == null) {
        break missingId;
      }

      id = R.id.ibRedo;
      ImageButton redoButton = ViewBindings.findChildViewById(rootView, id);
      if (redoButton == null) {
        break missingId;
      }

      id = R.id.ibUnderline;
      ImageButton underlineButton = ViewBindings.findChildViewById(rootView, id);
      if (underlineButton == null) {
        break missingId;
      }

      id = R.id.ibUndo;
      ImageButton undoButton = ViewBindings.findChildViewById(rootView, id);
      if (undoButton == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.richEditor;
      // findChildViewById is generic, so the target type comes from this declaration. A view under
      // this id that is not a RichEditor fails with ClassCastException at this assignment.
      RichEditor richEditor = ViewBindings.findChildViewById(rootView, id);
      if (richEditor == null) {
        break missingId;
      }

      id = R.id.rlHeader;
      RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.tvOk;
      TextView okText = ViewBindings.findChildViewById(rootView, id);
      if (okText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only after all twenty-two lookups succeed. The root cast here throws
      // ClassCastException if the inflated root is not a LinearLayout.
      return new EditActivityBinding((LinearLayout) rootView, alignCenterButton, alignLeftButton,
          alignRightButton, boldButton, heading1Button, heading2Button, heading3Button,
          heading4Button, heading5Button, heading6Button, indentButton, insertImageButton,
          italicButton, outdentButton, redoButton, underlineButton, undoButton, backImage,
          richEditor, headerLayout, okText, titleText);
    }
    // Runs only after a break. getResourceName turns the int id into a package:type/entry string,
    // and callers see a NullPointerException for any layout that lacks a required view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

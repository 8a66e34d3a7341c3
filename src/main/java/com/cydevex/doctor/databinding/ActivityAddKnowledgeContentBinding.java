/*
 * Binds the views of the activity_add_knowledge_content layout to typed fields, so callers can
 * reach them without their own lookups. A caller either calls inflate, which builds the layout
 * from the resource and hands its root to bind, or calls bind directly on a root built elsewhere.
 * bind finds each required view under that root in a fixed order and stops at the first one it
 * cannot find, throwing a NullPointerException that names that ID. Otherwise it passes every view
 * to the private constructor, so a built instance never holds a null field. The root itself must
 * be a LinearLayout, and it is stored both as the private root and as the public main field.
 */
package com.cydevex.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevex.doctor.R;
import com.cydevex.framework.view.TitleBar;

import jp.wasabeef.richeditor.RichEditor;

public final class ActivityAddKnowledgeContentBinding implements ViewBinding {
  /**
   * The root given to bind, cast to LinearLayout there. getRoot returns it, and it is the same
   * object as main.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The toolbar buttons named action… are found by ID in bind and stored as ImageButton. This
   * class attaches no listeners to them, so whatever a button does is wired up by whoever holds
   * the binding.
   */
  @NonNull
  public final ImageButton actionAlignCenter;

  @NonNull
  public final ImageButton actionAlignLeft;

  @NonNull
  public final ImageButton actionAlignRight;

  @NonNull
  public final ImageButton actionBgColor;

  @NonNull
  public final ImageButton actionBlockquote;

  @NonNull
  public final ImageButton actionBold;

  /**
   * Each of the six heading buttons has its own ID, action_heading1 through action_heading6. A
   * missing one fails bind like any other required view.
   */
  @NonNull
  public final ImageButton actionHeading1;

  @NonNull
  public final ImageButton actionHeading2;

  @NonNull
  public final ImageButton actionHeading3;

  @NonNull
  public final ImageButton actionHeading4;

  @NonNull
  public final ImageButton actionHeading5;

  @NonNull
  public final ImageButton actionHeading6;

  @NonNull
  public final ImageButton actionIndent;

  @NonNull
  public final ImageButton actionInsertAudio;

  @NonNull
  public final ImageButton actionInsertBullets;

  @NonNull
  public final ImageButton actionInsertCheckbox;

  @NonNull
  public final ImageButton actionInsertImage;

  @NonNull
  public final ImageButton actionInsertLink;

  @NonNull
  public final ImageButton actionInsertNumbers;

  @NonNull
  public final ImageButton actionInsertVideo;

  @NonNull
  public final ImageButton actionItalic;

  @NonNull
  public final ImageButton actionOutdent;

  @NonNull
  public final ImageButton actionRedo;

  @NonNull
  public final ImageButton actionStrikethrough;

  @NonNull
  public final ImageButton actionSubscript;

  @NonNull
  public final ImageButton actionSuperscript;

  @NonNull
  public final ImageButton actionTxtColor;

  @NonNull
  public final ImageButton actionUnderline;

  @NonNull
  public final ImageButton actionUndo;

  /**
   * Container found by the ll_color ID. The tv_color views are looked up from the root, not from
   * this layout, so bind does not check that they are its children.
   */
  @NonNull
  public final LinearLayout llColor;

  /**
   * Not looked up by ID: bind casts the root view itself into this field, so main and getRoot()
   * give the same LinearLayout.
   */
  @NonNull
  public final LinearLayout main;

  /**
   * Plain TextView with the preview ID. bind only requires that it exists and sets no text on it.
   */
  @NonNull
  public final TextView preview;

  /**
   * Editor view from the wasabeef richeditor library. This field holds the very view object found
   * in the tree, so calls made through it act on what is shown on screen.
   */
  @NonNull
  public final RichEditor richeditor;

  /**
   * Custom title bar view, required under the titleBar ID; the other bindings here find the same
   * view type under tv_titleBar.
   */
  @NonNull
  public final TitleBar titleBar;

  /**
   * There are four colour swatches, tv_color_1 to tv_color_4, each paired with a separate …_sel
   * TextView. All eight have their own IDs, and each must be present for bind to succeed.
   */
  @NonNull
  public final TextView tvColor1;

  @NonNull
  public final TextView tvColor1Sel;

  @NonNull
  public final TextView tvColor2;

  @NonNull
  public final TextView tvColor2Sel;

  @NonNull
  public final TextView tvColor3;

  @NonNull
  public final TextView tvColor3Sel;

  @NonNull
  public final TextView tvColor4;

  @NonNull
  public final TextView tvColor4Sel;

  /**
   * Private, so instances come only from bind, which has already checked that no argument is null.
   * The constructor stores the references as given and does no checks of its own.
   */
  private ActivityAddKnowledgeContentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton actionAlignCenter, @NonNull ImageButton actionAlignLeft,
      @NonNull ImageButton actionAlignRight, @NonNull ImageButton actionBgColor,
      @NonNull ImageButton actionBlockquote, @NonNull ImageButton actionBold,
      @NonNull ImageButton actionHeading1, @NonNull ImageButton actionHeading2,
      @NonNull ImageButton actionHeading3, @NonNull ImageButton actionHeading4,
      @NonNull ImageButton actionHeading5, @NonNull ImageButton actionHeading6,
      @NonNull ImageButton actionIndent, @NonNull ImageButton actionInsertAudio,
      @NonNull ImageButton actionInsertBullets, @NonNull ImageButton actionInsertCheckbox,
      @NonNull ImageButton actionInsertImage, @NonNull ImageButton actionInsertLink,
      @NonNull ImageButton actionInsertNumbers, @NonNull ImageButton actionInsertVideo,
      @NonNull ImageButton actionItalic, @NonNull ImageButton actionOutdent,
      @NonNull ImageButton actionRedo, @NonNull ImageButton actionStrikethrough,
      @NonNull ImageButton actionSubscript, @NonNull ImageButton actionSuperscript,
      @NonNull ImageButton actionTxtColor, @NonNull ImageButton actionUnderline,
      @NonNull ImageButton actionUndo, @NonNull LinearLayout llColor, @NonNull LinearLayout main,
      @NonNull TextView preview, @NonNull RichEditor richeditor, @NonNull TitleBar titleBar,
      @NonNull TextView tvColor1, @NonNull TextView tvColor1Sel, @NonNull TextView tvColor2,
      @NonNull TextView tvColor2Sel, @NonNull TextView tvColor3, @NonNull TextView tvColor3Sel,
      @NonNull TextView tvColor4, @NonNull TextView tvColor4Sel) {
    // Each argument goes into the field of the same name. The parameter order must match the call
    // at the end of bind exactly: many parameters share the type ImageButton, so a swap would
    // still compile but bind the wrong button.
    this.rootView = rootView;
    this.actionAlignCenter = actionAlignCenter;
    this.actionAlignLeft = actionAlignLeft;
    this.actionAlignRight = actionAlignRight;
    this.actionBgColor = actionBgColor;
    this.actionBlockquote = actionBlockquote;
    this.actionBold = actionBold;
    this.actionHeading1 = actionHeading1;
    this.actionHeading2 = actionHeading2;
    this.actionHeading3 = actionHeading3;
    this.actionHeading4 = actionHeading4;
    this.actionHeading5 = actionHeading5;
    this.actionHeading6 = actionHeading6;
    this.actionIndent = actionIndent;
    this.actionInsertAudio = actionInsertAudio;
    this.actionInsertBullets = actionInsertBullets;
    this.actionInsertCheckbox = actionInsertCheckbox;
    this.actionInsertImage = actionInsertImage;
    this.actionInsertLink = actionInsertLink;
    this.actionInsertNumbers = actionInsertNumbers;
    this.actionInsertVideo = actionInsertVideo;
    this.actionItalic = actionItalic;
    this.actionOutdent = actionOutdent;
    this.actionRedo = actionRedo;
    this.actionStrikethrough = actionStrikethrough;
    this.actionSubscript = actionSubscript;
    this.actionSuperscript = actionSuperscript;
    this.actionTxtColor = actionTxtColor;
    this.actionUnderline = actionUnderline;
    this.actionUndo = actionUndo;
    this.llColor = llColor;
    this.main = main;
    this.preview = preview;
    this.richeditor = richeditor;
    this.titleBar = titleBar;
    this.tvColor1 = tvColor1;
    this.tvColor1Sel = tvColor1Sel;
    this.tvColor2 = tvColor2;
    this.tvColor2Sel = tvColor2Sel;
    this.tvColor3 = tvColor3;
    this.tvColor3Sel = tvColor3Sel;
    this.tvColor4 = tvColor4;
    this.tvColor4Sel = tvColor4Sel;
  }

  /**
   * Required by ViewBinding. Returns the root that was passed to bind, which is the same object as
   * main.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false): the view is built without a parent and attached
   * nowhere.
   */
  @NonNull
  public static ActivityAddKnowledgeContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the attach step calls addView on
   * it.
   */
  @NonNull
  public static ActivityAddKnowledgeContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to LayoutInflater, even when attaching, because with true inflate would
    // return the parent instead of the new root, and bind must receive the layout's own root.
    // parent is still passed so that layout parameters are generated for that parent type.
    View root = inflater.inflate(R.layout.activity_add_knowledge_content, parent, false);
    // Attaching by hand after inflation has the same effect as attaching during it, while root
    // keeps pointing at the inflated layout.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree built from this layout, whether it came from inflate or from elsewhere.
   * The root must be a LinearLayout, or the casts below throw ClassCastException. Each found view
   * must also have its declared type, because the generic result of findChildViewById is cast when
   * it is assigned.
   */
  @NonNull
  public static ActivityAddKnowledgeContentBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup. After a break it still holds the ID that was not found,
    // and the code after the block turns it into the error message.
    int id;
    // Labeled block used as the single exit for every missing view: each null check breaks out to
    // the throw below, and only a full pass reaches the return inside.
    missingId: {
      // Lookups run in field order. If several views are missing, only the first in this order is
      // reported, e.g. action_align_center when it and later views are both absent.
      id = R.id.action_align_center;
      // findChildViewById searches the views under rootView and returns null, rather than
      // throwing, when none has the ID.
      ImageButton actionAlignCenter = ViewBindings.findChildViewById(rootView, id);
      if (actionAlignCenter == null) {
        break missingId;
      }

      id = R.id.action_align_left;
      ImageButton actionAlignLeft = ViewBindings.findChildViewById(rootView, id);
      if (actionAlignLeft == null) {
        break missingId;
      }

      id = R.id.action_align_right;
      ImageButton actionAlignRight = ViewBindings.findChildViewById(rootView, id);
      if (actionAlignRight == null) {
        break missingId;
      }

      id = R.id.action_bg_color;
      ImageButton actionBgColor = ViewBindings.findChildViewById(rootView, id);
      if (actionBgColor == null) {
        break missingId;
      }

      id = R.id.action_blockquote;
      ImageButton actionBlockquote = ViewBindings.findChildViewById(rootView, id);
      if (actionBlockquote == null) {
        break missingId;
      }

      id = R.id.action_bold;
      ImageButton actionBold = ViewBindings.findChildViewById(rootView, id);
      if (actionBold == null) {
        break missingId;
      }

      id = R.id.action_heading1;
      ImageButton actionHeading1 = ViewBindings.findChildViewById(rootView, id);
      if (actionHeading1 == null) {
        break missingId;
      }

      id = R.id.action_heading2;
      ImageButton actionHeading2 = ViewBindings.findChildViewById(rootView, id);
      if (actionHeading2 == null) {
        break missingId;
      }

      id = R.id.action_heading3;
      ImageButton actionHeading3 = ViewBindings.findChildViewById(rootView, id);
      if (actionHeading3 == null) {
        break missingId;
      }

      id = R.id.action_heading4;
      ImageButton actionHeading4 = ViewBindings.findChildViewById(rootView, id);
      if (actionHeading4 == null) {
        break missingId;
      }

      id = R.id.action_heading5;
      ImageButton actionHeading5 = ViewBindings.findChildViewById(rootView, id);
      if (actionHeading5 == null) {
        break missingId;
      }

      id = R.id.action_heading6;
      ImageButton actionHeading6 = ViewBindings.findChildViewById(rootView, id);
      if (actionHeading6 == null) {
        break missingId;
      }

      id = R.id.action_indent;
      ImageButton actionIndent = ViewBindings.findChildViewById(rootView, id);
      if (actionIndent == null) {
        break missingId;
      }

      id = R.id.action_insert_audio;
      ImageButton actionInsertAudio = ViewBindings.findChildViewById(rootView, id);
      if (actionInsertAudio == null) {
        break missingId;
      }

      id = R.id.action_insert_bullets;
      ImageButton actionInsertBullets = ViewBindings.findChildViewById(rootView, id);
      if (actionInsertBullets == null) {
        break missingId;
      }

      id = R.id.action_insert_checkbox;
      ImageButton actionInsertCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (actionInsertCheckbox == null) {
        break missingId;
      }

      id = R.id.action_insert_image;
      ImageButton actionInsertImage = ViewBindings.findChildViewById(rootView, id);
      if (actionInsertImage == null) {
        break missingId;
      }

      id = R.id.action_insert_link;
      ImageButton actionInsertLink = ViewBindings.findChildViewById(rootView, id);
      if (actionInsertLink == null) {
        break missingId;
      }

      id = R.id.action_insert_numbers;
      ImageButton actionInsertNumbers = ViewBindings.findChildViewById(rootView, id);
      if (actionInsertNumbers == null) {
        break missingId;
      }

      id = R.id.action_insert_video;
      ImageButton actionInsertVideo = ViewBindings.findChildViewById(rootView, id);
      if (actionInsertVideo == null) {
        break missingId;
      }

      id = R.id.action_italic;
      ImageButton actionItalic = ViewBindings.findChildViewById(rootView, id);
      if (actionItalic == null) {
        break missingId;
      }

      id = R.id.action_outdent;
      ImageButton actionOutdent = ViewBindings.findChildViewById(rootView, id);
      if (actionOutdent == null) {
        break missingId;
      }

      id = R.id.action_redo;
      ImageButton actionRedo = ViewBindings.findChildViewById(rootView, id);
      if (actionRedo == null) {
        break missingId;
      }

      id = R.id.action_strikethrough;
      ImageButton actionStrikethrough = ViewBindings.findChildViewById(rootView, id);
      if (actionStrikethrough == null) {
        break missingId;
      }

      id = R.id.action_subscript;
      ImageButton actionSubscript = ViewBindings.findChildViewById(rootView, id);
      if (actionSubscript == null) {
        break missingId;
      }

      id = R.id.action_superscript;
      ImageButton actionSuperscript = ViewBindings.findChildViewById(rootView, id);
      if (actionSuperscript == null) {
        break missingId;
      }

      id = R.id.action_txt_color;
      ImageButton actionTxtColor = ViewBindings.findChildViewById(rootView, id);
      if (actionTxtColor == null) {
        break missingId;
      }

      id = R.id.action_underline;
      ImageButton actionUnderline = ViewBindings.findChildViewById(rootView, id);
      if (actionUnderline == null) {
        break missingId;
      }

      id = R.id.action_undo;
      ImageButton actionUndo = ViewBindings.findChildViewById(rootView, id);
      if (actionUndo == null) {
        break missingId;
      }

      id = R.id.ll_color;
      LinearLayout llColor = ViewBindings.findChildViewById(rootView, id);
      if (llColor == null) {
        break missingId;
      }

      // The root is taken as main without a lookup, so no break can happen here and id keeps its
      // previous value. If the root is not a LinearLayout, this cast throws ClassCastException
      // instead of the missing-ID error.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.preview;
      TextView preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      id = R.id.richeditor;
      RichEditor richeditor = ViewBindings.findChildViewById(rootView, id);
      if (richeditor == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_color_1;
      TextView tvColor1 = ViewBindings.findChildViewById(rootView, id);
      if (tvColor1 == null) {
        break missingId;
      }

      id = R.id.tv_color_1_sel;
      TextView tvColor1Sel = ViewBindings.findChildViewById(rootView, id);
      if (tvColor1Sel == null) {
        break missingId;
      }

      id = R.id.tv_color_2;
      TextView tvColor2 = ViewBindings.findChildViewById(rootView, id);
      if (tvColor2 == null) {
        break missingId;
      }

      id = R.id.tv_color_2_sel;
      TextView tvColor2Sel = ViewBindings.findChildViewById(rootView, id);
      if (tvColor2Sel == null) {
        break missingId;
      }

      id = R.id.tv_color_3;
      TextView tvColor3 = ViewBindings.findChildViewById(rootView, id);
      if (tvColor3 == null) {
        break missingId;
      }

      id = R.id.tv_color_3_sel;
      TextView tvColor3Sel = ViewBindings.findChildViewById(rootView, id);
      if (tvColor3Sel == null) {
        break missingId;
      }

      id = R.id.tv_color_4;
      TextView tvColor4 = ViewBindings.findChildViewById(rootView, id);
      if (tvColor4 == null) {
        break missingId;
      }

      id = R.id.tv_color_4_sel;
      TextView tvColor4Sel = ViewBindings.findChildViewById(rootView, id);
      if (tvColor4Sel == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The argument order matches the constructor
      // parameters one to one.
      return new ActivityAddKnowledgeContentBinding((LinearLayout) rootView, actionAlignCenter,
          actionAlignLeft, actionAlignRight, actionBgColor, actionBlockquote, actionBold,
          actionHeading1, actionHeading2, actionHeading3, actionHeading4, actionHeading5,
          actionHeading6, actionIndent, actionInsertAudio, actionInsertBullets, actionInsertCheckbox,
          actionInsertImage, actionInsertLink, actionInsertNumbers, actionInsertVideo, actionItalic,
          actionOutdent, actionRedo, actionStrikethrough, actionSubscript, actionSuperscript,
          actionTxtColor, actionUnderline, actionUndo, llColor, main, preview, richeditor, titleBar,
          tvColor1, tvColor1Sel, tvColor2, tvColor2Sel, tvColor3, tvColor3Sel, tvColor4,
          tvColor4Sel);
    }
    // getResourceName turns the numeric ID into its full resource name, using the resources of the
    // root's context, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of bind or inflate need no try block. A layout
    // missing a required view fails at its first binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

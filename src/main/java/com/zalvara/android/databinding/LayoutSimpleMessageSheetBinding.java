/*
 * Holds the views of a message sheet and pushes four strings into them. Title and message go to
 * two text views, while the button label and the success line go into views of the send button's
 * own inner binding. The other four view fields are passed in by a subclass, but the two text
 * views are looked up by id under the root during construction. Each setter writes its field and
 * its view at once, with no dirty flag or rebind, so a value shows as soon as it is set. The
 * static inflate and bind overloads all pass layout_simple_message_sheet to ViewDataBinding.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.sikhshaadi.android.R;
import com.zalvara.android.ui.relationship.connect.ConnectEditDraftView;
import com.zalvara.android.ui.relationship.connect.MorphButtonToTickView;

/**
 * Binding for layout_simple_message_sheet: the message sheet: the draft message box, its send button and the close button.
 */
public abstract class LayoutSimpleMessageSheetBinding extends ViewDataBinding {

  /** Looked up by its id in the layout. */
  @NonNull
  public final android.widget.TextView tvSheetTitle;

  /** Looked up by its id in the layout. */
  @NonNull
  public final android.widget.TextView tvSheetMessage;
  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ConnectEditDraftView draftMessageTextLayout;

  @NonNull
  public final MorphButtonToTickView sendButton;

  protected LayoutSimpleMessageSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentContainer,
      ImageView closeButton,
      ConnectEditDraftView draftMessageTextLayout,
      MorphButtonToTickView sendButton) {
    super(_bindingComponent, _root, _localFieldCount);
    // findViewById searches _root and all its descendants and returns the first view with the id.
    this.tvSheetTitle = _root.findViewById(R.id.tv_sheet_title);
    this.tvSheetMessage = _root.findViewById(R.id.tv_sheet_message);
    this.contentContainer = contentContainer;
    this.closeButton = closeButton;
    this.draftMessageTextLayout = draftMessageTextLayout;
    this.sendButton = sendButton;
  }

  @Nullable
  protected String mTitleText;

  @Nullable
  protected String mMessageText;

  @Nullable
  protected String mButtonText;

  @Nullable
  protected String mSuccessText;

  /** The sheet's heading. */
  public void setTitleText(@Nullable String titleText) {
    this.mTitleText = titleText;
    // Because the view is written here and not in a binding pass, this call must run on the main
    // thread, as with any view update.
    tvSheetTitle.setText(titleText);
  }

  @Nullable
  public String getTitleText() {
    return mTitleText;
  }

  /** The line under the heading. */
  public void setMessageText(@Nullable String messageText) {
    this.mMessageText = messageText;
    tvSheetMessage.setText(messageText);
  }

  @Nullable
  public String getMessageText() {
    return mMessageText;
  }

  /** The send button's label. */
  public void setButtonText(@Nullable String buttonText) {
    this.mButtonText = buttonText;
    // The label is written through the send view's public binding field to the button inside it,
    // not to the MorphButtonToTickView itself.
    sendButton.binding.button.setText(buttonText);
  }

  @Nullable
  public String getButtonText() {
    return mButtonText;
  }

  /** The line the send button shows once its tick is drawn. */
  public void setSuccessText(@Nullable String successText) {
    this.mSuccessText = successText;
    // Same path as the button label, but to the messageText view of that inner binding.
    sendButton.binding.messageText.setText(successText);
  }

  @Nullable
  public String getSuccessText() {
    return mSuccessText;
  }

  @NonNull
  public static LayoutSimpleMessageSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default component to the four-argument overload, which supplies the
    // layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSimpleMessageSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<LayoutSimpleMessageSheetBinding>inflateInternal(inflater, R.layout.layout_simple_message_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSimpleMessageSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSimpleMessageSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and no attach, the inflated root is left detached and gets no layout
    // parameters from a parent.
    return ViewDataBinding.<LayoutSimpleMessageSheetBinding>inflateInternal(inflater, R.layout.layout_simple_message_sheet, null, false, component);
  }

  public static LayoutSimpleMessageSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSimpleMessageSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an already inflated view; the cast expects that view to come from this layout.
    return (LayoutSimpleMessageSheetBinding)bind(component, view, R.layout.layout_simple_message_sheet);
  }

}

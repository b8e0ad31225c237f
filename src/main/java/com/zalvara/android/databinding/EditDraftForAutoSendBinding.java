/*
 * Abstract binding for the auto-send draft editor layout, holding the send button and the title,
 * description and content text views. inflate supplies the default DataBindingComponent, and
 * inflateWithComponent does the inflation through ViewDataBinding.inflateInternal.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sikhshaadi.android.R;

public abstract class EditDraftForAutoSendBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton sendButton;

  @NonNull
  public final AppCompatTextView tvDraftContent;

  @NonNull
  public final AppCompatTextView tvDraftDescription;

  @NonNull
  public final AppCompatTextView tvDraftTitle;

  /**
   * phoneStatusBg and rlSheetContainer are accepted but not kept in fields, so callers cannot
   * reach those views through this class.
   */
  protected EditDraftForAutoSendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton sendButton, View phoneStatusBg, ConstraintLayout rlSheetContainer,
      AppCompatTextView tvDraftContent, AppCompatTextView tvDraftDescription, AppCompatTextView tvDraftTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sendButton = sendButton;
    this.tvDraftContent = tvDraftContent;
    this.tvDraftDescription = tvDraftDescription;
    this.tvDraftTitle = tvDraftTitle;
  }

  @NonNull
  public static EditDraftForAutoSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as inflateWithComponent with the default component, for callers that do not set one.
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditDraftForAutoSendBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<EditDraftForAutoSendBinding>inflateInternal(inflater, R.layout.layout_edit_draft_for_auto_send, root, attachToRoot, component);
  }
}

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
    this.contentContainer = contentContainer;
    this.closeButton = closeButton;
    this.draftMessageTextLayout = draftMessageTextLayout;
    this.sendButton = sendButton;
  }

  @NonNull
  public static LayoutSimpleMessageSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSimpleMessageSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSimpleMessageSheetBinding>inflateInternal(inflater, R.layout.layout_simple_message_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSimpleMessageSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSimpleMessageSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutSimpleMessageSheetBinding>inflateInternal(inflater, R.layout.layout_simple_message_sheet, null, false, component);
  }

  public static LayoutSimpleMessageSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSimpleMessageSheetBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutSimpleMessageSheetBinding)bind(component, view, R.layout.layout_simple_message_sheet);
  }

}

/*
 * Holds typed references to the five views of the draft confirmation layout and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. Each
 * factory without a component argument fetches DataBindingUtil's default component and forwards to
 * its deprecated twin, which is where R.layout.layout_draft_confirmation is named. The constructor
 * is protected, so instances come from those factories through a concrete subclass such as
 * DraftMessageBinding, and the final fields are set once there.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.sikhshaadi.android.R;
import com.zalvara.android.ui.relationship.connect.ConnectEditDraftView;
import com.zalvara.android.ui.relationship.connect.MorphButtonToTickView;

/**
 * Binding for layout_draft_confirmation: the sheet that confirms the message sent with a connect, with the editable draft, the tick button that sends it, the helper text, the ask-later button and the link to the draft settings.
 */
public abstract class DraftConfirmationBinding extends ViewDataBinding {
  @NonNull
  public final ConnectEditDraftView draftMessageTextLayout;

  @NonNull
  public final MorphButtonToTickView tickButton;

  @NonNull
  public final AppCompatTextView helperText;

  @NonNull
  public final AppCompatButton btnAsk;

  @NonNull
  public final AppCompatTextView tvEditFromDraft;

  /**
   * Stores the view references that the subclass hands over after the base class has taken the
   * root and the count of observed local fields. The arguments arrive in declaration order and
   * none is checked for null here.
   */
  protected DraftConfirmationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConnectEditDraftView draftMessageTextLayout,
      MorphButtonToTickView tickButton,
      AppCompatTextView helperText,
      AppCompatButton btnAsk,
      AppCompatTextView tvEditFromDraft) {
    super(_bindingComponent, _root, _localFieldCount);
    this.draftMessageTextLayout = draftMessageTextLayout;
    this.tickButton = tickButton;
    this.helperText = helperText;
    this.btnAsk = btnAsk;
    this.tvEditFromDraft = tvEditFromDraft;
  }

  @NonNull
  public static DraftConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DraftConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DraftConfirmationBinding>inflateInternal(inflater, R.layout.layout_draft_confirmation, root, attachToRoot, component);
  }

  @NonNull
  public static DraftConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DraftConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DraftConfirmationBinding>inflateInternal(inflater, R.layout.layout_draft_confirmation, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, for example by an adapter or fragment
   * that called the inflater itself.
   */
  public static DraftConfirmationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DraftConfirmationBinding bind(@NonNull View view, @Nullable Object component) {
    return (DraftConfirmationBinding)bind(component, view, R.layout.layout_draft_confirmation);
  }
}

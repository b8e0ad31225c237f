/*
 * Declares the abstract binding for the draft edit box: the message EditText, hint text and
 * TextInputLayout, plus one bindable data value. The inflate overloads inflate
 * R.layout.layout_draft_edit_box through ViewDataBinding.inflateInternal, and the bind overloads
 * attach to an existing view. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). setData is left to a subclass, and getData returns
 * whatever mData holds.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textfield.TextInputLayout;
import com.sikhshaadi.android.R;
import com.zalvara.android.ui.relationship.connect.EditDraftViewValues;

/**
 * Binding for layout_draft_edit_box: the draft message box with its error layout and hint, bound to the draft data.
 */
public abstract class LayoutDraftEditBoxBinding extends ViewDataBinding {
  /**
   * Protected so a subclass's setData can assign it; null until set.
   */
  @Bindable
  protected EditDraftViewValues mData;

  @NonNull
  public final EditText etSendSms;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextInputLayout draftMessageTextLayout;

  /**
   * _localFieldCount is forwarded to ViewDataBinding, and the three views are stored as given.
   */
  protected LayoutDraftEditBoxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSendSms,
      TextView tvHint,
      TextInputLayout draftMessageTextLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSendSms = etSendSms;
    this.tvHint = tvHint;
    this.draftMessageTextLayout = draftMessageTextLayout;
  }

  /**
   * Implemented by the concrete subclass; accepts null.
   */
  public abstract void setData(@Nullable EditDraftViewValues data);

  @Nullable
  public EditDraftViewValues getData() {
    return mData;
  }

  @NonNull
  public static LayoutDraftEditBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDraftEditBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters and the new view is not
    // added to it.
    return ViewDataBinding.<LayoutDraftEditBoxBinding>inflateInternal(inflater, R.layout.layout_draft_edit_box, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDraftEditBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDraftEditBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent: the view is inflated unattached.
    return ViewDataBinding.<LayoutDraftEditBoxBinding>inflateInternal(inflater, R.layout.layout_draft_edit_box, null, false, component);
  }

  public static LayoutDraftEditBoxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDraftEditBoxBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the view under this layout id and casts it to this type.
    return (LayoutDraftEditBoxBinding)bind(component, view, R.layout.layout_draft_edit_box);
  }
}

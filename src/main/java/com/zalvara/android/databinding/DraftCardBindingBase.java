/*
 * Declares the public views of layout_draft_item: an action button and the content, description
 * and title texts. The only factories are inflate overloads with a parent and an attach flag, and
 * the overload without a component passes DataBindingUtil's default one to the deprecated version.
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

/**
 * Binding for layout_draft_item: a draft's title, description and content with its edit button.
 */
public abstract class DraftCardBindingBase extends ViewDataBinding {
  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final AppCompatTextView contentText;

  @NonNull
  public final AppCompatTextView descriptionText;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * The subclass supplies the four views it mapped, in the order action, content, description,
   * title.
   */
  protected DraftCardBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton actionButton, AppCompatTextView contentText,
      AppCompatTextView descriptionText, AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.contentText = contentText;
    this.descriptionText = descriptionText;
    this.titleText = titleText;
  }

  @NonNull
  public static DraftCardBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DraftCardBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_draft_item under root, and attaches it only if attachToRoot is true.
    return ViewDataBinding.<DraftCardBindingBase>inflateInternal(inflater, R.layout.layout_draft_item, root, attachToRoot, component);
  }
}

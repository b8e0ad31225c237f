/*
 * Holds the views of the draft editor layout as public final fields, so callers reach the text
 * field, the two buttons, the character-limit texts and the containers without looking them up by
 * id. The class declares no variables and no inflate or bind methods. A subclass must find the
 * views and hand them to the protected constructor in its parameter order.
 */
package com.zalvara.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

/**
 * Binding for layout_edit_draft: the draft editor with its character limit, save and discard buttons.
 */
public abstract class LayoutEditDraftBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnDiscard;

  @NonNull
  public final AppCompatButton btnSaveDraft;

  @NonNull
  public final ConstraintLayout ctaContainer;

  @NonNull
  public final TextInputEditText editDraft;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout editDraftError;

  @NonNull
  public final AppCompatTextView tvCharacterLimit;

  @NonNull
  public final AppCompatTextView tvCharacterLimitCount;

  /**
   * Arguments are stored exactly as given, so a subclass that swaps two views of the same type,
   * such as the two buttons or the three ConstraintLayouts, still compiles but exposes them under
   * each other's names.
   */
  protected LayoutEditDraftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnDiscard,
      AppCompatButton btnSaveDraft,
      ConstraintLayout ctaContainer,
      TextInputEditText editDraft,
      ConstraintLayout rootLayout,
      ConstraintLayout editDraftError,
      AppCompatTextView tvCharacterLimit,
      AppCompatTextView tvCharacterLimitCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDiscard = btnDiscard;
    this.btnSaveDraft = btnSaveDraft;
    this.ctaContainer = ctaContainer;
    this.editDraft = editDraft;
    this.rootLayout = rootLayout;
    this.editDraftError = editDraftError;
    this.tvCharacterLimit = tvCharacterLimit;
    this.tvCharacterLimitCount = tvCharacterLimitCount;
  }
}


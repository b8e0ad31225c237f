/*
 * Gives typed access to the views of one inflated layout: it exposes the contact button and holds
 * a single AcceptedWithChatState variable. The variable's setter is abstract, so a concrete
 * subclass decides how a value reaches the views. Callers obtain an instance through the static
 * inflate methods and then set the variable.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvara.android.ui.relationship.AcceptedWithChatState;
import com.sikhshaadi.android.R;

public abstract class AlbumNotContactedPremiumBinding extends ViewDataBinding {
  @NonNull
  public final Button actionButton;

  protected AcceptedWithChatState relationAction;

  /**
   * btnViewContact is kept as actionButton; closeButton2 is accepted but not stored, so no field
   * of this type reaches that view.
   */
  protected AlbumNotContactedPremiumBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnViewContact, TextView closeButton2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = btnViewContact;
  }

  public abstract void setRelationAction(@Nullable AcceptedWithChatState relationAction);

  @NonNull
  public static AlbumNotContactedPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil to the overload below, so both overloads
    // inflate the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlbumNotContactedPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AlbumNotContactedPremiumBinding>inflateInternal(inflater, R.layout.layout_album_not_contacted_premium, root, attachToRoot, component);
  }

  public AcceptedWithChatState getRelationAction() {
    return relationAction;
  }
}

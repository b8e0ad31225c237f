/*
 * Abstract binding for the contacted-profile inbox card, layout_inbox_card_profile_contacted_v2.
 * It holds two material buttons, a circular progress button and a status icon. Each of these four
 * views is stored twice, once under its own name and once under an alias (btnRemind, btnCancel,
 * btnSendMessageOverlay, ivTick). Code written against either set of names therefore reaches the
 * same view object.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.zalvara.android.ui.custom.morphButton.CircularProgressButton;
import com.sikhshaadi.android.R;

public abstract class InboxCardProfileContactedBinding2 extends ViewDataBinding {
  protected InboxCardProfileContactedBinding2(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton acceptButton, MaterialButton declineButton,
      CircularProgressButton progressButton, Guideline statusGuidline, AppCompatImageView statusIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptButton = acceptButton;
    this.declineButton = declineButton;
    this.progressButton = progressButton;
    this.statusIcon = statusIcon;
    // The aliases point at the same instances as the fields above, so a listener or visibility
    // change made through one name shows through the other; the pairs are accept/remind,
    // decline/cancel, progress/overlay and status/tick.
    this.btnRemind = acceptButton;
    this.btnCancel = declineButton;
    this.btnSendMessageOverlay = progressButton;
    this.ivTick = statusIcon;
  }

  /** The same views under the names the contacted card binder reads, as on the VIP card. */
  @NonNull
  public final MaterialButton btnRemind;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final CircularProgressButton btnSendMessageOverlay;

  @NonNull
  public final AppCompatImageView ivTick;

  @NonNull
  public final MaterialButton acceptButton;

  @NonNull
  public final MaterialButton declineButton;

  @NonNull
  public final CircularProgressButton progressButton;

  @NonNull
  public final AppCompatImageView statusIcon;

  @NonNull
  public static InboxCardProfileContactedBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InboxCardProfileContactedBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes the runtime's binder for this layout id produces a subclass of this type;
    // if it does not, a ClassCastException is thrown here.
    return (InboxCardProfileContactedBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.layout_inbox_card_profile_contacted_v2, root, attachToRoot, component);
  }
}

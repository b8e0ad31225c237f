/*
 * Declares the typed view fields and the one bindable handler for the cancelled-member inbox card,
 * and inflates that card's layout through the data binding runtime. A concrete subclass fills the
 * fields through the protected constructor and implements setViewState. Callers inflate first,
 * then hand over a ConnectHandler. getViewState returns whatever was last stored in
 * mConnectHandler.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sikhshaadi.android.R;
import com.zalvara.android.ui.custom.morphButton.CircularProgressButton;
import com.zalvara.android.ui.relationship.ConnectHandler;

/**
 * Abstract binding for the inbox card of a cancelled invitation: the connect button and its info
 * text.
 */
public abstract class MemberCanContactBinding extends ViewDataBinding {
  @NonNull
  public final Button connectButton;

  @NonNull
  public final TextView tvInfo;

  /**
   * The connect button under the name the remind card reads; both name one view.
   */
  @NonNull
  public final Button btnRemind;

  @NonNull
  public final CircularProgressButton btnSendMessageOverlay;

  @NonNull
  public final ImageView ivTick;

  /**
   * Storage behind getViewState; it is only useful if the subclass's setViewState writes the
   * handler here.
   */
  @Bindable
  protected ConnectHandler mConnectHandler;

  protected MemberCanContactBinding(Object _bindingComponent, View _root, int _localFieldCount, Button connectButton, TextView tvInfo,
      CircularProgressButton btnSendMessageOverlay, ImageView ivTick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.connectButton = connectButton;
    this.tvInfo = tvInfo;
    // Both fields hold the same Button instance. A click listener set through btnRemind therefore
    // replaces one set through connectButton, and the reverse.
    this.btnRemind = connectButton;
    this.btnSendMessageOverlay = btnSendMessageOverlay;
    this.ivTick = ivTick;
  }

  public abstract void setViewState(@Nullable ConnectHandler viewState);

  @Nullable
  public ConnectHandler getViewState() {
    return mConnectHandler;
  }

  @NonNull
  public static MemberCanContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered on DataBindingUtil, which may be null when none was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MemberCanContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_inbox_card_member_cancelled and returns the binding the runtime has
    // registered for that layout, typed as this base class.
    return ViewDataBinding.<MemberCanContactBinding>inflateInternal(inflater, R.layout.layout_inbox_card_member_cancelled, root, attachToRoot, component);
  }
}

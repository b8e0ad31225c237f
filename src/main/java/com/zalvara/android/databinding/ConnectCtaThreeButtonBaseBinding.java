/*
 * Gives typed access to the three text labels, the connect, write and call buttons and the
 * background view of layout_connect_cta_three_button, plus one bindable VipViewState named
 * actions. A subclass implements setActions and decides how the state reaches the views;
 * getActions only reads back the field. Instances come from inflate, which creates the views, or
 * bind, which wraps views already inflated from that layout. The overloads without a component use
 * the default one from DataBindingUtil, and all of them end in ViewDataBinding with the same
 * layout id.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.sikhshaadi.android.R;
import com.zalvara.android.ui.clicks.PositionClickListener;
import com.zalvara.android.ui.relationship.VipViewState;

/**
 * Abstract binding of the views that its Impl maps and the variables that it binds.
 */
public abstract class ConnectCtaThreeButtonBaseBinding extends ViewDataBinding {
  /**
   * Stays null until the subclass's setActions stores a state, so callers of getActions must
   * handle null.
   */
  @Bindable
  protected VipViewState actions;

  @NonNull
  public final TextView btnCallConsultant;

  @NonNull
  public final TextView btnConnect;

  @NonNull
  public final TextView btnWrite;

  @NonNull
  public final Button connectButton;

  @NonNull
  public final Button writeButton;

  @NonNull
  public final Button callButton;

  @NonNull
  public final View viewBackground;

  /**
   * Only stores the views passed in; looking them up by id is done by the subclass before this
   * runs.
   */
  protected ConnectCtaThreeButtonBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCallConsultant,
      TextView btnConnect,
      TextView btnWrite,
      Button connectButton,
      Button writeButton,
      Button callButton,
      View viewBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCallConsultant = btnCallConsultant;
    this.btnConnect = btnConnect;
    this.btnWrite = btnWrite;
    this.connectButton = connectButton;
    this.writeButton = writeButton;
    this.callButton = callButton;
    this.viewBackground = viewBackground;
  }

  public abstract void setActions(@Nullable VipViewState actions);

  @Nullable
  public VipViewState getActions() {
    return actions;
  }

  @NonNull
  public static ConnectCtaThreeButtonBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null when the application never registered one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConnectCtaThreeButtonBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding picks the subclass from the layout id, so this id has to match the layout
    // the subclass maps.
    return ViewDataBinding.<ConnectCtaThreeButtonBaseBinding>inflateInternal(inflater, R.layout.layout_connect_cta_three_button, root, attachToRoot, component);
  }

  public static ConnectCtaThreeButtonBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConnectCtaThreeButtonBaseBinding bind(@NonNull View view, @Nullable Object component) {
    // Fails with ClassCastException if the view came from a layout whose binding is another type.
    return (ConnectCtaThreeButtonBaseBinding)bind(component, view, R.layout.layout_connect_cta_three_button);
  }
}

/*
 * Abstract binding for layout_member_filtered_contacted_6 that exposes a tooltip checkbox and two
 * call-to-action message lines. It carries an AccessCtaState that subclasses store and return
 * through the abstract setter and getter. Inflation runs through the two inflate overloads, and
 * the shorter one supplies the default binding component.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvara.android.ui.relationship.AccessCtaState;
import com.sikhshaadi.android.R;

public abstract class FilteredOutContentBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox chkTooltip;

  @NonNull
  public final TextView txtCtaMessage;

  @NonNull
  public final TextView txtCtaMessageLine2;

  protected FilteredOutContentBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull CheckBox chkTooltip, @NonNull ImageView avatarImage,
      @NonNull TextView txtCtaMessage, @NonNull TextView txtCtaMessageLine2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chkTooltip = chkTooltip;
    this.txtCtaMessage = txtCtaMessage;
    this.txtCtaMessageLine2 = txtCtaMessageLine2;
  }

  /**
   * Accepts null; how a null state shows in the views is decided by the implementing subclass.
   */
  public abstract void setAccessCtaState(@Nullable AccessCtaState accessCtaState);

  @Nullable
  public abstract AccessCtaState getAccessCtaState();

  @NonNull
  public static FilteredOutContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilteredOutContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Always inflates layout_member_filtered_contacted_6; the component argument lets a caller
    // pass a binding component other than the default.
    return ViewDataBinding.<FilteredOutContentBinding>inflateInternal(inflater, R.layout.layout_member_filtered_contacted_6, root, attachToRoot, component);
  }
}

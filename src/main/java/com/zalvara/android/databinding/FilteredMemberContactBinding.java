/*
 * Abstract binding for layout_member_filtered_contacted_3 that exposes a tooltip checkbox and two
 * message text views. setAccessState is left to the concrete subclass that binds a
 * MemberContactedState. Instances come from the inflate overloads; the three-argument one forwards
 * to the four-argument one with DataBindingUtil's default component.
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

import com.zalvara.android.ui.relationship.MemberContactedState;
import com.sikhshaadi.android.R;

public abstract class FilteredMemberContactBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox chkTooltip;

  @NonNull
  public final TextView txtCtaMessage;

  @NonNull
  public final TextView txtCtaMessageLine2;

  protected FilteredMemberContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox chkTooltip, ImageView iconView, TextView txtCtaMessage, TextView txtCtaMessageLine2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chkTooltip = chkTooltip;
    this.txtCtaMessage = txtCtaMessage;
    this.txtCtaMessageLine2 = txtCtaMessageLine2;
  }

  /**
   * Abstract; the concrete binding decides how the state reaches the views. The annotation allows
   * null.
   */
  public abstract void setAccessState(@Nullable MemberContactedState state);

  @NonNull
  public static FilteredMemberContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so both overloads inflate the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FilteredMemberContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Casts the inflated binding to this type. With attachToRoot true the view is added to root;
    // otherwise root only supplies layout params.
    return (FilteredMemberContactBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_member_filtered_contacted_3, root, attachToRoot, component);
  }
}

/*
 * Declares the two bindable variables of the contacted-VIP layout. The getters read the protected
 * fields directly, and the setters are left abstract for a subclass. Static factories either
 * inflate R.layout.layout_member_contacted_vip_state or bind a view that is already inflated. Each
 * factory without a component argument fetches DataBindingUtil.getDefaultComponent() and forwards
 * to its deprecated twin, so every inflate or bind call ends in one library call.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.sikhshaadi.android.R;
import com.zalvara.android.ui.relationship.AccessCtaState;
import java.lang.Boolean;

/**
 * Binding for layout_member_contacted_vip_state: a VIP member's contacted scene, bound to its access CTA state and the viewer's gender.
 */
public abstract class LayoutMemberContactedVipBinding extends ViewDataBinding {
  @Bindable
  protected Boolean mIsMale;

  @Bindable
  protected AccessCtaState mViewState;

  /**
   * LayoutMemberContactedVipBindingImpl passes 0 for _localFieldCount, since it observes no
   * fields.
   */
  protected LayoutMemberContactedVipBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setIsMale(@Nullable Boolean isMale);

  @Nullable
  public Boolean getIsMale() {
    return mIsMale;
  }

  public abstract void setViewState(@Nullable AccessCtaState viewState);

  @Nullable
  public AccessCtaState getViewState() {
    return mViewState;
  }

  @NonNull
  public static LayoutMemberContactedVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMemberContactedVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutMemberContactedVipBinding>inflateInternal(inflater, R.layout.layout_member_contacted_vip_state, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMemberContactedVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMemberContactedVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent the view comes back detached, and its root layout attributes are not
    // resolved against any container.
    return ViewDataBinding.<LayoutMemberContactedVipBinding>inflateInternal(inflater, R.layout.layout_member_contacted_vip_state, null, false, component);
  }

  public static LayoutMemberContactedVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMemberContactedVipBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding for this layout id, and the cast succeeds only if
    // that lookup yields this type.
    return (LayoutMemberContactedVipBinding)bind(component, view, R.layout.layout_member_contacted_vip_state);
  }
}

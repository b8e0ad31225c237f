/*
 * Abstract binding for the accepted-VIP profile layout that exposes its primary, secondary and
 * tertiary buttons and holds the AcceptedViewState it shows. Callers get an instance from inflate,
 * which inflates R.layout.layout_profile_accepted_vip through ViewDataBinding and casts the
 * result, while a subclass supplies setViewModel.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import com.zalvara.android.ui.relationship.AcceptedViewState;
import com.sikhshaadi.android.R;

public abstract class AcceptedVipBinding2 extends ViewDataBinding {

    public final Button primaryButton;
    public final Button secondaryButton;
    public final Button tertiaryButton;
    /**
     * Assigned by subclasses in setViewModel and read back through getViewModel; it stays null
     * until a subclass assigns it.
     */
    protected AcceptedViewState viewModel;

    public abstract void setViewModel(AcceptedViewState viewModel);

    protected AcceptedVipBinding2(Object bindingComponent, View root, int localFieldCount, Button primaryButton, Button secondaryButton, Button tertiaryButton) {
        super(bindingComponent, root, localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
    }

    public static AcceptedVipBinding2 inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToParent) {
        // Uses DataBindingUtil's default binding component; when attachToParent is true the
        // inflated root is added to viewGroup.
        return inflate(inflater, viewGroup, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AcceptedVipBinding2 inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToRoot, Object component) {
        // The cast succeeds only if the binding built for this layout extends this class;
        // otherwise it throws ClassCastException.
        return (AcceptedVipBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.layout_profile_accepted_vip, viewGroup, attachToRoot, component);
    }

  public AcceptedViewState getViewModel() {
    return viewModel;
  }
}

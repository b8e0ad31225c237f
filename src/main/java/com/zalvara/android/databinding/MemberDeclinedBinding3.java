/*
 * Abstract binding base for the declined-member layout. It exposes one action button and declares
 * two bound variables, a nullable Boolean flag and a DeclinedViewState presenter, whose setters a
 * subclass implements. Static inflate helpers build it from the layout resource.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvara.android.ui.relationship.DeclinedViewState;
import com.sikhshaadi.android.R;

public abstract class MemberDeclinedBinding3 extends ViewDataBinding {
    public final Button actionButton;
    protected Boolean stateFlag;
    protected DeclinedViewState presenter;

    protected MemberDeclinedBinding3(Object bindingComponent, View root, int localFieldCount, Button actionButton, Guideline guidline, TextView profileText, TextView status) {
        super(bindingComponent, root, localFieldCount);
        // Only the action button is exposed; the guideline and text views are passed to the
        // constructor without becoming fields.
        this.actionButton = actionButton;
    }

    /**
     * The flag is a boxed Boolean, so implementations must tolerate null.
     */
    public abstract void setStateFlag(Boolean stateFlag);

    public abstract void setPresenter(DeclinedViewState presenter);

    public static MemberDeclinedBinding3 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passes the default DataBindingComponent, which is null unless one has been installed.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MemberDeclinedBinding3 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates through DataBindingUtil and casts the binding to this class.
        return inflateInternal(inflater, R.layout.layout_member_declined, root, attachToRoot, component);
    }
}

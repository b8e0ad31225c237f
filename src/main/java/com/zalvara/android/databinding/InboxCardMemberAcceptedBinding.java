/*
 * Defines the abstract binding type for an inbox card with primary and secondary buttons and two
 * variables, a group action and an experiment view state. The setters are abstract, so a concrete
 * subclass decides how setting a variable updates the card, while the protected fields give it a
 * place to hold the values. Callers create instances through inflate, where the short form
 * supplies the default binding component.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvara.android.ui.relationship.ExperimentViewState;
import com.zalvara.android.ui.relationship.RelationshipItemAction;
import com.sikhshaadi.android.R;

public abstract class InboxCardMemberAcceptedBinding extends ViewDataBinding {
    public final Button primaryButton;
    public final Button secondaryButton;
    protected InboxCardMemberAcceptedBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button primaryButton
        , Button secondaryButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
    }

    // variables
    protected RelationshipItemAction mGroup;
    /**
     * Both variable fields start as null until the subclass setters assign them.
     */
    protected ExperimentViewState mViewModel;

    public abstract void setViewModel(ExperimentViewState ViewModel);

    public static InboxCardMemberAcceptedBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passing the default component keeps callers that do not hold a binding component on the
        // standard path.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setGroup(RelationshipItemAction Group);

    @Deprecated
    public static InboxCardMemberAcceptedBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates the member-accepted card layout and casts the result to this base type.
        return (InboxCardMemberAcceptedBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_inbox_card_member_accepted_premium_vip_profile, root, attachToRoot, component);
    }

}

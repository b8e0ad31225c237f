/*
 * Defines the abstract binding type for an inbox card with a WhatsApp call to action. It exposes
 * close and WhatsApp image buttons, a container, the card layout and name, age and city text
 * views. It declares five variables: a view state, a profile-actions listener, an animation state,
 * layout callbacks and a status string. Each has an abstract setter, so a concrete subclass
 * controls how a value reaches the views, while the protected fields store the values. Callers
 * build it through inflate, where the short overload supplies the default binding component.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvara.android.ui.relationship.CtaAnimationState;
import com.zalvara.android.ui.relationship.CtaLayoutCallbacks;
import com.zalvara.android.ui.relationship.ExperimentViewState;
import com.zalvara.android.ui.relationship.ProfileActionsListener;
import com.zalvara.android.ui.widgets.MaterialLinearLayout;
import com.sikhshaadi.android.R;

public abstract class InboxCardWhatsappCtaBinding extends ViewDataBinding {
    protected ExperimentViewState mViewModel;
    protected ProfileActionsListener mFriend;
    protected CtaAnimationState mUser;
    protected CtaLayoutCallbacks mRequest;
    /**
     * A plain String rather than an observable value, so a change only takes effect through
     * setStatus.
     */
    protected String mStatus;
    public final ImageButton closeButton;
    public final FrameLayout container;
    public final ImageButton whatsappButton;
    public final MaterialLinearLayout card;
    public final TextView nameText;
    public final TextView ageText;
    public final TextView cityText;
    /**
     * The constructor copies each passed view into its matching public field, in the same order as
     * the parameters.
     */
    protected InboxCardWhatsappCtaBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageButton closeButton
        , FrameLayout container
        , ImageButton whatsappButton
        , MaterialLinearLayout card
        , TextView nameText
        , TextView ageText
        , TextView cityText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.container = container;
        this.whatsappButton = whatsappButton;
        this.card = card;
        this.nameText = nameText;
        this.ageText = ageText;
        this.cityText = cityText;
    }

    public abstract void setFriend(ProfileActionsListener Friend);

    public abstract void setUser(CtaAnimationState User);

    public static InboxCardWhatsappCtaBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setStatus(String Status);

    public abstract void setViewModel(ExperimentViewState ViewModel);

    public abstract void setRequest(CtaLayoutCallbacks Request);

    @Deprecated
    public static InboxCardWhatsappCtaBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates the free-inbox WhatsApp CTA card layout and casts the binding to this type.
        return (InboxCardWhatsappCtaBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_inbox_card_whatsapp_cta_free_inbox, root, attachToRoot, component);
    }

}

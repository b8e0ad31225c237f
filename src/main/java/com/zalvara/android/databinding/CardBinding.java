/*
 * Abstract binding base that holds five views of a plan-selection card in public final fields, set
 * once by the constructor from views a concrete subclass resolved. It keeps no variables or dirty
 * state of its own and leaves the binding cycle to ViewDataBinding.
 */
package com.zalvara.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CardBinding extends ViewDataBinding {
    public final ConstraintLayout clSelectPlan;
    public final CardView cvSelectPlan;
    public final TextView tvPerMonthAmount;
    public final TextView tvPlanAmount;
    public final TextView tvPlanDuration;

    /**
     * txtTitle, txtSubTitle and txtBody become tvPerMonthAmount, tvPlanAmount and tvPlanDuration.
     */
    protected CardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout
        , CardView card
        , TextView txtTitle
        , TextView txtSubTitle
        , TextView txtBody
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // clSelectPlan takes the rootLayout argument; _root itself goes only to the superclass.
        this.clSelectPlan = rootLayout;
        this.cvSelectPlan = card;
        this.tvPerMonthAmount = txtTitle;
        this.tvPlanAmount = txtSubTitle;
        this.tvPlanDuration = txtBody;
    }

}

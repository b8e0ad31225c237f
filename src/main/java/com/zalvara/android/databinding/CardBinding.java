package com.zalvara.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for a card layout exposing the card and its three text views.
 */
public abstract class CardBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final CardView card;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView bodyView;

    /**
     * txtTitle, txtSubTitle and txtBody become titleView, subtitleView and bodyView.
     */
    protected CardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout
        , CardView card
        , TextView txtTitle
        , TextView txtSubTitle
        , TextView txtBody
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.card = card;
        this.titleView = txtTitle;
        this.subtitleView = txtSubTitle;
        this.bodyView = txtBody;
    }

}

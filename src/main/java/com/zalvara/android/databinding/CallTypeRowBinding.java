/*
 * Holds the public views of a call-type row: its action button, icon, radio-button container and
 * body text. It also holds two bound values, a CallType and a String label. The getters only read
 * the protected fields, and a concrete subclass must implement the two abstract setters that push
 * values into the views.
 */
package com.zalvara.android.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.zalvara.android.ui.chat.meet.receivers.CallType;

public abstract class CallTypeRowBinding extends ViewDataBinding {

    public final AppCompatButton actionButton;
    public final AppCompatImageView iconView;
    public final LinearLayout radioButtonContainer;
    public final AppCompatTextView bodyText;
    protected CallType callType;
    protected String label;

    /**
     * The constructor stores only four of its views; iconContainer and the TextView parameter
     * named label are accepted but not kept. That parameter is unrelated to the String field
     * label.
     */
    protected CallTypeRowBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton actionButton
            , AppCompatImageView iconView, CardView iconContainer, LinearLayout radioButtonContainer
            , TextView label, AppCompatTextView bodyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.iconView = iconView;
        this.radioButtonContainer = radioButtonContainer;
        this.bodyText = bodyText;
    }

    /**
     * Returns whatever the subclass setter last stored, or null before any call.
     */
    public CallType getCallType() {
        return callType;
    }

    public abstract void setCallType(CallType callType);

    /**
     * Like getCallType, this reads only the protected field, so it is null until setLabel has run.
     */
    public String getLabel() {
        return label;
    }

    public abstract void setLabel(String label);
}

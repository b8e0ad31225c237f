/*
 * Abstract data-binding base for a layout whose only kept view is a LinearLayout container, with
 * two binding variables whose setters a subclass implements.
 */
package com.zalvara.android.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalvara.android.di.helper.PartnerPrefClickListener;
import com.zalvara.android.ui.match_pool_screens_soa.model.MatchPoolRedesignOptionsUIData;

public abstract class MatchPoolRedesignOptionsBinding extends ViewDataBinding {
    public final LinearLayout container;

    protected MatchPoolRedesignOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }

    /**
     * Kept protected so subclass code can read the variable values. Nothing in this class assigns
     * either field, so both start null.
     */
    protected MatchPoolRedesignOptionsUIData uiData;

    protected PartnerPrefClickListener viewData;

    public abstract void setUiData(@Nullable MatchPoolRedesignOptionsUIData uiData);

    public abstract void setViewData(@Nullable PartnerPrefClickListener viewData);
}

/*
 * Abstract binding for a layout with a button, a badge, a caption and a divider, plus an
 * AcceptedCtaState2 handler that subclasses store through setRelationshipHandler. The inflate
 * methods load R.layout.layout_not_contacted_album_view_vip_2 through
 * ViewDataBinding.inflateInternal.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvara.android.ui.relationship.AcceptedCtaState2;
import com.sikhshaadi.android.R;

public abstract class NotContactedAlbumVipBinding2 extends ViewDataBinding {

    public final Button btnFirst;
    public final TextView txtCaption;
    protected AcceptedCtaState2 mRelationship;

    protected NotContactedAlbumVipBinding2(Object bindingComponent, View root, int localFieldCount
        , Button btnFirst
        , TextView txtBadge
        , TextView txtCaption
        , View dividerView
    ) {
        // Only btnFirst and txtCaption are kept; txtBadge and dividerView are passed in but not
        // stored.
        super(bindingComponent, root, localFieldCount);
        this.btnFirst = btnFirst;
        this.txtCaption = txtCaption;
    }

    public abstract void setRelationshipHandler(AcceptedCtaState2 relationship);

    /**
     * Uses the default DataBindingComponent; the overload below takes an explicit component.
     */
    public static NotContactedAlbumVipBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static NotContactedAlbumVipBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_not_contacted_album_view_vip_2, root, attachToRoot, component);
    }
}

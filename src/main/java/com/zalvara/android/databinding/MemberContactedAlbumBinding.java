/*
 * Abstract binding for a layout with a caption and two buttons, bound to a Boolean contacted flag
 * and an AccessCtaState handler that subclasses store through the two abstract setters. The
 * inflate methods load R.layout.layout_member_contacted_free_access_album_view_2 through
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

import com.zalvara.android.ui.relationship.AccessCtaState;
import com.sikhshaadi.android.R;

public abstract class MemberContactedAlbumBinding extends ViewDataBinding {

    public final TextView txtCaption;
    public final Button btnWrite;
    public final Button btnViewContact;
    protected Boolean mContacted;
    protected AccessCtaState mRelationship;

    protected MemberContactedAlbumBinding(Object bindingComponent, View root, int localFieldCount
        , TextView txtCaption
        , TextView txtSubtitle
        , TextView txtBadge
        , Button btnWrite
        , Button btnViewContact
        , TextView txtHint
    ) {
        // The constructor receives six views but keeps only txtCaption, btnWrite and
        // btnViewContact; txtSubtitle, txtBadge and txtHint are not stored.
        super(bindingComponent, root, localFieldCount);
        this.txtCaption = txtCaption;
        this.btnWrite = btnWrite;
        this.btnViewContact = btnViewContact;
    }

    public abstract void setContacted(Boolean contacted);

    public abstract void setRelationshipHandler(AccessCtaState relationship);

    /**
     * Uses the default DataBindingComponent; the overload below takes an explicit component.
     */
    public static MemberContactedAlbumBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MemberContactedAlbumBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_member_contacted_free_access_album_view_2, root, attachToRoot, component);
    }
}

/*
 * Abstract binding base for the contacted free-album layout. It exposes a title, two buttons and
 * the root ConstraintLayout as fields, plus an AccessCtaState presenter that a subclass binds.
 * Static inflate helpers build it from the layout resource.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvara.android.ui.relationship.AccessCtaState;
import com.sikhshaadi.android.R;

public abstract class MemberContactedFreeAlbumBinding extends ViewDataBinding {
    public final TextView titleView;
    public final Button firstButton;
    public final Button secondButton;
    public final ConstraintLayout rootLayout;
    protected AccessCtaState presenter;

    protected MemberContactedFreeAlbumBinding(Object bindingComponent, View root, int localFieldCount, TextView title, TextView listcontainer, TextView totalCount, Button firstButton, Button secondButton, ConstraintLayout rootLayout, TextView descriptionText) {
        super(bindingComponent, root, localFieldCount);
        // titleView takes the first TextView argument, title. The second and third TextView
        // arguments are different views.
        this.titleView = title;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        // rootLayout is the ConstraintLayout argument, not the root View passed to the superclass.
        this.rootLayout = rootLayout;
    }

    /**
     * Implementations store the presenter and schedule a rebind.
     */
    public abstract void setPresenter(AccessCtaState presenter);

    public static MemberContactedFreeAlbumBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates with the default DataBindingComponent, which is null unless one has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MemberContactedFreeAlbumBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates through DataBindingUtil and casts the created binding to this
        // class.
        return inflateInternal(inflater, R.layout.layout_member_contacted_free_album_view_2, root, attachToRoot, component);
    }
}

/*
 * Abstract binding for a recently-joined album layout that exposes one action button and holds an
 * AcceptedCtaState2 view model that a subclass sets. inflate resolves
 * R.layout.layout_profile_recently_joined_new_ui_album_view through ViewDataBinding and casts the
 * result.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.zalvara.android.ui.relationship.AcceptedCtaState2;
import com.sikhshaadi.android.R;

public abstract class RecentlyJoinedAlbumBinding extends ViewDataBinding {

    public final Button actionButton;
    /**
     * Stays null until a subclass's setViewModel assigns it.
     */
    protected AcceptedCtaState2 viewModel;

    public abstract void setViewModel(AcceptedCtaState2 viewModel);

    /**
     * The text view argument is not stored, so it can be reached only through the root view.
     */
    protected RecentlyJoinedAlbumBinding(Object obj, View root, int localFieldCount, Button actionButton, AppCompatTextView appCompatTextView) {
        super(obj, root, localFieldCount);
        this.actionButton = actionButton;
    }

    public static RecentlyJoinedAlbumBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToParent) {
        // Uses DataBindingUtil's default component; attachToParent decides whether the root is
        // added to viewGroup.
        return inflate(inflater, viewGroup, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RecentlyJoinedAlbumBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToRoot, Object component) {
        return (RecentlyJoinedAlbumBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_profile_recently_joined_new_ui_album_view, viewGroup, attachToRoot, component);
    }
}

/*
 * Abstract binding base for a profile-list container that exposes a MatchesCustomTabLayout and a
 * NonSwipeableViewPager as public final fields, set once in the constructor. The static inflate
 * methods create the fragment layout through inflateInternal and cast it to this type. The views
 * are then ready to be wired together by the caller.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvara.android.ui.custom.NonSwipeableViewPager;
import com.zalvara.android.ui.matches.revamp.adapters.MatchesCustomTabLayout;
import com.sikhshaadi.android.R;

public abstract class ProfileListContainerBinding extends ViewDataBinding {
    /**
     * Final and set only in the constructor, so callers can read it right after inflate without
     * null checks from rebinding.
     */
    public final MatchesCustomTabLayout tabLayout;
    public final NonSwipeableViewPager viewPager;

    protected ProfileListContainerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MatchesCustomTabLayout tabLayout
        , NonSwipeableViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    /**
     * Picks up the default DataBindingComponent set through DataBindingUtil, if there is one.
     */
    public static ProfileListContainerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ProfileListContainerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object _bindingComponent) {
        // The cast is safe only if the inflated layout's generated binding extends this class,
        // which inflateInternal decides by layout id.
        return (ProfileListContainerBinding)inflateInternal(inflater, R.layout.fragment_profile_list_container, root, attachToRoot, _bindingComponent);
    }
}

/*
 * Holds a tab strip and a NonSwipeableViewPager as fields set once by the constructor; the layout
 * view it also receives is not stored.
 */
package com.zalvara.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.zalvara.android.ui.custom.NonSwipeableViewPager;

public abstract class TabPagerBinding extends ViewDataBinding {
    public final TabLayout tabLayout;

    public final NonSwipeableViewPager viewPager;

    protected TabPagerBinding(Object _bindingComponent, View _root, int _localFieldCount, TabLayout tabLayout, View tabPagerLayout, NonSwipeableViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}

/*
 * Abstract binding holder for the matches fragment layout. It exposes a coordinator layout, a
 * floating action button, two recycler lists, a swipe-refresh wrapper, a frame layout, a
 * constraint layout, an image and an included navigation bar binding. The inflate methods build
 * the whole hierarchy from the fragment layout in one call and hand back these typed references,
 * so callers don't look views up by id.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.sikhshaadi.android.R;

public abstract class MatchesFragmentBinding extends ViewDataBinding {
    public final ImageView imageView;
    public final CoordinatorLayout coordinatorLayout;
    public final FloatingActionButton fab;
    public final FrameLayout frameLayout;
    /**
     * An included layout's binding, so its views are reached through this object rather than
     * directly.
     */
    public final SimpleButtonTextBinding navigationBar;
    public final ConstraintLayout constraintLayout;
    public final RecyclerView matchesList;
    public final RecyclerView secondList;
    public final SwipeRefreshLayout swipeRefresh;

    protected MatchesFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppBarLayout appBarLayout, AppCompatImageView appCompatImageView2, ImageView imageView,
            ImageView imageView2, CoordinatorLayout coordinatorLayout, FloatingActionButton fab,
            FrameLayout frameLayout, SimpleButtonTextBinding navigationBar, ConstraintLayout constraintLayout,
            TextView title, TextView textView3, RecyclerView matchesList, RecyclerView secondList,
            SwipeRefreshLayout swipeRefresh) {
        super(_bindingComponent, _root, _localFieldCount);
        // The public imageView field holds the fourth view argument, imageView2, not the argument
        // named imageView.
        this.imageView = imageView2;
        this.coordinatorLayout = coordinatorLayout;
        this.fab = fab;
        this.frameLayout = frameLayout;
        this.navigationBar = navigationBar;
        this.constraintLayout = constraintLayout;
        this.matchesList = matchesList;
        this.secondList = secondList;
        this.swipeRefresh = swipeRefresh;
    }

    public static MatchesFragmentBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        // Delegates with the default component; attachToRoot controls whether root becomes the
        // parent or only supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MatchesFragmentBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        // Inflation and view mapping both happen inside inflateInternal, which returns the bound
        // instance for the fragment layout.
        return ViewDataBinding.<MatchesFragmentBinding>inflateInternal(inflater, R.layout.fragment_matches, root, attachToRoot, component);
    }
}

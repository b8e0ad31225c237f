/*
 * Abstract binding for a profile-detail fragment layout built around an app bar, two coordinator
 * layouts, a card view, a call-to-action view and a recycler view. The constructor receives the
 * layout's views but stores only the ones callers reach through public fields. Three bindable
 * values, drVisible, title and borderType, sit in protected fields and change only through
 * abstract setters that a concrete subclass implements. Instances come from the inflate overloads,
 * where the three-argument form supplies the default binding component to the four-argument form.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.florent37.shapeofview.shapes.DiagonalView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.zalvara.android.ui.profile.card.v2.ProfileDetailsDrCardView2;
import com.zalvara.android.ui.profile.detail.data.BorderType;
import com.zalvara.android.ui.relationship.views.ProfileDetailCTAView;
import com.sikhshaadi.android.R;

public abstract class FragmentDrV2Binding extends ViewDataBinding {
    public final AppBarLayout appBar;

    public final androidx.coordinatorlayout.widget.CoordinatorLayout bottomCoordinator;

    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;

    public final FrameLayout leftFrame;

    public final FrameLayout rightFrame;

    public final DiagonalView diagonalView;

    public final LinearLayout linearLayout;

    public final ProfileDetailsDrCardView2 drCardView;

    public final ProfileDetailCTAView ctaView;

    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public final View divider;

    /**
     * Protected so the concrete subclass that implements the setters can store and read them;
     * nothing in this class assigns them.
     */
    protected boolean drVisible;

    protected String title;

    protected BorderType borderType;

    /**
     * Eleven of the fifteen view parameters are kept as fields; bottomCollapsibleArea,
     * collapsingToolbar, drCard and titleView are received and dropped.
     */
    protected FragmentDrV2Binding(Object _bindingComponent,
                                  View _root,
                                  int _localFieldCount,
                                  AppBarLayout appBar,
                                  View bottomCollapsibleArea,
                                  androidx.coordinatorlayout.widget.CoordinatorLayout bottomCoordinator,
                                  CollapsingToolbarLayout collapsingToolbar,
                                  androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout,
                                  androidx.cardview.widget.CardView drCard,
                                  FrameLayout leftFrame,
                                  FrameLayout rightFrame,
                                  DiagonalView diagonalView,
                                  LinearLayout linearLayout,
                                  ProfileDetailsDrCardView2 drCardView,
                                  ProfileDetailCTAView ctaView,
                                  androidx.recyclerview.widget.RecyclerView recyclerView,
                                  TextView titleView,
                                  View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.bottomCoordinator = bottomCoordinator;
        this.coordinatorLayout = coordinatorLayout;
        this.leftFrame = leftFrame;
        this.rightFrame = rightFrame;
        this.diagonalView = diagonalView;
        this.linearLayout = linearLayout;
        this.drCardView = drCardView;
        this.ctaView = ctaView;
        this.recyclerView = recyclerView;
        this.divider = divider;
    }

    /**
     * Each setter is abstract, so how a new value reaches the views is decided entirely by the
     * concrete subclass.
     */
    public abstract void setDrVisible(boolean drVisible);

    public abstract void setTitle(String title);

    public abstract void setBorderType(BorderType borderType);

    public static FragmentDrV2Binding inflate(LayoutInflater inflater,
                                              ViewGroup root,
                                              boolean attachToRoot) {
        // Uses DataBindingUtil's default component, so callers need no component of their own.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDrV2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // With attachToRoot true the inflated layout is added to root; with false, root only
        // supplies layout params. The cast holds as long as R.layout.fragment_dr_v2 is bound to
        // this class.
        return ((FragmentDrV2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dr_v2, root, attachToRoot, component));
    }
}

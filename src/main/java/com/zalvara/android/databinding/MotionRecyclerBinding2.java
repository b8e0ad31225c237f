package com.zalvara.android.databinding;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding that keeps the compact and full top bars, motion layout and list; the imageView argument
 * is not stored.
 */
public abstract class MotionRecyclerBinding2 extends ViewDataBinding {

    // views
    public final com.zalvara.android.databinding.HeaderBinding compactTopbar;
    public final androidx.constraintlayout.motion.widget.MotionLayout motionLayout;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final com.zalvara.android.databinding.FooterBinding topbar;

    /**
     * compactTopbar and topbar are included bindings, not plain views.
     */
    protected MotionRecyclerBinding2(Object _bindingComponent, android.view.View _root, int _localFieldCount, android.widget.ImageView imageView, com.zalvara.android.databinding.HeaderBinding compactTopbar, androidx.constraintlayout.motion.widget.MotionLayout motionLayout, androidx.recyclerview.widget.RecyclerView recyclerView, com.zalvara.android.databinding.FooterBinding topbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.compactTopbar = compactTopbar;
        this.motionLayout = motionLayout;
        this.recyclerView = recyclerView;
        this.topbar = topbar;
    }
}

package com.zalvara.android.databinding;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding that keeps only header, motion layout, list and footer; the imageView argument
 * is not stored.
 */
public abstract class MotionRecyclerBinding2 extends ViewDataBinding {

    // views
    public final com.zalvara.android.databinding.HeaderBinding headerBinding;
    public final androidx.constraintlayout.motion.widget.MotionLayout motionLayout;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final com.zalvara.android.databinding.FooterBinding footerBinding;

    /**
     * headerBinding and footerBinding are included bindings, not plain views.
     */
    protected MotionRecyclerBinding2(Object _bindingComponent, android.view.View _root, int _localFieldCount, android.widget.ImageView imageView, com.zalvara.android.databinding.HeaderBinding headerBinding, androidx.constraintlayout.motion.widget.MotionLayout motionLayout, androidx.recyclerview.widget.RecyclerView recyclerView, com.zalvara.android.databinding.FooterBinding footerBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerBinding = headerBinding;
        this.motionLayout = motionLayout;
        this.recyclerView = recyclerView;
        this.footerBinding = footerBinding;
    }
}

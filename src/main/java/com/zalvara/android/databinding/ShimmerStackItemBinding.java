/*
 * Concrete binding for a stacked-card shimmer placeholder, built on ShimmerPlaceholderBinding,
 * whose views are plain shapes inside a ShimmerFrameLayout. One 17-slot mapBindings pass fills
 * slot 0 with the root FrameLayout and slots 1–16 from the id table. The private constructor
 * passes those views to the parent in the parent's own parameter order. No variables are declared,
 * so the dirty flag only marks the initial bind.
 */
package com.zalvara.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.sikhshaadi.android.R;

public class ShimmerStackItemBinding extends ShimmerPlaceholderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These slot numbers are the ones the casts below read, so moving an entry to another slot
        // requires updating the matching cast and, past 16, the array size of 17.
        sViewsWithIds.put(R.id.stack_item_container, 1);
        sViewsWithIds.put(R.id.shimmer_view_container, 2);
        sViewsWithIds.put(R.id.shimmer_view_card, 3);
        sViewsWithIds.put(R.id.shimmer_view_badge, 4);
        sViewsWithIds.put(R.id.shimmer_view_time, 5);
        sViewsWithIds.put(R.id.shimmer_view_pic, 6);
        sViewsWithIds.put(R.id.shimmer_view_sheild, 7);
        sViewsWithIds.put(R.id.shimmer_view_content1, 8);
        sViewsWithIds.put(R.id.shimmer_view_content2, 9);
        sViewsWithIds.put(R.id.shimmer_view_content3, 10);
        sViewsWithIds.put(R.id.shimmer_view_border, 11);
        sViewsWithIds.put(R.id.shimmer_view_decline, 12);
        sViewsWithIds.put(R.id.shimmer_view_decline_text, 13);
        sViewsWithIds.put(R.id.shimmer_view_accept_text, 14);
        sViewsWithIds.put(R.id.shimmer_view_accept, 15);
        sViewsWithIds.put(R.id.guideline14, 16);
    }
    // views
    @NonNull
    private final FrameLayout rootFrame;
    // variables
    private long mDirtyFlags = -1L;

    public ShimmerStackItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ShimmerStackItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's parameter order differs from the slot order: the guideline from slot 16
        // comes first, and the stack container from slot 1 comes last.
        super(bindingComponent, root, 0
                , (Guideline) bindings[16]
                , (View) bindings[15]
                , (View) bindings[14]
                , (View) bindings[4]
                , (View) bindings[11]
                , (View) bindings[3]
                , (ShimmerFrameLayout) bindings[2]
                , (View) bindings[8]
                , (View) bindings[9]
                , (View) bindings[10]
                , (View) bindings[12]
                , (View) bindings[13]
                , (View) bindings[6]
                , (View) bindings[7]
                , (View) bindings[5]
                , (ConstraintLayout) bindings[1]
                );
        // The root frame is kept here because the parent receives only the inner views; its layout
        // tag is cleared before setRootTag tags it with this binding.
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag here is 0x2 rather than 0x1; any non-zero value works, since
                // hasPendingBindings only tests for non-zero and executeBindings resets it to 0.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // There is nothing to assign, so every id returns true.
    boolean variableSet = true;
    return variableSet;
  }
}

/*
 * Wires layout_stack_inbox_v3 to LayoutStackInboxV3Binding. Eight id'd views (header, card stack,
 * empty state, shimmer containers and groups, progress bar, alternate container) and one included
 * shimmer binding are mapped into a ten-slot array and passed up. Invalidation, pending checks,
 * the lifecycle owner and execution are all forwarded to the included stackCardShimmer, so parent
 * and child stay in step.
 */
package com.zalvara.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.sikhshaadi.android.R;
import com.yuyakaido.android.cardstackview.CardStackView;

/**
 * Maps the views of layout_stack_inbox_v3 onto LayoutStackInboxV3Binding.
 */
public class StackInboxV3Binding extends LayoutStackInboxV3Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the same 10 slots as the bindings array; the include entry sits under slot 0,
        // the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The included item_stackcard_shimmer layout takes slot 9, after the eight ids at 1 to 8,
        // and arrives as a binding object rather than a view.
        sIncludes.setIncludes(0,
            new String[] {"item_stackcard_shimmer"},
            new int[] {9},
            new int[] {R.layout.item_stackcard_shimmer});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_header, 1);
        sViewsWithIds.put(R.id.card_stack, 2);
        sViewsWithIds.put(R.id.empty_state, 3);
        sViewsWithIds.put(R.id.stack_shimmer_view_container, 4);
        sViewsWithIds.put(R.id.shimmer_group2, 5);
        sViewsWithIds.put(R.id.shimmer_group3_filter, 6);
        sViewsWithIds.put(R.id.stack_progressbar, 7);
        sViewsWithIds.put(R.id.stack_alternate_container, 8);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public StackInboxV3Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 = the root + 8 ids + 1 include.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private StackInboxV3Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            , (CardStackView) bindings[2]
            , (FrameLayout) bindings[3]
            , (FrameLayout) bindings[4]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[6]
            , (ProgressBar) bindings[7]
            , (FrameLayout) bindings[8]
            , (ShimmerPlaceholderBinding) bindings[9]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The child is invalidated too, so a full rebind here also redraws the shimmer.
        stackCardShimmer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if either this binding or the child still has work.
        if (stackCardShimmer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the child the same owner, so its LiveData observers follow the same lifecycle.
        stackCardShimmer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // After its own flag is cleared, this pass also runs the child's pending bindings.
        executeBindingsOn(stackCardShimmer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

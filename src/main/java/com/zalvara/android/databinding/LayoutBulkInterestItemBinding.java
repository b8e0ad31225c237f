/*
 * Binds a list item layout whose LinearLayout root holds nine mapped views, one of which is an
 * included layout with its own TwoTextViewsBinding. The binding has no variables of its own, and
 * its only work is to keep that child binding in step. Invalidation, the pending check, the
 * lifecycle owner and executeBindings are each passed on to freePitch. A rebind of the item
 * therefore also rebinds the included layout.
 */
package com.zalvara.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zalvara.android.ui.bulk_interest.ui.listing.widgets.WidgetAvatar;
import com.zalvara.android.ui.bulk_interest.ui.listing.widgets.WidgetQuickInfo;
import com.zalvara.android.ui.relationship.views.CustomCTAView;
import com.sikhshaadi.android.R;

public class LayoutBulkInterestItemBinding extends BulkInterestItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized for all ten binding slots. The include entry says the view in slot 0 contains
        // layout_bulk_interest_free_pitch, and mapBindings places that layout's binding in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0,
            new String[] {"layout_bulk_interest_free_pitch"},
            new int[] {3},
            new int[] {R.layout.layout_bulk_interest_free_pitch});
        // Slot 3 is left out here because the include fills it, not an id lookup.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.root_layout, 1);
        sViewsWithIds.put(R.id.divider, 2);
        sViewsWithIds.put(R.id.img_crown, 4);
        sViewsWithIds.put(R.id.txt_name, 5);
        sViewsWithIds.put(R.id.premium_pitch, 6);
        sViewsWithIds.put(R.id.cta_view, 7);
        sViewsWithIds.put(R.id.avatar_widget, 8);
        sViewsWithIds.put(R.id.widget_quick_info, 9);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public LayoutBulkInterestItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutBulkInterestItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (View) bindings[2]
            , (TwoTextViewsBinding) bindings[3]
            , (ImageView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (CustomCTAView) bindings[7]
            , (WidgetAvatar) bindings[8]
            , (WidgetQuickInfo) bindings[9]
            );
        // Registers the included binding as contained by this one, so the library treats it as
        // part of this binding.
        setContainedBinding(this.freePitch);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Marks the child dirty too, so hasPendingBindings stays true until both have run.
        freePitch.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean parent still reports pending work while the included layout is dirty, for
        // example after only freePitch.invalidateAll() was called.
        if (freePitch.hasPendingBindings()) {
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the included binding observes the same lifecycle.
        freePitch.setLifecycleOwner(lifecycleOwner);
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
        // Runs the child's pending bindings after clearing the parent's flag, since the parent has
        // nothing else to bind.
        executeBindingsOn(freePitch);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Attaches the views of a LinearLayout-rooted layout to the fields of
 * ContactFilterSectionListBinding and binds no data. The public constructor sizes a six-slot array
 * for mapBindings, which walks the tree and slots each view by its id via sViewsWithIds. The
 * private constructor casts the slots, including one to SectionLinearChipsNew, into the parent's
 * fields and registers the binding on the root. The lone mDirtyFlags field is then raised by
 * invalidateAll, read by hasPendingBindings and cleared by executeBindings, each under the
 * object's lock.
 */
package com.zalvara.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.sikhshaadi.android.R;
import com.zalvara.android.ui.custom.partnerprefredesign.SectionLinearChipsNew;

public class LayoutContactFilterSectionListBinding extends ContactFilterSectionListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Five ids go to slots 1 to 5; slot 0 is the root, so the array holds 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_chip_container, 1);
        sViewsWithIds.put(R.id.chips, 2);
        sViewsWithIds.put(R.id.sections_chips_img_cancel, 3);
        sViewsWithIds.put(R.id.line_above_bottom_view, 4);
        sViewsWithIds.put(R.id.rv_sections, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public LayoutContactFilterSectionListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutContactFilterSectionListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots pass in order. For example, the chips view in slot 2 must be a
        // SectionLinearChipsNew and the line_above_bottom_view in slot 4 may be any View; a
        // mismatched class throws ClassCastException. The 0 means no observed fields.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[1]
            , (SectionLinearChipsNew) bindings[2]
            , (ImageView) bindings[3]
            , (View) bindings[4]
            , (RecyclerView) bindings[5]
            );
        // Slot 0 holds the root, cast to LinearLayout.
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag after mapping.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding(root) finds it.
        setRootTag(root);
        // Queues the first pass; hasPendingBindings is true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag; writing 1 replaces the all-ones default.
                mDirtyFlags = 0x1L;
        }
        // Leaves running executeBindings to the base class's scheduling.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value means a pass is owed: 1 after invalidateAll, 0 after a pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Accepts any id and discards the value; this class keeps no variable fields.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered, so nothing ever changes here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is updated; the pass only resets the flag to 0.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

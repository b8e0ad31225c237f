/*
 * Turns an inflated tree of the redesigned premium connect layout, rooted in a FrameLayout, into a
 * LayoutPremiumConnect1RedesignedBinding. The static id table assigns eight child ids to slots 1
 * to 8, and mapBindings collects those views plus the root into one array. The private constructor
 * casts them into the superclass fields by slot. The binding holds no variables, so rebinding only
 * resets mDirtyFlags.
 */
package com.zalvara.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.sikhshaadi.android.R;
import com.zalvara.android.ui.custom.morphButton.CircularProgressButton;
import com.zalvara.android.ui.relationship.connect.ConnectEditDraftView;

/**
 * Maps the views of layout_premium_connect_1_redesigned onto LayoutPremiumConnect1RedesignedBinding.
 */
public class LayoutPremiumConnect1RedesignedBindingV24Impl extends LayoutPremiumConnect1RedesignedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slot numbers here and the bindings indexes in the private constructor must stay
        // paired: iv_tick at 8 becomes ivTick. A mismatch misplaces views or throws
        // ClassCastException.
        sViewsWithIds.put(R.id.scroll_view, 1);
        sViewsWithIds.put(R.id.cl_container, 2);
        sViewsWithIds.put(R.id.btn_close, 3);
        sViewsWithIds.put(R.id.draft_message_text_layout, 4);
        sViewsWithIds.put(R.id.btn_reset_draft, 5);
        sViewsWithIds.put(R.id.btn_send_message, 6);
        sViewsWithIds.put(R.id.btn_send_message_overlay, 7);
        sViewsWithIds.put(R.id.iv_tick, 8);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public LayoutPremiumConnect1RedesignedBindingV24Impl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length 9 covers slot 0 for the root and slots 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutPremiumConnect1RedesignedBindingV24Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (NestedScrollView) bindings[1]
            , (ConstraintLayout) bindings[2]
            , (AppCompatImageView) bindings[3]
            , (ConnectEditDraftView) bindings[4]
            , (AppCompatTextView) bindings[5]
            , (AppCompatButton) bindings[6]
            , (CircularProgressButton) bindings[7]
            , (AppCompatImageView) bindings[8]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // The root's tag is cleared before setRootTag ties this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, so the first rebind is requested only once every field is in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1 marks the whole layout stale; there is nothing finer to
                // track.
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any variableId is accepted and nothing is stored.
        return variableSet;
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
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

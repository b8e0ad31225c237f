/*
 * Creates a LayoutPremiumConnect3Binding from an inflated tree rooted in a LinearLayout.
 * mapBindings places the root at slot 0 and the seven ids from sViewsWithIds at slots 1 to 7 of an
 * eight-slot array. The private constructor casts these into the superclass fields. No variables
 * are bound, so executeBindings only clears the dirty flag.
 */
package com.zalvara.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.sikhshaadi.android.R;
import com.zalvara.android.ui.relationship.connect.ConnectEditDraftView;
import com.zalvara.android.ui.relationship.connect.MorphButtonToTickView;

/**
 * Maps the views of layout_premium_connect_3 onto LayoutPremiumConnect3Binding.
 */
public class LayoutPremiumConnect3BindingImpl extends LayoutPremiumConnect3Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots must match the casts in the private constructor; for example, btn_send_connect at
        // 3 becomes btnSendConnect. A mismatch misplaces a view or fails the cast.
        sViewsWithIds.put(R.id.btn_close, 1);
        sViewsWithIds.put(R.id.draft_message_text_layout, 2);
        sViewsWithIds.put(R.id.btn_send_connect, 3);
        sViewsWithIds.put(R.id.contact_details_divider, 4);
        sViewsWithIds.put(R.id.tv_edit_from_draft, 5);
        sViewsWithIds.put(R.id.cb_save_draft, 6);
        sViewsWithIds.put(R.id.save_draft_label, 7);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public LayoutPremiumConnect3BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the root slot plus the seven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutPremiumConnect3BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            , (ConnectEditDraftView) bindings[2]
            , (MorphButtonToTickView) bindings[3]
            , (View) bindings[4]
            , (AppCompatTextView) bindings[5]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root loses its tag before setRootTag attaches this binding to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This is the last step, so the initial rebind is requested only after every field is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Returns true for every variableId and keeps nothing.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing makes hasPendingBindings false until invalidateAll sets bit 0x1 again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

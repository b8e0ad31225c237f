/*
 * Collects the LinearLayout root and five id-mapped views of a bottom sheet layout into six slots.
 * Slots 1 to 5 go to the parent constructor in a fixed order, and the root stays here. No
 * variables or observed fields exist, so the only state is a dirty flag that invalidateAll sets
 * and executeBindings clears.
 */
package com.zalvara.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.sikhshaadi.android.R;
import com.zalvara.android.ui.custom.morphButton.CircularProgressButton;

/**
 * Maps the views of layout_bul_connect_bottomsheet onto ConnectBottomSheetBinding.
 */
public class LayoutBulConnectBottomsheetBinding extends ConnectBottomSheetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_close, 1);
        sViewsWithIds.put(R.id.btn_confirm, 2);
        sViewsWithIds.put(R.id.btn_cancel, 3);
        sViewsWithIds.put(R.id.btn_send_message_overlay, 4);
        // Slots 1 to 5 are in the same order as the private constructor casts and passes them.
        sViewsWithIds.put(R.id.iv_tick, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public LayoutBulConnectBottomsheetBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots are used: the root plus five ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutBulConnectBottomsheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 must be a CircularProgressButton, slots 1 and 5 AppCompatImageView and slots 2
        // and 3 AppCompatButton; if a view in the layout changes class, these casts throw
        // ClassCastException.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            , (AppCompatButton) bindings[2]
            , (AppCompatButton) bindings[3]
            , (CircularProgressButton) bindings[4]
            , (AppCompatImageView) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Done after setRootTag so the pending pass belongs to a binding already tied to its root.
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
        // No variable exists to set, and true is returned for every id.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flag is reset, and no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

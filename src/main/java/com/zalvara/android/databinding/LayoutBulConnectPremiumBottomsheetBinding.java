/*
 * Collects the views of a connect bottom sheet, including an included profile-picture layout that
 * has its own nested binding. The static include table tells mapBindings to bind that included
 * layout and put its binding in slot 8, alongside the root and seven id-mapped views.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each also reach the
 * nested binding, so the two stay in step. No variables are declared, so this binding's own dirty
 * flag is the only state it keeps.
 */
package com.zalvara.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.sikhshaadi.android.R;
import com.zalvara.android.ui.custom.morphButton.CircularProgressButton;
import com.zalvara.android.ui.relationship.connect.ConnectEditDraftView;

/**
 * Maps the views of layout_bul_connect_premium_bottomsheet onto BulkConnectPremiumBinding.
 */
public class LayoutBulConnectPremiumBottomsheetBinding extends BulkConnectPremiumBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The table size 9 equals the bindings array size passed to mapBindings below.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // Index 0 is the slot of the root that contains the include named
        // layout_profile_pic_overlap_light_46dp, and its binding is built from that layout
        // resource and stored in slot 8.
        sIncludes.setIncludes(0,
            new String[] {"layout_profile_pic_overlap_light_46dp"},
            new int[] {8},
            new int[] {R.layout.layout_profile_pic_overlap_light_46dp});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_close, 1);
        sViewsWithIds.put(R.id.connect_edit_draft_view, 2);
        sViewsWithIds.put(R.id.btn_confirm, 3);
        sViewsWithIds.put(R.id.btn_cancel, 4);
        sViewsWithIds.put(R.id.btn_send_message_overlay, 5);
        sViewsWithIds.put(R.id.iv_tick, 6);
        // The ids take slots 1 to 7, which leaves slot 8 for the included binding.
        sViewsWithIds.put(R.id.txt_connect_sent, 7);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public LayoutBulConnectPremiumBottomsheetBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots are used: the root, seven views and the nested binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutBulConnectPremiumBottomsheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 8 holds a binding object rather than a view, which is why it is cast to a binding
        // class.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            , (ConnectEditDraftView) bindings[2]
            , (AppCompatButton) bindings[3]
            , (AppCompatButton) bindings[4]
            , (CircularProgressButton) bindings[5]
            , (AppCompatImageView) bindings[6]
            , (AppCompatTextView) bindings[7]
            , (LayoutProfilePicOverlapLight46dpBinding) bindings[8]
            );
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
        // Passing the invalidation on gives the nested binding a full pass as well, not just this
        // one.
        profilePicContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending pass in the nested binding counts as pending here even when this binding's own
        // flag is zero.
        if (profilePicContainer.hasPendingBindings()) {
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
        // Passing the owner down gives both bindings the same lifecycle owner.
        profilePicContainer.setLifecycleOwner(lifecycleOwner);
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
        // Runs after this binding's flag is cleared, so each pass of this binding also drives a
        // pass of the included layout's binding.
        executeBindingsOn(profilePicContainer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

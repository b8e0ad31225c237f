/*
 * Holds references to the views of a row with profile texts, a profile picture, a presence icon
 * and chat and meet buttons, and binds no variables. Every view except the root is located through
 * sViewsWithIds and passed to the superclass constructor, while the root LinearLayout is kept
 * here. A rebind does nothing but clear the dirty flag.
 */
package com.zalvara.android.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sikhshaadi.android.R;

public class ChatMeetItemBinding extends OnlineMeetProfileBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array mapBindings returns: slots 1 to 12, with slot
        // 0 being the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_profile_name, 1);
        sViewsWithIds.put(R.id.tv_profile_age_height, 2);
        sViewsWithIds.put(R.id.tv_profile_language_region, 3);
        sViewsWithIds.put(R.id.vertical_guideline, 4);
        sViewsWithIds.put(R.id.vertical_guideline2, 5);
        sViewsWithIds.put(R.id.iv_profile_pic, 6);
        sViewsWithIds.put(R.id.iv_presence, 7);
        sViewsWithIds.put(R.id.btn_start_meet, 8);
        sViewsWithIds.put(R.id.tv_meet, 9);
        sViewsWithIds.put(R.id.tv_chat, 10);
        sViewsWithIds.put(R.id.btn_start_chat, 11);
        sViewsWithIds.put(R.id.view_divider, 12);
    }
    /**
     * Starts with all bits set. invalidateAll narrows it to 0x1, and executeBindings sets it to 0,
     * after which hasPendingBindings reports false.
     */
    private long dirtyFlags = -1L;
    // views
    private final android.widget.LinearLayout mboundView0;

    public ChatMeetItemBinding(DataBindingComponent bindingComponent, View root) {
        // 13 is the slot count, indices 0 to 12.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ChatMeetItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (com.zalvara.android.utils.CircleImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.view.View) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared, and setRootTag links the root view to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // invalidate view
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        } requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

        @Override
        public boolean setVariable(int variableId, Object variable)  {
            boolean variableSet = true;
                return variableSet;
        }

        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (count 0 given to the superclass), so no field change
        // requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound, so a rebind only marks the binding as up to date.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

}

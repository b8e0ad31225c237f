/*
 * Maps a thirteen-slot layout, the root plus twelve views found by id (six buttons, a
 * MotionLayout, four text views and one plain view), and passes the twelve to the superclass in
 * slot order. It holds a single variable, ctaState, whose setter sets bit 0x1 and requests a
 * rebind, while invalidateAll sets 0x2. executeBindings only clears these bits, so binding changes
 * no view here and no click listener is created.
 */
package com.zalvara.android.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.sikhshaadi.android.R;
import com.zalvara.android.BR;
import com.zalvara.android.ui.relationship.ProfileCtaState;

public class LayoutMemberIgnoredProfileView2Binding extends MemberIgnoredProfileViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cancel_button, 1);
        sViewsWithIds.put(R.id.contact_button, 2);
        sViewsWithIds.put(R.id.decline_button, 3);
        sViewsWithIds.put(R.id.write_button, 4);
        sViewsWithIds.put(R.id.send_overlay_button, 5);
        sViewsWithIds.put(R.id.primaryButton, 6);
        sViewsWithIds.put(R.id.container, 7);
        sViewsWithIds.put(R.id.titleText, 8);
        sViewsWithIds.put(R.id.subtitleText, 9);
        sViewsWithIds.put(R.id.statusText, 10);
        sViewsWithIds.put(R.id.bottom_text_view, 11);
        // Slots 1 to 12 follow these puts, and each cast in the private constructor must match its
        // view's class; a mismatch throws ClassCastException when the binding is built.
        sViewsWithIds.put(R.id.m_top_view, 12);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public LayoutMemberIgnoredProfileView2Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root in slot 0 and the twelve ids in slots 1 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LayoutMemberIgnoredProfileView2Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields, hence onFieldChange returns false.
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            , (Button) bindings[2]
            , (Button) bindings[3]
            , (Button) bindings[4]
            , (Button) bindings[5]
            , (Button) bindings[6]
            , (MotionLayout) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (View) bindings[12]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's binding marker tag before setRootTag stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones value from the field initializer with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not OR'd, so a pending 0x1 is discarded.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit reports true, though the pass it waits for changes no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.ctaState == variableId) {
            setCtaState((ProfileCtaState) variable);
        }
        else {
            // Other ids return false; a non-null value of the wrong type for ctaState throws
            // ClassCastException.
            variableSet = false;
        }
            return variableSet;
    }

    public void setCtaState(@Nullable ProfileCtaState ctaState) {
        this.ctaState = ctaState;
        synchronized(this) {
            // Bit 0x1 only keeps hasPendingBindings true until the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.ctaState);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // ctaState is a ProfileCtaState, which declares no member: nothing of it reaches the views, and no
        // caller inflates this layout (MemberIgnoredProfileViewBinding has none).
        long dirtyFlags = 0;
        synchronized(this) {
            // Because nothing follows the clear, a pass only resets the pending state: setCtaState
            // sets 0x1, hasPendingBindings is true, and the next pass sets the flags back to 0.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Connects a root LinearLayout and a Button to the text and viewState variables. setText ORs in
 * 0x1, setViewState ORs in 0x2, and invalidateAll sets 0x4. executeBindings copies and clears
 * these flags, rewrites the button text when 0x1 or 0x4 is present, and installs the click
 * listener only on 0x4. Clicks bypass the flags: PositionClickListener with source id 1 calls
 * onItemClick, which reads mViewState at that moment and calls accept().
 */
package com.zalvara.android.databinding;

import android.widget.Button;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.zalvara.android.ui.clicks.PositionClickListener;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.sikhshaadi.android.R;
import com.zalvara.android.BR;
import com.zalvara.android.ui.relationship.ContactedViewState;
import java.lang.String;

/**
 * Maps the views of layout_mini_card_profile_contact onto LayoutMiniCardProfileContactBinding, and marks the bindings dirty when a variable is set.
 */
public class LayoutMiniCardProfileContactBindingImpl extends LayoutMiniCardProfileContactBinding implements PositionClickListener.OnItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final Button mboundView1;
    @NonNull
    private final View.OnClickListener mCallback1;

    public LayoutMiniCardProfileContactBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two bound views: the root at index 0 and the button at index 1. There are no id-only
        // views because sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutMiniCardProfileContactBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tags that mapBindings used to find the views. setRootTag then marks the root
        // with this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (Button) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        mCallback1 = new PositionClickListener(this, 1);
        // Runs last, so that the first rebind finds both mboundView1 and mCallback1 assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough for a full refresh, because both checks in executeBindings
                // (0x5 and 0x4) include it.
                mDirtyFlags = 0x4L;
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
        // Any other variable id returns false. A wrong value type for text or viewState fails the
        // cast.
        if (BR.text == variableId) {
            setText((String) variable);
        }
        else if (BR.viewState == variableId) {
            setViewState((ContactedViewState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setText(@Nullable String text) {
        this.mText = text;
        synchronized(this) {
            // Bit 0x1 is part of mask 0x5, so the next executeBindings resets the button text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.text);
        super.requestRebind();
    }

    public void setViewState(@Nullable ContactedViewState viewState) {
        this.mViewState = viewState;
        synchronized(this) {
            // Bit 0x2 is in neither mask, so a new view state redraws nothing. onItemClick reads
            // it only when the button is clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears under the lock, so a setter that runs during this pass sets its
            // bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String text = mText;
        // 0x5 is 0x1 | 0x4, so both text changes and full invalidations refresh the label.
        // Example: flags 0x3 after setText and setViewState give 0x3 & 0x5 = 0x1, so the text is
        // set but the listener is not reinstalled.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, text);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // A local copy, so the null check and accept() see the same state object.
                ContactedViewState viewState = mViewState;
                if (viewState != null) {
                    viewState.accept();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

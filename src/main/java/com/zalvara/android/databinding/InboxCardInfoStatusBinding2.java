/*
 * Binds a layout with a LinearLayout root onto InboxCardInfoStatusBinding. actionButton and
 * statusText are found by id and passed to the base constructor. Four variables, relationship,
 * displayText, visible and female, each have a setter that stores the value, sets its own bit in
 * mDirtyFlags, notifies listeners and requests a rebind. executeBindings sets the text of
 * statusText, and only when the displayText bit or the full-rebind bit is set.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.sikhshaadi.android.R;
import com.zalvara.android.BR;
import com.zalvara.android.ui.relationship.RelationshipStatus2;

public class InboxCardInfoStatusBinding2 extends InboxCardInfoStatusBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These map the two ids to slots 1 and 2. mapBindings places the views there, and the
        // constructor passes them to the base class in that order.
        sViewsWithIds.put(R.id.actionButton, 1);
        sViewsWithIds.put(R.id.statusText, 2);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public InboxCardInfoStatusBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The three slots are 0 for the root, 1 for actionButton and 2 for statusText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private InboxCardInfoStatusBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer and replaces the all-ones start value with 0x10, so the
        // first pass writes the text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bits are 0x1 for relationship, 0x2 for displayText, 0x4 for visible, 0x8 for
                // female and 0x10 for a full rebind.
                mDirtyFlags = 0x10L;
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
        // The BR id picks the setter. A wrong value type throws ClassCastException at the cast. An
        // unknown id returns false and stores nothing.
        if (BR.relationship == variableId) {
            setRelationship((RelationshipStatus2) variable);
        }
        else if (BR.displayText == variableId) {
            setDisplayText((String) variable);
        }
        else if (BR.visible == variableId) {
            setVisible((Boolean) variable);
        }
        else if (BR.female == variableId) {
            setFemale((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRelationship(@Nullable RelationshipStatus2 relationship) {
        this.mRelationship = relationship;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.relationship);
        super.requestRebind();
    }

    public void setDisplayText(@Nullable String displayText) {
        // The field is written before the bit is set, so the pass this triggers sees the new text.
        this.mDisplayText = displayText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.displayText);
        super.requestRebind();
    }

    public void setVisible(@Nullable Boolean visible) {
        // For example, this sets 0x4, and 0x4 & 0x12 is 0, so on its own it causes no view update
        // in executeBindings.
        this.mVisible = visible;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.visible);
        super.requestRebind();
    }

    public void setFemale(@Nullable Boolean female) {
        // For example, this sets 0x8, and 0x8 & 0x12 is 0, so statusText is left as it was.
        this.mFemale = female;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.female);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are read and reset under one lock, so a setter racing with this pass keeps
            // its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The status line shows the display text.
        if ((dirtyFlags & 0x12L) != 0) {
            // Mask 0x12 is displayText (0x2) or full rebind (0x10). After setDisplayText, dirty
            // 0x2 & 0x12 is nonzero, so the text is written. The adapter skips the write when the
            // text has not changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, mDisplayText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

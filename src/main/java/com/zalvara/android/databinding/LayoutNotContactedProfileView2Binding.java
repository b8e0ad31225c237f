/*
 * Binds a layout of a CheckBox, four Buttons, a ConstraintLayout, two TextViews and a plain View
 * under a LinearLayout root to three nullable variables held in fields of this class: two Booleans
 * and a ProfileCtaState. The id table gives the nine views slots 1 to 9, and the constructor
 * passes them to the superclass in that order. Each setter raises its own bit (viaMatchPool 0x1,
 * disableBottomBorder 0x2, ctaState 0x4) and invalidateAll sets 0x8. executeBindings only takes
 * and clears the bits.
 */
package com.zalvara.android.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.sikhshaadi.android.R;
import com.zalvara.android.BR;
import com.zalvara.android.ui.relationship.ProfileCtaState;

public class LayoutNotContactedProfileView2Binding extends ProfileDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.checkBox, 1);
        sViewsWithIds.put(R.id.primaryButton, 2);
        sViewsWithIds.put(R.id.secondaryButton, 3);
        sViewsWithIds.put(R.id.tertiaryButton, 4);
        sViewsWithIds.put(R.id.quaternary_button, 5);
        sViewsWithIds.put(R.id.container, 6);
        sViewsWithIds.put(R.id.titleText, 7);
        sViewsWithIds.put(R.id.subtitleText, 8);
        sViewsWithIds.put(R.id.bottomView, 9);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public LayoutNotContactedProfileView2Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are ten slots: the root plus the nine ids. An id absent from the inflated layout
        // leaves null in its slot, and the superclass receives that null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutNotContactedProfileView2Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's class in the layout, or the constructor throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (CheckBox) bindings[1]
            , (Button) bindings[2]
            , (Button) bindings[3]
            , (Button) bindings[4]
            , (Button) bindings[5]
            , (ConstraintLayout) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (View) bindings[9]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies above the three variable bits, so a full rebind is marked without
                // reporting any variable as set.
                mDirtyFlags = 0x8L;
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
        // Ids are checked in turn, and the first match is set. An unmatched id returns false with
        // nothing stored.
        if (BR.viaMatchPool == variableId) {
            // A Boolean variable may be null. A value of another type throws ClassCastException at
            // this cast.
            setViaMatchPool((Boolean) variable);
        }
        else if (BR.disableBottomBorder == variableId) {
            setDisableBottomBorder((Boolean) variable);
        }
        else if (BR.ctaState == variableId) {
            setCtaState((ProfileCtaState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Nullable
    private Boolean mViaMatchPool;

    public void setViaMatchPool(@Nullable Boolean viaMatchPool) {
        this.mViaMatchPool = viaMatchPool;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viaMatchPool);
        super.requestRebind();
    }

    @Nullable
    private Boolean mDisableBottomBorder;

    public void setDisableBottomBorder(@Nullable Boolean disableBottomBorder) {
        this.mDisableBottomBorder = disableBottomBorder;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.disableBottomBorder);
        super.requestRebind();
    }

    @Nullable
    private ProfileCtaState mCtaState;

    /**
     * For example, after construction the flags are 0x8. setCtaState(s) makes them 0x8 | 0x4 = 0xC
     * until the next pass clears them to 0.
     */
    public void setCtaState(@Nullable ProfileCtaState state) {
        this.mCtaState = state;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Observers of this binding hear the ctaState change even though executeBindings writes it
        // to no view.
        notifyPropertyChanged(BR.ctaState);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No screen shows this layout: only FreeAccessBindingFactory and the pre-connect animation
     * (PreConnectAnimation), which nothing constructs or calls, inflate it; its views are those that
     * the animation reads, and the variables (viaMatchPool, disableBottomBorder, ctaState) reach none.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Zeroing under the lock keeps hasPendingBindings false until a setter or invalidateAll
        // raises a bit again.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

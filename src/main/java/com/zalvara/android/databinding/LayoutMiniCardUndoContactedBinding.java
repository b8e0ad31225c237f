/*
 * Maps a root LinearLayout plus an icon, a message TextView and an undo row. The last three go to
 * the MiniCardUndoContactedBinding constructor, and the root is kept here. Those three are found
 * by resource id through sViewsWithIds, not by binding tags. The one variable, undoHandler, is
 * stored in mUndoHandler with dirty bit 0x1, and invalidateAll sets 0x2. executeBindings clears
 * the flags without touching any view.
 */
package com.zalvara.android.databinding;


import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.sikhshaadi.android.R;
import com.zalvara.android.BR;
import com.zalvara.android.ui.relationship.UndoContactedState;

/**
 * The superclass receives the three id-mapped views through its constructor.
 */
public class LayoutMiniCardUndoContactedBinding extends MiniCardUndoContactedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The values 1, 2 and 3 are the bindings-array slots that mapBindings fills for each id.
        // Slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgIcon, 1);
        sViewsWithIds.put(R.id.txt_message, 2);
        sViewsWithIds.put(R.id.layout_undo, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public LayoutMiniCardUndoContactedBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 4: the root plus the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutMiniCardUndoContactedBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the view types in the layout, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (LinearLayout) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the root has its tag cleared here. The other three views were located by id.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // No test in executeBindings reads 0x2, so its only effect is that
                // hasPendingBindings reports true until the next pass.
                mDirtyFlags = 0x2L;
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
        // Any other variable id returns false. A value that is not an UndoContactedState fails the
        // cast.
        if (BR.undoHandler == variableId) {
            setUndoHandler((UndoContactedState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Private, with no getter in this class. setUndoHandler is the only writer.
     */
    @Nullable
    private UndoContactedState mUndoHandler;

    public void setUndoHandler(@Nullable UndoContactedState handler) {
        this.mUndoHandler = handler;
        synchronized(this) {
            // The next executeBindings clears bit 0x1 without any view change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.undoHandler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are tracked (local field count 0), so no change is handled.
        return false;
    }

    /**
     * undoHandler is not shown: UndoContactedState declares nothing to show or call (no undo
     * action), and no state of it is made (UndoContactViewState is never built).
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock is the whole pass. hasPendingBindings turns
            // false afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

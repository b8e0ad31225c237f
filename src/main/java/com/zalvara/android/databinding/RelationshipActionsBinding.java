/*
 * Concrete binding for a hidden-member layout that wires one action button to the bound
 * HiddenViewState. The constructor maps 13 slots, passes the views to MemberHiddenProfileBinding
 * and creates a PositionClickListener that calls back into onItemClick. setPresenter stores the
 * presenter, sets dirty bit 1 and requests a rebind, while invalidateAll sets bit 2, and only bit
 * 2 makes executeBindings attach the listener to the action button. A click calls unHide on
 * whichever presenter is set at that moment and does nothing while it is null.
 */
package com.zalvara.android.databinding;

import androidx.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zalvara.android.ui.clicks.PositionClickListener;
import com.zalvara.android.ui.relationship.HiddenViewState;
import com.sikhshaadi.android.R;

public class RelationshipActionsBinding extends MemberHiddenProfileBinding implements PositionClickListener.OnItemClickCallback {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    private static final android.util.SparseIntArray viewIdsToIndex;

    static {
        viewIdsToIndex = new android.util.SparseIntArray();
        viewIdsToIndex.put(R.id.view_background, 2);
        viewIdsToIndex.put(R.id.textView31, 3);
        viewIdsToIndex.put(R.id.textView40, 4);
        viewIdsToIndex.put(R.id.button14, 5);
        viewIdsToIndex.put(R.id.button15, 6);
        viewIdsToIndex.put(R.id.button16, 7);
        viewIdsToIndex.put(R.id.motionLayout, 8);
        viewIdsToIndex.put(R.id.button10, 9);
        viewIdsToIndex.put(R.id.button11, 10);
        viewIdsToIndex.put(R.id.textView10, 11);
        viewIdsToIndex.put(R.id.textView11, 12);
    }

    /**
     * Created once in the constructor and reused; it reads the presenter only when clicked, so
     * changing the presenter needs no new listener.
     */
    private final View.OnClickListener mCallback1;
    private long mDirtyFlags = -1L;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RelationshipActionsBinding(androidx.databinding.DataBindingComponent bindingComponent, View bindView) {
        // Slot 0 is the root and slots 2 through 12 come from viewIdsToIndex; slot 1 has no entry
        // in that table.
        this(bindingComponent, bindView, ViewDataBinding.mapBindings(bindingComponent, bindView, 13, includes, viewIdsToIndex));
    }

    private RelationshipActionsBinding(androidx.databinding.DataBindingComponent bindingComponent, View bindView, Object[] bindings) {
        super(bindingComponent, bindView, 0, (Button) bindings[9], (Button) bindings[10], (Button) bindings[5], (Button) bindings[6], (Button) bindings[7], (Button) bindings[1], (MotionLayout) bindings[8], (TextView) bindings[11], (TextView) bindings[12], (TextView) bindings[3], (TextView) bindings[4], (View) bindings[2]);
        this.actionButton.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(bindView);

        // Click callback with id 1 routes to onItemClick
        this.mCallback1 = new PositionClickListener(this, 1);
        // Runs after mCallback1 is assigned, so the first executeBindings has a listener to
        // attach.
        invalidateAll();
    }

    @Override
    public void setPresenter(HiddenViewState presenter) {
        this.presenter = presenter;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // Notifies observers of variable id 106, the same id that setVariable accepts.
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the full-rebind bit that executeBindings checks before attaching the
            // listener; bit 1 from setPresenter alone never attaches it.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onItemClick(int position, View v) {
        HiddenViewState presenter2 = this.presenter;
        // Copying the field to a local first means the null check and the unHide call use the same
        // presenter.
        int cond = (presenter2 != null) ? 1 : 0;
        if (cond != 0) {
            presenter2.unHide();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            // The flags are copied and cleared under the lock, and the copy is tested outside it.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // The click listener is only attached on a full rebind
        if ((dirtyFlags & 2L) != 0) {
            this.actionButton.setOnClickListener(this.mCallback1);
        }
    }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Example: setVariable(106, presenter) stores it through setPresenter and returns true; any
    // other id returns false and changes nothing.
    if (106 == variableId) {
      setPresenter((HiddenViewState) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
}

/*
 * Binds a layout with an access button and a text view, driven by one variable, relationHandler.
 * setVariable sends the relationHandler id to setRelationHandler, which stores the handler, sets
 * dirty bit 0x1 and requests a rebind. Clicks on the access button go through mCallback35 into
 * onItemClick, which reads the current handler at click time and calls connect() on it. Bit 0x2
 * stands for a full invalidation, and only that bit makes executeBindings attach the listener.
 * Changing the handler therefore needs no rebinding of views.
 */
package com.zalvara.android.databinding;

import androidx.annotation.Nullable;
import com.zalvara.android.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvara.android.ui.clicks.PositionClickListener;
import com.zalvara.android.ui.relationship.AcceptedCtaState2;
import com.sikhshaadi.android.R;

public class ConnectButtonsBinding extends LayoutAlbumNotContactedFreeAccessBinding implements PositionClickListener.OnItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only the text view has an id entry; the button sits in slot 1 without one here.
        sViewsWithIds.put(R.id.textView31, 2);
    }

    // views
    private final ConstraintLayout mboundView0;
    /**
     * Created once in the constructor and reused, so rebinding never swaps the button's listener
     * object.
     */
    private final View.OnClickListener mCallback35;
    private long mDirtyFlags = -1L;

    public ConnectButtonsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the flags instead of ORing them: a pending 0x1 is dropped, and
            // executeBindings reacts only to 0x2 anyway.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    private ConnectButtonsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            , (TextView) bindings[2]);
        // Clears the button's plain tag after it has been resolved into slot 1.
        this.accessButton.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback35 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void setRelationHandler(AcceptedCtaState2 RelationHandler) {
        this.relationHandler = RelationHandler;
        synchronized(this) {
            // Records the handler change. executeBindings ignores this bit because the handler is
            // read fresh on every click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    /**
     * Ignores both position and view. With no handler set, a click does nothing.
     */
    @Override
    public final void onItemClick(int position, View v) {
        // localize variables for thread safety
        // relationHandler
        AcceptedCtaState2 RelationHandler = relationHandler;
        // relationHandler.connect()

        if((RelationHandler) != (null)) {
            // null safe
            RelationHandler.connect();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the flags and zeroing them under one lock means a flag set during the pass
            // survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // the click listener is attached only after a full invalidation
        if ((dirtyFlags & 0x2L) != 0) {
            this.accessButton.setOnClickListener(mCallback35);
        }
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false, so a caller can tell the variable does not belong to this
        // layout.
        if (BR.relationHandler == variableId) {
            setRelationHandler((AcceptedCtaState2) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}

/*
 * Binds a card layout with a title, a toggle label, a switch and a description text, and takes no
 * variables. The constructor pulls the five views out of the inflated tree by slot and passes four
 * of them to the superclass. It keeps the card root for itself and then invalidates. After that,
 * the only state is a single dirty bit under the instance lock: invalidateAll sets it and requests
 * a rebind, executeBindings clears it, and hasPendingBindings reports it.
 */
package com.zalvara.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sikhshaadi.android.R;

public class AutoSendDraftBinding extends LayoutDraftAutoSendBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_auto_send_draft_title, 1);
        sViewsWithIds.put(R.id.tv_draft_toggle, 2);
        sViewsWithIds.put(R.id.switch_auto_send, 3);
        sViewsWithIds.put(R.id.tv_auto_send_draft_description, 4);
    }

    // views
    private final CardView mboundView0;
    private long mDirtyFlags = -1L;

    public AutoSendDraftBinding(DataBindingComponent bindingComponent, View root) {
        // 5 slots: the root card in slot 0 plus the four ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    private AutoSendDraftBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views in its own parameter order, not in slot order: the switch
        // (slot 3), the description (slot 4), the title (slot 1), then the toggle label (slot 2).
        super(bindingComponent, root, 0
            , (SwitchCompat) bindings[3]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[2]);
        this.mboundView0 = (CardView) bindings[0];
        // Clears the root's plain tag once the view has been resolved; the binding itself is then
        // attached through setRootTag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id without storing it, because the layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

/*
 * Binds one screen layout to its views. The public constructor asks mapBindings to collect the
 * root plus eight id-tagged views into a nine-slot array, passes slots 1 to 8 to the superclass in
 * that class's parameter order, and keeps slot 0 as the ConstraintLayout root. No variables or
 * observed fields exist, so binding state is a single dirty flag: invalidateAll sets it and
 * requests a rebind, executeBindings clears it, and hasPendingBindings reports whether it is
 * nonzero.
 */
package com.zalvara.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sikhshaadi.android.R;

public class AutoSubscriptionBinding extends BaseAutoSubscriptionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    
    static {
        // Each value is the slot in the bindings array where mapBindings puts the view with that
        // id; slot 0 is reserved for the root, so numbering starts at 1.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.progressbar, 2);
        sViewsWithIds.put(R.id.tv_toggle_title, 3);
        sViewsWithIds.put(R.id.tv_toggle_description, 4);
        sViewsWithIds.put(R.id.switch_auto_subscription, 5);
        sViewsWithIds.put(R.id.divider, 6);
        sViewsWithIds.put(R.id.faq_list, 7);
        sViewsWithIds.put(R.id.tv_footer, 8);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public AutoSubscriptionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 9 is the highest slot used here, 8, plus one; adding an id with a higher slot
        // needs this count raised to match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AutoSubscriptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are picked by slot, not in slot order: the divider in slot 6 comes first and
        // the toolbar in slot 1 fifth, so each cast must match both the view's class in the layout
        // and the superclass parameter at that position.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.ProgressBar) bindings[2]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The mDirtyFlags initializer has already run here, because field initializers run right
        // after super returns, so the value 1 set by invalidateAll replaces the all-ones start.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            // Returns true for any variableId and object, and stores neither.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole binding pass, as there are no expressions to
            // evaluate; hasPendingBindings then returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

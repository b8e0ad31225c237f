/*
 * Binds a bottom sheet layout that lists installed UPI apps. It maps five views found by id and a
 * LinearLayout root found by its tag. The static table tells mapBindings which slot each id fills;
 * the constructor passes slots 1 to 5 to the superclass in that order and keeps slot 0 as the
 * root. There are no variables, so every pass of executeBindings only clears the flag.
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
import androidx.recyclerview.widget.RecyclerView;
import com.sikhshaadi.android.R;

public class DialogBottomSheetUpiAppsBinding extends UpiAppsSheetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must match the casts in the constructor: slot 1 is a RecyclerView, slots 2,
        // 4 and 5 are TextViews and slot 3 is an ImageView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.list_upi_installed_apps, 1);
        sViewsWithIds.put(R.id.tv_no_upi_apps_found_oops, 2);
        sViewsWithIds.put(R.id.img_upi_apps_not_found, 3);
        sViewsWithIds.put(R.id.tv_no_upi_apps_found, 4);
        sViewsWithIds.put(R.id.tv_open_with_static, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public DialogBottomSheetUpiAppsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: index 0 for the root plus the five ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogBottomSheetUpiAppsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the superclass in the order of its constructor parameters. A mismatch would
        // throw ClassCastException or bind the wrong TextView.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            , (TextView) bindings[2]
            , (ImageView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag used by mapBindings, then stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit used; setting it schedules the first pass.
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
            // Every id is reported as set, though nothing is stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions are bound, so clearing the flag is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds a photo upload layout with a RelativeLayout root and eight child views located by id, none
 * driven by variables. The static block gives each id a slot in the bindings array, and
 * mapBindings fills the nine slots. The constructor then passes the slots to the base class in its
 * own argument order before invalidating, and the rebind cycle only sets and clears one dirty
 * flag.
 */
package com.zalvara.android.databinding;

import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sikhshaadi.android.R;

public class PhotoUploadBinding extends PhotoUploadBaseBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The ids go to slots 1 to 8; slot 0 holds the root.
     */
    private static final SparseIntArray sViewsWithIds;

    private final RelativeLayout root;

    private long dirtyFlags = -1L;

    public PhotoUploadBinding(DataBindingComponent bindingComponent, View root) {
        // Nine slots: the root plus the eight ids in the static block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag; it marks that a pass is pending.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound here, so the pass only clears the flag.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.img_rog, 1);
        sViewsWithIds.put(R.id.txt_upload, 2);
        sViewsWithIds.put(R.id.txt_upload_sub, 3);
        sViewsWithIds.put(R.id.submt_prf, 4);
        sViewsWithIds.put(R.id.tv_file_status, 5);
        sViewsWithIds.put(R.id.txt_ill_do_ltr, 6);
        sViewsWithIds.put(R.id.dvdr_submt, 7);
        sViewsWithIds.put(R.id.txt_submtPrf, 8);
    }

    private PhotoUploadBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order differs from the slot numbers: the divider view from slot 7 comes
        // first, then the image from slot 1, then the texts from slots 4, 5, 6, 8, 2 and 3, so a
        // change to the static table also means updating this call.
        super(bindingComponent, root, 0, (View) bindings[7], (ImageView) bindings[1], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[8], (TextView) bindings[2], (TextView) bindings[3]);
        this.root = (RelativeLayout) bindings[0];

        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Reports every id as set and stores nothing, since the layout has no variables.
    boolean variableSet = true;
    return variableSet;
  }
}

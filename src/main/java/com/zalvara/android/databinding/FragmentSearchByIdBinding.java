/*
 * Maps a five-slot view tree onto public view fields: the root LinearLayout in slot 0, plus an
 * EditText, a ProgressBar, a TextView and a Button found by id. No variables are stored and no
 * field is observed, so a binding pass only clears one dirty bit. Callers drive the views through
 * the public fields.
 */
package com.zalvara.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.sikhshaadi.android.R;

/**
 * Binding of fragment_search_by_id, the profile id page of advanced search: the id field, the
 * spinner, the message of a search that found no profile to show and the search button; no
 * variables (the fragment joins the views to its view model).
 */
public class FragmentSearchByIdBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // A null table means that no other layout's binding is included.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each number is the slot that the private constructor casts to that view's field; slot 0
        // is reserved for the root.
        sViewsWithIds.put(R.id.et_search_profile_id, 1);
        sViewsWithIds.put(R.id.progress_search_id, 2);
        sViewsWithIds.put(R.id.tv_search_id_message, 3);
        sViewsWithIds.put(R.id.btn_search_profile_id, 4);
    }
    // views
    @NonNull
    public final EditText etSearchProfileId;
    @NonNull
    public final ProgressBar progressSearchId;
    @NonNull
    public final TextView tvSearchIdMessage;
    @NonNull
    public final Button btnSearchProfileId;
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentSearchByIdBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four ids listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentSearchByIdBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, so onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0);
        this.etSearchProfileId = (EditText) bindings[1];
        this.progressSearchId = (ProgressBar) bindings[2];
        this.tvSearchIdMessage = (TextView) bindings[3];
        this.btnSearchProfileId = (Button) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root.
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so it can be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag; setting it marks a pass as due.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the same lock that invalidateAll and executeBindings use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are stored; every id is reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass only resets the flag, because no view takes a value from data.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

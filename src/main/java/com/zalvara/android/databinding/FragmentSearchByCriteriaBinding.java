/*
 * Maps a ten-slot view tree onto public view fields: the root LinearLayout in slot 0 and nine
 * views found by id. Two EditTexts, a MultiSlider, a ProgressBar, a Button, two TextViews and two
 * nested LinearLayouts are exposed. No data is bound: setVariable stores nothing and no field is
 * observed, so the dirty-flag cycle only records whether a pass is outstanding, and a pass writes
 * to no view. Code holding the binding sets up each view through its field.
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
import com.zalvara.android.utils.seekbar.MultiSlider;

/**
 * Binding of fragment_search_by_criteria, the criteria page of advanced search: the age range
 * fields, the height range, the list of the other sections, the spinner, the message of a failed
 * search and the search button; no variables (the fragment joins the views to its view model).
 */
public class FragmentSearchByCriteriaBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // A null table means that no other layout's binding is included.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots begin at 1 because slot 0 is the root. Each number must match the cast in the
        // private constructor.
        sViewsWithIds.put(R.id.progress_search_criteria, 1);
        sViewsWithIds.put(R.id.et_age_from, 2);
        sViewsWithIds.put(R.id.et_age_to, 3);
        sViewsWithIds.put(R.id.tv_search_criteria_message, 4);
        sViewsWithIds.put(R.id.btn_search_criteria, 5);
        sViewsWithIds.put(R.id.ll_search_height, 6);
        sViewsWithIds.put(R.id.tv_search_height, 7);
        sViewsWithIds.put(R.id.slider_search_height, 8);
        sViewsWithIds.put(R.id.ll_search_criteria_sections, 9);
    }
    // views
    @NonNull
    public final ProgressBar progressSearchCriteria;
    @NonNull
    public final EditText etAgeFrom;
    @NonNull
    public final EditText etAgeTo;
    @NonNull
    public final TextView tvSearchCriteriaMessage;
    @NonNull
    public final Button btnSearchCriteria;
    @NonNull
    public final LinearLayout llSearchHeight;
    @NonNull
    public final TextView tvSearchHeight;
    @NonNull
    public final MultiSlider sliderSearchHeight;
    @NonNull
    public final LinearLayout llSearchCriteriaSections;
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentSearchByCriteriaBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root plus the nine ids listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentSearchByCriteriaBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange returns
        // false.
        super(bindingComponent, root, 0);
        this.progressSearchCriteria = (ProgressBar) bindings[1];
        this.etAgeFrom = (EditText) bindings[2];
        this.etAgeTo = (EditText) bindings[3];
        this.tvSearchCriteriaMessage = (TextView) bindings[4];
        this.btnSearchCriteria = (Button) bindings[5];
        this.llSearchHeight = (LinearLayout) bindings[6];
        this.tvSearchHeight = (TextView) bindings[7];
        this.sliderSearchHeight = (MultiSlider) bindings[8];
        this.llSearchCriteriaSections = (LinearLayout) bindings[9];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so it can be found again from that view.
        setRootTag(root);
        // Overwrites the all-ones initial flags with bit 0x1 and schedules a pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough, because there are no variables to track separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags are read under the lock that invalidateAll writes under; the result is
            // true only between an invalidation and the next pass.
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
            // Clearing the flags is the entire pass, since no expression is bound to any view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binding for the empty_case layout that serves as both the declared type and its own
 * implementation. The static inflate and bind factories produce it, and its constructor maps the
 * root RelativeLayout and eight child views through an id table into public final fields. It binds
 * no variables or observable fields, so the data-binding cycle only sets and clears a single dirty
 * bit. Factories without a component argument take DataBindingUtil's default component and forward
 * to the deprecated overloads, which name R.layout.empty_case.
 */
package com.zalvara.android.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.sikhshaadi.android.R;

public class EmptyCaseBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The root is not in the table. It fills slot 0 and the eight ids take slots 1 to 8,
        // giving the 9 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_no_result, 1);
        sViewsWithIds.put(R.id.img_empty_case, 2);
        sViewsWithIds.put(R.id.tv_empty_case_message, 3);
        sViewsWithIds.put(R.id.tv_no_result_message, 4);
        sViewsWithIds.put(R.id.tv_no_result_action, 5);
        sViewsWithIds.put(R.id.tv_click_matches, 6);
        sViewsWithIds.put(R.id.img_arrow, 7);
        sViewsWithIds.put(R.id.btn_view_matches, 8);
    }
    // views
    @NonNull
    public final RelativeLayout rlEmptyCaseParent;
    @NonNull
    public final LinearLayout llNoResult;
    @NonNull
    public final ImageView imgEmptyCase;
    @NonNull
    public final TextView tvEmptyCaseMessage;
    @NonNull
    public final TextView tvNoResultMessage;
    @NonNull
    public final TextView tvNoResultAction;
    @NonNull
    public final TextView tvClickMatches;
    @NonNull
    public final ImageView imgArrow;
    @NonNull
    public final Button btnViewMatches;

    public EmptyCaseBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private EmptyCaseBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are registered, so onFieldChange is never asked about an observable.
        super(bindingComponent, root, 0);
        this.llNoResult = (LinearLayout) bindings[1];
        this.imgEmptyCase = (ImageView) bindings[2];
        this.tvEmptyCaseMessage = (TextView) bindings[3];
        this.tvNoResultMessage = (TextView) bindings[4];
        this.tvNoResultAction = (TextView) bindings[5];
        this.tvClickMatches = (TextView) bindings[6];
        this.imgArrow = (ImageView) bindings[7];
        this.btnViewMatches = (Button) bindings[8];
        // The root from slot 0 goes into rlEmptyCaseParent. Its binding tag is then cleared and
        // setRootTag stores this instance on the root.
        this.rlEmptyCaseParent = (RelativeLayout) bindings[0];
        this.rlEmptyCaseParent.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so hasPendingBindings is true until the binding executes.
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
        // Returns true for any id without storing the value, because nothing in this layout is
        // bound to a variable.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flag; the views keep whatever the caller sets on them directly through
        // the public fields.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static EmptyCaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static EmptyCaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      return ViewDataBinding.<EmptyCaseBinding>inflateInternal(inflater, R.layout.empty_case, root, attachToRoot, component);
    }

    @NonNull
    public static EmptyCaseBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static EmptyCaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      return ViewDataBinding.<EmptyCaseBinding>inflateInternal(inflater, R.layout.empty_case, null, false, component);
    }

    /**
     * Maps an existing view inflated from empty_case, using the default component.
     */
    public static EmptyCaseBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EmptyCaseBinding bind(@NonNull View view, @Nullable Object component) {
      return (EmptyCaseBinding)bind(component, view, R.layout.empty_case);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

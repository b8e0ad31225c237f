/*
 * Binding for layout_viewed_all, a root LinearLayout with two circular photos and a count text,
 * and no variables or expressions. Unlike the subclass bindings, it is its own concrete class: the
 * private constructor casts slots 1 to 3 into its public fields itself. The static inflate and
 * bind factories all go through ViewDataBinding with R.layout.layout_viewed_all. The dirty flag
 * starts fully set, becomes 0x1 on invalidateAll and is zeroed by executeBindings, and that flag
 * is all hasPendingBindings checks.
 */
package com.zalvara.android.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.sikhshaadi.android.R;
import com.zalvara.android.utils.CircleImageView;

public class ViewedAllBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 3 here are read back as bindings[1] to bindings[3] in the private
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgv_first_photo, 1);
        sViewsWithIds.put(R.id.imgv_second_photo, 2);
        sViewsWithIds.put(R.id.tv_count, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final CircleImageView imgvFirstPhoto;
    @NonNull
    public final CircleImageView imgvSecondPhoto;
    @NonNull
    public final TextView tvCount;

    public ViewedAllBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0, the two photos and the count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewedAllBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // These are set once here, and no binding code writes to these views afterwards, so any
        // content they show comes from outside this class.
        this.imgvFirstPhoto = (CircleImageView) bindings[1];
        this.imgvSecondPhoto = (CircleImageView) bindings[2];
        this.tvCount = (TextView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This requests the first rebind; until it runs, hasPendingBindings reports true.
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
            // Returns true for any id, though no variable exists.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no views to update; clearing the flags ends the pending state.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ViewedAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      // Passes the default component so that the deprecated four-argument overload does the work.
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewedAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      // inflateInternal inflates layout_viewed_all and returns the binding the library creates for
      // it; with attachToRoot false, root only supplies layout params.
      return ViewDataBinding.<ViewedAllBinding>inflateInternal(inflater, R.layout.layout_viewed_all, root, attachToRoot, component);
    }

    @NonNull
    public static ViewedAllBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewedAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      // There is no parent, so nothing is attached to and no layout params are taken from a
      // container.
      return ViewDataBinding.<ViewedAllBinding>inflateInternal(inflater, R.layout.layout_viewed_all, null, false, component);
    }

    public static ViewedAllBinding bind(@NonNull View view) {
      // Forwards to the two-argument bind with the default component.
      return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewedAllBinding bind(@NonNull View view, @Nullable Object component) {
      // This binds an existing view without inflating; the view must be the root of
      // layout_viewed_all.
      return (ViewedAllBinding)bind(component, view, R.layout.layout_viewed_all);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

package com.zalvara.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sikhshaadi.android.R;

/**
 * Binding for layout_profile_pic_overlap_inverse_light: up to three overlapping profile pictures.
 */
public class LayoutProfilePicOverlapInverseLightBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_pic_1, 1);
        sViewsWithIds.put(R.id.iv_pic_2, 2);
        sViewsWithIds.put(R.id.iv_pic_3, 3);
        sViewsWithIds.put(R.id.container_count, 4);
        sViewsWithIds.put(R.id.tv_count, 5);
    }
    // views
    @NonNull
    public final ImageView ivPic1;
    @NonNull
    public final ImageView ivPic2;
    @NonNull
    public final ImageView ivPic3;
    @NonNull
    public final FrameLayout containerCount;
    @NonNull
    public final TextView tvCount;
    @NonNull
    private final FrameLayout mboundView0;

    public LayoutProfilePicOverlapInverseLightBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutProfilePicOverlapInverseLightBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.ivPic1 = (ImageView) bindings[1];
        this.ivPic2 = (ImageView) bindings[2];
        this.ivPic3 = (ImageView) bindings[3];
        this.containerCount = (FrameLayout) bindings[4];
        this.tvCount = (TextView) bindings[5];
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

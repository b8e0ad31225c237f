/*
 * Binds the login dialog layout to the views that LoginDialogBinding's constructor takes. A static
 * table gives eleven view ids slots 1 through 11 of the array that mapBindings fills from the
 * inflated root; slot 0 is the FrameLayout root. The private constructor casts each slot to its
 * view type and hands the views to the superclass in slot order, then tags the root and schedules
 * a first pass. There are no variables and no observed fields, so a rebind only clears the dirty
 * flag.
 */
package com.zalvara.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sikhshaadi.android.R;
import com.zalvara.android.ui.inbox.stack.cta_custom_view.CircleImageView2;

public class LoginDialogBinding2 extends LoginDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each put pairs a view id with the array slot that view lands in. The numbers must stay
        // below the 12 passed to mapBindings and must match the casts in the private constructor,
        // or a view is dropped or handed to the wrong parameter.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_view, 1);
        sViewsWithIds.put(R.id.title_view, 2);
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.img_match, 4);
        sViewsWithIds.put(R.id.img_like, 5);
        sViewsWithIds.put(R.id.profile_image, 6);
        sViewsWithIds.put(R.id.profile_layout, 7);
        sViewsWithIds.put(R.id.name_view, 8);
        sViewsWithIds.put(R.id.city_view, 9);
        sViewsWithIds.put(R.id.message_view, 10);
        sViewsWithIds.put(R.id.action_view, 11);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public LoginDialogBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root at 0 plus the eleven ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LoginDialogBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the superclass constructor. For example, slot 6 holds the
        // view with id profile_image and is cast to CircleImageView2, so changing that view's type
        // in the layout would make this cast throw a ClassCastException.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (AppCompatTextView) bindings[2]
            , (LinearLayout) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (CircleImageView2) bindings[6]
            , (LinearLayout) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            );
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

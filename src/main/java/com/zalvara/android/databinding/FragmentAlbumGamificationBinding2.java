/*
 * Supplies the concrete FragmentAlbumGamificationBinding for a layout of buttons, images, text
 * views, guidelines and a Group, each found by resource id. The public constructor maps the tree
 * into 21 slots. The private one casts slots 1 to 20, in order, into the superclass constructor,
 * then tags the root and triggers a first bind. No variables or observed fields exist, so the
 * single dirty bit only tracks whether a bind pass is due; executeBindings clears it and sets no
 * view.
 */
package com.zalvara.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sikhshaadi.android.R;

public class FragmentAlbumGamificationBinding2 extends FragmentAlbumGamificationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must line up with the cast at the same position in the private constructor.
        // For example, count is slot 6 and is cast to TextView, so changing that view's class in
        // the layout throws ClassCastException at construction.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.first_button, 2);
        sViewsWithIds.put(R.id.second_button, 3);
        sViewsWithIds.put(R.id.first_image, 4);
        sViewsWithIds.put(R.id.third_button, 5);
        sViewsWithIds.put(R.id.count, 6);
        sViewsWithIds.put(R.id.top_guideline, 7);
        sViewsWithIds.put(R.id.center_guideline, 8);
        sViewsWithIds.put(R.id.bottom_guideline, 9);
        sViewsWithIds.put(R.id.header, 10);
        sViewsWithIds.put(R.id.second_image, 11);
        sViewsWithIds.put(R.id.img2, 12);
        sViewsWithIds.put(R.id.fourth_image, 13);
        sViewsWithIds.put(R.id.fifth_image, 14);
        sViewsWithIds.put(R.id.img_group, 15);
        sViewsWithIds.put(R.id.start_guideline, 16);
        sViewsWithIds.put(R.id.end_guideline, 17);
        sViewsWithIds.put(R.id.title_image, 18);
        sViewsWithIds.put(R.id.first_button_tag_text, 19);
        sViewsWithIds.put(R.id.third_button_tag_text, 20);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentAlbumGamificationBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is one more than the highest slot, 20, because slot 0 holds the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentAlbumGamificationBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (Button) bindings[2]
            , (Button) bindings[3]
            , (ImageView) bindings[4]
            , (Button) bindings[5]
            , (TextView) bindings[6]
            , (Guideline) bindings[7]
            , (Guideline) bindings[8]
            , (Guideline) bindings[9]
            , (TextView) bindings[10]
            , (ImageView) bindings[11]
            , (ImageView) bindings[12]
            , (ImageView) bindings[13]
            , (ImageView) bindings[14]
            , (Group) bindings[15]
            , (Guideline) bindings[16]
            , (Guideline) bindings[17]
            , (ImageView) bindings[18]
            , (TextView) bindings[19]
            , (TextView) bindings[20]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clearing the root's plain tag before setRootTag leaves only this binding attached to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the full-invalidation bit and the only one used.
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
            // No variables are held here, so the id and value are ignored and the result is true
            // for any id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so no outside change can mark anything dirty.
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

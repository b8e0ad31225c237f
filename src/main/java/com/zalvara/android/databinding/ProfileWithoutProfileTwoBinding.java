/*
 * Concrete binding for a dialog layout, built on DialogButtonsBinding, that shows two profile
 * cards with avatars and names plus a set of action buttons. The public constructor runs one
 * mapBindings pass over the tree into a 27-slot array: slot 0 is the root ConstraintLayout, and
 * slots 1–26 come from the id table. The private constructor casts each slot to its widget type
 * and passes them in the parent's argument order. Because the layout has no variables, the
 * dirty-flag methods only track whether the first bind has run.
 */
package com.zalvara.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.sikhshaadi.android.R;

public class ProfileWithoutProfileTwoBinding extends DialogButtonsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The slot numbers here are the indices the casts below read; adding a view means a new id
        // entry, a new slot, a larger array size in mapBindings and a matching constructor
        // argument.
        sViewsWithIds.put(R.id.layoutProfileWithoutProfileTwo_viewGradient, 1);
        sViewsWithIds.put(R.id.layoutProfileWithoutProfileTwo_imgConcaveBackground, 2);
        sViewsWithIds.put(R.id.txtButtonHeader, 3);
        sViewsWithIds.put(R.id.layoutProfileWithoutProfileTwo_imgProfileCardRight, 4);
        sViewsWithIds.put(R.id.imgAvatarRight, 5);
        sViewsWithIds.put(R.id.txtNameRight, 6);
        sViewsWithIds.put(R.id.layoutProfileWithoutProfileTwo_imgProfileCardLeft, 7);
        sViewsWithIds.put(R.id.imgAvatarLeft, 8);
        sViewsWithIds.put(R.id.txtNameLeft, 9);
        sViewsWithIds.put(R.id.layoutProfileWithoutProfileTwo_guidlineGradient, 10);
        sViewsWithIds.put(R.id.layoutProfileWithoutProfileTwo_guidlineConcaveView, 11);
        sViewsWithIds.put(R.id.layoutProfileWithoutProfileTwo_guidlineCardLeftMargin, 12);
        sViewsWithIds.put(R.id.layoutProfileWithoutProfileTwo_guidlineCardCenterVertical, 13);
        sViewsWithIds.put(R.id.layoutProfileWithoutProfileTwo_guidlineCardRightMargin, 14);
        sViewsWithIds.put(R.id.guideline5, 15);
        sViewsWithIds.put(R.id.layoutProfileWithoutProfileTwo_guidlineContentBottomMargin, 16);
        sViewsWithIds.put(R.id.guideline6, 17);
        sViewsWithIds.put(R.id.layoutProfileWithoutProfileTwo_imgDislike, 18);
        sViewsWithIds.put(R.id.txtButtonCaption, 19);
        sViewsWithIds.put(R.id.btnAddPhoto, 20);
        sViewsWithIds.put(R.id.action_layout, 21);
        sViewsWithIds.put(R.id.btnCamera, 22);
        sViewsWithIds.put(R.id.btnFaceBook, 23);
        sViewsWithIds.put(R.id.line, 24);
        sViewsWithIds.put(R.id.textView42, 25);
        sViewsWithIds.put(R.id.btnDismiss, 26);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // variables
    private long mDirtyFlags = -1L;

    public ProfileWithoutProfileTwoBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is one root slot plus the 26 mapped ids; a smaller size would leave no room for the
        // highest slot when mapBindings stores that view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ProfileWithoutProfileTwoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is the parent's parameter order: for example, bindings[21], the action
        // LinearLayout, is passed first, bindings[20], the add-photo button, second, and
        // bindings[26], the dismiss ImageButton, fourth.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[21]
                , (Button) bindings[20]
                , (Button) bindings[22]
                , (ImageButton) bindings[26]
                , (Button) bindings[23]
                , (Guideline) bindings[15]
                , (Guideline) bindings[17]
                , (ImageView) bindings[8]
                , (ImageView) bindings[5]
                , (Guideline) bindings[13]
                , (Guideline) bindings[12]
                , (Guideline) bindings[14]
                , (Guideline) bindings[11]
                , (Guideline) bindings[16]
                , (Guideline) bindings[10]
                , (ImageView) bindings[2]
                , (ImageView) bindings[18]
                , (ConstraintLayout) bindings[7]
                , (ConstraintLayout) bindings[4]
                , (View) bindings[1]
                , (ImageView) bindings[24]
                , (TextView) bindings[25]
                , (TextView) bindings[19]
                , (TextView) bindings[3]
                , (TextView) bindings[9]
                , (TextView) bindings[6]
                );
        // Slot 0 is the root view itself, so clearing its tag and then calling setRootTag replaces
        // the layout tag with this binding.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because nothing is bound; it stays set only between
                // construction and the first executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that invalidateAll and executeBindings write with, so the
            // check sees their latest value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variables are declared, so any id is accepted without effect.
    boolean variableSet = true;
    return variableSet;
  }
}

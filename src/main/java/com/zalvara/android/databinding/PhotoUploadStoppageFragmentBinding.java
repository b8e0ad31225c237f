/*
 * Binds the stoppage layout: the root ConstraintLayout plus 29 id'd views, from guidelines and
 * containers to buttons, images and text, handed to the superclass in slot order. There are no
 * variables or observable fields, so the only state is one dirty bit. invalidateAll sets it,
 * hasPendingBindings reports it, and executeBindings clears it without changing any view. Click
 * handling and text for the buttons have to be set by the code that holds this binding.
 */
package com.zalvara.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sikhshaadi.android.R;

/**
 * Binding of the photo upload stoppage: its three action buttons, icons, title and description.
 */
public class PhotoUploadStoppageFragmentBinding extends PhotoUploadStoppageBinding {
  /**
   * Null because the layout has no included layouts for mapBindings to resolve.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Each slot number must equal the argument position in the superclass call below. For example,
    // R.id.first_button is slot 2, so it becomes the second view argument, cast to Button. A
    // change here must move the matching cast too.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.body_layout, 1);
    sViewsWithIds.put(R.id.first_button, 2);
    sViewsWithIds.put(R.id.second_button, 3);
    sViewsWithIds.put(R.id.third_button, 4);
    sViewsWithIds.put(R.id.start_guideline, 5);
    sViewsWithIds.put(R.id.top_guideline, 6);
    sViewsWithIds.put(R.id.end_guideline, 7);
    sViewsWithIds.put(R.id.bottom_guideline, 8);
    sViewsWithIds.put(R.id.header_text, 9);
    sViewsWithIds.put(R.id.left_icon, 10);
    sViewsWithIds.put(R.id.right_icon, 11);
    sViewsWithIds.put(R.id.inner_start_guideline, 12);
    sViewsWithIds.put(R.id.inner_top_guideline, 13);
    sViewsWithIds.put(R.id.inner_end_guideline, 14);
    sViewsWithIds.put(R.id.inner_bottom_guideline, 15);
    sViewsWithIds.put(R.id.center_guideline, 16);
    sViewsWithIds.put(R.id.center_top_guideline, 17);
    sViewsWithIds.put(R.id.first_image, 18);
    sViewsWithIds.put(R.id.second_image, 19);
    sViewsWithIds.put(R.id.first_container, 20);
    sViewsWithIds.put(R.id.second_container, 21);
    sViewsWithIds.put(R.id.third_image, 22);
    sViewsWithIds.put(R.id.first_divider, 23);
    sViewsWithIds.put(R.id.second_divider, 24);
    sViewsWithIds.put(R.id.actions_layout, 25);
    sViewsWithIds.put(R.id.caption_text, 26);
    sViewsWithIds.put(R.id.hint_text, 27);
    sViewsWithIds.put(R.id.txt_name_left, 28);
    sViewsWithIds.put(R.id.txt_name_right, 29);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Starts all-ones, but the constructor's invalidateAll sets it to 0x1 before anything reads it.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public PhotoUploadStoppageFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 30 slots: slot 0 for the root plus slots 1 to 29 for the ids above; the count must stay one
    // more than the highest slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
  }

  private PhotoUploadStoppageFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.Button) bindings[2]
        , (android.widget.Button) bindings[3]
        , (android.widget.Button) bindings[4]
        , (androidx.constraintlayout.widget.Guideline) bindings[5]
        , (androidx.constraintlayout.widget.Guideline) bindings[6]
        , (androidx.constraintlayout.widget.Guideline) bindings[7]
        , (androidx.constraintlayout.widget.Guideline) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[11]
        , (androidx.constraintlayout.widget.Guideline) bindings[12]
        , (androidx.constraintlayout.widget.Guideline) bindings[13]
        , (androidx.constraintlayout.widget.Guideline) bindings[14]
        , (androidx.constraintlayout.widget.Guideline) bindings[15]
        , (androidx.constraintlayout.widget.Guideline) bindings[16]
        , (androidx.constraintlayout.widget.Guideline) bindings[17]
        , (android.widget.ImageView) bindings[18]
        , (android.widget.ImageView) bindings[19]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
        , (android.widget.ImageView) bindings[22]
        , (android.view.View) bindings[23]
        , (android.view.View) bindings[24]
        , (android.widget.LinearLayout) bindings[25]
        , (android.widget.TextView) bindings[26]
        , (android.widget.TextView) bindings[27]
        , (android.widget.TextView) bindings[28]
        , (android.widget.TextView) bindings[29]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root view so DataBindingUtil can find it from the view.
    setRootTag(root);
    // Leaves a pass pending, even though the pass has nothing to bind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 is the only bit this binding uses; it means a pass is pending, not that any value
      // changed.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True only between an invalidateAll and the next executeBindings.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (local field count 0), so no field change can arrive.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The read and clear happen under the lock so hasPendingBindings sees either the old bit or
    // zero, never a half-done update.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}

/*
 * Binds the second meet settings sheet: left and right buttons, close and handle images, and title
 * and message text. The superclass receives the root ConstraintLayout as rootLayout. There are no
 * variables, so the only state is the dirty bit. The constructor maps the seven slots, clears the
 * root tag and calls invalidateAll. executeBindings clears the bit without writing to any view.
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
 * Binding of the second meet settings sheet: its two buttons and the close image.
 */
public class MeetSettingsBottomsheetBinding extends MeetSettingsBottomSheetBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The six child views take slots 1 to 6, and the root is slot 0, giving the count of 7 passed
    // to mapBindings.
    sViewsWithIds.put(R.id.left_button, 1);
    sViewsWithIds.put(R.id.right_button, 2);
    sViewsWithIds.put(R.id.close_image, 3);
    sViewsWithIds.put(R.id.handle_image, 4);
    sViewsWithIds.put(R.id.title_text, 5);
    sViewsWithIds.put(R.id.message_text, 6);
  }

  private long mDirtyFlags = 0xffffffffffffffffL;

  public MeetSettingsBottomsheetBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private MeetSettingsBottomsheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // bindings[0], the root of the inflated layout, is the view the superclass stores as
    // rootLayout.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatButton) bindings[1]
        , (androidx.appcompat.widget.AppCompatButton) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        );
    // Clears the tag that mapBindings used to find the root.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The single bit 0x1 marks that a binding pass is owed.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading and zeroing under the lock lets an invalidateAll from another thread mark the
    // binding dirty again for a later pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}

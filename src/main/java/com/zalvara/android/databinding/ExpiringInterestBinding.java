/*
 * Concrete binding for a layout that embeds two included image-stack layouts inside the frame at
 * slot 1, plus nine id-tagged views. mapBindings walks the root into a 13-slot array, and the
 * private constructor casts those slots and hands them to the base class. mDirtyFlags records
 * pending work: invalidateAll sets it wholesale and the change handlers set single bits.
 * executeBindings clears it and forwards execution to the two nested bindings. The class binds no
 * variables of its own, so a binding pass only runs the included layouts.
 */
package com.zalvara.android.databinding;

import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.sikhshaadi.android.R;

public class ExpiringInterestBinding extends ExpiringInterestBaseBinding {
  /**
   * Declares 13 slots; the frame at slot 1 includes two layouts that land in slots 2 and 3,
   * matching the casts in the private constructor.
   */
  private static final ViewDataBinding.IncludedLayouts INCLUDES;

  static {
    INCLUDES = new ViewDataBinding.IncludedLayouts(13);
    INCLUDES.setIncludes(1,
    new String[] {"layout_widget_image_stack_size_2", "layout_widget_image_stack_size_3"},
    new int[] {2, 3},
    new int[] {R.layout.layout_widget_image_stack_size_2, R.layout.layout_widget_image_stack_size_3});
  }
  /**
   * Maps each view id to its slot, 4 to 12; slot 0 is the root and slots 1 to 3 come from the
   * includes.
   */
  private static final SparseIntArray VIEWS_WITH_IDS;
  static {
    VIEWS_WITH_IDS = new SparseIntArray();
    VIEWS_WITH_IDS.put(R.id.parent_constraint_layout, 4);
    VIEWS_WITH_IDS.put(R.id.fragStack, 5);
    VIEWS_WITH_IDS.put(R.id.card_expiring_interest, 6);
    VIEWS_WITH_IDS.put(R.id.img_expiring_avatar, 7);
    VIEWS_WITH_IDS.put(R.id.txt_expiring_card_count, 8);
    VIEWS_WITH_IDS.put(R.id.txt_expiring_today_card_count, 9);
    VIEWS_WITH_IDS.put(R.id.btn_expiring_respond, 10);
    VIEWS_WITH_IDS.put(R.id.img_expiring_avatar_animation, 11);
    VIEWS_WITH_IDS.put(R.id.img_expiring_avatar_animation_2, 12);
  }
  // views
  private final CoordinatorLayout rootLayout;
  // variables
  private long mDirtyFlags = -1L;

  public ExpiringInterestBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, INCLUDES, VIEWS_WITH_IDS));
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Marks this binding dirty, then invalidates each nested binding so they refresh on the
        // same pass.
        mDirtyFlags = 4;
    }
    imgExpiringAvatarSize2.invalidateAll();
    imgExpiringAvatarSize3.invalidateAll();
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field ids 0 and 1 are the two observable slots declared by the 2 passed to the base
    // constructor; any other id returns false, so no rebind is scheduled.
    switch (localFieldId) {
      case 0 :
        return onStackThreeChanged((BaseImageStackBinding) object, fieldId);
      case 1 :
        return onStackTwoChanged((ImageStackSize2Binding) object, fieldId);
    }
    return false;
  }
  /**
   * Only fieldId 0 sets bit 0x2; returning true makes the framework request a rebind, and any
   * other fieldId is ignored.
   */
  private boolean onStackTwoChanged(ImageStackSize2Binding StackTwo, int fieldId) {
    switch(fieldId) {
      case 0: {
        synchronized(this) {
              mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onStackThreeChanged(BaseImageStackBinding StackThree, int fieldId) {
    switch(fieldId) {
      case 0: {
        synchronized(this) {
              mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // The flags are not read here, so any dirty state leads to the same work: each nested
        // binding runs its own pending bindings.
        mDirtyFlags = 0;
    }
    executeBindingsOn(imgExpiringAvatarSize2);
    executeBindingsOn(imgExpiringAvatarSize3);
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Reports pending work if this binding or either nested binding has any, checked in that
        // order.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (imgExpiringAvatarSize2.hasPendingBindings()) {
        return true;
    }
    if (imgExpiringAvatarSize3.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  /**
   * Slot order follows VIEWS_WITH_IDS and INCLUDES, not the base constructor's order; for example
   * the respond button at slot 10 is the first argument.
   */
  private ExpiringInterestBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 2
        , (android.widget.Button) bindings[10]
        , (androidx.cardview.widget.CardView) bindings[6]
        , (android.widget.FrameLayout) bindings[5]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[12]
        , (ImageStackSize2Binding) bindings[2]
        , (BaseImageStackBinding) bindings[3]
        , (android.widget.FrameLayout) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        );
    // Makes both includes part of this binding so they execute through it.
    setContainedBinding(this.imgExpiringAvatarSize2);
    setContainedBinding(this.imgExpiringAvatarSize3);
    // Clears the marker tags that mapBindings used to find views, since they are no longer needed.
    this.cardExpiringInterest.setTag(null);
    this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Stores this binding on the root so ViewDataBinding can find it from that view.
    setRootTag(root);
    // Starts fully dirty so the first pass runs the included bindings.
    invalidateAll();
  }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The id and value are not stored or used; every call returns true.
        boolean variableSet = true;
        return variableSet;
    }
}

/*
 * Concrete binding for the live widget layout, which has sixteen views with ids and no binding
 * expressions. The static table gives each view id a slot from 1 to 16, and mapBindings fills a
 * 17-entry array. The private constructor casts each slot to its widget type and passes them in
 * slot order to LottieCardBinding, while the root ConstraintLayout at slot 0 stays private.
 * invalidateAll sets the dirty flag and requests a rebind, and executeBindings only takes and
 * zeroes the flags under the lock.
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
 * Binding of the live widget: the animation, the two cards and their texts.
 */
public class ViewZalvaraLiveWidgetBinding extends LottieCardBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // These slot numbers must match the bindings[] indexes cast in the private constructor;
    // renumbering one without the other casts a view to the wrong type or stores it in the wrong
    // field.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.animation_view, 1);
    sViewsWithIds.put(R.id.iv_star, 2);
    sViewsWithIds.put(R.id.iv_profile_provide, 3);
    sViewsWithIds.put(R.id.top_card, 4);
    sViewsWithIds.put(R.id.iv_notification, 5);
    sViewsWithIds.put(R.id.bottom_card, 6);
    sViewsWithIds.put(R.id.divider_line, 7);
    sViewsWithIds.put(R.id.guideline4, 8);
    sViewsWithIds.put(R.id.guideline5, 9);
    sViewsWithIds.put(R.id.tv_label, 10);
    sViewsWithIds.put(R.id.ll911, 11);
    sViewsWithIds.put(R.id.tv_yes_man_missed_meet_count, 12);
    sViewsWithIds.put(R.id.tv_label_color, 13);
    sViewsWithIds.put(R.id.tv_value_color, 14);
    sViewsWithIds.put(R.id.tv_top_footer, 15);
    sViewsWithIds.put(R.id.tv_amount_prime, 16);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Every bit is set at the start, so hasPendingBindings is true even before the constructor's
   * invalidateAll runs.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ViewZalvaraLiveWidgetBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seventeen slots: the root at 0 plus the 16 ids listed above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }

  private ViewZalvaraLiveWidgetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts go in slot order 1 to 16, and LottieCardBinding receives them by position, so this
    // order must follow its parameter list.
    super(bindingComponent, root, 0
        , (com.airbnb.lottie.LottieAnimationView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (androidx.cardview.widget.CardView) bindings[4]
        , (com.google.android.material.button.MaterialButton) bindings[5]
        , (androidx.cardview.widget.CardView) bindings[6]
        , (android.view.View) bindings[7]
        , (androidx.constraintlayout.widget.Guideline) bindings[8]
        , (androidx.constraintlayout.widget.Guideline) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[16]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clearing the tag removes the layout marker from the root before setRootTag attaches this
    // binding to it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This replaces the all-ones starting value with the single invalidate-all bit.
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
    // The layout declares no variables, yet every id reports success.
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Zeroing the flags under the lock is what makes hasPendingBindings return false once the
      // rebind has run.
      mDirtyFlags = 0;
    }
  }
}

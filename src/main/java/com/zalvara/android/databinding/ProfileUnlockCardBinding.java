/*
 * Binding for a premium unlock card layout holding 26 id-tagged views. These include a background,
 * a details card, tick and lock icons, feature texts, dividers, a profile picture, unlock and skip
 * areas and a view-plans button. mapBindings fills 27 slots, with the ConstraintLayout root at
 * slot 0. The private constructor hands slots 1 to 26 to the base class in its parameter order.
 * Nothing is bound to data: the dirty flag only records a requested rebind, which executeBindings
 * clears without touching any view.
 */
package com.zalvara.android.databinding;

import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.sikhshaadi.android.R;

public class ProfileUnlockCardBinding extends PremiumStopPageBinding {
  private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

  /**
   * Ids map to slots 1 to 26; with root slot 0 they make the 27 slots given to mapBindings. Adding
   * a view means adding an entry here, raising that count and adding its cast in the constructor.
   */
  private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
  static {
    VIEWS_WITH_IDS.put(R.id.viewUpBg, 1);
    VIEWS_WITH_IDS.put(R.id.cvDetails, 2);
    VIEWS_WITH_IDS.put(R.id.ivTick, 3);
    VIEWS_WITH_IDS.put(R.id.ivLock1, 4);
    VIEWS_WITH_IDS.put(R.id.ivLock2, 5);
    VIEWS_WITH_IDS.put(R.id.ivLock3, 6);
    VIEWS_WITH_IDS.put(R.id.ivLock4, 7);
    VIEWS_WITH_IDS.put(R.id.tvSendConnects, 8);
    VIEWS_WITH_IDS.put(R.id.tvInitiateChats, 9);
    VIEWS_WITH_IDS.put(R.id.tvViewContactDetails, 10);
    VIEWS_WITH_IDS.put(R.id.tvHighlightYourProfile, 11);
    VIEWS_WITH_IDS.put(R.id.tvAccessFullProfileInfo, 12);
    VIEWS_WITH_IDS.put(R.id.view1, 13);
    VIEWS_WITH_IDS.put(R.id.view2, 14);
    VIEWS_WITH_IDS.put(R.id.view3, 15);
    VIEWS_WITH_IDS.put(R.id.view4, 16);
    VIEWS_WITH_IDS.put(R.id.tvName, 17);
    VIEWS_WITH_IDS.put(R.id.tvSubTitle, 18);
    VIEWS_WITH_IDS.put(R.id.civProfilePic, 19);
    VIEWS_WITH_IDS.put(R.id.clUnlock, 20);
    VIEWS_WITH_IDS.put(R.id.ivUnlock, 21);
    VIEWS_WITH_IDS.put(R.id.tvupgrade, 22);
    VIEWS_WITH_IDS.put(R.id.clSkip, 23);
    VIEWS_WITH_IDS.put(R.id.ivArrow, 24);
    VIEWS_WITH_IDS.put(R.id.tvSkip, 25);
    VIEWS_WITH_IDS.put(R.id.btnViewPlans, 26);
  }
  // views
  private final ConstraintLayout rootLayout;
  // variables
  private long mDirtyFlags = -1L;

  public ProfileUnlockCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, INCLUDES, VIEWS_WITH_IDS));
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 1 marks a pending pass; executeBindings updates no views, so the pass only resets this
        // flag.
        mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    // True only between invalidateAll and the next executeBindings.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  private ProfileUnlockCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's order, not slot order: the view-plans button at slot
    // 26 comes first and the profile picture at slot 19 second. Each cast must match the view type
    // in the layout or construction throws ClassCastException.
    super(bindingComponent, root, 0
        , (com.zalvara.android.ui.custom.morphButton.CircularProgressButton) bindings[26]
        , (com.zalvara.android.utils.CircleImageView) bindings[19]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
        , (androidx.cardview.widget.CardView) bindings[2]
        , (android.widget.ImageView) bindings[24]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[21]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[25]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[22]
        , (android.view.View) bindings[13]
        , (android.view.View) bindings[14]
        , (android.view.View) bindings[15]
        , (android.view.View) bindings[16]
        , (android.view.View) bindings[1]
        );
    // The root is kept privately and its marker tag cleared, since slot mapping is finished.
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The id and value are ignored; every call returns true.
    boolean variableSet = true;
    return variableSet;
  }
}

/*
 * Binds an option row that shows a display value, a listing value and an embedded suggestion-chips
 * layout. Three setters store listing data, a click listener and a title; each sets its own dirty
 * bit and requests a rebind, and setVariable routes ids 63, 79 and 83 to them. executeBindings
 * snapshots and clears the flags and derives the two strings from the listing data. It pushes
 * values into the views and the included binding only for the bits that changed, then runs the
 * included binding. Bit 0x10 is the invalidate-all bit.
 */
package com.zalvara.android.databinding;

import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zalvara.android.di.helper.PartnerPrefClickListener;
import com.zalvara.android.ui.match_pool_screens_soa.model.MatchPoolOptionListingData;
import com.sikhshaadi.android.R;

public class MatchPoolOptionBinding extends MatchPoolImageItemBinding {
  private static final ViewDataBinding.IncludedLayouts INCLUDES;

  static {
    // Nine slots; the frame at slot 3 includes the chips layout, which becomes slot 4.
    INCLUDES = new ViewDataBinding.IncludedLayouts(9);
    INCLUDES.setIncludes(3,
    new String[] {"include_suggestion_chips_match_pool"},
    new int[] {4},
    new int[] {R.layout.include_suggestion_chips_match_pool});
  }
  private static final SparseIntArray VIEWS_WITH_IDS;
  static {
    // Slots 5 to 8 are found by id; the frame and the two text views at slots 1 to 3 are found by
    // their binding tags.
    VIEWS_WITH_IDS = new SparseIntArray();
    VIEWS_WITH_IDS.put(R.id.constraintLayout_match_pool_info, 5);
    VIEWS_WITH_IDS.put(R.id.imageView_details, 6);
    VIEWS_WITH_IDS.put(R.id.image_view_static_arrow, 7);
    VIEWS_WITH_IDS.put(R.id.view_bottom_divider, 8);
  }
  // views
  private final ConstraintLayout matchPoolInfoLayout;
  // variables
  private long mDirtyFlags = -1L;
  public MatchPoolOptionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, INCLUDES, VIEWS_WITH_IDS));
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 16 is bit 0x10, which every mask in executeBindings includes, so all three groups of
        // values are pushed; the nested binding is invalidated too.
        mDirtyFlags = 16;
    }
    includeSuggestionsLayout.invalidateAll();
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the one observable slot declared to the base class; other ids return false.
    switch (localFieldId) {
      case 0 :
        return onIncludeChanged((MatchPoolOptionBinding2) object, fieldId);
    }
    return false;
  }
  private boolean onIncludeChanged(MatchPoolOptionBinding2 IncludeMatchPoolOptionBinding, int fieldId) {
    switch(fieldId) {
      case 0: {
        synchronized(this) {
              // Sets bit 0x1 when field 0 of the included binding changes, and returns true so a
              // rebind is scheduled.
              mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public void setOptionData(MatchPoolOptionListingData listingData) {
    this.listingData = listingData;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    // Notifies with id 63, the same id setVariable maps to this setter.
    notifyPropertyChanged(63);
    super.requestRebind();
  }
  @Override
  public void setClickListener(PartnerPrefClickListener value) {
    // The listener is kept in statusData, which executeBindings forwards to the included layout as
    // its option model.
    this.statusData = value;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(79);
    super.requestRebind();
  }
  @Override
  public void setTitle(String title) {
    this.title = title;
    synchronized(this) {
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(83);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    PartnerPrefClickListener statusData = this.statusData;
    MatchPoolOptionListingData listingData = this.listingData;
    java.lang.String title = this.title;
    java.lang.String matchPoolOptionObjDisplayValue = null;
    com.zalvara.android.ui.match_pool_screens_soa.model.MatchPoolOptionUI matchPoolOptionObj = null;
    java.lang.String listingDataListingValue = null;

    // Mask 0x14 is the listing-data bit 0x4 plus invalidate all. Example: after only setTitle the
    // flags are 0x8, so this block and the 0x12 block are skipped and only the title is forwarded.
    if ((dirtyFlags & 0x14L) != 0) {



        // Null listing data leaves both strings null, so both text views are cleared and the
        // include receives null.
        if (listingData != null) {
            // read listingData.matchPoolOptionObj
            matchPoolOptionObj = listingData.getMatchPoolOptionObj();
            // read listingData.listingValue
            listingDataListingValue = listingData.getListingValue();
        }


        // Checked on its own because the option object can be null even when listingData is not;
        // the display value then stays null.
        if (matchPoolOptionObj != null) {
            // read listingData.matchPoolOptionObj.display_value
            matchPoolOptionObjDisplayValue = matchPoolOptionObj.getDisplay_value();
        }
    }
    if ((dirtyFlags & 0x14L) != 0) {

        this.includeSuggestionsLayout.setMatchPoolOption(listingData);
        this.displayValueView.setText(matchPoolOptionObjDisplayValue);
        this.listingValueView.setText(listingDataListingValue);
    }
    // 0x18 is the title bit 0x8 plus invalidate all.
    if ((dirtyFlags & 0x18L) != 0) {

        this.includeSuggestionsLayout.setOptionValue(title);
    }
    // 0x12 is the listener bit 0x2 plus invalidate all.
    if ((dirtyFlags & 0x12L) != 0) {

        this.includeSuggestionsLayout.setOptionModel(statusData);
    }
    // Runs the included binding after its setters so it applies the values just passed.
    ViewDataBinding.executeBindingsOn(includeSuggestionsLayout);
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (includeSuggestionsLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  private MatchPoolOptionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 declares one observable local field to the base class.
    super(bindingComponent, root, 1
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (android.widget.FrameLayout) bindings[3]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[7]
        , (MatchPoolOptionBinding2) bindings[4]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.view.View) bindings[8]
        );
    this.frameLayout.setTag(null);
    // Makes the included binding part of this one so it executes through it.
    setContainedBinding(this.includeSuggestionsLayout);
    this.matchPoolInfoLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.matchPoolInfoLayout.setTag(null);
    this.displayValueView.setTag(null);
    this.listingValueView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // A value of the wrong type for these ids throws ClassCastException; unknown ids return false.
    if (63 == variableId) {
      setOptionData((MatchPoolOptionListingData) variable);
    }
    else if (79 == variableId) {
      setClickListener((PartnerPrefClickListener) variable);
    }
    else if (83 == variableId) {
      setTitle((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
}

/*
 * Concrete binding for a card that shows one Section: its title plus three row containers filled
 * by SectionBinders helpers. setSection stores the section and requests a rebind, and
 * invalidateAll requests a full rebind. executeBindings clears the flags under the lock, then
 * rewrites all three containers and the title whenever either kind of change is pending.
 */
package com.zalvara.android.databinding;

import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvara.android.binding.SectionBinders;
import com.zalvara.android.ui.profile.detail.data.Section;
import com.sikhshaadi.android.R;

/**
 * Binds one Section into three row containers and a title; flag 1 marks a new section, flag 2
 * marks the full rebind requested by invalidateAll().
 */
public class MatchesSectionCardBinding extends PartnerPreferenceDetailsItemBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIdMap;
    static {
        // Five views are found by id into slots 5 to 9; slot 0 is the card and slots 1 to 4 are
        // the title and the three containers, found through tags.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.imageView_parent_layout, 5);
        viewIdMap.put(R.id.guideline_center, 6);
        viewIdMap.put(R.id.imageView_matches_one, 7);
        viewIdMap.put(R.id.imageView_matches_two, 8);
        viewIdMap.put(R.id.img_contact_details_lock, 9);
    }
    // views
    private final CardView cardView;
    // variables
    private long mDirtyFlags = -1L;

    public MatchesSectionCardBinding(DataBindingComponent bindingComponent, View root) {
        // Ten slots, the highest index 9 plus one.
        this(bindingComponent, root,
                mapBindings(
                        bindingComponent,
                        root,
                        10,
                        includes,
                        viewIdMap));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning rather than OR-ing drops any pending setSection bit, but executeBindings() treats bit 2
            // the same as bit 1, so the current section is still bound.
            mDirtyFlags = 2L;
        }

        requestRebind();
    }

    @Override
    public void setSection(Section section) {
        this.section = section;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // 30 is the section variable's id, the same one setVariable dispatches on.
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Section section = this.section;

        java.lang.String sectionTitle = null;
        // The title is read only when a rebind is due, and it stays null when the section is null,
        // so null is passed to setText.
        if ((dirtyFlags & 3) != 0) {
            if (section != null) {
                sectionTitle = section.getTitle();
            }
        }

        if ((dirtyFlags & 3) != 0) {
            // All three binders receive the section even when it is null, and they run on every
            // pass where either bit is pending.
            SectionBinders.bindDetailCards(this.firstContainer, section);
            SectionBinders.bindImageTextRows(this.secondContainer, section);
            SectionBinders.bindHeaders(this.thirdContainer, section);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, sectionTitle);
        }
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true after construction until the first pass, because the constructor ends
            // with invalidateAll.
            return mDirtyFlags != 0;
        }
    }

    private MatchesSectionCardBinding(DataBindingComponent bindingComponent, View root,
                                      Object[] bindings) {
        // Slots go to the superclass in its parameter order: the guideline from 6, four images
        // from 7, 8, 5 and 9, the containers from 3, 4 and 2, then the title from 1.
        super(bindingComponent, root, 0, (Guideline) bindings[6], (ImageView) bindings[7], (ImageView) bindings[8],
                (ImageView) bindings[5], (ImageView) bindings[9], (LinearLayout) bindings[3],
                (LinearLayout) bindings[4], (LinearLayout) bindings[2], (TextView) bindings[1]);

        // Clears the tags that mapBindings used to find these views.
        this.firstContainer.setTag(null);
        this.secondContainer.setTag(null);
        this.thirdContainer.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.titleText.setTag(null);

        setRootTag(root);
        // Must follow every field assignment, because the first bind reads the containers and the
        // title.
        invalidateAll();
    }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Any id other than 30 returns false, which tells the caller this layout has no such variable.
    if (30 == variableId) {
      setSection((Section) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
}

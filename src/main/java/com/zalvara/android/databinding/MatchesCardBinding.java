/*
 * Binds a matches card to a single Section variable. setSection stores the section, sets bit 0x1
 * and requests a rebind. executeBindings takes and clears the bits under lock, then on a section
 * change or a full rebind fills three LinearLayouts through SectionBinders and sets the title from
 * the section. The five views found by id go to the base class and are never bound.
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
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zalvara.android.binding.SectionBinders;
import com.zalvara.android.ui.profile.detail.data.Section;
import com.sikhshaadi.android.R;

public class MatchesCardBinding extends BaseMatchesBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        // Ids use slots 5 to 9. Slots 0 to 4 hold the root card, the title and three
        // LinearLayouts, which mapBindings fills without an id entry.
        VIEWS_WITH_IDS.put(R.id.imageView_parent_layout, 5);
        VIEWS_WITH_IDS.put(R.id.guideline_center, 6);
        VIEWS_WITH_IDS.put(R.id.imageView_matches_one, 7);
        VIEWS_WITH_IDS.put(R.id.imageView_matches_two, 8);
        VIEWS_WITH_IDS.put(R.id.img_contact_details_lock, 9);
    }

    private final CardView cardView;
    /**
     * Bit 0x1 marks a section change and 0x2 a full rebind. The constructor's invalidateAll
     * replaces the starting -1 with 0x2.
     */
    private long dirtyFlags = -1L;

    public MatchesCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, INCLUDES, VIEWS_WITH_IDS));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning drops a pending 0x1 bit. That causes no harm, because 0x2 alone triggers
            // the same full bind.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setSection(Section section) {
        this.section = section;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Because the bits are cleared inside the lock, a setSection that runs during binding
            // sets a new bit for the next pass.
            this.dirtyFlags = 0;
        }
        Section section = this.section;
        String sectionTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // A null section leaves the title null, and the null section is still passed to each
            // SectionBinders call below.
            if (section != null) {
                // read Section.title
                sectionTitle = section.getTitle();
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            SectionBinders.bindDetailCards(detailCards, section);
            SectionBinders.bindImageTextRows(imageTextRows, section);
            SectionBinders.bindHeaders(headers, section);
            TextViewBindingAdapter.setText(titleView, sectionTitle);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    private MatchesCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: the guideline
        // from slot 6, the images from 7, 8, 5 and 9, the LinearLayouts from 3, 4 and 2, and the
        // title from 1.
        super(bindingComponent, root, 0
                , (Guideline) bindings[6]
                , (ImageView) bindings[7]
                , (ImageView) bindings[8]
                , (ImageView) bindings[5]
                , (ImageView) bindings[9]
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[2]
                , (TextView) bindings[1]
        );
        this.detailCards.setTag(null);
        this.imageTextRows.setTag(null);
        this.headers.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only id 30, the same id that setSection notifies, is accepted; any other id returns false.
    if (30 == variableId) {
      setSection((Section) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
}

/*
 * Binds one profile section item that shows a title and a value text. setSection stores the
 * SectionData, sets bit 1 and requests a rebind. executeBindings copies the title and value into
 * their text views and, on a full invalidation, also sets the value text color from a color
 * resource. The constructor maps eight slots, clears the tags on the three bound views and
 * invalidates.
 */
package com.zalvara.android.databinding;

import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zalvara.android.ui.profile.detail.data.SectionData;
import com.sikhshaadi.android.R;

public class SectionDetailBinding2 extends SectionDetailsV2ItemBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    private final ConstraintLayout root;

    /**
     * Bit 1 marks a new section and bit 2 a full invalidation.
     */
    private long dirtyFlags = -1L;

    public SectionDetailBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 both refreshes the texts through mask 3 and reapplies the text color through
            // mask 2.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void setSection(SectionData data) {
        this.section = data;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        // 63 is the id that setVariable routes to setSection.
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String s;
        String s2;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SectionData data = this.section;
        long j = dirtyFlags & 3;
        // A null section leaves both strings null, which clears the texts below; when nothing is
        // dirty, the texts block is skipped and the views keep their text.
        if (j == 0 || data == null) {
            s = null;
            s2 = null;
        } else {
            String value = data.getTitle();
            s2 = value;
            s = data.getValue();
        }
        if (j != 0) {
            // The title is set straight on the TextView, while the value goes through the binding
            // adapter.
            this.titleText.setText(s2);
            TextViewBindingAdapter.setText(this.textViewSectionDetails, s);
        }
        // The color doesn't depend on the section, so it is set only on a full invalidation; after
        // setSection alone, 1 & 2 = 0 skips it.
        if ((dirtyFlags & 2) != 0) {
            this.textViewSectionDetails.setTextColor(ViewDataBinding.getColorFromResource(this.textViewSectionDetails, R.color.grey_18));
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slots 3 to 7 are views found by id; slots 1 and 2 hold the two bound texts.
        sparseIntArray.put(R.id.linear_layout_view, 3);
        sViewsWithIds.put(R.id.linearLayout_view_all, 4);
        sViewsWithIds.put(R.id.textView_view_all, 5);
        sViewsWithIds.put(R.id.view_bottom_horizontal, 6);
        sViewsWithIds.put(R.id.imageView_details, 7);
    }

    private SectionDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order: the image from slot 7, the layouts from 3 and 4, the texts from 1, 2 and
        // 5, then the bottom view from slot 6.
        super(bindingComponent, root, 0, (ImageView) bindings[7], (LinearLayout) bindings[3], (LinearLayout) bindings[4], (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[5], (View) bindings[6]);

        this.root = (ConstraintLayout) bindings[0];

        this.root.setTag(null);

        this.titleText.setTag(null);

        this.textViewSectionDetails.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Unknown ids return false; a value of another type fails the cast.
    if (63 == variableId) {
      setSection((SectionData) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
}

/*
 * Shows one section row: a value text and an optional icon taken from a SectionData.
 * setSectionData stores the data, sets dirty bit 1 and requests a rebind. executeBindings then
 * reads the value and icon URL, hides the image when the URL is null, and hands the text, URL and
 * a grey colour to TextBindings.setValueWithIcon. The root and title view are private fields found
 * by binding index, while imageView comes from the superclass.
 */
package com.zalvara.android.databinding;

import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zalvara.android.binding.TextBindings;
import com.zalvara.android.ui.profile.detail.data.SectionData;
import com.sikhshaadi.android.R;

public class SectionDataBinding4 extends SectionImageTextValueRowBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Bit 1 is the section data and bit 2 a full invalidation; -1 marks everything before the
     * first pass.
     */
    private long dirtyFlags = -1L;

    private final ConstraintLayout rootLayout;

    private final TextView titleView;

    public SectionDataBinding4(androidx.databinding.DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, sIncludes, sViewsWithIds));
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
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

    @Override
    public void setSectionData(SectionData sectionData) {
        this.mSectionData = sectionData;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {



        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        SectionData sectionData = this.mSectionData;

        int iconDefault = 0;
        String valueString = null;
        String iconURL = null;
        // Mask 3 runs on either bit. A null sectionData leaves both strings null, so the icon is
        // hidden and the text is set to null.
        if ((dirtyFlags & 3) != 0) {
            if (sectionData != null) {

                valueString = sectionData.getValue();
                iconURL = sectionData.getIcon();
            }


            boolean isDefault = (iconURL) == null;


            // Bits 8 and 4 only note the chosen branch in the local copy and are not read
            // afterwards.
            if ((dirtyFlags & 3) != 0) {
                if (isDefault) {
                    dirtyFlags |= 8;
                }
                else {
                    dirtyFlags |= 4;
                }
            }

            // hide the icon when the section has no icon URL
            if (isDefault) {
                // Otherwise iconDefault stays 0, which is View.VISIBLE, so any non-null URL shows
                // the image.
                iconDefault = View.GONE;
            }


        }

        if ((dirtyFlags & 3) != 0) {
            this.imageView.setVisibility(iconDefault);

            // The colour is looked up from titleView's resources on every pass rather than cached.
            int valueColor = ViewDataBinding.getColorFromResource(this.titleView, R.color.grey_18);
            TextBindings.setValueWithIcon(this.titleView, valueString, iconURL, valueColor);
        }
    }

    private SectionDataBinding4(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0
                , (ImageView) bindings[1]
        );
        this.imageView.setTag(null);
        // Root and title come from binding indices 0 and 2; index 1 is passed up to the superclass
        // as imageView.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (63 == variableId) {
      setSectionData((SectionData) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
}

/*
 * Binds a profile section to a header, a chip flow, a container of items and an included footer,
 * switching between collapsed and expanded views. Each of the three variables owns a dirty bit:
 * expanded 0x1, callbacks 0x2 and section 0x4, with 0x8 for invalidateAll. executeBindings
 * recomputes and applies only the groups whose bits are set; each mask also includes 0x8, so a
 * full invalidation refreshes everything. It then flushes the footer's own bindings, after handing
 * the footer the section and the listener from here.
 */
package com.zalvara.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalvara.android.binding.SectionBinders;
import com.zalvara.android.ui.custom.FlowLayout;
import com.zalvara.android.ui.profile.detail.data.Section;
import com.zalvara.android.ui.profile.detail.injection.SectionActionListener;
import com.sikhshaadi.android.R;

public class SectionDetailBinding extends SectionContainerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Eight slots: slot 0 hosts the include, whose binding is placed at slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0,
                new String[]{"include_simple_footer_v2"},
                new int[]{7},
                new int[]{R.layout.include_simple_footer_v2});
        // Every view is reached through its binding tag, so no id map is needed.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final SectionBinding includedFooter;
    @NonNull
    private final android.widget.ImageView avatarImage;
    @NonNull
    private final android.widget.TextView titleText;
    @NonNull
    private final android.widget.RelativeLayout containerLayout;
    @NonNull
    private final android.widget.TextView subtitleText;
    @NonNull
    private final FlowLayout tagsFlowLayout;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // variables
    private long mDirtyFlags = -1L;

    public SectionDetailBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] root) {
        // The root is an array of views, so several top-level views are mapped at once; the first
        // becomes the parent's root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private SectionDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        super(bindingComponent, root[0], 0
                , (android.widget.LinearLayout) bindings[6]
        );
        this.container.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Slot 7 holds a binding object rather than a view, because it is the include.
        this.includedFooter = (SectionBinding) bindings[7];
        setContainedBinding(includedFooter);
        this.avatarImage = (android.widget.ImageView) bindings[1];
        this.avatarImage.setTag(null);
        this.titleText = (android.widget.TextView) bindings[2];
        this.titleText.setTag(null);
        this.containerLayout = (android.widget.RelativeLayout) bindings[3];
        this.containerLayout.setTag(null);
        this.subtitleText = (android.widget.TextView) bindings[4];
        this.subtitleText.setTag(null);
        this.tagsFlowLayout = (FlowLayout) bindings[5];
        this.tagsFlowLayout.setTag(null);
        // Tags each root view in the array with this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Invalidating also invalidates the footer, so its work stays pending until the next
            // executeBindings here flushes it.
            mDirtyFlags = 0x8L;
        }
        includedFooter.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange
            (int localFieldId
                    , Object object
                    , int fieldId) {
        return false;
    }


    // setters


    @Override
    public void setCallbacks(@Nullable SectionActionListener Callbacks) {
        // Stored here and handed to the footer as its listener during the next bind, under mask
        // 0xa.
        this.mCallbacks = Callbacks;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setSection(@Nullable Section Section) {
        this.mSection = Section;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setExpanded(@Nullable Boolean Expanded) {
        this.mExpanded = Expanded;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // section.getTitle()
        java.lang.String sectionTitle = null;
        // expanded
        java.lang.Boolean Expanded = mExpanded;
        // expanded, unboxed
        boolean ExpandedGetIsExpanded = false;
        // callbacks
        com.zalvara.android.ui.profile.detail.injection.SectionActionListener callbacks = this.mCallbacks;
        // section
        com.zalvara.android.ui.profile.detail.data.Section section = this.mSection;
        // expanded ? View.GONE : View.VISIBLE
        int ExpandedGetIsExpandedViewGONEViewVISIBLE = 0;
        // expanded ? View.VISIBLE : View.GONE
        int ExpandedGetIsExpandedViewVISIBLEViewGONE = 0;


        // Mask 0x9 matches expanded or invalidateAll. safeUnbox turns a null Boolean into false,
        // so an unset expanded value renders as collapsed: avatar and container GONE, title
        // VISIBLE.
        if ((dirtyFlags & 0x9L) != 0) {
            ExpandedGetIsExpanded = ViewDataBinding.safeUnbox(Expanded);
            ExpandedGetIsExpandedViewGONEViewVISIBLE = (ExpandedGetIsExpanded) ? (View.GONE) : (View.VISIBLE);
            ExpandedGetIsExpandedViewVISIBLEViewGONE = (ExpandedGetIsExpanded) ? (View.VISIBLE) : (View.GONE);
        }
        // Mask 0xc matches section or invalidateAll; a null section leaves the title null.
        if ((dirtyFlags & 0xcL) != 0) {
            if (section != null) {
                sectionTitle = section.getTitle();
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The section, null or not, goes to the container, the footer and the chips in one
            // step so they show the same section.
            SectionBinders.bindImageTextItems(this.container, section);
            this.includedFooter.setSection(section);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, sectionTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, sectionTitle);
            SectionBinders.bindChipsWithMargins(this.tagsFlowLayout, section);
        }
        // Mask 0xa: only a callbacks change or a full invalidation rewires the footer's listener.
        if ((dirtyFlags & 0xaL) != 0) {
            this.includedFooter.setListener(callbacks);
        }
        // The title is shown exactly when the avatar and container are hidden, and the reverse.
        if ((dirtyFlags & 0x9L) != 0) {
            this.avatarImage.setVisibility(ExpandedGetIsExpandedViewVISIBLEViewGONE);
            this.titleText.setVisibility(ExpandedGetIsExpandedViewGONEViewVISIBLE);
            this.containerLayout.setVisibility(ExpandedGetIsExpandedViewVISIBLEViewGONE);
        }
        // Runs last so the footer binds with the section and listener just given to it, and it
        // runs on every pass, whatever bits were set.
        ViewDataBinding.executeBindingsOn(includedFooter);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending footer work counts even when this binding's own flags are clear.
        if (includedFooter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // dirty flag
    /* flag mapping
        flag 0 (0x1L): expanded
        flag 1 (0x2L): callbacks
        flag 2 (0x4L): section
        flag 3 (0x8L): invalidateAll
    flag mapping end*/

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // These ids match the ones each setter passes to notifyPropertyChanged; any other id returns
    // false.
    if (5 == variableId) {
      setCallbacks((SectionActionListener) variable);
    }
    else if (30 == variableId) {
      setSection((Section) variable);
    }
    else if (50 == variableId) {
      setExpanded((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
}

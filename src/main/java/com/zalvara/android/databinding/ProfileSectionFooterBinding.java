/*
 * Binds a profile section's footer card from a section and an action listener. Setters mark dirty
 * bits and request a rebind. executeBindings takes the bits under the lock, reads the title,
 * footer and gamified flag from the section, and switches between two regions: the title with its
 * plain-text rows, or the footer container with subtitle, value and action button. Taps on the
 * value text and the action button both send the footer's action type to the listener, reading the
 * section and listener at tap time.
 */
package com.zalvara.android.databinding;

import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zalvara.android.binding.SectionBinders;
import com.zalvara.android.ui.clicks.PositionClickListener;
import com.zalvara.android.ui.profile.detail.data.Footer;
import com.zalvara.android.ui.profile.detail.data.Section;
import com.zalvara.android.ui.profile.detail.injection.SectionActionListener;

public class ProfileSectionFooterBinding extends ProfileSectionFooterBaseBinding implements PositionClickListener.OnItemClickCallback {

    /**
     * With no included layouts and no id-only views, mapBindings finds all seven views by their
     * binding tags.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final CardView cardView;
    private final Button actionButton;
    private final View.OnClickListener valueClickListener;
    private final TextView titleText;
    private final View.OnClickListener actionClickListener;
    private final LinearLayout footerLayout;
    private final TextView valueText;
    private final TextView subtitleText;
    private long mDirtyFlags;

    public ProfileSectionFooterBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ProfileSectionFooterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[3]
        );
        this.mDirtyFlags = -1L;
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.footerLayout = (LinearLayout) bindings[2];
        this.footerLayout.setTag(null);
        this.subtitleText = (TextView) bindings[4];
        this.subtitleText.setTag(null);
        this.valueText = (TextView) bindings[5];
        this.valueText.setTag(null);
        this.actionButton = (Button) bindings[6];
        this.actionButton.setTag(null);
        this.footerContainer.setTag(null);
        setRootTag(root);
        // listeners
        this.actionClickListener = new PositionClickListener(this, 2);
        this.valueClickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is the full-rebind bit; every mask in executeBindings includes it, so plain
            // assignment drops no pending work.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public void setActions(SectionActionListener Actions) {
        // The 0x1 bit set below is in no mask of executeBindings, so a new listener changes no
        // view; clicks pick it up at tap time.
        this.actions = Actions;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setSection(Section Section) {
        this.section = Section;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String sectionTitle = null;
        Section section = this.section;
        String footerValue = null;
        boolean isGamified = false;
        String footerActionDisplay = null;
        Footer sectionFooter = null;
        int footerContainerVisibility = 0;
        int titleTextVisibility = 0;

        // 0x6 is the section bit 0x2 plus the full-rebind bit 0x4.
        if ((dirtyFlags & 0x6L) != 0) {


            // A null section leaves the title and footer null and isGamified false, so the card
            // falls back to the title region.
            if (section != null) {
                // read section.title
                sectionTitle = section.getTitle();
                // read section.footer
                sectionFooter = section.getFooter();
                // read section.isGamified()
                isGamified = section.isGamified();
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (isGamified) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                }
            }


            // A missing footer leaves the value and label null, which clears valueText and the
            // button text.
            if (sectionFooter != null) {
                // read section.footer.value
                footerValue = sectionFooter.getValue();
                // read section.footer.actionDisplay
                footerActionDisplay = sectionFooter.getActionDisplay();
            }
            // gamified sections hide the title and rows and show the footer container instead
            titleTextVisibility = (isGamified) ? View.GONE : View.VISIBLE;
            footerContainerVisibility = (isGamified) ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, sectionTitle);
            this.titleText.setVisibility(titleTextVisibility);
            this.footerLayout.setVisibility(titleTextVisibility);
            // The rows are rebuilt on every section change, and the section is passed even when it
            // is null.
            SectionBinders.bindPlainTextRows(this.footerLayout, section);
            // subtitleText receives the same title as titleText, so the title shows in whichever
            // region is visible.
            TextViewBindingAdapter.setText(this.subtitleText, sectionTitle);
            TextViewBindingAdapter.setText(this.valueText, footerValue);
            TextViewBindingAdapter.setText(this.actionButton, footerActionDisplay);
            this.footerContainer.setVisibility(footerContainerVisibility);
        }
        // Listeners are attached only on a full rebind, which the constructor schedules; later
        // partial passes leave them in place.
        if ((dirtyFlags & 0x4L) != 0) {

            this.valueText.setOnClickListener(this.valueClickListener);
            this.actionButton.setOnClickListener(this.actionClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any pending bit counts, including the listener bit that redraws nothing.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the base got a count of 0), so this always returns
        // false.
        return false;
    }

    // Both listeners report the footer's action type
    @Override
    public final void onItemClick(int flag, View callbackArg_0) {
        // localize variables for thread safety
        SectionActionListener actionsAny0 = this.actions;
        Section sectionAny1 = this.section;


        switch (flag) {
            case 2: {
                // A null listener, section or footer at any step sends no event.
                if (actionsAny0 != null && sectionAny1 != null) {
                    Footer sectionFooter = sectionAny1.getFooter();
                    if (sectionFooter != null) {
                        actionsAny0.trackSectionEvent(sectionFooter.getActionType());
                    }
                }
                break;
            }
            case 1: {
                if (actionsAny0 != null && sectionAny1 != null) {
                    Footer sectionFooter = sectionAny1.getFooter();
                    if (sectionFooter != null) {
                        actionsAny0.trackSectionEvent(sectionFooter.getActionType());
                    }
                }
                break;
            }
        }
    }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Id 5 sets the listener and 30 the section; any other id returns false, and a value of the
    // wrong type fails the cast.
    boolean variableSet = true;
    if (5 == variableId) {
      setActions((SectionActionListener) variable);
    }
    else if (30 == variableId) {
      setSection((Section) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
}

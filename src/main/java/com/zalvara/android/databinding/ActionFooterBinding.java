/*
 * Binds a footer card to a Section and a SectionActionListener. Each setter stores its value, sets
 * a dirty bit and requests a rebind. executeBindings then takes the bits under the object's lock,
 * pushes the title, footer value and action text into the views, and uses isGamified() to choose
 * whether mainLayout or the included section is visible. Clicks on the subtitle and the action
 * button reach onItemClick as positions 1 and 2. The included ProfileSectionBinding gets the same
 * section and listener and is bound at the end of each pass.
 */
package com.zalvara.android.databinding;

import androidx.annotation.Nullable;
import com.zalvara.android.BR;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zalvara.android.ui.clicks.PositionClickListener;
import com.zalvara.android.ui.profile.detail.data.Footer;
import com.zalvara.android.ui.profile.detail.data.Section;
import com.zalvara.android.ui.profile.detail.injection.SectionActionListener;
import com.sikhshaadi.android.R;

public class ActionFooterBinding extends BaseActionFooterBinding implements PositionClickListener.OnItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final android.util.SparseIntArray VIEWS_WITH_IDS;

    static {
        // The size 8 matches the view count given to mapBindings. The include sits inside the view
        // at index 1, and its binding is stored in slot 6.
        INCLUDES = new ViewDataBinding.IncludedLayouts(8);
        INCLUDES.setIncludes(1,
                new String[]{"include_simple_list_section_data_astro_v2"},
                new int[]{6},
                new int[]{R.layout.include_simple_list_section_data_astro_v2});

        VIEWS_WITH_IDS = new android.util.SparseIntArray();
        // imageView6 is the only view looked up by id. It lands in slot 7, which the constructor
        // hands to the base class.
        VIEWS_WITH_IDS.put(R.id.imageView6, 7);
    }

    private final androidx.cardview.widget.CardView cardView;
    private final android.widget.LinearLayout linearLayout;
    private final View.OnClickListener ctaClickHandler;
    private final View.OnClickListener footerClickHandler;
    private final ProfileSectionBinding includedSection;
    private final TextView titleView;
    private final TextView subtitleView;
    private final Button actionButton;
    /**
     * Bit 0x1 marks actionListener, 0x2 marks section and 0x4 marks a full rebind. The
     * constructor's invalidateAll replaces the starting -1 with 0x4.
     */
    private long dirtyFlags = -1L;

    public ActionFooterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, INCLUDES, VIEWS_WITH_IDS));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns instead of ORing, so pending 0x1 or 0x2 bits are dropped. Nothing is
            // lost, because every branch of executeBindings also tests 0x4.
            dirtyFlags = 4L;
        }
        // The included binding is invalidated as well, so its own views refresh when
        // executeBindingsOn runs it at the end of this binding's pass.
        includedSection.invalidateAll();
        requestRebind();
    }

    @Override
    public void setActionListener(SectionActionListener actionListener) {
        this.actionListener = actionListener;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setSection(Section section) {
        this.section = section;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int position, View view) {
        // The constructor builds position 1 for the subtitle and position 2 for the action button.
        // Both cases do nothing unless the listener, the section and its footer are all non-null.
        // Otherwise they pass the footer's action type to trackSectionEvent.
        switch (position) {
            case 1: {
                SectionActionListener listener = actionListener;
                Section currentSection = section;

                boolean listenerNotNull = listener != null;
                boolean sectionNotNull = currentSection != null;

                if (listenerNotNull && sectionNotNull) {
                    Footer footer = currentSection.getFooter();

                    boolean footerNotNull = footer != null;
                    if (footerNotNull) {

                        listener.trackSectionEvent(footer.getActionType());
                    }
                }
                break;
            }
            case 2: {
                SectionActionListener listener = actionListener;
                Section currentSection = section;

                boolean listenerNotNull = listener != null;
                boolean sectionNotNull = currentSection != null;

                if (listenerNotNull && sectionNotNull) {
                    Footer footer = currentSection.getFooter();

                    boolean footerNotNull = footer != null;
                    if (footerNotNull) {

                        listener.trackSectionEvent(footer.getActionType());
                    }
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing the bits in one synchronized block means that a setter called
            // during this pass sets a fresh bit and requests another rebind, so its change is not
            // lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SectionActionListener listener = actionListener;
        Section currentSection = section;
        int mainLayoutVisibility = 0;
        String actionDisplay = null;
        int includedSectionVisibility = 0;
        boolean gamified = false;
        String footerValue = null;
        Footer footer = null;
        boolean footerNotNull = false;
        String title = null;

        // 0x6 means a section change or a full rebind. With a null section, title and footer stay
        // null and gamified stays false. The text views are then set with null, and the included
        // section is shown while mainLayout is hidden.
        if ((dirtyFlags & 0x6L) != 0) {

            if (currentSection != null) {
                // read Section.title
                title = currentSection.getTitle();
                // read Section.footer
                footer = currentSection.getFooter();
                // read Section.isGamified()
                gamified = currentSection.isGamified();
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (gamified) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                }
            }


            // A section without a footer leaves footerValue and actionDisplay null, so the
            // subtitle and button get null text while the title still updates.
            footerNotNull = footer != null;
            if (footerNotNull) {
                // read Section.footer.value
                footerValue = footer.getValue();
                // read Section.footer.actionDisplay
                actionDisplay = footer.getActionDisplay();
            }


            // The two visibilities are exclusive. Gamified shows mainLayout and hides the included
            // section; otherwise the reverse.
            includedSectionVisibility = gamified ? android.view.View.GONE : View.VISIBLE;

            mainLayoutVisibility = gamified ? View.VISIBLE : android.view.View.GONE;
        }

        if ((dirtyFlags & 0x6L) != 0) {
            includedSection.getRoot().setVisibility(includedSectionVisibility);
            includedSection.setSection(currentSection);
            TextViewBindingAdapter.setText(titleView, title);
            TextViewBindingAdapter.setText(subtitleView, footerValue);
            TextViewBindingAdapter.setText(actionButton, actionDisplay);
            mainLayout.setVisibility(mainLayoutVisibility);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The listener is forwarded on a listener change or a full rebind, but not on a
            // section change alone.
            includedSection.setCallback(listener);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The click handlers are final, so they are attached only under the full-rebind bit
            // that the constructor's invalidateAll sets.
            this.subtitleView.setOnClickListener(footerClickHandler);
            actionButton.setOnClickListener(ctaClickHandler);
        }
        executeBindingsOn(includedSection);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, so this returns true even when this
        // binding's own bits are all clear.
        if (includedSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    private ActionFooterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[7]
                , (RelativeLayout) bindings[2]
        );
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.linearLayout = (android.widget.LinearLayout) bindings[1];
        this.linearLayout.setTag(null);
        this.includedSection = (ProfileSectionBinding) bindings[6];
        // Registering the included binding as contained routes its rebind requests through this
        // binding.
        setContainedBinding(this.includedSection);
        this.titleView = (android.widget.TextView) bindings[3];
        this.titleView.setTag(null);
        this.subtitleView = (android.widget.TextView) bindings[4];
        this.subtitleView.setTag(null);
        this.actionButton = (android.widget.Button) bindings[5];
        this.actionButton.setTag(null);
        this.mainLayout.setTag(null);
        setRootTag(root);
        footerClickHandler = new PositionClickListener(this, 1);
        ctaClickHandler = new PositionClickListener(this, 2);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is tracked and no change is handled
        // here.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.actionListener == variableId) {
            setActionListener((SectionActionListener) variable);
        }
        else if (BR.section == variableId) {
            setSection((Section) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}

/*
 * Concrete binding for a contacted-member card that shows a gendered caption and two buttons, view
 * contact and write. The constructor maps nine views, hands eight to
 * PremiumMemberContactedPartialBinding, keeps the root ConstraintLayout, creates a
 * PositionClickListener per button and invalidates all. setPremiumFlag stores a Boolean in
 * mIsFemale and setViewModel stores an AcceptedCtaState, each setting its own dirty bit before
 * requesting a rebind. executeBindings rewrites the caption when the flag changes or on a full
 * rebind, and attaches listeners only on a full rebind. onItemClick routes both buttons to the
 * AcceptedCtaState read at click time.
 */
package com.zalvara.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zalvara.android.ui.clicks.PositionClickListener;
import com.zalvara.android.ui.relationship.AcceptedCtaState;
import com.sikhshaadi.android.R;

public class PremiumMemberContactedVip2Binding extends PremiumMemberContactedPartialBinding implements PositionClickListener.OnItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views found by id go to slots 4 to 8; slots 0 to 3 are the tagged root layout, buttons
        // and caption.
        sViewsWithIds.put(R.id.view_background_vip, 4);
        sViewsWithIds.put(R.id.view_background, 5);
        sViewsWithIds.put(R.id.btnWrite, 6);
        sViewsWithIds.put(R.id.btnViewContact, 7);
        sViewsWithIds.put(R.id.layoutMemberContacted_txtCaption, 8);
    }
    /**
     * Bits: 0x1 flag, 0x2 AcceptedCtaState, 0x4 full rebind. The value -1 keeps all bits set until
     * invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final View.OnClickListener writeListener;
    @Nullable
    private final View.OnClickListener viewContactListener;

    public PremiumMemberContactedVip2Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 covers slot indices 0 to 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private PremiumMemberContactedVip2Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (Button) bindings[1]
            , (Button) bindings[2]
            , (TextView) bindings[8]
            , (View) bindings[5]
            , (View) bindings[4]
            );
        this.captionText.setTag(null);
        this.viewContactButton.setTag(null);
        this.writeButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        this.writeListener = new PositionClickListener(this, 2);
        this.viewContactListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 53 and 106 select the setter; any other id returns false without changing state.
        if (53 == variableId) {
            setPremiumFlag((Boolean) variable);
        }
        else if (106 == variableId) {
            setViewModel((AcceptedCtaState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPremiumFlag(@Nullable Boolean IsFemale) {
        // The flag is stored in mIsFemale, which executeBindings uses to choose the caption.
        this.mIsFemale = IsFemale;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable AcceptedCtaState AcceptedCtaState) {
        this.mAcceptedCtaState = AcceptedCtaState;
        synchronized(this) {
            // executeBindings never tests 0x2; the new state matters only when a button is
            // clicked, because onItemClick reads the field then.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onItemClick(int position, View view) {
        switch(position) {
            // Position 1 comes from viewContactButton.
            case 1: {
                // localize variables for thread safety
                AcceptedCtaState acceptedCtaState = mAcceptedCtaState;
                // acceptedCtaState != null
                boolean acceptedCtaStateJavaLangObjectNull = false;

                // A click with no AcceptedCtaState set does nothing.
                acceptedCtaStateJavaLangObjectNull = (acceptedCtaState) != (null);
                if (acceptedCtaStateJavaLangObjectNull) {

                    acceptedCtaState.onViewContactClick();
                }
                break;
            }
            // Position 2 comes from writeButton.
            case 2: {
                // localize variables for thread safety
                AcceptedCtaState acceptedCtaState = mAcceptedCtaState;
                // acceptedCtaState != null
                boolean acceptedCtaStateJavaLangObjectNull = false;

                acceptedCtaStateJavaLangObjectNull = (acceptedCtaState) != (null);
                if (acceptedCtaStateJavaLangObjectNull) {

                    acceptedCtaState.onChatClick();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the flags are cleared, so a setter that runs meanwhile sets its bit again and
        // the next pass picks up its value.
        Boolean isFemale = mIsFemale;
        String contactDirectlyText = null;

        // 0x5 means the flag changed (0x1) or a full rebind is due (0x4); a change to the
        // AcceptedCtaState alone leaves the caption as it is.
        if ((dirtyFlags & 0x5L) != 0) {
            // safeUnbox turns a null Boolean into false. For example, an unset flag gives false
            // and selects Contact_him_directly.
            boolean isFemaleValue = ViewDataBinding.safeUnbox(isFemale);
            if ((dirtyFlags & 0x5L) != 0) {
                if (isFemaleValue) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // caption text depends on the member's gender
            contactDirectlyText = ((isFemaleValue) ? (this.captionText.getResources().getString(R.string.Contact_her_directly)) : (this.captionText.getResources().getString(R.string.Contact_him_directly)));
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.captionText, contactDirectlyText);
        }
        // Listeners are attached only on a full rebind; they stay in place and read the current
        // state when clicked.
        if ((dirtyFlags & 0x4L) != 0) {
            this.viewContactButton.setOnClickListener(this.viewContactListener);
            this.writeButton.setOnClickListener(this.writeListener);
        }
    }
}

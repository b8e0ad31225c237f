/*
 * Concrete binding for an inbox card with three clickable image buttons, each routed to its own
 * object: the call button to ProfileActionsListener, the experiment button to ExperimentViewState
 * and the animation button to CtaAnimationState. The constructor maps eight views, passes seven to
 * the parent and keeps the animation button itself, creates one PositionClickListener per button
 * and invalidates all. Each setter stores its object, sets a dirty bit and requests a rebind,
 * while executeBindings attaches listeners only on a full rebind. onItemClick dispatches by
 * position and reads the matching field at click time, ignoring null.
 */
package com.zalvara.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvara.android.ui.clicks.PositionClickListener;
import com.zalvara.android.ui.relationship.CtaAnimationState;
import com.zalvara.android.ui.relationship.ExperimentViewState;
import com.zalvara.android.ui.relationship.ProfileActionsListener;
import com.zalvara.android.ui.widgets.MaterialLinearLayout;
import com.sikhshaadi.android.R;

public class InboxCardWhatsappCtaPremiumInboxBinding extends LayoutInboxCardWhatsappCtaPremiumInboxBinding implements PositionClickListener.OnItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views found by id go to slots 4 to 7 of the bindings array; slots 0 to 3 are the tagged
        // card layout and buttons.
        sViewsWithIds.put(R.id.tv_view_contact, 4);
        sViewsWithIds.put(R.id.tvMessage, 5);
        sViewsWithIds.put(R.id.tv_whatsapp, 6);
        sViewsWithIds.put(R.id.ctaWhatsapp, 7);
    }
    /**
     * Bits: 0x2 profile actions, 0x4 experiment state, 0x8 animation state, 0x10 full rebind. The
     * value -1 keeps all bits set until invalidateAll narrows it to 0x10.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final ImageButton ctaAnimationButton;
    // listeners
    @Nullable
    private final View.OnClickListener callListener;
    @Nullable
    private final View.OnClickListener experimentListener;
    @Nullable
    private final View.OnClickListener ctaAnimationListener;

    public InboxCardWhatsappCtaPremiumInboxBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 covers slot indices 0 to 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private InboxCardWhatsappCtaPremiumInboxBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageButton) bindings[3]
            , (FrameLayout) bindings[7]
            , (ImageButton) bindings[1]
            , (MaterialLinearLayout) bindings[0]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            );
        this.callButton.setTag(null);
        this.experimentButton.setTag(null);
        this.cardLayout.setTag(null);
        // The animation button is not a parent field, so this class keeps it from slot 2.
        this.ctaAnimationButton = (ImageButton) bindings[2];
        this.ctaAnimationButton.setTag(null);
        setRootTag(root);
        // listeners
        this.callListener = new PositionClickListener(this, 3);
        this.experimentListener = new PositionClickListener(this, 1);
        this.ctaAnimationListener = new PositionClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        // Ids 19, 22 and 109 select the setter. The cast throws ClassCastException if a caller
        // passes the wrong type for an id.
        if (19 == variableId) {
            setProfileActions((ProfileActionsListener) variable);
        }
        else if (22 == variableId) {
            setExperimentViewState((ExperimentViewState) variable);
        }
        else if (109 == variableId) {
            setCtaAnimationState((CtaAnimationState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProfileActions(@Nullable ProfileActionsListener ProfileActions) {
        this.mProfileActions = ProfileActions;
        synchronized(this) {
            // Bit 0x2, like 0x4 and 0x8 in the next two setters, is recorded but never tested in
            // executeBindings. The new object is used because onItemClick reads the field when
            // clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setExperimentViewState(@Nullable ExperimentViewState ExperimentViewState) {
        this.mExperimentViewState = ExperimentViewState;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setCtaAnimationState(@Nullable CtaAnimationState CtaAnimationState) {
        this.mCtaAnimationState = CtaAnimationState;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onItemClick(int position, View view) {
        switch(position) {
            // Position 1 comes from experimentButton's listener.
            case 1: {
                // localize variables for thread safety
                ExperimentViewState experimentViewState = mExperimentViewState;
                // experimentViewState != null
                boolean experimentViewStateJavaLangObjectNull = false;

                // Null means no state has been set or it was cleared, and the click is dropped.
                experimentViewStateJavaLangObjectNull = (experimentViewState) != (null);
                if (experimentViewStateJavaLangObjectNull) {

                    experimentViewState.onWhatsappClick();
                }
                break;
            }
            // Position 2 comes from ctaAnimationButton's listener.
            case 2: {
                // localize variables for thread safety
                CtaAnimationState ctaAnimationState = mCtaAnimationState;
                // ctaAnimationState != null
                boolean ctaAnimationStateJavaLangObjectNull = false;

                ctaAnimationStateJavaLangObjectNull = (ctaAnimationState) != (null);
                if (ctaAnimationStateJavaLangObjectNull) {

                    ctaAnimationState.onCtaClick();
                }
                break;
            }
            // Position 3 comes from callButton's listener.
            case 3: {
                // localize variables for thread safety
                ProfileActionsListener profileActions = mProfileActions;
                // profileActions != null
                boolean profileActionsJavaLangObjectNull = false;

                profileActionsJavaLangObjectNull = (profileActions) != (null);
                if (profileActionsJavaLangObjectNull) {

                    profileActions.onViewContactClick();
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

        // 0x10 is set only by invalidateAll, so the three listeners are attached on the first
        // binding pass and after any full invalidation; a setter alone never reaches this block.
        if ((dirtyFlags & 0x10L) != 0) {
            // callButton.setOnClickListener
            this.callButton.setOnClickListener(this.callListener);
            // experimentButton.setOnClickListener
            this.experimentButton.setOnClickListener(this.experimentListener);
            // ctaAnimationButton.setOnClickListener
            this.ctaAnimationButton.setOnClickListener(this.ctaAnimationListener);
        }
    }
}

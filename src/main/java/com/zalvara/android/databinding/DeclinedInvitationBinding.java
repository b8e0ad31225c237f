/*
 * Binds a layout with a message and one action button. A Boolean, passed to setMale and stored in
 * mDeclined, picks between two fixed message texts, and a RelationshipAcceptAction has accept
 * called when the button is clicked. Setters set bits in mDirtyFlags; executeBindings takes a copy
 * of the flags and clears them, then writes the message only when bit 0x2 or the initial 0x4 is
 * present. The button listener is attached once, on the pass after invalidateAll.
 */
package com.zalvara.android.databinding;

import androidx.annotation.Nullable;
import com.zalvara.android.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zalvara.android.ui.clicks.PositionClickListener;
import com.zalvara.android.ui.relationship.RelationshipAcceptAction;
import com.sikhshaadi.android.R;

public class DeclinedInvitationBinding extends MemberDeclinedBinding implements PositionClickListener.OnItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * One view is looked up by id, into slot 3; the constructor asks mapBindings for 4 slots, 0 to
     * 3.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_changed_your_mind, 3);
    }
    // views
    private final ConstraintLayout mboundView0;
    // variables
    private final View.OnClickListener mCallback6;

    /**
     * Flag 0x1 is outside both masks in executeBindings, so no view changes; onItemClick reads
     * mRelationship directly at click time.
     */
    @Override
    public void setViewState(RelationshipAcceptAction relationship) {
        this.mRelationship = relationship;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Stores into mDeclined and sets 0x2, which is inside the 0x6 mask that rewrites the message.
     */
    @Override
    public void setMale(Boolean declined) {
        this.mDeclined = declined;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    public DeclinedInvitationBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DeclinedInvitationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[2]
            , (AppCompatTextView) bindings[3]
            , (TextView) bindings[1]
            );
        // Clears the tags on the views this class writes to; the root is tagged by setRootTag.
        this.btnAction.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtMessage.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets to 0x4, which both masks cover, so the listener and the message are both
                // set on the next pass.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean declined = mDeclined;
        java.lang.String declinedDeclinedTxtMessageAndroidStringDeclined = null;

        if ((dirtyFlags & 0x6L) != 0) {
                // safeUnbox maps null to false, giving the "his" text. Example: setMale(TRUE)
                // leaves 0x2, and 0x2 & 0x6 is nonzero, so the "her" text is written.
                boolean declinedValue = safeUnbox(declined);
                dirtyFlags |= declinedValue ? 0x10L : 0x8L;

                    // read declined ? "You Declined her Invitation" : "You Declined his Invitation"
                    declinedDeclinedTxtMessageAndroidStringDeclined = ((declinedValue) ? ("You Declined her Invitation") : ("You Declined his Invitation"));
        }
        // Only the pass after invalidateAll attaches the listener; it is final, so once is enough.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnAction.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.txtMessage, declinedDeclinedTxtMessageAndroidStringDeclined);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
                // localize variables for thread safety
                // relationship
                RelationshipAcceptAction relationship = mRelationship;
                // relationship != null
                boolean relationshipJavaLangObjectNull = false;



                // sourceId and the clicked view are ignored. The handler is copied at click time,
                // and a click before setViewState supplies a non-null handler does nothing.
                relationshipJavaLangObjectNull = (relationship) != (null);
                if (relationshipJavaLangObjectNull) {




                    relationship.accept();
                }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): relationship
        flag 1 (0x2L): declined
        flag 2 (0x4L): null
        flag 3 (0x8L): declined is false
        flag 4 (0x10L): declined is true
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Accepts the viewState and male variables and returns false for any other id; a value of
        // the wrong type fails at the cast.
        if (BR.viewState == variableId) {
            setViewState((RelationshipAcceptAction) variable);
        }
        else if (BR.male == variableId) {
            setMale((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}

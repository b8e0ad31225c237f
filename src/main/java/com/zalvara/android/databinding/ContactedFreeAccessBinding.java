/*
 * Binds a layout with two buttons and a caption to two variables: a Boolean that picks one of two
 * caption strings, and an AccessCtaState handler that receives the button clicks. Each setter sets
 * a bit in mDirtyFlags and requests a rebind. executeBindings later takes a copy of the flags,
 * clears them under the object lock, and updates only the views whose inputs changed. Click
 * listeners are attached once, on the pass after invalidateAll, and route through onItemClick by
 * id. The handler is read at click time, so one set after binding still gets clicks.
 */
package com.zalvara.android.databinding;

import androidx.annotation.Nullable;
import com.zalvara.android.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zalvara.android.ui.clicks.PositionClickListener;
import com.zalvara.android.ui.relationship.AccessCtaState;
import com.sikhshaadi.android.R;

public class ContactedFreeAccessBinding extends FreeMemberContactedAleBinding implements PositionClickListener.OnItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 4 to 7 of the bindings array that mapBindings fills; the private
     * constructor reads slots 0 to 7 from that array.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.view_background, 4);
        sViewsWithIds.put(R.id.btnWrite, 5);
        sViewsWithIds.put(R.id.btnViewContact, 6);
        sViewsWithIds.put(R.id.layoutMemberContacted_txtCaption, 7);
    }
    // views
    private final ConstraintLayout mboundView0;
    // variables
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback6;

    /**
     * Sets flag 0x2, which neither mask in executeBindings covers, so no view is rewritten; the
     * handler takes effect because onItemClick reads mRelationship on each click.
     */
    @Override
    public void setRelationshipHandler(AccessCtaState relationship) {
        this.mRelationship = relationship;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    /**
     * Flag 0x1 falls inside the 0x5 mask in executeBindings, so the next pass recomputes and sets
     * the caption.
     */
    @Override
    public void setContacted(Boolean contacted) {
        this.mContacted = contacted;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    public ContactedFreeAccessBinding(DataBindingComponent bindingComponent, View root) {
        // 8 is the size of the bindings array, which must reach the highest slot used, 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ContactedFreeAccessBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (Button) bindings[1]
            , (Button) bindings[2]
            , (TextView) bindings[7]
            , (View) bindings[4]
            );
        // Clears the tags on the views this class writes to; the root gets its own through
        // setRootTag.
        this.layoutMemberContacted.setTag(null);
        this.btnFirst.setTag(null);
        this.btnSecond.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new PositionClickListener(this, 1);
        // Ids 1 and 2 select the case in onItemClick; changing them without
        // changing the switch breaks the buttons.
        mCallback6 = new PositionClickListener(this, 2);
        // Sets flag 0x4 so the first executeBindings both attaches the listeners and sets the
        // caption.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: any pending bits are replaced by 0x4, which both the
                // 0x4 and 0x5 masks cover, so every bound view is refreshed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including 0x2, which executeBindings clears without
            // touching a view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter running at the same time sets bits
        // for the next pass instead of having them wiped after this one reads them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean contacted = mContacted;
        java.lang.String contactedLayoutMemberContactedTxtCaptionAndroidStringContact_her_directlyContactedLayoutMemberContactedTxtCaptionAndroidStringContact_him_directly = null;

        if ((dirtyFlags & 0x5L) != 0) {
                // safeUnbox turns null into false, so a null contacted shows Contact_him_directly.
                // Example: contacted TRUE gives Contact_her_directly.
                boolean contactedValue = safeUnbox(contacted);
                // The 0x10 and 0x8 bits are set only on the local copy and are not read again
                // below.
                dirtyFlags |= contactedValue ? 0x10L : 0x8L;

                // read contacted ? @string/Contact_her_directly : @string/Contact_him_directly
                contactedLayoutMemberContactedTxtCaptionAndroidStringContact_her_directlyContactedLayoutMemberContactedTxtCaptionAndroidStringContact_him_directly = ((contactedValue) ? (layoutMemberContacted.getResources().getString(R.string.Contact_her_directly)) : (layoutMemberContacted.getResources().getString(R.string.Contact_him_directly)));
        }
        // Only invalidateAll sets 0x4; the listeners are final, so attaching them once is enough.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnFirst.setOnClickListener(mCallback5);
            this.btnSecond.setOnClickListener(mCallback6);
        }
        // Example: setContacted alone leaves 0x1, and 0x1 & 0x5 is nonzero, so the caption is
        // written; setRelationshipHandler alone leaves 0x2, both masks give zero, and no view is
        // touched.
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.layoutMemberContacted, contactedLayoutMemberContactedTxtCaptionAndroidStringContact_her_directlyContactedLayoutMemberContactedTxtCaptionAndroidStringContact_him_directly);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each PositionClickListener in the constructor: 1 for
        // btnFirst, 2 for btnSecond. Any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // relationship
                AccessCtaState relationship = mRelationship;
                // relationship != null
                boolean relationshipJavaLangObjectNull = false;



                // The field is copied to a local before the null check; a click that arrives
                // before a handler is set is dropped.
                relationshipJavaLangObjectNull = (relationship) != (null);
                if (relationshipJavaLangObjectNull) {




                    relationship.onFirstCtaClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // relationship
                AccessCtaState relationship = mRelationship;
                // relationship != null
                boolean relationshipJavaLangObjectNull = false;



                relationshipJavaLangObjectNull = (relationship) != (null);
                if (relationshipJavaLangObjectNull) {




                    relationship.onSecondCtaClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contacted
        flag 1 (0x2L): relationship
        flag 2 (0x4L): null
        flag 3 (0x8L): contacted is false
        flag 4 (0x10L): contacted is true
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for ids other than the two variables, so the caller can tell that the
        // variable is not part of this layout; a value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (BR.relationshipHandler == variableId) {
            setRelationshipHandler((AccessCtaState) variable);
        }
        else if (BR.contacted == variableId) {
            setContacted((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}

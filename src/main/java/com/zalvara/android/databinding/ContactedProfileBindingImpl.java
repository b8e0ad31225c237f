/*
 * Binds a contact card: a caption whose text depends on a nullable Boolean, and two buttons whose
 * clicks go to an AccessCtaState handler. Each setter stores its variable, sets a dirty bit and
 * requests a rebind. executeBindings later snapshots and clears the bits under the lock, then
 * updates only the views whose bits were set. The click listeners call back into onItemClick with
 * a fixed id, so the handler is read when a button is clicked, not when the views are bound.
 */
package com.zalvara.android.databinding;

import androidx.annotation.Nullable;
import com.zalvara.android.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zalvara.android.ui.clicks.PositionClickListener;
import com.zalvara.android.ui.relationship.AccessCtaState;
import com.sikhshaadi.android.R;

public class ContactedProfileBindingImpl extends LayoutFreeMemberContactedBinding implements PositionClickListener.OnItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 4 to 8 of the bindings array are filled from these ids, while slots 0 to 3 are the
     * views found by their binding tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.view_shadow_top_cta, 4);
        sViewsWithIds.put(R.id.view_background, 5);
        sViewsWithIds.put(R.id.btnWrite, 6);
        sViewsWithIds.put(R.id.btnViewContact, 7);
        sViewsWithIds.put(R.id.layoutMemberContacted_txtCaption, 8);
    }
    /**
     * Both listeners are built once, with ids 1 and 2, and onItemClick switches on those same ids,
     * so changing one side means changing the other.
     */
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;


    public ContactedProfileBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Nine slots cover indices 0 through 8, the highest index used by the tags and the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ContactedProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[0]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[4]
            );
        this.captionText.setTag(null);
        this.viewContactButton.setTag(null);
        this.writeButton.setTag(null);
        this.contactContainer.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new PositionClickListener(this, 1);
        mCallback2 = new PositionClickListener(this, 2);
        // This must come after the listeners exist: it sets the initial bit 0x4, so the first
        // executeBindings fills the caption and attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The flags are replaced, not ORed. Bit 0x4 alone is enough because both checks in
            // executeBindings include it.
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
    public void setIsFemale(Boolean isFemale) {
        this.isFemale = isFemale;
        synchronized(this) {
            // Bit 0x1 makes the next pass recompute the caption from the field as it is then, so
            // several calls before one rebind produce a single update.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    @Override
    public void setActionHandler(AccessCtaState handler) {
        this.handler = handler;
        synchronized(this) {
            // Bit 0x2 triggers no view work in executeBindings, because the handler is read only
            // when a button is clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int id, View view) {
        boolean variableup = false;
        // Id 1 belongs to the view-contact button and id 2 to the write button, as wired in
        // executeBindings. Any other id does nothing, and a null handler makes the click a no-op.
        switch (id) {

            case 1: {
                // localize variables for thread safety
                // handler != null
                variableup = (handler) != (null);
                // handler
                AccessCtaState handler = this.handler;


                if (variableup) {

                    handler.onViewContactClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // handler != null
                variableup = (handler) != (null);
                // handler
                AccessCtaState handler = this.handler;


                if (variableup) {

                    handler.onChatClick();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during this pass sets
            // fresh bits, which trigger another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isFemale = this.isFemale;

        // Mask 0x5 combines the isFemale bit with the initial bit. Example: after
        // setIsFemale(null) the flags are 0x1, so 0x1 & 0x5 is nonzero, safeUnbox turns null into
        // false, and the caption gets the Contact_him_directly string.
        if ((dirtyFlags & 0x5L) != 0) {

            java.lang.String captionTextandroidStringContact_hercaptionTextandroidStringContact_him = null;
            // captionText.getResources().getString(R.string.Contact_her_directly)
            android.content.res.Resources captionText_getResources_StringR_stringContact_her_directly1 = captionText.getResources();
            // captionText.getResources().getString(R.string.Contact_him_directly)
            android.content.res.Resources captionText_getResources_StringR_stringContact_him_directly1 = captionText.getResources();
            // boolean(isFemale)
            boolean isFemale__boolean__1 = false;
            isFemale__boolean__1 = ViewDataBinding.safeUnbox(isFemale);
            dirtyFlags |= isFemale__boolean__1 ? 0x10L : 0x8L;
            // isFemale ? captionText.getResources().getString(R.string.Contact_her_directly) : captionText.getResources().getString(R.string.Contact_him_directly)
            captionTextandroidStringContact_hercaptionTextandroidStringContact_him = isFemale__boolean__1 ? captionText_getResources_StringR_stringContact_her_directly1.getString(R.string.Contact_her_directly) : captionText_getResources_StringR_stringContact_him_directly1.getString(R.string.Contact_him_directly);


            TextViewBindingAdapter.setText(captionText, captionTextandroidStringContact_hercaptionTextandroidStringContact_him);
        }
        // The listeners are attached only on the initial or invalidateAll pass. They never need
        // rebinding because they reach the handler through the field.
        if ((dirtyFlags & 0x4L) != 0) {

            this.viewContactButton.setOnClickListener(mCallback1);
            this.writeButton.setOnClickListener(mCallback2);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the count passed up is 0), so no change is ever
        // reported.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isFemale
        flag 1 (0x2L): handler
        flag 2 (0x4L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // An unknown id returns false, so the caller can tell the variable does not belong to this
        // layout.
        if (BR.isFemale == variableId) {
            setIsFemale((Boolean) variable);
        }
        else if (BR.actionHandler == variableId) {
            setActionHandler((AccessCtaState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}

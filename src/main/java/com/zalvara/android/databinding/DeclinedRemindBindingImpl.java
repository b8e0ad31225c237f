/*
 * Binds a declined-request card whose message line reads differently for a female or male profile.
 * setFriend stores the Boolean, marks bit 0x2 and requests a rebind. executeBindings snapshots and
 * clears the flags, then picks one of two fixed English strings and sets it on messageText. The
 * binding handles no clicks; the buttons and the overlay are only handed to the base constructor.
 */
package com.zalvara.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sikhshaadi.android.R;

public class DeclinedRemindBindingImpl extends MemberDeclineCardBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 2 to 6 come from these ids. Slot 0 is the container and slot 1 the message text, both
     * found by their binding tags and then cleared with setTag(null).
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_info, 2);
        sViewsWithIds.put(R.id.tv_changed_your_mind, 3);
        sViewsWithIds.put(R.id.btn_send_message_overlay, 4);
        sViewsWithIds.put(R.id.iv_tick, 5);
        sViewsWithIds.put(R.id.btnRemind, 6);
    }
    // views
    private final com.zalvara.android.ui.widgets.MaterialConstraintLayout container;


    public DeclinedRemindBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DeclinedRemindBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (com.zalvara.android.ui.custom.morphButton.CircularProgressButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        this.container = (com.zalvara.android.ui.widgets.MaterialConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.messageText.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x4 set. The 0x6 mask in executeBindings includes it, so the first pass
        // writes the message.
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
    public void setFriend(Boolean isFemale) {
        this.isFemale = isFemale;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies id 53, the same id that setVariable accepts.
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and then zeroing under the lock means a setFriend call made during this pass
            // schedules a new pass rather than being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isFemale = this.isFemale;

        // Mask 0x6 covers the isFemale bit and the initial bit. Example: setFriend(Boolean.TRUE)
        // leaves the flags at 0x2, so the text becomes "You Declined her Request"; setFriend(null)
        // unboxes to false and yields the "his" text.
        if ((dirtyFlags & 0x6L) != 0) {

            java.lang.String messageTextandroidStringYouDeclinedHisRequestmessageTextandroidStringYouDeclinedHerRequest = null;
            // isFemale ? "You Declined her Request" : "You Declined his Request"
            // boolean(isFemale)
            boolean isFemale__boolean__1 = false;
            isFemale__boolean__1 = ViewDataBinding.safeUnbox(isFemale);
            dirtyFlags |= isFemale__boolean__1 ? 0x10L : 0x8L;

            if (isFemale__boolean__1) {
                messageTextandroidStringYouDeclinedHisRequestmessageTextandroidStringYouDeclinedHerRequest = "You Declined her Request";
            }
            else {
                messageTextandroidStringYouDeclinedHisRequestmessageTextandroidStringYouDeclinedHerRequest = "You Declined his Request";
            }

            // messageText
            TextViewBindingAdapter.setText(messageText, messageTextandroidStringYouDeclinedHisRequestmessageTextandroidStringYouDeclinedHerRequest);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 53 is handled, compared as a literal; any other id returns false.
        if (53 == variableId) {
            setFriend((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is tracked, so field changes never trigger a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): isFemale
        flag 2 (0x4L): null
    flag mapping end*/
}

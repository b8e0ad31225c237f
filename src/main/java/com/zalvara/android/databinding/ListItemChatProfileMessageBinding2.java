/*
 * Renders one profile message row in a chat, where a ProfileMessageState decides the avatar
 * picture, a gender placeholder and whether the avatar is shown. setState, or setVariable with
 * BR.state, stores the state, sets dirty bit 1 and schedules a rebind; invalidateAll sets bit 2
 * instead. executeBindings takes and clears the bits under the lock. If either bit was set, it
 * reads gender, picture and tail from the state and applies the visibility and the image load to
 * the avatar. The message background and the two texts are mapped by id and handed to the parent,
 * and nothing here writes to them.
 */
package com.zalvara.android.databinding;

import com.zalvara.android.BR;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvara.android.binding.ImageBindings;
import com.zalvara.android.chat.delegates.ProfileMessageState;
import com.zalvara.android.ui.profile.detail.data.GenderEnum;
import com.zalvara.android.utils.CircleImageView;


public class ListItemChatProfileMessageBinding2 extends ListItemChatProfileMessageBinding {
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIds = new SparseIntArray();
    private final LinearLayout rootLayout;

    /**
     * Starts with all bits set until the constructor's invalidateAll narrows it to 2. Bit 1 marks
     * a new state and bit 2 a full invalidation, and executeBindings acts when either is set (mask
     * 3).
     */
    private long dirtyFlags = -1;


    public ListItemChatProfileMessageBinding2(DataBindingComponent bindings, View root) {
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 5, includes, viewIds));
    }


    private ListItemChatProfileMessageBinding2(DataBindingComponent bindings, View root, Object[] bindingViews) {
        // The parent receives the views in the order 2, 1, 3, 4, which differs from slot order;
        // slot 1 is the CircleImageView that becomes avatar, and slot 0 is kept here as the root.
        super(bindings, root, 0, (RelativeLayout) bindingViews[2], (CircleImageView) bindingViews[1], (TextView) bindingViews[3], (TextView) bindingViews[4]);
        this.avatar.setTag(null);
        this.rootLayout = (LinearLayout) bindingViews[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.state == variableId) {
            setState((ProfileMessageState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void setState(ProfileMessageState arg) {

        // The state is stored before the dirty bit is set, so the scheduled rebind reads this
        // value.
        mState = arg;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }

        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        GenderEnum gender = null;
        long dirtyFlags;
        boolean dirtyFlagRead = false;
        String mPicture = null;
        Drawable placeHolderDrawable = null;
        // Snapshot and clear under the lock: a setState that lands after this point sets bit 1
        // again and gets its own rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ProfileMessageState inboxItem = mState;
        boolean gender_MALE = false;
        // Starts non-zero. Only the two checks below, tail bubble and known gender, can clear it.
        int avatarShown = 1;
        int visibleFlag = 0;

        if ((dirtyFlags & 3L) != 0) {
            // With a null state, gender and picture stay null and tail stays false, so the avatar
            // ends INVISIBLE with the female placeholder.
            if (inboxItem != null) {
                gender = inboxItem.getGender();
                mPicture = inboxItem.getDisplayPicture();
                dirtyFlagRead = inboxItem.getTail();
            }

            if ((dirtyFlags & 3L) != 0) {
                // Bit 32 records a tail bubble; it is the bit that the visibility check after this
                // block reads.
                if (dirtyFlagRead) {
                    dirtyFlags |= 32L;
                } else {
                    dirtyFlags |= 16L;
                }
            }


            gender_MALE = (gender == GenderEnum.MALE);
            if ((dirtyFlags & 3L) != 0) {
                if (gender_MALE) {
                    dirtyFlags |= 128L;
                } else {
                    dirtyFlags |= 64L;
                }
            }


            if (gender_MALE) {
                // Only GenderEnum.MALE gets inbox_male_pp; FEMALE, any other value and null all
                // get inbox_female_pp, resolved with the avatar's context.
                placeHolderDrawable = AppCompatResources.getDrawable(avatar.getContext(), com.sikhshaadi.android.R.drawable.inbox_male_pp);
            } else {
                placeHolderDrawable = AppCompatResources.getDrawable(avatar.getContext(), com.sikhshaadi.android.R.drawable.inbox_female_pp);
            }
        }

        // The avatar stays visible only on the tail bubble of a known gender.
        if ((dirtyFlags & 32L) == 0 || gender == null) {
            avatarShown = 0;
        }

        // Example: tail true with gender MALE keeps avatarShown at 1, so bit 8 is set and
        // visibleFlag is left alone; tail false forces avatarShown to 0, sets bit 4 and makes the
        // avatar INVISIBLE.
        if ((dirtyFlags & 3L) != 0) {
            if (!dirtyFlagRead) {
                avatarShown = 0;
            }

            if ((dirtyFlags & 3L) != 0) {
                if ((avatarShown) != 0) {
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }

            if (!(avatarShown != 0)) {
                // A hidden avatar still takes up its space; the default 0 is VISIBLE.
                visibleFlag = View.INVISIBLE;
            }
        }

        if ((dirtyFlags & 3) != 0) {
            this.avatar.setVisibility(visibleFlag);
            // The same placeholder drawable goes into both drawable arguments, and a null picture
            // is passed through unchanged.
            ImageBindings.loadCircleImage(avatar, mPicture, null, placeHolderDrawable, placeHolderDrawable, "top", null);
        }
    }

    static {
        // Slots 2 to 4 are found by view id; slot 0, the root, and slot 1, the avatar, are found
        // by the binding tags that the constructor then clears.
        viewIds.put(com.sikhshaadi.android.R.id.message_bg, 2);
        viewIds.put(com.sikhshaadi.android.R.id.label_me, 3);
        viewIds.put(com.sikhshaadi.android.R.id.time_me, 4);
        includes = null;
    }
}

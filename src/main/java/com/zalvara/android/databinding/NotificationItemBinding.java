/*
 * Binds a notification card from a profile and a click listener. Setters mark dirty bits and
 * request a rebind. executeBindings takes the bits under the lock and issues the avatar image call
 * only on a full rebind. On any change it hands the item layout, profile and listener to
 * NotificationProfileBinder, so that helper always receives the current values, even when one of
 * them is null.
 */
package com.zalvara.android.databinding;

import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvara.android.binding.ImageBindings;
import com.zalvara.android.feature.notification_center.data.notification_center.repository.network.model.ProfileData;
import com.zalvara.android.notificationcenter.adapter.delegate.NotificationItemClickListener;
import com.zalvara.android.notification_center.viewholder.NotificationProfileBinder;
import com.zalvara.android.utils.CircleImageView;
import com.sikhshaadi.android.R;

public class NotificationItemBinding extends NotificationItemBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These three views have ids but no binding expressions; the table tells mapBindings to place
     * them in slots 3 to 5 of its six-slot array.
     */
    private static final SparseIntArray sViewsWithIds;
    private final CardView cardView;
    /**
     * Begins all ones; the constructor's invalidateAll narrows it to the full-rebind bit 0x4.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView_profile_name, 3);
        sViewsWithIds.put(R.id.imageView_timestamp, 4);
        sViewsWithIds.put(R.id.textView_timestamp, 5);
    }

    public NotificationItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private NotificationItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CircleImageView) bindings[2]
                , (ImageView) bindings[4]
                , (ConstraintLayout) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[5]
        );
        this.mDirtyFlags = -1L;
        // Clearing tags removes the markers mapBindings used, so these views are not mapped again.
        this.avatarImage.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.itemLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment drops no pending work, because both masks in executeBindings
            // include 0x4.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public void setProfile(ProfileData Profile) {
        this.profile = Profile;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setNotification(NotificationItemClickListener Notification) {
        this.notification = Notification;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NotificationItemClickListener notification = this.notification;
        ProfileData profile = this.profile;

        // Runs only for the full-rebind bit, so changing the profile alone does not repeat this
        // image call.
        if ((dirtyFlags & 0x4L) != 0) {

            ImageBindings.loadCircleImage(this.avatarImage, null, null, null, null, ("top"), null);
        }
        // 0x7 covers the notification bit 0x1, the profile bit 0x2 and the full-rebind bit 0x4, so
        // any setter or invalidateAll reaches the binder.
        if ((dirtyFlags & 0x7L) != 0) {

            NotificationProfileBinder.bind(this.itemLayout, profile, notification);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were given to the base, so no observable change reaches this method.
        return false;
    }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Id 30 sets the profile and 74 the listener; any other id returns false, and a value of the
    // wrong type fails the cast.
    boolean variableSet = true;
    if (30 == variableId) {
      setProfile((ProfileData) variable);
    }
    else if (74 == variableId) {
      setNotification((NotificationItemClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
}

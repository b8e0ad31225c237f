/*
 * Abstract binding for a meet log list row: an action button, two status icons, a round avatar and
 * three text views, with no variables. A subclass supplies the views through the constructor.
 * inflate loads the row layout with the default binding component and casts the binding the
 * library creates.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sikhshaadi.android.R;

/**
 * Meet log row binding; the fields carry the names that the meet log rows read, and vw is
 * dropped.
 */
public abstract class MeetLogItemBinding extends ViewDataBinding {

    // views
    public final com.google.android.material.button.MaterialButton btnStartMeet;
    public final androidx.appcompat.widget.AppCompatImageView ivPresence;
    public final androidx.appcompat.widget.AppCompatImageView ivCanMeet;
    public final com.zalvara.android.utils.CircleImageView avatarView;
    public final android.widget.TextView tvProfileName;
    public final androidx.appcompat.widget.AppCompatTextView tvMeetStatus;
    public final android.widget.TextView tvLastOnlineStatus;

    /**
     * Each field is renamed from its argument: actionButton becomes btnStartMeet, ivStatus
     * ivPresence, ivChat ivCanMeet, ivAvatar avatarView, tvName tvProfileName, tvTime tvMeetStatus
     * and tvMessage tvLastOnlineStatus. Arguments are positional, so a subclass must pass them in
     * exactly this order.
     */
    protected MeetLogItemBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount, com.google.android.material.button.MaterialButton actionButton, androidx.appcompat.widget.AppCompatImageView ivStatus, androidx.appcompat.widget.AppCompatImageView ivChat, com.zalvara.android.utils.CircleImageView ivAvatar, android.widget.TextView tvName, androidx.appcompat.widget.AppCompatTextView tvTime, android.widget.TextView tvMessage, android.view.View vw) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnStartMeet = actionButton;
        this.ivPresence = ivStatus;
        this.ivCanMeet = ivChat;
        this.avatarView = ivAvatar;
        this.tvProfileName = tvName;
        this.tvMeetStatus = tvTime;
        this.tvLastOnlineStatus = tvMessage;
    }

    public static MeetLogItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MeetLogItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (MeetLogItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_meet_log, root, attachToRoot, component);
    }

}

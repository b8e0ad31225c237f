/*
 * Abstract data-binding base for a list row layout that exposes its avatar, icons, containers and
 * text views and holds a ProfileInfo variable. The constructor keeps fourteen of its seventeen
 * views, under field names that differ from the parameters, so code reading this binding must
 * follow the assignments, not the names. A subclass implements setViewModel, and getViewModel
 * returns the stored value.
 */
package com.zalvara.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.zalvara.android.feature.chat.presentation.profile_chat_list_item.viewmodel.ProfileInfo;
import com.zalvara.android.utils.CircleImageView;

/**
 * Binding of view_profile_chat_list_item. Fields take the names the chat list row reads:
 * itemOnlineMemberTxtOccupation takes statusText, llActiveMember countContainer, llRecentMember
 * listContainer, message messageText, name timeText, timestamp unreadText, typing countText and
 * unreadMsgCound ageText.
 */
public abstract class ProfileChatListItemBinding extends ViewDataBinding {
    public final MaterialButton btnStartZalvaraMeet;
    public final CircleImageView avatar;
    public final ImageView imgSentMsgStatus;
    public final TextView itemOnlineMemberTxtAgeAndCity;
    public final TextView itemOnlineMemberTxtOccupation;
    public final ImageView statusIcon;
    public final AppCompatImageView verifiedIcon;
    public final LinearLayout llActiveMember;
    public final LinearLayout llRecentMember;
    public final TextView message;
    public final TextView name;
    public final TextView timestamp;
    public final TextView typing;
    public final TextView unreadMsgCound;

    /**
     * Besides the mappings listed above, btnStartZalvaraMeet takes actionButton, imgSentMsgStatus
     * takes badgeIcon, itemOnlineMemberTxtAgeAndCity takes nameText and verifiedIcon takes
     * statusVerified. actionButtonFrame, contentContainer and trailingContainer are not kept.
     */
    protected ProfileChatListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          MaterialButton actionButton, FrameLayout
                                                  actionButtonFrame, CircleImageView avatar, ImageView
                                                  badgeIcon, RelativeLayout contentContainer, TextView nameText,
                                          TextView statusText, ImageView statusIcon, AppCompatImageView
                                                  statusVerified, RelativeLayout trailingContainer, LinearLayout
                                                  countContainer, LinearLayout listContainer, TextView messageText, TextView timeText,
                                          TextView unreadText, TextView countText, TextView ageText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnStartZalvaraMeet = actionButton;

        this.avatar = avatar;
        this.imgSentMsgStatus = badgeIcon;
        this.itemOnlineMemberTxtAgeAndCity = nameText;
        this.itemOnlineMemberTxtOccupation = statusText;
        this.statusIcon = statusIcon;
        this.verifiedIcon = statusVerified;
        this.llActiveMember = countContainer;
        this.llRecentMember = listContainer;
        this.message = messageText;
        this.name = timeText;
        this.timestamp = unreadText;
        this.typing = countText;
        this.unreadMsgCound = ageText;
    }

    /**
     * Holds the ProfileInfo variable. Nothing in this class assigns it, so it stays null until
     * some code stores a value.
     */
    protected ProfileInfo viewModel;

    public abstract void setViewModel(@Nullable ProfileInfo ViewModel);

    @Nullable
    public ProfileInfo getViewModel() {
        return viewModel;
    }

}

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
 * Field names don't match their views: subtitleText takes statusText, leftContainer takes
 * countContainer, rightContainer takes listContainer, titleText takes messageText, detailText
 * takes timeText and timeText takes unreadText.
 */
public abstract class ProfileChatListItemBinding2 extends ViewDataBinding {
    public final MaterialButton actionButton;
    public final CircleImageView avatar;
    public final ImageView badgeIcon;
    public final TextView nameText;
    public final TextView subtitleText;
    public final ImageView statusIcon;
    public final AppCompatImageView verifiedIcon;
    public final LinearLayout leftContainer;
    public final LinearLayout rightContainer;
    public final TextView titleText;
    public final TextView detailText;
    public final TextView timeText;
    public final TextView countText;
    public final TextView ageText;

    /**
     * actionButtonFrame, contentContainer and trailingContainer are accepted but not stored.
     */
    protected ProfileChatListItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                                          MaterialButton actionButton, FrameLayout
                                                  actionButtonFrame, CircleImageView avatar, ImageView
                                                  badgeIcon, RelativeLayout contentContainer, TextView nameText,
                                          TextView statusText, ImageView statusIcon, AppCompatImageView
                                                  statusVerified, RelativeLayout trailingContainer, LinearLayout
                                                  countContainer, LinearLayout listContainer, TextView messageText, TextView timeText,
                                          TextView unreadText, TextView countText, TextView ageText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;

        this.avatar = avatar;
        this.badgeIcon = badgeIcon;
        this.nameText = nameText;
        this.subtitleText = statusText;
        this.statusIcon = statusIcon;
        this.verifiedIcon = statusVerified;
        this.leftContainer = countContainer;
        this.rightContainer = listContainer;
        this.titleText = messageText;
        this.detailText = timeText;
        this.timeText = unreadText;
        this.countText = countText;
        this.ageText = ageText;
    }

    /**
     * Holds the value given to setViewModel, which may be null.
     */
    protected ProfileInfo viewModel;

    public abstract void setViewModel(@Nullable ProfileInfo ViewModel);

}

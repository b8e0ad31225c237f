/*
 * Exposes the views of a chat-list profile row under their id names, together with a ProfileInfo
 * view model. The constructor stores the views it receives by position and renames them. For
 * example, infoTextTwo becomes name and onlineIndicator becomes imgSentMsgStatus. setViewModel is
 * left to a subclass, while getViewModel reads the protected viewModel field.
 */
package com.zalvara.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.zalvara.android.feature.chat.presentation.profile_chat_list_item.viewmodel.ProfileInfo;
import com.zalvara.android.utils.CircleImageView;

/**
 * Binding for a profile row in the chat list, second version. messageContainer, titleContainer
 * and infoContainer are received but not stored; the fields take the names of the views' ids.
 */
public abstract class ProfileChatListItemBinding3 extends ViewDataBinding {

    public final MaterialButton btnStartZalvaraMeet;

    public final CircleImageView avatar;

    public final ImageView imgSentMsgStatus;

    public final TextView itemOnlineMemberTxtAgeAndCity;

    public final TextView itemOnlineMemberTxtOccupation;

    public final ImageView statusIcon;

    public final AppCompatImageView callTypeIcon;

    public final LinearLayout llActiveMember;

    public final LinearLayout llRecentMember;

    public final TextView message;

    public final TextView name;

    public final TextView timestamp;

    public final TextView typing;

    public final TextView unreadMsgCound;

    /**
     * Protected so that the subclass's setViewModel can fill it. getViewModel returns it
     * unchanged.
     */
    protected ProfileInfo viewModel;

    /**
     * Assignment is by position only. The five infoText parameters fill message, name, timestamp,
     * typing and unreadMsgCound in that order, so swapping two TextView arguments swaps those
     * fields without any error.
     */
    protected ProfileChatListItemBinding3(Object _bindingComponent, View _root,
            int _localFieldCount, MaterialButton actionButton, FrameLayout messageContainer,
            CircleImageView avatarImage, ImageView onlineIndicator, RelativeLayout titleContainer,
            TextView nameText, TextView ageText, ImageView verifiedIcon, AppCompatImageView moreIcon,
            RelativeLayout infoContainer, LinearLayout leftContainer, LinearLayout rightContainer,
            TextView infoTextOne, TextView infoTextTwo, TextView infoTextThree,
            TextView infoTextFour, TextView infoTextFive) {
        super(_bindingComponent, _root, _localFieldCount);
        // The MaterialButton arrives as actionButton and is exposed as btnStartZalvaraMeet.
        this.btnStartZalvaraMeet = actionButton;
        this.avatar = avatarImage;
        this.imgSentMsgStatus = onlineIndicator;
        this.itemOnlineMemberTxtAgeAndCity = nameText;
        this.itemOnlineMemberTxtOccupation = ageText;
        this.statusIcon = verifiedIcon;
        this.callTypeIcon = moreIcon;
        // leftContainer becomes llActiveMember and rightContainer becomes llRecentMember.
        this.llActiveMember = leftContainer;
        this.llRecentMember = rightContainer;
        this.message = infoTextOne;
        this.name = infoTextTwo;
        this.timestamp = infoTextThree;
        this.typing = infoTextFour;
        this.unreadMsgCound = infoTextFive;
    }

    public abstract void setViewModel(ProfileInfo viewModel);

    public ProfileInfo getViewModel() {
        return viewModel;
    }
}

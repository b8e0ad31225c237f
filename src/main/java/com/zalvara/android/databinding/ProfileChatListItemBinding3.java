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
 * Binding for a profile row in the chat list. messageContainer, titleContainer and infoContainer
 * are received but not stored. Five info text slots are split between the left and right
 * containers.
 */
public abstract class ProfileChatListItemBinding3 extends ViewDataBinding {

    public final MaterialButton actionButton;

    public final CircleImageView avatarImage;

    public final ImageView onlineIndicator;

    public final TextView nameText;

    public final TextView ageText;

    public final ImageView verifiedIcon;

    public final AppCompatImageView moreIcon;

    public final LinearLayout leftContainer;

    public final LinearLayout rightContainer;

    public final TextView infoTextOne;

    public final TextView infoTextTwo;

    public final TextView infoTextThree;

    public final TextView infoTextFour;

    public final TextView infoTextFive;

    /**
     * The view model is held for expression bindings and is set through setViewModel.
     */
    protected ProfileInfo viewModel;

    protected ProfileChatListItemBinding3(Object _bindingComponent, View _root,
            int _localFieldCount, MaterialButton actionButton, FrameLayout messageContainer,
            CircleImageView avatarImage, ImageView onlineIndicator, RelativeLayout titleContainer,
            TextView nameText, TextView ageText, ImageView verifiedIcon, AppCompatImageView moreIcon,
            RelativeLayout infoContainer, LinearLayout leftContainer, LinearLayout rightContainer,
            TextView infoTextOne, TextView infoTextTwo, TextView infoTextThree,
            TextView infoTextFour, TextView infoTextFive) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.avatarImage = avatarImage;
        this.onlineIndicator = onlineIndicator;
        this.nameText = nameText;
        this.ageText = ageText;
        this.verifiedIcon = verifiedIcon;
        this.moreIcon = moreIcon;
        this.leftContainer = leftContainer;
        this.rightContainer = rightContainer;
        this.infoTextOne = infoTextOne;
        this.infoTextTwo = infoTextTwo;
        this.infoTextThree = infoTextThree;
        this.infoTextFour = infoTextFour;
        this.infoTextFive = infoTextFive;
    }

    /**
     * Setting a new view model is expected to schedule a rebind rather than update the views
     * immediately.
     */
    public abstract void setViewModel(ProfileInfo viewModel);
}

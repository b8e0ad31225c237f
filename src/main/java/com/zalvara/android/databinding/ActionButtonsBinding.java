/*
 * Declares the abstract data-binding base for a layout of buttons, images, text views, guidelines
 * and containers. Its only member is a constructor, and no view it receives is kept as a field, so
 * a subclass must hold any view it needs itself.
 */
package com.zalvara.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.zalvara.android.ui.custom.ActionButtonView;
import com.zalvara.android.ui.relationship.views.CustomCTAView;

public abstract class ActionButtonsBinding extends ViewDataBinding {
    /**
     * All thirty-six view parameters are accepted and dropped. Only the binding component, the
     * root and the local field count reach ViewDataBinding, which uses the count to size its list
     * of observed fields.
     */
    protected ActionButtonsBinding(Object bindingComponent, View root,
            int localFieldCount, Button btnPremium, ActionButtonView btnAcceptVideo,
            ActionButtonView btnDeclineVideo, View buttonsSeparator, ConstraintLayout cl,
            CustomCTAView customizedCtaView, View divider, Guideline endGuide,
            Guideline guidelineStart, Guideline guidelineTop, Guideline guidelineBottom,
            ImageView ivAhaMsgBg, ImageView ivCloseAhaBtn, ImageView ivCloseBtn, AppCompatImageView
                    ivContactUnlockInfo, AppCompatImageView ivClose, ImageView ivShare,
            ImageView ivFavorite, AppCompatImageView ivContactInfo, ImageView ivConnect, FrameLayout
                    flLeftBtn, AppCompatImageView
                    ivMoreBtn, FrameLayout flRightBtn, ConstraintLayout clPremium2View, TextView
                    title, TextView desc, TextView ahaMsgTxtBtn, TextView ahaTitle, TextView
                    ahaMsgText, TextView tvDate, TextView tvTime, TextView tvVideoInviteInitiated1,
            TextView tvVideoInviteInitiated2, View greyOverlayAcc,
            LinearLayout ll, ConstraintLayout viewPremiumThird) {
        super(bindingComponent, root, localFieldCount);
    }
}

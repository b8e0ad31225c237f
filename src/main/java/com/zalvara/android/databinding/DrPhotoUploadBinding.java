/*
 * Abstract binding for a photo upload screen. The constructor receives every view in the layout,
 * including many containers and guidelines, and keeps eleven of them as public final fields: the
 * buttons, card, preview image, four texts and two guidelines. The PhotoUploadPlaceholderProps
 * variable sits in a protected field, and subclasses decide how setFragment stores it and triggers
 * a rebind.
 */
package com.zalvara.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.zalvara.android.feature.dr_photo_upload.presentation.dr_photo_upload.fragment.PhotoUploadPlaceholderProps;

public abstract class DrPhotoUploadBinding extends ViewDataBinding {

    public final Button backButton;
    public final CardView cardContainer;
    public final Button submitButton;
    public final Button retakeButton;
    public final Guideline startGuideline;
    public final Guideline endGuideline;
    public final ImageView photoPreview;
    public final TextView titleText;
    public final TextView instructionText;
    public final TextView errorText;
    public final TextView footerText;
    /**
     * Nothing in this class assigns this field, so it stays null unless a subclass's setFragment
     * sets it.
     */
    protected PhotoUploadPlaceholderProps fragment;

    /**
     * Views that are not kept, such as the camera containers, faceOval, captureButton and most
     * guidelines, can be reached afterwards only by searching from the root view.
     */
    protected DrPhotoUploadBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout headerLayout, View toolbar, Button backButton, ConstraintLayout cameraContainer, ConstraintLayout cameraPreviewLayout, ConstraintLayout previewImageContainer, ConstraintLayout previewLayout, View faceOval, CardView cardContainer, Button submitButton, Button retakeButton, Guideline topGuideline, Guideline startGuideline, Guideline bottomGuideline, Guideline leftGuideline, Guideline rightGuideline, Guideline topHorizontalGuideline, Guideline bottomHorizontalGuideline, Guideline centerHorizontalGuideline, Guideline endGuideline, ImageView captureButton, ImageView photoPreview, TextView titleText, ImageView placeholderIcon, TextView instructionText, TextView placeholderText, TextView errorText, TextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.cardContainer = cardContainer;
        this.submitButton = submitButton;
        this.retakeButton = retakeButton;
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.photoPreview = photoPreview;
        this.titleText = titleText;
        this.instructionText = instructionText;
        this.errorText = errorText;
        this.footerText = footerText;
    }

    public abstract void setFragment(PhotoUploadPlaceholderProps fragment);

}

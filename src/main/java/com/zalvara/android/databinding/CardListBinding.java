package com.zalvara.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

/**
 * Holds view references for a card with three images, a list, a footer and an action button. It
 * declares no variables and no inflate methods.
 */
public abstract class CardListBinding extends ViewDataBinding {

    public final View divider;
    public final AppCompatImageView firstImage;
    public final TextView bodyText;
    public final MaterialButton actionButton;
    public final ConstraintLayout contentLayout;
    public final AppCompatTextView captionText;
    public final ConstraintLayout footerLayout;
    public final AppCompatImageView secondImage;
    public final ImageView thirdImage;
    public final RecyclerView recyclerView;
    public final AppCompatTextView subtitleText;

    public final AppCompatTextView titleText;

    /**
     * The parameter order differs from the field declaration order. Subclasses must pass views in
     * this order, or fields of the same type (e.g. the two AppCompatImageViews) get swapped
     * silently.
     */
    protected CardListBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView firstImage, AppCompatImageView secondImage, ImageView thirdImage, ConstraintLayout contentLayout, RecyclerView recyclerView, View divider, ConstraintLayout footerLayout, AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView captionText, TextView bodyText, MaterialButton actionButton) {
        super(bindingComponent, root, localFieldCount);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.divider = divider;
        this.footerLayout = footerLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.captionText = captionText;
        this.bodyText = bodyText;
        this.actionButton = actionButton;
    }
}

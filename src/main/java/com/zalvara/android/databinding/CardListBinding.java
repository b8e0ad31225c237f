/*
 * Abstract binding that keeps typed references to the views of a profile-list card: a top section
 * with a count label and arrow, a RecyclerView of profiles, an empty-state image and text, a meet
 * button, and a pull-to-view container with its own arrow and label. The constructor only stores
 * the views it receives, and ViewDataBinding keeps the root view and the observable field count.
 */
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

public abstract class CardListBinding extends ViewDataBinding {

    /**
     * A plain View, so callers can only change its visibility, size or background, not its
     * content.
     */
    public final View shadowView;
    public final AppCompatImageView ivArrow;
    public final TextView tvEmptyMeetLog;
    public final MaterialButton viewMeet;
    public final ConstraintLayout topView;
    public final AppCompatTextView tvMeetThem;
    public final ConstraintLayout pullToViewContainer;
    public final AppCompatImageView ivPullToViewArrow;
    public final ImageView emptyMeetLog;
    public final RecyclerView rvOnlineProfiles;
    public final AppCompatTextView tvPullToView;

    public final AppCompatTextView tvOnlineCount;

    /**
     * Parameters come in a different order from the fields, so a subclass must pass views in this
     * signature's order, for example the RecyclerView fifth and the shadow view sixth. Swapping
     * two arguments of the same type, such as the two AppCompatImageView views, still compiles but
     * binds each field to the wrong view.
     */
    protected CardListBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView ivArrow, AppCompatImageView ivPullToViewArrow, ImageView emptyMeetLog, ConstraintLayout topView, RecyclerView rvOnlineProfiles, View shadowView, ConstraintLayout pullToViewContainer, AppCompatTextView tvOnlineCount, AppCompatTextView tvPullToView, AppCompatTextView tvMeetThem, TextView tvEmptyMeetLog, MaterialButton viewMeet) {
        super(bindingComponent, root, localFieldCount);
        this.ivArrow = ivArrow;
        this.ivPullToViewArrow = ivPullToViewArrow;
        this.emptyMeetLog = emptyMeetLog;
        this.topView = topView;
        this.rvOnlineProfiles = rvOnlineProfiles;
        this.shadowView = shadowView;
        this.pullToViewContainer = pullToViewContainer;
        this.tvOnlineCount = tvOnlineCount;
        this.tvPullToView = tvPullToView;
        this.tvMeetThem = tvMeetThem;
        this.tvEmptyMeetLog = tvEmptyMeetLog;
        this.viewMeet = viewMeet;
    }
}

/*
 * Holds typed references to the app bar, the two action buttons, the progress bar and the price
 * breakdown texts of a toolbar form layout. A subclass fills them through the constructor, and the
 * class declares no inflate or bind method.
 */
package com.zalvara.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class ToolbarFormBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final Button positiveButton;
    @NonNull
    public final Button negativeButton;
    @NonNull
    public final LinearLayout llFinalSave;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RelativeLayout ptpContent;
    @NonNull
    public final TextView textViewUpgradeTitle;
    @NonNull
    public final TableRow trDiscountDetails;
    @NonNull
    public final TextView tvDiscount;
    @NonNull
    public final TextView tvDiscountPrice;
    @NonNull
    public final TextView tvFinalSave;
    @NonNull
    public final TextView tvMemberMessage;
    @NonNull
    public final TextView tvProductName;
    @NonNull
    public final TextView tvProductPrice;
    @NonNull
    public final TextView tvTotalPayable;

    /**
     * Twenty-two views arrive and fifteen are stored: scrollView, headerText, subtitleText,
     * toolbar, footerText, secondRow and thirdRow are dropped. Arguments are positional, and
     * trDiscountDetails is the first of the three TableRow parameters and the only one kept, so a
     * subclass must pass the discount row first.
     */
    protected ToolbarFormBinding(Object bindingComponent, View root, int localFieldId, AppBarLayout appBar, Button positiveButton, Button negativeButton, LinearLayout llFinalSave, ProgressBar progressBar, RelativeLayout ptpContent, ScrollView scrollView, TextView headerText, TextView subtitleText, TextView textViewUpgradeTitle, Toolbar toolbar, TextView footerText, TableRow trDiscountDetails, TableRow secondRow, TableRow thirdRow, TextView tvDiscount, TextView tvDiscountPrice, TextView tvFinalSave, TextView tvMemberMessage, TextView tvProductName, TextView tvProductPrice, TextView tvTotalPayable) {
        super(bindingComponent, root, localFieldId);
        this.appBar = appBar;
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        this.llFinalSave = llFinalSave;
        this.progressBar = progressBar;
        this.ptpContent = ptpContent;
        this.textViewUpgradeTitle = textViewUpgradeTitle;
        // trDiscountDetails is a TableRow, so changing its visibility shows or hides the whole row
        // with its cells.
        this.trDiscountDetails = trDiscountDetails;
        this.tvDiscount = tvDiscount;
        this.tvDiscountPrice = tvDiscountPrice;
        // tvFinalSave is a text inside the llFinalSave container, so the saving text and its
        // container are reached separately.
        this.tvFinalSave = tvFinalSave;
        this.tvMemberMessage = tvMemberMessage;
        this.tvProductName = tvProductName;
        this.tvProductPrice = tvProductPrice;
        this.tvTotalPayable = tvTotalPayable;
    }
}

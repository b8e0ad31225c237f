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

/**
 * Abstract binding holding toolbar form views; it has no bind or inflate helpers.
 */
public abstract class ToolbarFormBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final Button positiveButton;
    @NonNull
    public final Button negativeButton;
    @NonNull
    public final LinearLayout buttonContainer;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TableRow firstRow;
    @NonNull
    public final TextView firstLabel;
    @NonNull
    public final TextView secondLabel;
    @NonNull
    public final TextView thirdLabel;
    @NonNull
    public final TextView fourthLabel;
    @NonNull
    public final TextView fifthLabel;
    @NonNull
    public final TextView sixthLabel;
    @NonNull
    public final TextView seventhLabel;

    /**
     * scrollView, headerText, subtitleText, toolbar, footerText, secondRow and thirdRow are
     * accepted but not kept as fields.
     */
    protected ToolbarFormBinding(Object bindingComponent, View root, int localFieldId, AppBarLayout appBar, Button positiveButton, Button negativeButton, LinearLayout buttonContainer, ProgressBar progressBar, RelativeLayout contentLayout, ScrollView scrollView, TextView headerText, TextView subtitleText, TextView titleText, Toolbar toolbar, TextView footerText, TableRow firstRow, TableRow secondRow, TableRow thirdRow, TextView firstLabel, TextView secondLabel, TextView thirdLabel, TextView fourthLabel, TextView fifthLabel, TextView sixthLabel, TextView seventhLabel) {
        // Base constructor runs first so the binding is registered before its fields are set.
        super(bindingComponent, root, localFieldId);
        this.appBar = appBar;
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        this.buttonContainer = buttonContainer;
        this.progressBar = progressBar;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.firstRow = firstRow;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.fourthLabel = fourthLabel;
        this.fifthLabel = fifthLabel;
        this.sixthLabel = sixthLabel;
        this.seventhLabel = seventhLabel;
    }
}

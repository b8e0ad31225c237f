/*
 * Holds the views of a shimmer placeholder profile screen. The constructor accepts every mapped
 * view but keeps only the shimmer frame as a field, so the paragraphs, prices, table rows and
 * divider views beneath it are reached through the root view.
 */
package com.zalvara.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerProfileBinding extends ViewDataBinding {
    /**
     * The shimmer library's frame layout animates a shimmer across its children, so this field is
     * the handle for starting and stopping the placeholder effect.
     */
    public final ShimmerFrameLayout shimmerLayout;

    /**
     * Parameters are positional; a subclass must pass the views in exactly this order.
     */
    protected ShimmerProfileBinding(Object _bindingComponent, View _root, int _localFieldCount, ScrollView illustrationScrollView, TextView labelWhyUs, View line34, View touSection, TextView textPara5, ImageView whyUsIllustration, TextView whyUsTitle, TextView whyLike, TextView textPara3, RelativeLayout relativeLayout1, LinearLayout llPoints, RelativeLayout relativeLayout2, RelativeLayout relativeLayout3, RelativeLayout relativeLayout4, RelativeLayout relativeLayout5, RelativeLayout relativeLayout6, RelativeLayout relativeLayout7, TableRow trPanel1, TableRow trPanel2, ShimmerFrameLayout shimmerLayout, TableLayout tableBestPlan, TextView tvPara4, TextView tvPara2, TextView tvPara1, TextView tvPrice1, TextView tvPara3, TextView tvPrice2, TextView tvDays, TextView tvPara9, TextView tvPara10, TextView tvPara11, TextView tvPara5, TextView tvPara6, TextView tvPara7, TextView tvPara8, TextView tvPara12, TextView tvPara13, View line1, View line2, View line3, View line4) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shimmerLayout = shimmerLayout;
    }
}

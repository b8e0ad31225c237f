/*
 * Abstract binding for a partner-preference details list item. It exposes three
 * image-and-container pairs and a title view, and holds a Section that a concrete subclass applies
 * through setSection. Callers create it with inflate, which uses the default binding component
 * unless one is passed, and cast the binding made for the layout to this type.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvara.android.ui.profile.detail.data.Section;
import com.sikhshaadi.android.R;

public abstract class PartnerPreferenceDetailsItemBinding extends ViewDataBinding {

    public final ImageView imageFirst;
    public final ImageView imageSecond;
    public final ImageView imageThird;
    public final LinearLayout firstContainer;
    public final LinearLayout secondContainer;
    public final LinearLayout thirdContainer;
    public final TextView titleText;
    protected Section section;

    /**
     * headerGuideline and imageWrap are accepted but not stored, so they are not reachable through
     * this binding.
     */
    protected PartnerPreferenceDetailsItemBinding(Object _bindingComponent, View _root, int _localFieldCount, Guideline headerGuideline
            , ImageView imageFirst, ImageView imageSecond, ImageView imageThird, ImageView imageWrap
            , LinearLayout firstContainer, LinearLayout secondContainer, LinearLayout thirdContainer
            , TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
        this.imageThird = imageThird;
        this.firstContainer = firstContainer;
        this.secondContainer = secondContainer;
        this.thirdContainer = thirdContainer;
        this.titleText = titleText;
    }

    public abstract void setSection(Section section);

    public static PartnerPreferenceDetailsItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The overload without a component passes the one set through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PartnerPreferenceDetailsItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The layout's generated binding must extend this class for the cast to hold.
        return (PartnerPreferenceDetailsItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_delegate_partner_preference_with_details_v3, root, attachToRoot, component);
    }

  /**
   * Returns the stored field only, which is null until setSection has been called.
   */
  public Section getSection() {
    return section;
  }
}

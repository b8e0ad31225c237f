/*
 * Abstract data-binding base for a layout of three buttons, a parent ConstraintLayout, a Group and
 * two text views, with factories that inflate the layout resource. The constructor stores its
 * parameters under fields with different names, so callers must follow those assignments rather
 * than the parameter names.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sikhshaadi.android.R;

public abstract class ContactWhatsappBinding extends ViewDataBinding {
    public final AppCompatButton firstButton;
    public final AppCompatButton secondButton;
    public final AppCompatButton thirdButton;
    public final ConstraintLayout parent;
    public final Group emailGroup;
    public final TextView tvEmail;
    public final TextView tvPhoneNumber;

    /**
     * The buttons map in order, firstCountButton to firstButton and so on. group becomes
     * emailGroup, titleText becomes tvEmail and subtitleText becomes tvPhoneNumber. The
     * frameLayout view is accepted but not kept.
     */
    protected ContactWhatsappBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatButton firstCountButton,
            AppCompatButton secondCountButton,
            AppCompatButton thirdCountButton,
            ConstraintLayout parent,
            View frameLayout,
            Group group,
            TextView titleText,
            TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstButton = firstCountButton;
        this.secondButton = secondCountButton;
        this.thirdButton = thirdCountButton;
        this.parent = parent;
        this.emailGroup = group;
        this.tvEmail = titleText;
        this.tvPhoneNumber = subtitleText;
    }

    @NonNull
    public static ContactWhatsappBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component held by DataBindingUtil and the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContactWhatsappBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout resource through the library and returns the binding cast to this
        // type. Root is added to only when attachToRoot is true.
        return ViewDataBinding.<ContactWhatsappBinding>inflateInternal(inflater, R.layout.layout_contact_whatsapp, root, attachToRoot, component);
    }
}

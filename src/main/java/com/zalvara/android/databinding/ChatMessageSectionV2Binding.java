/*
 * Abstract binding holder for a chat message section layout whose only exposed view is the date
 * text; the static inflate methods build it from the layout resource and can attach it to a given
 * parent.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sikhshaadi.android.R;

public abstract class ChatMessageSectionV2Binding extends ViewDataBinding {
    public final TextView dateText;

    protected ChatMessageSectionV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        // The constructor's textView argument becomes the public dateText field.
        this.dateText = textView;
    }

    public static ChatMessageSectionV2Binding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        // Delegates with the default component; attachToRoot decides whether the inflated view is
        // added to root at once or root only supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChatMessageSectionV2Binding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        return ViewDataBinding.<ChatMessageSectionV2Binding>inflateInternal(inflater, R.layout.chat_message_section_v2, root, attachToRoot, component);
    }
}

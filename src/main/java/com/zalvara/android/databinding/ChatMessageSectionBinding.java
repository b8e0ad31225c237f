/*
 * Declares the abstract binding for chat_message_section, with a single TextView field for the
 * date that the constructor sets once. Its only factories inflate the layout; the three-argument
 * form supplies DataBindingUtil's default component.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sikhshaadi.android.R;

/**
 * Binding for chat_message_section: the date header above a day's chat messages.
 */
public abstract class ChatMessageSectionBinding extends ViewDataBinding {
    /**
     * Final and assigned only in the constructor. This class has no bind factory, so instances
     * come from inflate or a subclass.
     */
    public final TextView dateText;

    protected ChatMessageSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView dateText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dateText = dateText;
    }

    public static ChatMessageSectionBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChatMessageSectionBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        // The parent is passed only for layout params unless attachToRoot is true.
        return ViewDataBinding.<ChatMessageSectionBinding>inflateInternal(inflater, R.layout.chat_message_section, root, attachToRoot, component);
    }
}

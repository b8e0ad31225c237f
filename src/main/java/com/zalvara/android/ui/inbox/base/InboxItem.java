/*
 * Pairs a list row's value with the header it is grouped under, and can wrap a whole page of
 * values under one shared header.
 */
package com.zalvara.android.ui.inbox.base;

import com.google.common.base.Function;
import com.google.common.collect.FluentIterable;
import com.google.common.collect.Lists;
import com.zalvara.android.ui.shared.list.ListItem;

import java.util.List;

public class InboxItem<T,V> implements ListItem {
        public InboxItem(V pageItem, T header) {
            this.value = pageItem;
            this.header = header;
        }

        public static <V,T> InboxItem of(V item, T header ) {
            return new InboxItem<>(item,header);
        }

        /**
         * Wraps each element, in order, with the same header into a new mutable list; two values
         * with header "pending" give two items that both report "pending".
         */
        public static <V,T> List<InboxItem<T, V>> wrapAll(List<V> items,
                                                          final T header) {

          return  Lists.newArrayList(FluentIterable.from(items)
                        .transform(new Function<V, InboxItem<T, V>>() {
                            @Override
                            public InboxItem<T, V> apply(V inputItem) {
                                return InboxItem.of(inputItem, header);
                            }
                        }));
        }



        private V value;

    public T getHeader() {
        return header;
    }

    /**
     * Package-visible, so the adapter reads it directly, and unlike value it has no setter.
     */
    T header;
    public V getValue() {
        return value;
    }

    public void setValue(V value) {
        this.value = value;
    }
}

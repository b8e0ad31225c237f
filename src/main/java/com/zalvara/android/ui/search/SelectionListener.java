package com.zalvara.android.ui.search;

/**
 * Hears the rows and chips of a multi-select list being checked and unchecked.
 */
public interface SelectionListener<T> {

    void onListItemSelected(int position, T item);

    void onListItemUnSelected(int position, T item);

    void onChipItemUnSelected(T item);
}

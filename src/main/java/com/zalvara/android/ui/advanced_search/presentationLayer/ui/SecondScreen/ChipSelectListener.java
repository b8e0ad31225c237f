/*
 * Callback pair reporting that the chip item at a position has become selected or unselected.
 */
package com.zalvara.android.ui.advanced_search.presentationLayer.ui.SecondScreen;

public interface ChipSelectListener<T> {

    public void onListItemSelected2(int position, T item);

    public void onListItemUnSelected2(int position, T item);
}

/*
 * Callback reporting which item, and at what position, was chosen in a single-choice list.
 */
package com.zalvara.android.ui.advanced_search.presentationLayer.ui.SecondScreen;

public interface SingleSelectListener<T> {

    public void onItemSelected(int position, T item);

}

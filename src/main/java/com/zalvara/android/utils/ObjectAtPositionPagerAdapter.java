package com.zalvara.android.utils;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

/**
 * A pager adapter that remembers the object it made for each position while that page lives, so
 * that the pager can look up the page at a position (NewWrapContentViewPager measures the current
 * one). Subclasses make and drop their pages in instantiateItemObject and destroyItemObject.
 */
public abstract class ObjectAtPositionPagerAdapter extends PagerAdapter {

    private final SparseArray<Object> objects = new SparseArray<>();

    @NonNull
    @Override
    public final Object instantiateItem(@NonNull ViewGroup container, int position) {
        Object object = instantiateItemObject(container, position);
        objects.put(position, object);
        return object;
    }

    @Override
    public final void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        objects.remove(position);
        destroyItemObject(container, position, object);
    }

    /**
     * The page made for the position, or null when it is not alive.
     */
    public Object getObjectAtPosition(int position) {
        return objects.get(position);
    }

    public abstract Object instantiateItemObject(ViewGroup container, int position);

    public abstract void destroyItemObject(ViewGroup container, int position, Object object);
}

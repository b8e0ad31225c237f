// Stand-in for com.github.chrisbanes.photoview.PhotoView (Chris Banes' PhotoView 2, which no
// registry serves): the image view that the app's own PhotoViewAttacher (ui.custom.photoview)
// makes zoomable. This stand-in is the image view alone; it brings no zoom of its own.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class PhotoView extends AppCompatImageView {

    public PhotoView(Context context) {
        super(context);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PhotoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}

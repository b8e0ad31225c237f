// Stand-in for com.github.florent37.shapeofview.ShapeOfView: the registry serves florent37's
// ShapeOfView only under its later package, io.github.florent37.shapeofview (the same library,
// io.github.florent37:shapeofview); this class is that one under the name that the app's files use.
package com.github.florent37.shapeofview;

import android.content.Context;
import android.util.AttributeSet;

public class ShapeOfView extends io.github.florent37.shapeofview.ShapeOfView {

    public ShapeOfView(Context context) {
        super(context);
    }

    public ShapeOfView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShapeOfView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

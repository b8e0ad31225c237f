// Stand-in for com.github.florent37.shapeofview.shapes.ArcView: florent37's ShapeOfView under its
// earlier package; the registry serves it as io.github.florent37.shapeofview (see ../ShapeOfView.java).
package com.github.florent37.shapeofview.shapes;

import android.content.Context;
import android.util.AttributeSet;

public class ArcView extends io.github.florent37.shapeofview.shapes.ArcView {

    public ArcView(Context context) {
        super(context);
    }

    public ArcView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ArcView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

// Stand-in for com.github.florent37.shapeofview.shapes.CircleView: florent37's ShapeOfView under its
// earlier package; the registry serves it as io.github.florent37.shapeofview (see ../ShapeOfView.java).
package com.github.florent37.shapeofview.shapes;

import android.content.Context;
import android.util.AttributeSet;

public class CircleView extends io.github.florent37.shapeofview.shapes.CircleView {

    public CircleView(Context context) {
        super(context);
    }

    public CircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

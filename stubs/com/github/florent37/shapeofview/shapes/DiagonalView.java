// Stand-in for com.github.florent37.shapeofview.shapes.DiagonalView: florent37's ShapeOfView under its
// earlier package; the registry serves it as io.github.florent37.shapeofview (see ../ShapeOfView.java).
package com.github.florent37.shapeofview.shapes;

import android.content.Context;
import android.util.AttributeSet;

public class DiagonalView extends io.github.florent37.shapeofview.shapes.DiagonalView {

    public DiagonalView(Context context) {
        super(context);
    }

    public DiagonalView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DiagonalView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

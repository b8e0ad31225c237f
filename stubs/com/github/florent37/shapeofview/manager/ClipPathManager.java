// Stand-in for com.github.florent37.shapeofview.manager.ClipPathManager: florent37's ShapeOfView
// under its earlier package; the registry serves it as io.github.florent37.shapeofview (see
// ../ShapeOfView.java). ClipPathCreator is the served one under this name.
package com.github.florent37.shapeofview.manager;

public class ClipPathManager extends io.github.florent37.shapeofview.manager.ClipPathManager {

    public interface ClipPathCreator extends io.github.florent37.shapeofview.manager.ClipPathManager.ClipPathCreator {
    }
}

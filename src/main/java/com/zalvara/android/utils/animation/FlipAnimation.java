package com.zalvara.android.utils.animation;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * Turns a fragment's view like a card about its centre: the entering view turns in from edge-on,
 * the leaving one turns away until edge-on. The direction is the way the content moves.
 */
public class FlipAnimation extends Animation {
    public static final int UP = 1;
    public static final int DOWN = 2;
    public static final int LEFT = 3;
    public static final int RIGHT = 4;

    private final int direction;
    private final boolean enter;
    private final Camera camera = new Camera();
    private float centerX;
    private float centerY;

    private FlipAnimation(int direction, boolean enter) {
        this.direction = direction;
        this.enter = enter;
    }

    public static FlipAnimation create(int direction, boolean enter, long duration) {
        FlipAnimation animation = new FlipAnimation(direction, enter);
        animation.setDuration(duration);
        return animation;
    }

    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
        centerX = width / 2f;
        centerY = height / 2f;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        // The entering view goes from 90 degrees to 0, the leaving one from 0 to -90 degrees, so
        // the two meet edge-on halfway.
        float degrees = enter ? 90f * (1f - interpolatedTime) : -90f * interpolatedTime;
        if (direction == RIGHT || direction == DOWN) {
            degrees = -degrees;
        }
        // Past edge-on the view would show its back; it is hidden for that half instead.
        t.setAlpha(Math.abs(degrees) >= 90f ? 0f : 1f);
        Matrix matrix = t.getMatrix();
        camera.save();
        if (direction == LEFT || direction == RIGHT) {
            camera.rotateY(degrees);
        } else {
            camera.rotateX(-degrees);
        }
        camera.getMatrix(matrix);
        camera.restore();
        matrix.preTranslate(-centerX, -centerY);
        matrix.postTranslate(centerX, centerY);
    }
}

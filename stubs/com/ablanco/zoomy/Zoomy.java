// Stand-in for com.ablanco.zoomy.Zoomy (Zoomy, which no registry serves): pinch-to-zoom on a view.
// A registered view takes its touches: a pinch scales the view itself and lets it go back when the
// fingers lift (animated or at once), and a single tap goes to the tap listener. Zoomy draws the
// zoomed copy over the whole window instead, in immersive mode if asked; this stand-in scales in
// place.
package com.ablanco.zoomy;

import android.app.Activity;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.animation.Interpolator;

public final class Zoomy {

    private Zoomy() {
    }

    /** Stops zooming on the view: its touches go back to its own listeners. */
    public static void unregister(View view) {
        view.setOnTouchListener(null);
    }

    public static class Builder {
        private final Activity activity;
        private View target;
        /**
         * Stored but never read in this stub; Zoomy itself uses this flag to hide the system bars
         * while the zoomed copy is shown over the window.
         */
        private boolean immersiveMode = true;
        private boolean animateZooming = true;
        private Interpolator interpolator;
        private TapListener tapListener;
        private ZoomListener zoomListener;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder target(View target) {
            this.target = target;
            return this;
        }

        public Builder enableImmersiveMode(boolean enable) {
            this.immersiveMode = enable;
            return this;
        }

        public Builder animateZooming(boolean animate) {
            this.animateZooming = animate;
            return this;
        }

        public Builder interpolator(Interpolator interpolator) {
            this.interpolator = interpolator;
            return this;
        }

        public Builder tapListener(TapListener listener) {
            this.tapListener = listener;
            return this;
        }

        public Builder zoomListener(ZoomListener listener) {
            this.zoomListener = listener;
            return this;
        }

        public void register() {
            if (target == null) {
                throw new IllegalArgumentException("Target view must not be null");
            }
            target.setOnTouchListener(new ZoomTouchListener(this));
        }
    }

    private static final class ZoomTouchListener implements View.OnTouchListener {
        private final Builder config;
        private final GestureDetector tapDetector;
        private final ScaleGestureDetector scaleDetector;
        private boolean zooming;
        private float scale = 1f;

        ZoomTouchListener(final Builder config) {
            this.config = config;
            this.tapDetector = new GestureDetector(config.activity, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapConfirmed(MotionEvent e) {
                    if (config.tapListener != null) {
                        config.tapListener.onTap(config.target);
                    }
                    return true;
                }
            });
            this.scaleDetector = new ScaleGestureDetector(config.activity, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
                @Override
                public boolean onScaleBegin(ScaleGestureDetector detector) {
                    zooming = true;
                    if (config.zoomListener != null) {
                        config.zoomListener.onViewStartedZooming(config.target);
                    }
                    return true;
                }

                @Override
                public boolean onScale(ScaleGestureDetector detector) {
                    scale = Math.max(1f, Math.min(scale * detector.getScaleFactor(), 5f));
                    config.target.setScaleX(scale);
                    config.target.setScaleY(scale);
                    return true;
                }
            });
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            scaleDetector.onTouchEvent(event);
            tapDetector.onTouchEvent(event);
            int action = event.getActionMasked();
            if (zooming && (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)) {
                endZoom();
            }
            return true;
        }

        private void endZoom() {
            zooming = false;
            scale = 1f;
            final View target = config.target;
            if (config.animateZooming) {
                target.animate().scaleX(1f).scaleY(1f).setInterpolator(config.interpolator)
                        .withEndAction(new Runnable() {
                            @Override
                            public void run() {
                                notifyEnded(target);
                            }
                        }).start();
            } else {
                target.setScaleX(1f);
                target.setScaleY(1f);
                notifyEnded(target);
            }
        }

        private void notifyEnded(View target) {
            if (config.zoomListener != null) {
                config.zoomListener.onViewEndedZooming(target);
            }
        }
    }
}

/*
 * Runs the flip in two halves on the parent: a turn to edge-on, a swap of face visibility, then a
 * turn back from the other side. showingNegative says which face should show and is toggled on
 * each transform call.
 */
package com.zd.common.widget.rotate;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.view.View;

/**
 * Flips the parent view around its vertical axis: halfway through, the positive view is swapped
 * for the negative one (and back on the next transform).
 */
public class Rotate3D {
    private static final long HALF_DURATION = 300;
    private final View parentView, positiveView, negativeView;
    private boolean showingNegative;

    private Rotate3D(Builder builder) {
        parentView = builder.parentView;
        positiveView = builder.positiveView;
        negativeView = builder.negativeView;
        // A large camera distance, scaled by density, keeps the perspective mild so the view
        // doesn't seem to bulge toward the viewer.
        parentView.setCameraDistance(10000 * builder.context.getResources().getDisplayMetrics().density);
    }

    public void transform() {
        showingNegative = !showingNegative;
        parentView.animate().rotationY(90f).setDuration(HALF_DURATION).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                positiveView.setVisibility(showingNegative ? View.GONE : View.VISIBLE);
                negativeView.setVisibility(showingNegative ? View.VISIBLE : View.GONE);
                // 90 and -90 degrees are both edge-on, so the jump between them hides the swap.
                parentView.setRotationY(-90f);
                // Cleared so the end of this second half doesn't run the swap again.
                parentView.animate().rotationY(0f).setDuration(HALF_DURATION).setListener(null).start();
            }
        }).start();
    }

    public static class Builder {
        private final Context context;
        private View parentView, positiveView, negativeView;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder bindParentView(View view) {
            parentView = view;
            return this;
        }

        public Builder bindPositiveView(View view) {
            positiveView = view;
            return this;
        }

        public Builder bindNegativeView(View view) {
            negativeView = view;
            return this;
        }

        public Rotate3D create() {
            return new Rotate3D(this);
        }
    }
}

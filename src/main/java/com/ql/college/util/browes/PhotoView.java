/*
 * An ImageView that, once enabled, shows its picture fitted and centred and lets the user change
 * it with gestures. baseMatrix holds the fit for the current drawable and view size, suppMatrix
 * builds up the user's zoom, pan and rotation, and applyMatrix multiplies them into the matrix
 * that is drawn. Each touch first goes to the pinch detector and then to the tap/scroll detector,
 * and a two-finger rotation is tracked by hand. Changing the drawable or the size refits the
 * picture and drops all user changes.
 */
package com.ql.college.util.browes;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

/**
 * ImageView that, once enable() is called, fits the picture in the middle and lets the user zoom
 * (pinch or double tap), drag and turn it with two fingers. A fitted picture leaves horizontal
 * swipes to the parent pager.
 */
public class PhotoView extends AppCompatImageView {

    /**
     * The upper limit on zoom over the fitted size: 4 means four times the fitted size. Nothing
     * limits shrinking.
     */
    private static final float MAX_SCALE = 4f;

    /**
     * Until enable() is called, touches go to the plain ImageView and neither matrix is used.
     */
    private boolean isEnable = false;
    private Matrix baseMatrix = new Matrix();
    private Matrix suppMatrix = new Matrix();
    /**
     * Reused on every update so no Matrix is created per gesture event.
     */
    private Matrix drawMatrix = new Matrix();
    private ScaleGestureDetector scaleDetector;
    private GestureDetector gestureDetector;
    /**
     * The angle of the line between the first two fingers at the previous event, in degrees. It is
     * valid only while rotating is true.
     */
    private float lastAngle;
    private boolean rotating;

    /**
     * Turns the picture by the angle the two fingers turned about the Z axis.
     */
    private OnRotateListener rotateListener = new OnRotateListener() {
        @Override
        public void onRotate(float rotateDegreeX, float rotateDegreeY, float rotateDegreeZ) {
            // Turns about the view's centre, not the point between the fingers. The X and Y angles
            // are ignored.
            suppMatrix.postRotate(rotateDegreeZ, getWidth() / 2f, getHeight() / 2f);
            applyMatrix();
        }
    };

    public PhotoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PhotoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float factor = detector.getScaleFactor();
                float scale = getScale();
                // Clamps so the zoom ends exactly at the limit. At scale 3 a factor of 1.5 would
                // give 4.5, so the factor becomes 4/3 and the scale lands on 4.
                if (scale * factor > MAX_SCALE) {
                    factor = MAX_SCALE / scale;
                }
                // Scales about the pinch focus, so the point under the fingers stays in place.
                suppMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                applyMatrix();
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // A fitted or smaller picture cannot be dragged. The event is still reported as
                // handled.
                if (getScale() > 1f) {
                    suppMatrix.postTranslate(-distanceX, -distanceY);
                    applyMatrix();
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // Double tap zooms a fitted picture to 2x at the tap, and resets a zoomed one.
                if (getScale() > 1f) {
                    // Also drops any pan and rotation, back to the plain fit.
                    suppMatrix.reset();
                } else {
                    // Scales about the tap point, so that spot stays under the finger.
                    suppMatrix.postScale(2f, 2f, e.getX(), e.getY());
                }
                applyMatrix();
                return true;
            }
        });
    }

    /**
     * 开启缩放
     */
    public void enable() {
        isEnable = true;
        // MATRIX scale type is needed for setImageMatrix to take effect.
        setScaleType(ScaleType.MATRIX);
        resetMatrix();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // A new picture has its own size, so the fit is rebuilt and earlier user changes are
        // dropped.
        if (isEnable) {
            resetMatrix();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // If enable() ran before layout, the width was 0 and resetMatrix returned early. The first
        // size change is where the fit is first applied.
        if (isEnable) {
            resetMatrix();
        }
    }

    /**
     * Fits the drawable in the middle of the view and drops any zoom.
     */
    private void resetMatrix() {
        Drawable d = getDrawable();
        suppMatrix.reset();
        baseMatrix.reset();
        // With no drawable, no view size or no intrinsic size, both matrices are left cleared but
        // not applied. A later drawable or size change tries again.
        if (d == null || getWidth() == 0 || getHeight() == 0 || d.getIntrinsicWidth() <= 0 || d.getIntrinsicHeight() <= 0) {
            return;
        }
        RectF src = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        RectF dst = new RectF(0, 0, getWidth(), getHeight());
        // CENTER keeps the aspect ratio and fits the whole picture. A 1000x500 image in a 500x500
        // view is scaled by 0.5 to 500x250 and moved down by 125.
        baseMatrix.setRectToRect(src, dst, Matrix.ScaleToFit.CENTER);
        applyMatrix();
    }

    private void applyMatrix() {
        drawMatrix.set(baseMatrix);
        // The fit is applied first and the user's changes after it, so gesture pivots are in view
        // coordinates.
        drawMatrix.postConcat(suppMatrix);
        setImageMatrix(drawMatrix);
    }

    /**
     * Zoom on top of the fitted size: 1 means fitted.
     */
    private float getScale() {
        float[] values = new float[9];
        suppMatrix.getValues(values);
        // The length of the matrix's first column, which neither rotation nor translation changes.
        // Scale 2 turned by 90° has MSCALE_X 0 and MSKEW_Y 2 and still gives 2.
        return (float) Math.sqrt(values[Matrix.MSCALE_X] * values[Matrix.MSCALE_X] + values[Matrix.MSKEW_Y] * values[Matrix.MSKEW_Y]);
    }

    private float angle(MotionEvent event) {
        // The direction from pointer 0 to pointer 1 in degrees, from -180 to 180. It needs at
        // least two pointers in the event.
        return (float) Math.toDegrees(Math.atan2(event.getY(1) - event.getY(0), event.getX(1) - event.getX(0)));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnable) {
            return super.onTouchEvent(event);
        }
        // Both detectors see every event before the rotation handling below, so pinch, drag and
        // rotation can all act on the same move.
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_POINTER_DOWN:
                // The baseline is taken only when the second finger lands. A third finger does not
                // reset it.
                if (event.getPointerCount() == 2) {
                    lastAngle = angle(event);
                    rotating = true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (rotating && event.getPointerCount() >= 2) {
                    float angle = angle(event);
                    // Only the change since the last event is applied: from 30° to 40° turns the
                    // picture by 10°.
                    rotateListener.onRotate(0, 0, angle - lastAngle);
                    lastAngle = angle;
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // Lifting any finger of several ends rotation until a new second finger lands.
                rotating = false;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                rotating = false;
                // Zoomed out below the fitted size springs back.
                if (getScale() < 1f) {
                    suppMatrix.reset();
                    applyMatrix();
                }
                break;
        }
        // The pager may take the gesture only while the picture is fitted and one finger is down.
        if (getParent() != null) {
            // While the picture is zoomed, or more than one finger is down, the parent is asked
            // not to take the gesture.
            getParent().requestDisallowInterceptTouchEvent(getScale() > 1f || event.getPointerCount() > 1);
        }
        // Every event is consumed, so the view keeps getting the rest of a gesture it started.
        return true;
    }
}

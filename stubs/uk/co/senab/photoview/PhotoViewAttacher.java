/*
 * Stand-in for PhotoView 1.x's uk.co.senab.photoview.PhotoViewAttacher, which no registry here
 * serves: pinch zoom on an ImageView through its image matrix, with the members the app calls.
 */
package uk.co.senab.photoview;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ImageView;

public class PhotoViewAttacher implements View.OnTouchListener {

    public interface OnScaleChangeListener {
        void onScaleChange(float scaleFactor, float focusX, float focusY);
    }

    private static final float MIN_SCALE = 1f;
    private static final float MAX_SCALE = 3f;

    private final ImageView mImageView;
    private final ScaleGestureDetector mScaleDetector;
    private final Matrix mBaseMatrix = new Matrix();
    private final Matrix mZoomMatrix = new Matrix();
    private OnScaleChangeListener mScaleChangeListener;
    private float mScale = 1f;

    public PhotoViewAttacher(ImageView imageView) {
        mImageView = imageView;
        mImageView.setScaleType(ImageView.ScaleType.MATRIX);
        mImageView.setOnTouchListener(this);
        // The image is fitted again once the view has its size, and whenever that size changes.
        mImageView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View view, int left, int top, int right, int bottom,
                                       int oldLeft, int oldTop, int oldRight, int oldBottom) {
                if (right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop)
                    update();
            }
        });
        mScaleDetector = new ScaleGestureDetector(imageView.getContext(),
                new ScaleGestureDetector.SimpleOnScaleGestureListener() {
                    @Override
                    public boolean onScale(ScaleGestureDetector detector) {
                        scaleBy(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                        return true;
                    }
                });
    }

    public void setOnScaleChangeListener(OnScaleChangeListener listener) {
        mScaleChangeListener = listener;
    }

    public float getScale() {
        return mScale;
    }

    /** Fits the current drawable into the view again and drops the zoom. */
    public void update() {
        Drawable drawable = mImageView.getDrawable();
        mBaseMatrix.reset();
        if (drawable != null && mImageView.getWidth() > 0 && mImageView.getHeight() > 0) {
            mBaseMatrix.setRectToRect(
                    new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight()),
                    new RectF(0, 0, mImageView.getWidth(), mImageView.getHeight()),
                    Matrix.ScaleToFit.CENTER);
        }
        mZoomMatrix.reset();
        mScale = 1f;
        applyMatrix();
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        mScaleDetector.onTouchEvent(event);
        // While zoomed in, the parent (a pager) is kept from taking the gesture.
        if (view.getParent() != null)
            view.getParent().requestDisallowInterceptTouchEvent(mScale > MIN_SCALE);
        // Only pinch zoom is handled here, unlike PhotoView 1.x, which also has drag to pan, fling
        // and double-tap zoom. PhotoView also lets the parent take the gesture at an image edge,
        // where this stub keeps the parent blocked while zoomed.
        return true;
    }

    private void scaleBy(float factor, float focusX, float focusY) {
        float target = Math.max(MIN_SCALE, Math.min(MAX_SCALE, mScale * factor));
        factor = target / mScale;
        mScale = target;
        mZoomMatrix.postScale(factor, factor, focusX, focusY);
        if (mScale == MIN_SCALE)
            mZoomMatrix.reset();
        applyMatrix();
        if (mScaleChangeListener != null)
            mScaleChangeListener.onScaleChange(factor, focusX, focusY);
    }

    private void applyMatrix() {
        Matrix matrix = new Matrix(mBaseMatrix);
        matrix.postConcat(mZoomMatrix);
        mImageView.setImageMatrix(matrix);
    }
}

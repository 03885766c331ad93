package collage_views

import android.app.Activity
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import com.elrodex.books.photo.frame.collage.handlers.OnDoubleTapListener
import kotlin.math.atan2
import kotlin.math.hypot

/** Moves the view with one finger, scales and rotates it with two; a double tap goes to [listener]. */
class MultiTouchListener(
    activity: Activity,
    private val listener: OnDoubleTapListener,
    private val view: View,
) : View.OnTouchListener {
    private val detector = GestureDetector(activity, object : GestureDetector.SimpleOnGestureListener() {
        override fun onDoubleTap(e: MotionEvent): Boolean {
            listener.onDoubleTapListener(view)
            return true
        }
    })
    private var count = 0
    private var lastX = 0f
    private var lastY = 0f
    private var startSpan = 0f
    private var startAngle = 0f

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        detector.onTouchEvent(event)
        // Span and angle are read in the view's own (scaled, rotated) frame, so they are measured
        // against the values at the second finger's touch, not the previous move.
        if (event.actionMasked == MotionEvent.ACTION_MOVE && event.pointerCount == count) {
            v.translationX += event.rawX - lastX
            v.translationY += event.rawY - lastY
            if (count > 1 && startSpan > 0f) {
                v.scaleX *= span(event) / startSpan
                v.scaleY = v.scaleX
                v.rotation += angle(event) - startAngle
            }
        } else if (event.pointerCount > 1) {
            startSpan = span(event)
            startAngle = angle(event)
        }
        count = event.pointerCount
        lastX = event.rawX
        lastY = event.rawY
        return true
    }

    private fun span(e: MotionEvent) = hypot(e.getX(1) - e.getX(0), e.getY(1) - e.getY(0))

    private fun angle(e: MotionEvent) =
        Math.toDegrees(atan2(e.getY(1) - e.getY(0), e.getX(1) - e.getX(0)).toDouble()).toFloat()
}

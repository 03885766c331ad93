/*
 * Wraps a click action so that taps within 400 ms of the last accepted tap are ignored. Each
 * accepted tap fades the view in from half opacity and then runs the action.
 */
package util

import android.animation.ObjectAnimator
import android.os.SystemClock
import android.view.View

class OnSingleClickListener(
    private val block: () -> Unit
) : View.OnClickListener {

    private var lastClickTime = 0L

    override fun onClick(v: View) {
        if (SystemClock.elapsedRealtime() - lastClickTime < 400L) return

        v.post {
            ObjectAnimator.ofFloat(v, "alpha", 0.5f, 1f).apply {
                duration = 50L
                start()
            }
        }

        // The timestamp is recorded before block runs, so a slow action still blocks repeat taps.
        lastClickTime = SystemClock.elapsedRealtime()
        block()
    }
}

/*
 * Wraps Firebase Performance so callers can create named traces. It can also time a view until its
 * next completed draw, under the name activityName plus "_measure_frame_draw".
 */
package io.dalnorio.rightcar.utils.performance

import android.view.View
import com.google.firebase.ktx.Firebase
import com.google.firebase.perf.ktx.performance
import com.google.firebase.perf.metrics.Trace
import com.google.firebase.perf.util.FirstDrawDoneListener

class PerformanceUtils {

    companion object {
        fun createTrace(traceName: String): Trace {
            return Firebase.performance.newTrace(traceName)
        }

        fun addTraceForTheFirstFrameDoneRendering(view: View, activityName: String) {
            createTrace(activityName + "_measure_frame_draw").apply {
                start()
                // The trace runs from this call until the view next finishes drawing.
                FirstDrawDoneListener.registerForNextDraw(view) { stop() }
            }
        }
    }
}

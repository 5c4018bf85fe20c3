package io.dalnorio.rightcar.utils.performance

import com.google.firebase.perf.metrics.Trace

/**
 * Measures the splash screen from onCreate until the next screen is started; the attribute
 * next_step tells which screen that was.
 */
class SplashScreenTraceFromCreateToNextStep {

    private val trace: Trace = PerformanceUtils.createTrace(TRACE_NAME)

    fun startTrace() {
        trace.start()
    }

    fun setNextStateRegistration() {
        trace.putAttribute(ATTRIBUTE_NEXT_STEP, "registration")
    }

    fun setNextStateHowToUse() {
        trace.putAttribute(ATTRIBUTE_NEXT_STEP, "how_to_use")
    }

    fun setNextStateLogin() {
        trace.putAttribute(ATTRIBUTE_NEXT_STEP, "login")
    }

    fun setNextStateMain() {
        trace.putAttribute(ATTRIBUTE_NEXT_STEP, "main")
    }

    fun stopTrace() {
        trace.stop()
    }

    companion object {
        private const val TRACE_NAME = "splashFromCreateToNextStep"
        private const val ATTRIBUTE_NEXT_STEP = "next_step"
    }
}

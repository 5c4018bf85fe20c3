// Stand-in for the firebase-perf KTX extension, which no served firebase-perf artifact holds any more:
// hands on to the served FirebasePerformance.
package com.google.firebase.perf.ktx

import com.google.firebase.ktx.Firebase
import com.google.firebase.perf.FirebasePerformance

val Firebase.performance: FirebasePerformance
    get() = FirebasePerformance.getInstance()

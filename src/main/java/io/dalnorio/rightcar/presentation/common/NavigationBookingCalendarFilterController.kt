/*
 * Shows the booking calendar filter fragment in the activity container. It replaces the current
 * content synchronously, using slide animations.
 */
package io.dalnorio.rightcar.presentation.common

import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.presentation.activities.booking.calendarFilter.BookingCalendarFilterActivity
import io.dalnorio.rightcar.presentation.base.BaseNavigationController
import io.dalnorio.rightcar.presentation.fragments.booking.calendarFilter.BookingCalendarFilterFragment

import javax.inject.Inject

class  NavigationBookingCalendarFilterController @Inject constructor(activity: BookingCalendarFilterActivity)  :
    BaseNavigationController(
        activity) {

    companion object {
        const val FRAGMENT_CALENDAR_FILTER = "fragment_calendar_filter"
    }

    private val mFragmentManager = activity.supportFragmentManager

    /**
     * There is no tag check, so each call replaces the container with a new instance. commitNow
     * applies the change before returning and records no back-stack entry, which commitNow does
     * not allow anyway.
     */
    fun openCalendarFilterFragment(){

        val fragment = BookingCalendarFilterFragment.newInstance()

        mFragmentManager.beginTransaction()
            .setCustomAnimations(R.anim.fragment_slide_left_enter,
                R.anim.fragment_slide_left_exit,
                R.anim.fragment_slide_right_enter,
                R.anim.fragment_slide_right_exit)
            .replace(R.id.container, fragment, FRAGMENT_CALENDAR_FILTER)
            .commitNow()
    }
}

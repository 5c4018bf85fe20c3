/*
 * Hosts the booking calendar filter screen. It inflates the shared base layout through view
 * binding and asks the injected navigation controller to open the calendar filter fragment.
 * newInstance builds the plain intent that starts it.
 */
package io.dalnorio.rightcar.presentation.activities.booking.calendarFilter

import android.content.Context
import android.content.Intent
import android.os.Bundle
import io.dalnorio.rightcar.databinding.ActivityBaseBinding
import io.dalnorio.rightcar.presentation.base.BaseActivity
import io.dalnorio.rightcar.presentation.common.NavigationBookingCalendarFilterController
import io.dalnorio.rightcar.presentation.fragments.booking.calendarFilter.BookingCalendarFilterFragment
import javax.inject.Inject

class BookingCalendarFilterActivity : BaseActivity(), BookingCalendarFilterFragment.OnFragmentInteractionListener{

  /**
   * Set in onCreate; reading it before then throws UninitializedPropertyAccessException.
   */
  lateinit var binding: ActivityBaseBinding
  @Inject
  lateinit var navigationController: NavigationBookingCalendarFilterController

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    binding = ActivityBaseBinding.inflate(layoutInflater)
    setContentView(binding.root)

    // Runs on every creation, with no check of savedInstanceState.
    navigationController.openCalendarFilterFragment()
  }

  companion object {
    fun newInstance(context: Context): Intent {
      return Intent(context, BookingCalendarFilterActivity::class.java)
    }
  }
}

/*
 * Booking date filter screen: tapping the date opens a picker limited to today through a year
 * ahead, and a picked or reset date goes to BookingCalendarFilterViewModel. The view model's
 * bookingDateStart flow then writes the shown text back, so the label changes only through the
 * view model. The host activity must implement OnFragmentInteractionListener, which turns the view
 * model's progressDialogText into show and hide calls. The back arrow and the map button both just
 * go back.
 */
package io.dalnorio.rightcar.presentation.fragments.booking.calendarFilter

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.datepicker.MaterialDatePicker
import dagger.android.support.DaggerFragment
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.databinding.FragmentBookingCalendarFilterBinding
import io.dalnorio.rightcar.domain.models.MessageInner
import io.dalnorio.rightcar.extensions.changeText
import io.dalnorio.rightcar.extensions.changeVisibility
import io.dalnorio.rightcar.extensions.launchWhenAtLeastLifecycleStateStarted
import io.dalnorio.rightcar.utils.dialogs.MaterialDialogsHelper
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class BookingCalendarFilterFragment : DaggerFragment() {
    private var listener: OnFragmentInteractionListener? = null
    private lateinit var viewModel: BookingCalendarFilterViewModel

    private lateinit var binding: FragmentBookingCalendarFilterBinding

    @Inject
    lateinit var viewModelFactory: BookingCalendarFilterViewModelFactory

    /**
     * Attaching to a host that lacks the listener fails at once with a RuntimeException. Later
     * listener calls can then rely on the host until onDetach clears it.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = if (context is OnFragmentInteractionListener) {
            context
        } else {
            throw RuntimeException("$context must implement OnFragmentInteractionListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        binding = FragmentBookingCalendarFilterBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Click handlers set here use viewModel only when tapped, after initViewModel below has
        // assigned it.
        initViews()
        initViewModel()
    }

    private fun initViews() {
        binding.toolbarMain.apply {
            toolbarTitle.setText(R.string.booking_calendar_filter_toolbar_title)
            toolbarBackArrowLeft.changeVisibility(true)
            toolbarBackArrowLeft.setOnClickListener { activity?.onBackPressed() }
        }
        binding.dateValue.setOnClickListener {
            openCalendar()
        }
        binding.dateReset.setOnClickListener {
            viewModel.resetSelectedDate()
        }

        binding.goToMapBtn.setOnClickListener {
            activity?.onBackPressed()
        }
    }

    /**
     * todayInUtcMilliseconds is today's UTC midnight. Adding TimeUnit.DAYS.toMillis(365), which is
     * 31,536,000,000 ms, puts the last selectable day 365 days later. The picked value is passed
     * unchanged to updateSelectedDate.
     */
    private fun openCalendar() {
        val labelText =
            binding.root.context.resources.getString(R.string.booking_calendar_filter_date_label_text)

        // The minDate follows the current day, so past days cannot be selected.
        MaterialDialogsHelper.createAndShowDatePickerDialog(
            labelText,
            childFragmentManager,
            "date_picker",
            minDateUtcMilliSeconds = MaterialDatePicker.todayInUtcMilliseconds(),
            // Bookings are picked at most a year ahead
            maxDateUtcMilliSeconds = MaterialDatePicker.todayInUtcMilliseconds() + TimeUnit.DAYS.toMillis(365),
            onDialogDatePickerClicked = {
                viewModel.updateSelectedDate(it)
            }
        )
    }

    private fun initViewModel() {
        viewModel =
            ViewModelProvider(this, viewModelFactory).get(BookingCalendarFilterViewModel::class.java)

        // Observing with viewLifecycleOwner stops updates once the view is destroyed. A null
        // message or text that resolves blank, such as "", hides the dialog, and any other text
        // shows it.
        viewModel.progressDialogText.observe(viewLifecycleOwner) { messageInner: MessageInner? ->
            val message = messageInner?.getText(binding.root.context)
            if (!message.isNullOrBlank()) {
                listener?.showProgressDialog(message)
            } else {
                listener?.hideProgressDialog()
            }
        }

        // Each emitted date string replaces dateValue's text, including after resetSelectedDate.
        launchWhenAtLeastLifecycleStateStarted {
            viewModel.bookingDateStart.collect {
                binding.dateValue.changeText(it)
            }
        }
    }

    companion object {
        /**
         * The arguments bundle stays empty, and nothing in this fragment reads it.
         */
        fun newInstance(): BookingCalendarFilterFragment {
            val fragment = BookingCalendarFilterFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * The host receives show calls only with non-blank text, and hide calls for everything else.
     */
    interface OnFragmentInteractionListener {
        fun hideProgressDialog()
        fun showProgressDialog(message: String?)
    }
}

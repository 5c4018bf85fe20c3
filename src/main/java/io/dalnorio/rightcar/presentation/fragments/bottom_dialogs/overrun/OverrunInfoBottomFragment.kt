/*
 * Shows a bottom sheet with a rental's mileage figures: the free limit, the price per unit over
 * the limit, the current mileage, how far it is over and what that costs. newInstance stores the
 * RentDetails in the arguments bundle under EXTRA_RENTAL, and onCreate reads it back into mRental.
 * onCreateView inflates the view binding and onViewCreated then fills the text views, so binding
 * must be set before initViews runs. Dagger injection runs in onAttach, before super.onAttach.
 */
package io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.overrun

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import dagger.android.support.AndroidSupportInjection

import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.databinding.BottomSheetFragmentOverrunInfoBinding
import io.dalnorio.rightcar.domain.models.reserve.RentDetails
import io.dalnorio.rightcar.presentation.base.BaseBottomSheetDialogFragment
import io.dalnorio.rightcar.utils.BuildConfigUtils

class OverrunInfoBottomFragment : BaseBottomSheetDialogFragment() {

    private lateinit var binding: BottomSheetFragmentOverrunInfoBinding

    /**
     * Stays null when there are no arguments or the stored parcelable is missing or not a
     * RentDetails; initViews then sets no text.
     */
    private var mRental: RentDetails? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mRental =
            arguments?.let {
                // The typed getParcelable overload is used only when isAtLeastT33() is true.
                // Otherwise the deprecated untyped call is used with a safe cast, so an object of
                // another type gives null instead of throwing.
                if (BuildConfigUtils.isAtLeastT33())
                    it.getParcelable(EXTRA_RENTAL, RentDetails::class.java)
                else
                    @Suppress("DEPRECATION")
                    (it.getParcelable(EXTRA_RENTAL) as? RentDetails)
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetFragmentOverrunInfoBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()
    }

    private fun initViews() {
        // When the rental or its mileage is null, the whole block is skipped and the views keep
        // their layout text.
        mRental?.mileage?.let { mileage ->
            val overLimitCost = mileage.over_limit

            // Local helper that formats a value and a suffix through the two-argument string
            // pattern. A null value or suffix is passed on to the formatter unchanged.
            fun setSpacedTextToView(
                view: TextView,
                value: Any?,
                suffix: String?
            ) = view.setText(
                resources.getString(
                    R.string.pattern_double_strings_with_space,
                    value,
                    suffix
                )
            )

            binding.freeMileageValue.apply {
                setSpacedTextToView(
                    this@apply,
                    mileage.limit,
                    mileage.unit
                )
            }

            binding.mileageOverrunKmCostValue.apply {
                // The suffix joins currency and unit with a slash, so currency "X" and unit "km"
                // give "X/km".
                setSpacedTextToView(
                    this@apply,
                    overLimitCost?.unit_price,
                    mileage.currency + '/' + mileage.unit
                )
            }

            //current mileage text
            binding.mileageCurrentValue.apply {
                setSpacedTextToView(
                    this@apply,
                    mileage.value,
                    mileage.unit
                )
            }

            //mileage overrun value text
            binding.mileageOverrunValue.apply {
                // The overrun value and the overrun cost both come from over_limit, which may be
                // null. In that case null is passed as the value while the unit or currency is
                // still shown.
                setSpacedTextToView(
                    this@apply,
                    mileage.over_limit?.value,
                    mileage.unit
                )
            }

            //mileage overrun cost text
            binding.mileageOverrunCostValue.apply {
                setSpacedTextToView(
                    this@apply,
                    mileage.over_limit?.amount,
                    mileage.currency
                )
            }
        }
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so injected members are set before the rest of the
        // fragment lifecycle continues.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    companion object {

        const val TAG_FRAGMENT_OVERRUN_INFO = "bottom-overrun_info"

        const val EXTRA_RENTAL = "rental"

        /**
         * The rental travels inside the arguments Bundle. That bundle is what onCreate reads, so
         * it must be set before the fragment is added.
         */
        fun newInstance(rental: RentDetails): OverrunInfoBottomFragment {
            val bundle = Bundle()
            bundle.putParcelable(EXTRA_RENTAL, rental)
            val fragment = OverrunInfoBottomFragment()
            fragment.arguments = bundle
            return fragment

        }
    }

}

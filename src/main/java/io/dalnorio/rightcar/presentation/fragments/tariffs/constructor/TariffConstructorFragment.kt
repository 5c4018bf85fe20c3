/*
 * Runs the rental constructor screen, where the user builds a rental package from time and mileage
 * variants and then reserves an object. The fragment's arguments bundle carries the object id, two
 * Tariffs, the insurance id and the user's coordinates; these go through an injected assisted
 * factory to build TariffConstructorViewModel. View-model LiveData is drawn into the toolbar, the
 * amount texts and two horizontal chip lists. Taps on chips, buttons and the description link go
 * back to the view model. One-shot events are cleared on the view model first and then handed to
 * the host activity through OnFragmentInteractionListener, which the host must implement by
 * onAttach.
 */
package io.dalnorio.rightcar.presentation.fragments.tariffs.constructor

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.android.support.DaggerFragment
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.databinding.FragmentTariffConstructorBinding
import io.dalnorio.rightcar.domain.models.tariffs.Tariffs
import io.dalnorio.rightcar.extensions.changeText
import io.dalnorio.rightcar.extensions.changeVisibility
import io.dalnorio.rightcar.extensions.setSpannableTextInQuotesWithLink
import io.dalnorio.rightcar.extensions.toDp
import io.dalnorio.rightcar.utils.BuildConfigUtils
import io.dalnorio.rightcar.utils.adapters.TariffConstructorVariantsMileageAdapter
import io.dalnorio.rightcar.utils.adapters.TariffConstructorVariantsTimeAdapter
import io.dalnorio.rightcar.utils.adapters.item_decoration.MyOuterHorizontalSpaceItemDecoration
import io.dalnorio.rightcar.utils.adapters.tariffs.full_info.TariffFullInfo
import io.dalnorio.rightcar.utils.dialogs.BottomDialogsHelper
import javax.inject.Inject

/**
 * Лист с конструктором аренды
 */
class TariffConstructorFragment : DaggerFragment() {

    // region зависимости от активити

    private var listener: OnFragmentInteractionListener? = null

    /**
     * Factory of factories: initViewModels calls create with the values read from the arguments to
     * get the ViewModelProvider factory for this screen; dagger.android fills this field during
     * onAttach.
     */
    @Inject
    lateinit var viewModelInnerFactory: TariffConstructorViewModelFactory.Factory

    // endregion

    // region основные сущности класса

    lateinit var viewModel: TariffConstructorViewModel
    /**
     * Assigned in onCreateView, so any access before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentTariffConstructorBinding

    /**
     * Each manager is passed both to its adapter's constructor and to its RecyclerView, so the
     * adapter works with the same instance that lays out the list.
     */
    private lateinit var linearLayoutManagerTime: LinearLayoutManager
    private lateinit var linearLayoutManagerMileage: LinearLayoutManager
    private lateinit var adapterConstructorTime: TariffConstructorVariantsTimeAdapter
    private lateinit var adapterConstructorMileage: TariffConstructorVariantsMileageAdapter

    // endregion

    companion object {
        /**
         * initViewModels reads the bundle back with these same keys; renaming one on only one side
         * leaves that value absent.
         */
        private const val EXTRA_OBJECT_ID = "object_id"
        private const val EXTRA_TARIFF_CONSTRUCTOR_INFO = "constructor_info"
        private const val EXTRA_TARIFF_MINUTES_INFO = "minutes_info"
        private const val EXTRA_INSURANCE_ID = "insurance_id"
        private const val EXTRA_USER_LATITUDE = "user_lat"
        private const val EXTRA_USER_LONGITUDE = "user_lng"

        /**
         * Stores every input in the arguments bundle rather than in fields, so the same values are
         * available again when the system recreates the fragment. Null strings are stored as-is
         * and read back as null.
         */
        fun newInstance(
            objectId: Long,
            tariffConstructorInfo: Tariffs,
            tariffMinutesInfo: Tariffs,
            selectedInsuranceId: String?,
            userLatitude: String?,
            userLongitude: String?
        ) = TariffConstructorFragment().apply {
            arguments = Bundle().apply {
                putLong(EXTRA_OBJECT_ID, objectId)
                putParcelable(EXTRA_TARIFF_CONSTRUCTOR_INFO, tariffConstructorInfo)
                putParcelable(EXTRA_TARIFF_MINUTES_INFO, tariffMinutesInfo)
                putString(EXTRA_INSURANCE_ID, selectedInsuranceId)
                putString(EXTRA_USER_LATITUDE, userLatitude)
                putString(EXTRA_USER_LONGITUDE, userLongitude)
            }
        }
    }

    // region взаимодействие с активити

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Fails fast at attach time, so later code only has to handle the null that onDetach sets.
        if (context is OnFragmentInteractionListener) {
            listener = context
        } else {
            throw RuntimeException("$context must implement OnFragmentInteractionListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Releases the activity reference; any event that arrives after this goes nowhere because
        // every call uses listener?.
        listener = null
    }

    // endregion

    // region overrides

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentTariffConstructorBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view model comes first because the click lambdas in initViews call it. The observers
        // only fire once the view lifecycle reaches STARTED, after initViews has built the
        // adapters that the list observers use.
        initViewModels()
        initViews()
    }

    // endregion

    // region инициализация основных сущностей

    private fun initViews() {
        val toolbarObject = binding.toolbarMain.toolbarInner

        toolbarObject.toolbarTitle.changeVisibility(true)

        toolbarObject.toolbarBackArrowLeft.changeVisibility(true)
        toolbarObject.toolbarBackArrowLeft.setOnClickListener {
            activity?.onBackPressed()
        }

        toolbarObject.toolbarInfoBtn.changeVisibility(true)
        toolbarObject.toolbarInfoBtn.setOnClickListener {
            viewModel.openFullTariffInfoForTariffConstructor()
        }

        binding.reserveBtn.setOnClickListener {
            viewModel.reserveObject()
        }

        // The quoted part of the description string becomes a link whose callback opens the
        // minutes tariff info. LinkMovementMethod is needed for the link span to get touch events
        // at all.
        binding.tariffConstructorSomeDescriptionText.apply {
            val fullDescription = resources.getString(
                R.string.tariff_constructor_screen_constructor_logic_description
            )

            text = fullDescription.setSpannableTextInQuotesWithLink { isClicked ->
                if (isClicked) {
                    viewModel.openFullTariffInfoForMinutesFromTariffConstructor()

                    // переключение состояния для обновления отображения ссылки
                    isEnabled = false
                    isEnabled = true
                }
            }

            isClickable = true

            movementMethod = LinkMovementMethod.getInstance()
        }

        // Two managers are needed because one LayoutManager can be attached to only one
        // RecyclerView.
        linearLayoutManagerTime = LinearLayoutManager(binding.root.context, RecyclerView.HORIZONTAL, false)
        linearLayoutManagerMileage = LinearLayoutManager(binding.root.context, RecyclerView.HORIZONTAL, false)
        // Each adapter reports the chosen variant back through its lambda, and the view model
        // handles the change.
        adapterConstructorTime = TariffConstructorVariantsTimeAdapter(linearLayoutManagerTime) { tariffConstructorTime ->
            viewModel.handleChangesFromAdapterWithTimes(tariffConstructorTime)
        }
        adapterConstructorMileage = TariffConstructorVariantsMileageAdapter(linearLayoutManagerMileage) { tariffConstructorMileage ->
            viewModel.handleChangesFromAdapterWithMileages(tariffConstructorMileage)
        }

        // One decoration instance, with 8 dp converted for the current context, is shared by both
        // lists; it holds no per-list state.
        val leftRightSpacingForChips = MyOuterHorizontalSpaceItemDecoration(
            left = 8.toDp(binding.root.context),
            right = 8.toDp(binding.root.context)
        )

        binding.constructorTimesRV.apply {
            adapter = adapterConstructorTime
            layoutManager = linearLayoutManagerTime
            addItemDecoration(leftRightSpacingForChips)
            // Keeps the horizontal list out of nested scrolling with any enclosing scrolling
            // parent.
            isNestedScrollingEnabled = false
        }

        binding.constructorMileageRV.apply {
            adapter = adapterConstructorMileage
            layoutManager = linearLayoutManagerMileage
            addItemDecoration(leftRightSpacingForChips)
            isNestedScrollingEnabled = false
        }
    }

    private fun initViewModels() {
        // A missing arguments bundle throws here, so the fragment must be created through
        // newInstance.
        val objectId = arguments?.getLong(EXTRA_OBJECT_ID)!!
        // API 33 and later use the typed getParcelable. Older versions use the untyped call with a
        // safe cast, so a value of another type becomes null and the !! below throws.
        val tariffConstructorInfo = arguments?.let { args ->
            if (BuildConfigUtils.isAtLeastT33()) {
                args.getParcelable(EXTRA_TARIFF_CONSTRUCTOR_INFO, Tariffs::class.java)
            } else {
                args.getParcelable<Parcelable>(EXTRA_TARIFF_CONSTRUCTOR_INFO) as? Tariffs
            }
        }!!
        val tariffMinutesInfo = arguments?.let { args ->
            if (BuildConfigUtils.isAtLeastT33()) {
                args.getParcelable(EXTRA_TARIFF_MINUTES_INFO, Tariffs::class.java)
            } else {
                args.getParcelable<Parcelable>(EXTRA_TARIFF_MINUTES_INFO) as? Tariffs
            }
        }!!
        val selectedInsuranceId = arguments?.getString(EXTRA_INSURANCE_ID)
        val userLatitude = arguments?.getString(EXTRA_USER_LATITUDE)
        val userLongitude = arguments?.getString(EXTRA_USER_LONGITUDE)

        // ViewModelProvider keeps the view model scoped to this fragment. After recreation it
        // returns the existing instance, so the new factory is used only when none exists yet.
        val viewModelFactory = viewModelInnerFactory.create(
            objectId = objectId,
            tariffConstructorInfo = tariffConstructorInfo,
            tariffMinutesInfo = tariffMinutesInfo,
            selectedInsuranceId = selectedInsuranceId,
            userLatitude = userLatitude,
            userLongitude = userLongitude
        )

        viewModel = ViewModelProvider(
            this, viewModelFactory
        )[TariffConstructorViewModel::class.java]

        // A null, empty or blank text hides the progress dialog; for example, a text of "   "
        // hides it, while any visible text shows it with that message.
        viewModel.progressDialogText.observe(viewLifecycleOwner) { value ->
            val text = value?.getText(binding.root.context)
            if (text.isNullOrBlank()) {
                listener?.hideProgressDialog()
            } else {
                listener?.showProgressDialog(text)
            }
        }

        // A null or blank label is ignored, and the toolbar keeps whatever title it already shows.
        viewModel.toolbarLabel.observe(viewLifecycleOwner) { label ->
            if (!label.isNullOrBlank()) {
                binding.toolbarMain.toolbarInner.toolbarTitle.changeText(label)
            }
        }

        // A null amount is skipped, so the previous amount text stays on screen.
        viewModel.currentPacketAmountInfo.observe(viewLifecycleOwner) { packetAmountInfo ->
            packetAmountInfo ?: return@observe

            binding.tariffFullAmount.changeText(packetAmountInfo.getAmountValueWithCurrency())
        }

        viewModel.currentPacketAmountInfo.observe(viewLifecycleOwner) { packetAmountInfo ->
            packetAmountInfo ?: return@observe

            binding.tariffFullAmount.changeText(packetAmountInfo.getAmountValueWithCurrency())
        }

        // Puts the formatted overrun amount with its currency into the overrun pattern string.
        viewModel.currentOverrunVariantAmountInfo.observe(viewLifecycleOwner) { overrunVariantAmountInfo ->
            overrunVariantAmountInfo ?: return@observe

            binding.tariffOverrunDescription.changeText(
                binding.root.context.resources.getString(
                    R.string.tariff_constructor_screen_overrun_amount_pattern,
                    overrunVariantAmountInfo.getAmountValueWithCurrency()
                )
            )
        }

        // The limit arrives in seconds and is shown in whole minutes by integer division: 150
        // becomes "2" and 59 becomes "0". Zero or negative values hide the text instead.
        viewModel.freeReserveLimitLongValue.observe(viewLifecycleOwner) { freeReserveLimitLongValueInSec ->
            freeReserveLimitLongValueInSec ?: return@observe

            if (freeReserveLimitLongValueInSec <= 0) {
                binding.tariffFreeReserveDescription.changeVisibility(false)
            } else {
                binding.tariffFreeReserveDescription.apply {
                    changeText(
                        context.resources.getString(
                        R.string.tariff_constructor_screen_free_reserve_description_pattern,
                            (freeReserveLimitLongValueInSec / 60).toString()
                    ))
                    changeVisibility(true)
                }
            }
        }

        // A null or empty list hides the time chips; otherwise the list is shown and the adapter
        // gets the new data.
        viewModel.tariffConstructorTimesList.observe(viewLifecycleOwner) { tariffConstructorTimesList ->
            if (tariffConstructorTimesList.isNullOrEmpty()) {
                binding.constructorTimesRV.changeVisibility(false)
            } else {
                binding.constructorTimesRV.changeVisibility(true)
                adapterConstructorTime.updateData(tariffConstructorTimesList)
            }
        }

        // Works the same way as the time list, but for the mileage chips.
        viewModel.tariffConstructorMileagesList.observe(viewLifecycleOwner) { tariffConstructorMileagesList ->
            if (tariffConstructorMileagesList.isNullOrEmpty()) {
                binding.constructorMileageRV.changeVisibility(false)
            } else {
                binding.constructorMileageRV.changeVisibility(true)
                adapterConstructorMileage.updateData(tariffConstructorMileagesList)
            }
        }

        // Only failed results are shown. The event is cleared before the snackbar so that a
        // re-delivered value, for example after the view is recreated, does not show the same
        // error again. The snackbar action retries the server calculation.
        viewModel.calculationRequestErrorSingleEvent.observe(viewLifecycleOwner) { event ->
            event ?: return@observe

            if (!event.isSuccess) {
                viewModel.clearCalculationRequestErrorSingleEvent()
                BottomDialogsHelper.showErrorCauseDialogSnackBar(
                    event,
                    binding.root,
                    activity,
                    onClickListener = View.OnClickListener {
                        viewModel.calculateFromServerAmountOfConstructorValues()
                    }
                )
            }
        }

        // Handled like the calculation error, but here the snackbar action retries the
        // reservation.
        viewModel.objectReserveErrorResponseLiveData.observe(viewLifecycleOwner) { response ->
            response ?: return@observe

            if (!response.isSuccess) {
                viewModel.clearObjectReserveErrorResponseLiveData()

                BottomDialogsHelper.showErrorCauseDialogSnackBar(
                    response,
                    binding.root,
                    activity,
                    onClickListener = View.OnClickListener {
                        viewModel.reserveObject()
                    }
                )
            }
        }

        // Only an explicit true triggers this. The flag is reset before the host is told to
        // refresh objects, so the call is not repeated on re-observation.
        viewModel.backToMapWithUpdateObjectsEvent.observe(viewLifecycleOwner) { event ->
            if (event == true) {
                viewModel.clearBackToMapWithUpdateObjectsEvent()
                listener?.updateObjectsAfterCloseThisActivity()
            }
        }

        // A non-null payload opens the full tariff info through the host, and is cleared first so
        // it opens only once.
        viewModel.openTariffFullInfoNewScreenEvent.observe(viewLifecycleOwner) { data ->
            if (data != null) {
                viewModel.clearOpenTariffFullInfoNewScreenEvent()
                listener?.openTariffFullBottomScreen(data)
            }
        }
    }

    // endregion

    interface OnFragmentInteractionListener {
        /**
         * Implemented by the host activity; onAttach rejects any context that does not implement
         * it.
         */
        fun hideProgressDialog()
        fun openTariffFullBottomScreen(tariffFullInfo: TariffFullInfo)
        fun showProgressDialog(message: String?)
        fun updateObjectsAfterCloseThisActivity()
    }
}

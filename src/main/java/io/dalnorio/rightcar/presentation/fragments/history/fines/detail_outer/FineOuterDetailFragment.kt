/*
 * Shows the detail screen for one fine, identified by an invoice id passed in the fragment
 * arguments, and lets the user pay an unpaid fine. The flow is onAttach, onCreateView, then
 * onViewCreated, which builds the view model before wiring the click listeners that call it. A
 * UI-state flow redraws the fine card, the payment breakdown, the violation details and the mini
 * gallery. LiveData streams drive error snackbars, the progress dialog supplied by the host
 * activity, the full-screen gallery launch and the notice of a successful payment. Each one-shot
 * value is cleared through the view model once it has been handled.
 */
package io.dalnorio.rightcar.presentation.fragments.history.fines.detail_outer

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import dagger.android.support.DaggerFragment

import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.databinding.FragmentFineOuterDetailBinding
import io.dalnorio.rightcar.domain.models.ServerImageInfo
import io.dalnorio.rightcar.extensions.changeVisibility
import io.dalnorio.rightcar.extensions.launchWhenAtLeastLifecycleStateStarted
import io.dalnorio.rightcar.utils.CrashlyticsUtils
import io.dalnorio.rightcar.utils.dialogs.BottomDialogsHelper
import io.dalnorio.rightcar.utils.request_contracts.FullGalleryActivityContract
import io.dalnorio.rightcar.utils.request_contracts.FullGalleryActivityInputSettings

import javax.inject.Inject

class FineOuterDetailFragment: DaggerFragment() {

    /**
     * Host activity set in onAttach and reset to null in onDetach; calls through it are skipped
     * while the fragment is detached.
     */
    private var listener: OnFragmentInteractionListener? = null

    /**
     * Assisted factory that takes the invoice id and builds the view-model factory for this
     * screen.
     */
    @Inject
    lateinit var viewModelInnerFactoryOuter: FineOuterDetailViewModelFactory.Factory
    /**
     * Assigned only in initViewModel, after the invoice id has been read, so any code that runs
     * earlier cannot use it.
     */
    private lateinit var viewModel: FineOuterDetailViewModel

    /**
     * Registered as a property initializer so registration happens before the fragment is started.
     * When the returned value differs from Activity.RESULT_OK, it is treated as the image position
     * to restore in the mini gallery. A null value throws at the !! inside the try, and that
     * exception is reported to Crashlytics as non-fatal.
     */
    private val fullScreenGalleryLauncher = this.registerForActivityResult(FullGalleryActivityContract()) { position ->
        if (position != Activity.RESULT_OK) {
            try {
                binding.miniGalleryLayout.setCurrentItemPosition(position!!)
            } catch (e: Exception) {
                CrashlyticsUtils.sendThrowableNonFatal(e)
            }
        }
    }

    /**
     * Inflated in onCreateView; the collectors and observers set up in initViewModel all write to
     * it.
     */
    private lateinit var binding: FragmentFineOuterDetailBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentFineOuterDetailBinding.inflate(inflater, container, false)

        return binding.root
    }

    /**
     * initViewModel must run before initViews because the click listeners set in initViews call
     * viewModel.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        /**
         * Расставить все поля
         */
        initViewModel()
        initViews()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        try {
            // A host that does not implement the interface makes the cast throw
            // ClassCastException, which is rethrown with the context's name in the message.
            listener = context as OnFragmentInteractionListener?
        } catch (e: ClassCastException) {
            throw RuntimeException("$context must implement OnFragmentInteractionListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    /**
     * Инициализация вьюшек фрагмента
     */
    private fun initViews() {
        binding.toolbarMain.toolbarInner.let {
            it.toolbarTitle.changeVisibility(true)
            it.toolbarTitle.setText(R.string.label_fine)

            it.toolbarBackArrowLeft.changeVisibility(true)
            // The back arrow uses the activity's back handling rather than managing the fragment
            // stack itself.
            it.toolbarBackArrowLeft.setOnClickListener { activity?.onBackPressed() }
        }

        binding.miniGalleryLayout.let {
            it.setFullGalleryOpenClickListener { position ->
                val listTitle = binding.root.context.resources.getString(R.string.label_fine)
                // Passes the tapped image position and the fine label to the view model. The full
                // gallery itself is launched only from the openFullScreenGalleryEvent observer in
                // initViewModel.
                viewModel.handleFullScreenGalleryOpenClick(
                    title = listTitle,
                    currentPosition = position
                )
            }
        }

        // Shown only for an unpaid fine (see the state collector). Its result comes back through
        // rentalInvoicePayErrors or rentalInvoicePaySuccessCallback.
        binding.debtorKiller.setOnClickListener {
            viewModel.payInvoiceDebtor()
        }
    }

    /**
     * Инициализация ViewModel фрагмента
     */
    private fun initViewModel() {
        // Bundle.getLong returns 0 when the key is missing, so this is null only when the fragment
        // has no arguments at all.
        val fineInvoiceId: Long? = arguments?.getLong(EXTRA_INVOICE_ID)

        if (fineInvoiceId == null) {
            activity?.onBackPressed()
            return
        }

        // Scoped to this fragment, so the same view model, with its invoice id, survives
        // configuration changes.
        viewModel = ViewModelProvider(
            owner = this,
            factory = viewModelInnerFactoryOuter.create(invoiceId = fineInvoiceId)
        )[FineOuterDetailViewModel::class.java]

        /**
         * Подписка на поток с данными для экрана
         */
        launchWhenAtLeastLifecycleStateStarted {
            // Each emitted state redraws every block. Each branch sets visibility both ways, so a
            // section shown by an earlier state is hidden when the new state lacks its data.
            viewModel.fineDetailScreenUiState.collect { uiState ->
                /**
                 * Часть одна. Блок с информацией о штрафе и картинками
                 */
                val fineItem = uiState.fineItemData

                /**
                 * Часть блока со штрафом
                 */
                if (fineItem == null) binding.fineInvoiceCard.changeVisibility(false)
                else {
                    binding.fineInvoiceCard.changeVisibility(true)

                    binding.dateValue.text = fineItem.getDateAndTimeValue()

                    binding.costValue.text = fineItem.getClearAmountWithCurrency()

                    // The debt label appears only while the fine is unpaid.
                    binding.debtLabel.changeVisibility(!fineItem.isPaid())
                }

                // The pay button needs both a fine and an unpaid status; when fineItem is null the
                // whole card and the button are hidden.
                binding.debtorKiller.changeVisibility(fineItem != null && !fineItem.isPaid())

                /**
                 * Часть блока с информацией о платеже
                 */
                uiState.paidByInfo?.let { paidByInfo ->
                    paidByInfo.account?.let { account ->
                        if (!account.isNotAmountZeroOrNull()) {
                            // A payment source is shown only when it is present and
                            // isNotAmountZeroOrNull is true. A zero or missing amount hides both
                            // its label and its value. Card and bonuses below follow the same
                            // rule.
                            binding.paidByAccountLabel.changeVisibility(false)
                            binding.paidByAccountValue.changeVisibility(false)
                        } else {
                            binding.paidByAccountLabel.changeVisibility(true)
                            binding.paidByAccountValue.changeVisibility(true)
                            binding.paidByAccountValue.text = account.amountWithCurrency
                        }
                    } ?: run {
                        binding.paidByAccountLabel.changeVisibility(false)
                        binding.paidByAccountValue.changeVisibility(false)
                    }

                    paidByInfo.card?.let { card ->
                        if (!card.isNotAmountZeroOrNull()) {
                            binding.paidByCardLabel.changeVisibility(false)
                            binding.paidByCardValue.changeVisibility(false)
                        } else {
                            binding.paidByCardLabel.changeVisibility(true)
                            binding.paidByCardValue.changeVisibility(true)
                            binding.paidByCardValue.text = card.amountWithCurrency
                        }
                    } ?: run {
                        binding.paidByCardLabel.changeVisibility(false)
                        binding.paidByCardValue.changeVisibility(false)
                    }

                    paidByInfo.bonuses?.let { bonuses ->
                        if (!bonuses.isNotAmountZeroOrNull()) {
                            binding.paidByBonusesLabel.changeVisibility(false)
                            binding.paidByBonusesValue.changeVisibility(false)
                        } else {
                            binding.paidByBonusesLabel.changeVisibility(true)
                            binding.paidByBonusesValue.changeVisibility(true)

                            binding.paidByBonusesValue.text = bonuses.amountWithCurrency
                        }
                    } ?: run {
                        binding.paidByBonusesLabel.changeVisibility(false)
                        binding.paidByBonusesValue.changeVisibility(false)
                    }

                    // The breakdown layout is shown whenever paidByInfo exists, even if all three
                    // rows end up hidden.
                    binding.paidByInfoLayout.changeVisibility(true)
                } ?: binding.paidByInfoLayout.changeVisibility(false)

                /**
                 * Часть блока с информацией о данных штрафа
                 */
                val fineDetails = uiState.fineDetails
                // Without fine details, all four detail rows are hidden, and the gallery below
                // receives an empty list.
                if (fineDetails == null) {
                    binding.fineAddressLayout.changeVisibility(false)
                    binding.fineDateLayout.changeVisibility(false)
                    binding.fineArticleNumberLayout.changeVisibility(false)
                    binding.fineArticleDescriptionLayout.changeVisibility(false)
                } else {
                    fineDetails.address?.let { address ->
                        if (address.isNotBlank()) {
                            // A row appears only for a non-null, non-blank value. For example, an
                            // address of "   " hides the address row, just as null does. The date,
                            // article and description rows apply the same check.
                            binding.fineAddressValue.text = fineDetails.address
                            binding.fineAddressLayout.changeVisibility(true)
                        } else binding.fineAddressLayout.changeVisibility(false)
                    } ?: run {
                        binding.fineAddressLayout.changeVisibility(false)
                    }

                    fineDetails.violationDate?.let { date ->
                        if (date.isNotBlank()) {
                            binding.fineDateValue.text = fineDetails.violationDate
                            binding.fineDateLayout.changeVisibility(true)
                        } else binding.fineDateLayout.changeVisibility(false)

                    } ?: run {
                        binding.fineDateLayout.changeVisibility(false)
                    }

                    fineDetails.article?.let { article ->
                        if (article.isNotBlank()) {
                            binding.fineArticleNumberValue.text = fineDetails.article
                            binding.fineArticleNumberLayout.changeVisibility(true)
                        } else binding.fineArticleNumberLayout.changeVisibility(false)
                    } ?: run {
                        binding.fineArticleNumberLayout.changeVisibility(false)
                    }

                    fineDetails.articleDescription?.let { articleDescription ->
                        if (articleDescription.isNotBlank()) {
                            binding.fineArticleDescriptionValue.text = fineDetails.articleDescription
                            binding.fineArticleDescriptionLayout.changeVisibility(true)
                        } else binding.fineArticleDescriptionLayout.changeVisibility(false)
                    } ?: run {
                        binding.fineArticleDescriptionLayout.changeVisibility(false)
                    }
                }

                /**
                 * Часть три. Блок с картинками
                 */
                val fineInvoiceImages = fineDetails?.getPhotosAsObjectInfoImages() ?: emptyList()
                // An empty list hides the mini gallery instead of showing an empty widget.
                showFineInfoImagesMiniGallery(
                    imagesList = fineInvoiceImages
                )
            }
        }

        /**
         * Обработка ошибок при получении данных с сервера
         */
        viewModel.fineDataInfoLoadingErrors.observe(viewLifecycleOwner) { error ->
            error ?: return@observe

            // The snackbar's retry action reloads the invoice. The error is cleared right after
            // the snackbar is shown, so each loading error is handled once.
            BottomDialogsHelper.showErrorCauseDialogSnackBar(
                result = error,
                view = binding.root,
                activity = activity,
                onClickListenerUpdate = {
                    viewModel.loadInvoiceInfo()
                }
            )
            viewModel.clearRentalInvoiceInfoLoadingErrors()
        }

        /**
         * Отобразить сообщение-статус
         */
        viewModel.progressDialogText.observe(viewLifecycleOwner) { dialogText ->
            val textData = dialogText?.getText(binding.root.context)

            // A null or blank resolved text hides the host's progress dialog, and any other text
            // shows it.
            if (!textData.isNullOrBlank()) listener?.showProgressDialog(textData)
            else listener?.hideProgressDialog()
        }

        /**
         * Обработка ошибок при оплате задолжности
         */
        viewModel.rentalInvoicePayErrors.observe(viewLifecycleOwner) { error ->
            error ?: return@observe

            // Here the retry action repeats the payment instead of the load, and the pay error is
            // then cleared just as the load error is.
            BottomDialogsHelper.showErrorCauseDialogSnackBar(
                result = error,
                view = binding.root,
                activity = activity,
                onClickListenerUpdate = {
                    viewModel.payInvoiceDebtor()
                }
            )
            viewModel.clearRentalInvoicePayErrors()
        }

        /**
         * Обработка событий удачной оплаты задолжности
         */
        viewModel.rentalInvoicePaySuccessCallback.observe(viewLifecycleOwner) { successFlag ->
            if (successFlag != true) return@observe

            // The flag is cleared before the broadcast, and only a value of true gets this far.
            viewModel.clearRentalInvoicePaySuccessCallback()
            handleSuccessPayDebts()
        }

        /**
         * Обработка команды на запуск экрана-галереи
         */
        viewModel.openFullScreenGalleryEvent.observe(viewLifecycleOwner) { eventData ->
            eventData?.let { descriptor ->
                fullScreenGalleryLauncher.launch(
                    FullGalleryActivityInputSettings(
                        galleryObjectData = descriptor
                    )
                )
                // Cleared after launching so the same gallery descriptor does not start the
                // gallery a second time.
                viewModel.clearOpenFullScreenGalleryEvent()
            }
        }

    }

    /**
     * Fills the mini gallery only when there are images and hides it otherwise.
     */
    private fun showFineInfoImagesMiniGallery(imagesList: List<ServerImageInfo>) {
        binding.miniGalleryLayout.let { miniGalleryWidget ->
            if (imagesList.isEmpty()) miniGalleryWidget.changeVisibility(false)
            else {
                miniGalleryWidget.updateData(imagesList)
                miniGalleryWidget.changeVisibility(true)
            }
        }
    }

    /**
     * Сообщить списку штрафов об успешной оплате задолженности
     */
    private fun handleSuccessPayDebts() {
        // A local broadcast with this action string tells the fine list to refresh. Only receivers
        // in this app that are registered for the same action receive it.
        val fineListUpdateIntent = Intent("fines_list_update_action")

        // The broadcast is skipped when the fragment is not attached, because requireContext would
        // throw then.
        if (context != null) {
            LocalBroadcastManager.getInstance(requireContext())
                .sendBroadcast(fineListUpdateIntent)
        }
    }

    /**
     * Интерфейс для связи с главным Activity
     */
    interface OnFragmentInteractionListener {
        /**
         * Called with non-blank text from the progressDialogText observer; hideProgressDialog
         * covers the null or blank case.
         */
        fun showProgressDialog(message: String?)
        fun hideProgressDialog()
        fun finish()
    }

    companion object {
        /**
         * Key under which newInstance stores the invoice id and initViewModel reads it back.
         */
        private const val EXTRA_INVOICE_ID = "invoice_id"

        /**
         * Builds the fragment with its invoice id in the arguments, which initViewModel needs in
         * order to build the view model.
         */
        fun newInstance(invoiceId: Long) = FineOuterDetailFragment().apply {
            arguments = Bundle().apply {
                putLong(EXTRA_INVOICE_ID, invoiceId)
            }
        }
    }
}

/*
 * Shows a bottom sheet with a tariff's title, its details and its benefits, taken from a
 * TariffFullInfo passed in the fragment arguments. newInstance stores that object under a private
 * key, and onViewCreated reads it back. If it is present, initViews attaches two adapters with
 * spacing decorations and fills them with data; otherwise the sheet dismisses itself at once.
 */
package io.dalnorio.rightcar.presentation.fragments.tariffs.full_info

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import dagger.android.support.AndroidSupportInjection

import io.dalnorio.rightcar.databinding.BottomSheetFragmentTariffFullInfoBinding
import io.dalnorio.rightcar.extensions.toDp
import io.dalnorio.rightcar.extensions.changeText
import io.dalnorio.rightcar.presentation.base.BaseBottomSheetDialogFragment
import io.dalnorio.rightcar.utils.BuildConfigUtils
import io.dalnorio.rightcar.utils.adapters.item_decoration.MySpaceItemDecoration
import io.dalnorio.rightcar.utils.adapters.tariffs.full_info.TariffBenefitsAdapter
import io.dalnorio.rightcar.utils.adapters.tariffs.full_info.TariffDetailsAdapter
import io.dalnorio.rightcar.utils.adapters.tariffs.full_info.TariffFullInfo

class TariffFullInfoBottomDialogFragment : BaseBottomSheetDialogFragment() {

    private lateinit var binding: BottomSheetFragmentTariffFullInfoBinding

    private lateinit var tariffBenefitsAdapter: TariffBenefitsAdapter
    private lateinit var tariffDetailsAdapter: TariffDetailsAdapter

    /**
     * Injection runs before super.onAttach, which follows the dagger-android convention for
     * fragments.
     */
    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflating with attachToParent false is required here, because the fragment returns the
        // root view and the framework attaches it.
        binding = BottomSheetFragmentTariffFullInfoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If the version check passes, the typed getParcelable overload is used; otherwise the
        // untyped call is cast with as?. In both branches a missing or wrong-typed value becomes
        // null.
        arguments?.let { bundle ->
            val tariffFullInfo = if (BuildConfigUtils.isAtLeastT33()) bundle.getParcelable(
                EXTRA_TARIFF_FULL_INFO,
                TariffFullInfo::class.java
            ) else bundle.getParcelable(EXTRA_TARIFF_FULL_INFO) as? TariffFullInfo

            tariffFullInfo?.let { info ->
                initViews(info)
                setInitExpandedState(binding.root, false)
                // This return leaves onViewCreated early, so dismiss is reached only when the
                // arguments or the parcelable are absent.
                return
            }
        }
        dismiss()
    }

    /**
     * Creates fresh adapters on every call. Each adapter is attached to its RecyclerView before it
     * receives data.
     */
    private fun initViews(tariffFullInfo: TariffFullInfo) {
        tariffBenefitsAdapter = TariffBenefitsAdapter()
        tariffDetailsAdapter = TariffDetailsAdapter()

        // Details are spaced by 8 and benefits by 16, both passed through toDp with the root
        // view's context.
        val detailsItemDecoration = MySpaceItemDecoration(
            spaceSize = 8.toDp(binding.root.context),
            orientation = MySpaceItemDecoration.Orientation.VERTICAL
        )
        val benefitsItemDecoration = MySpaceItemDecoration(
            spaceSize = 16.toDp(binding.root.context),
            orientation = MySpaceItemDecoration.Orientation.VERTICAL
        )

        binding.tariffTitle.changeText(tariffFullInfo.getTariffNameWithPattern(binding.root.context))

        binding.tariffDetailsRV.apply {
            adapter = tariffDetailsAdapter
            addItemDecoration(detailsItemDecoration)
        }
        binding.tariffBenefitsRV.apply {
            adapter = tariffBenefitsAdapter
            addItemDecoration(benefitsItemDecoration)
        }

        tariffDetailsAdapter.updateData(tariffFullInfo.tariffDetails)
        tariffBenefitsAdapter.updateData(tariffFullInfo.tariffBenefits)
    }

    companion object {

        const val TAG_FRAGMENT_TARIFF_FULL_INFO = "bottom-tariff_full_info"

        private const val EXTRA_TARIFF_FULL_INFO = "tariff_full_info"

        /**
         * This factory is the only code shown that sets the arguments, and its key is the one
         * onViewCreated reads back. A fragment created any other way has no arguments and
         * dismisses itself.
         */
        fun newInstance(tariffFullInfo: TariffFullInfo): TariffFullInfoBottomDialogFragment = TariffFullInfoBottomDialogFragment().apply {
            val args = Bundle().apply {
                putParcelable(EXTRA_TARIFF_FULL_INFO, tariffFullInfo)
            }
            arguments = args
        }
    }
}

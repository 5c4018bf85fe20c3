package io.dalnorio.rightcar.presentation.common

import androidx.fragment.app.FragmentManager
import io.dalnorio.rightcar.presentation.activities.tariffs.TariffsActivity
import io.dalnorio.rightcar.presentation.base.BaseNavigationController
import io.dalnorio.rightcar.presentation.fragments.tariffs.full_info.TariffFullInfoBottomDialogFragment
import io.dalnorio.rightcar.utils.adapters.tariffs.full_info.TariffFullInfo
import javax.inject.Inject

/**
 * Shows the full tariff info bottom dialog for the tariffs activity. The tag lookup returns early
 * while one is already attached, so only one copy opens at a time.
 */
class NavigationTariffsController @Inject constructor(activity: TariffsActivity):
    BaseNavigationController(activity) {

    private val _fragmentManager: FragmentManager = activity.supportFragmentManager

    fun openBottomFullTariffScreen(tariffFullInfo: TariffFullInfo) {
        val fragment = _fragmentManager.findFragmentByTag(FRAGMENT_BOTTOM_TARIFF_FULL_INFO)
        if (fragment != null && fragment is TariffFullInfoBottomDialogFragment) return

        TariffFullInfoBottomDialogFragment
            .newInstance(tariffFullInfo)
            .show(_fragmentManager,
                FRAGMENT_BOTTOM_TARIFF_FULL_INFO
            )
    }
}

/**
 * This tag is private to the file, so only this controller can find the dialog by it.
 */
private const val FRAGMENT_BOTTOM_TARIFF_FULL_INFO: String = "bottom-tariff_full_info"

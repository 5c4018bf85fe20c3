/*
 * Hosts the tariff constructor screen. It reads the object info, the constructor tariffs and three
 * optional strings from the launching Intent, then adds a TariffConstructorFragment built from
 * them. newInstance writes those extras under private keys, so launching the activity through it
 * is what makes the reads in onCreate succeed. When the fragment reports it is done, the activity
 * returns RESULT_OK with an update flag and finishes; requests for full tariff details go to the
 * injected navigation controller.
 */
package io.dalnorio.rightcar.presentation.activities.tariffs

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable

import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.domain.models.objects.my.ObjectInfo
import io.dalnorio.rightcar.domain.models.tariffs.Tariffs
import io.dalnorio.rightcar.presentation.base.BaseActivity
import io.dalnorio.rightcar.presentation.common.NavigationTariffsController
import io.dalnorio.rightcar.presentation.fragments.tariffs.constructor.TariffConstructorFragment
import io.dalnorio.rightcar.utils.BuildConfigUtils
import io.dalnorio.rightcar.utils.adapters.tariffs.full_info.TariffFullInfo
import io.dalnorio.rightcar.utils.request_contracts.TariffConstructorActivityContract

import javax.inject.Inject

class TariffsActivity : BaseActivity(), TariffConstructorFragment.OnFragmentInteractionListener {

    @Inject
    lateinit var navigationController: NavigationTariffsController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_base)

        // The typed getParcelableExtra overload is only available from API 33
        val objectInfo = (if (BuildConfigUtils.isAtLeastT33()) {
            this.intent.getParcelableExtra(EXTRA_OBJECT_INFO, ObjectInfo::class.java)
        } else {
            this.intent.getParcelableExtra<Parcelable>(EXTRA_OBJECT_INFO) as? ObjectInfo
        })!!
        // Same version-dependent read for the constructor tariffs. If either Parcelable extra is
        // missing, the !! throws NullPointerException, so both extras are required.
        val constructorTariffs = (if (BuildConfigUtils.isAtLeastT33()) {
            this.intent.getParcelableExtra(EXTRA_TARIFF_CONSTRUCTOR, Tariffs::class.java)
        } else {
            this.intent.getParcelableExtra<Parcelable>(EXTRA_TARIFF_CONSTRUCTOR) as? Tariffs
        })!!

        // The fragment is added only on first creation because the FragmentManager restores it
        // after recreation. It also receives the first tariff whose isMinuteType() is true: a null
        // tariffsList makes the !! throw, and a list with no minute tariff makes first throw
        // NoSuchElementException. The three string extras arrive as null when absent, and
        // commitNow runs the transaction synchronously.
        if (savedInstanceState == null) supportFragmentManager.beginTransaction().add(
            R.id.container,
            TariffConstructorFragment.newInstance(
                objectInfo.id,
                constructorTariffs,
                objectInfo.tariffsList?.first { it.isMinuteType() }!!,
                intent.getStringExtra(EXTRA_SELECTED_INSURANCE_ID),
                intent.getStringExtra(EXTRA_USER_LATITUDE),
                intent.getStringExtra(EXTRA_USER_LONGITUDE)
            )
        ).commitNow()
    }

    override fun updateObjectsAfterCloseThisActivity() {
        val data = Intent()
        // The caller's TariffConstructorActivityContract reads this key back in parseResult.
        data.putExtra(TariffConstructorActivityContract.EXTRA_RESULT_IS_NEED_UPDATE, true)
        // The result must be set before finish so that it is delivered to the launching contract.
        setResult(Activity.RESULT_OK, data)
        this.finish()
    }

    override fun openTariffFullBottomScreen(tariffFullInfo: TariffFullInfo) {
        navigationController.openBottomFullTariffScreen(tariffFullInfo)
    }

    companion object {
        /**
         * Only newInstance writes these keys and only onCreate reads them.
         */
        private const val EXTRA_OBJECT_INFO = "object_info"
        private const val EXTRA_TARIFF_CONSTRUCTOR = "tariff_constructor"
        private const val EXTRA_SELECTED_INSURANCE_ID = "selected_insurance_id"
        private const val EXTRA_USER_LATITUDE = "user_latitude"
        private const val EXTRA_USER_LONGITUDE = "user_longitude"

        fun newInstance(
            context: Context,
            objectInfo: ObjectInfo,
            tariffConstructorInfo: Tariffs,
            selectedInsuranceId: String?,
            userLatitude: String?,
            userLongitude: String?
        ): Intent {
            val intent = Intent(context, TariffsActivity::class.java)
            intent.putExtra(EXTRA_OBJECT_INFO, objectInfo)
            intent.putExtra(EXTRA_TARIFF_CONSTRUCTOR, tariffConstructorInfo)
            // Nullable strings are stored as given; getStringExtra in onCreate then yields null
            // for them.
            intent.putExtra(EXTRA_SELECTED_INSURANCE_ID, selectedInsuranceId)
            intent.putExtra(EXTRA_USER_LATITUDE, userLatitude)
            intent.putExtra(EXTRA_USER_LONGITUDE, userLongitude)
            return intent
        }
    }
}

/*
 * Hosts one of three insurance screens (current rental, rental history or pre-reservation) for a
 * single InsuranceInfo passed in the launching Intent. Callers build that Intent with a companion
 * factory, which stores the info and a fragment-type label. onCreate decodes both and adds the
 * matching fragment under one shared tag. onBackPressed looks the fragment up by that tag, so the
 * pre-reservation screen can hand its current active state back to the caller as the activity
 * result.
 */
package io.dalnorio.rightcar.presentation.activities.insurance

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.domain.models.InsuranceInfo
import io.dalnorio.rightcar.presentation.base.BaseActivity
import io.dalnorio.rightcar.presentation.fragments.insurance.InsurancePreReserveInfoFragment
import io.dalnorio.rightcar.presentation.fragments.insurance.InsuranceRentalCurrentInfoFragment
import io.dalnorio.rightcar.presentation.fragments.insurance.InsuranceRentalHistoryInfoFragment
import io.dalnorio.rightcar.utils.BuildConfigUtils

class InsuranceActivity :
    BaseActivity(),
    InsuranceRentalCurrentInfoFragment.OnFragmentInteractionListener,
    InsuranceRentalHistoryInfoFragment.OnFragmentInteractionListener {

    /**
     * Extra keys shared by the Intent factories, onCreate and the back-press result, plus the
     * fragment tag used by both the add and the lookup.
     */
    companion object {

        private const val FRAGMENT_TYPE = "fragment_type"
        private const val INSURANCE_INFO = "insurance_info"
        private const val INSURANCE_IS_ACTIVE = "insurance_is_active"
        private const val TAG_INSURANCE_FRAGMENT = "insurance_fragment"

        /**
         * Builds, but does not start, an Intent that opens the current-rental screen; the caller
         * passes it to startActivity or a result launcher.
         */
        fun startInsuranceRentalCurrentFragment(
            context: Context,
            insuranceInfo: InsuranceInfo,
        ): Intent {
            return Intent(context, InsuranceActivity::class.java).apply {
                putExtra(INSURANCE_INFO, insuranceInfo)
                putExtra(FRAGMENT_TYPE, InsuranceFragmentEnum.InsuranceRentalCurrent.label)
            }
        }

        fun startInsuranceRentalHistoryFragment(
            context: Context,
            insuranceInfo: InsuranceInfo,
        ): Intent {
            return Intent(context, InsuranceActivity::class.java).apply {
                putExtra(INSURANCE_INFO, insuranceInfo)
                putExtra(FRAGMENT_TYPE, InsuranceFragmentEnum.InsuranceRentalHistory.label)
            }
        }

        /**
         * The active flag is only read for this screen type and becomes the initial state handed
         * to the pre-reservation fragment.
         */
        fun startInsurancePreReserveFragment(
            context: Context,
            insuranceInfo: InsuranceInfo,
            insuranceActive: Boolean,
        ): Intent {
            return Intent(context, InsuranceActivity::class.java).apply {
                putExtra(INSURANCE_INFO, insuranceInfo)
                putExtra(FRAGMENT_TYPE, InsuranceFragmentEnum.InsurancePreReserve.label)
                putExtra(INSURANCE_IS_ACTIVE, insuranceActive)
            }
        }
    }

    /**
     * Labels are the string values stored under FRAGMENT_TYPE and matched in onCreate; changing
     * one without the other sends that screen to the history fallback.
     */
    enum class InsuranceFragmentEnum(val label: String) {
        InsuranceRentalHistory("history"),
        InsuranceRentalCurrent("current"),
        InsurancePreReserve("pre_reserve"),
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_base)

        // API 33 and later use the typed getParcelableExtra; older versions cast the untyped
        // result. The trailing !! makes a missing or wrongly typed extra throw here rather than
        // later.
        val insuranceInfo = intent?.let {
            if (BuildConfigUtils.isAtLeastT33()) {
                it.getParcelableExtra(INSURANCE_INFO, InsuranceInfo::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelableExtra<Parcelable>(INSURANCE_INFO) as? InsuranceInfo
            }
        }!!

        val fragmentType = intent?.getStringExtra(FRAGMENT_TYPE)

        // Runs only on first creation; after recreation the fragment manager restores the existing
        // fragment, and adding another would stack a duplicate under the same tag.
        if (savedInstanceState == null) when (fragmentType) {
            InsuranceFragmentEnum.InsurancePreReserve.label -> {
                showInsurancePreReserveFragment(
                    insuranceInfo,
                    intent?.getBooleanExtra(INSURANCE_IS_ACTIVE, false) ?: false
                )
            }
            InsuranceFragmentEnum.InsuranceRentalCurrent.label -> {
                showInsuranceRentalCurrentFragment(insuranceInfo)
            }
            else -> {
                showInsuranceRentalHistoryFragment(insuranceInfo)
            }
        }
    }

    private fun showInsuranceRentalHistoryFragment(insuranceInfo: InsuranceInfo) {
        // commitNow adds the fragment synchronously, so findFragmentByTag in onBackPressed can see
        // it straight away.
        supportFragmentManager.beginTransaction()
            .add(
                R.id.container,
                InsuranceRentalHistoryInfoFragment.newInstance(insuranceInfo),
                TAG_INSURANCE_FRAGMENT
            )
            .commitNow()
    }

    private fun showInsuranceRentalCurrentFragment(insuranceInfo: InsuranceInfo) {
        supportFragmentManager.beginTransaction()
            .add(
                R.id.container,
                InsuranceRentalCurrentInfoFragment.newInstance(insuranceInfo),
                TAG_INSURANCE_FRAGMENT
            )
            .commitNow()
    }

    private fun showInsurancePreReserveFragment(
        insuranceInfo: InsuranceInfo,
        isInsuranceActive: Boolean,
    ) {
        supportFragmentManager.beginTransaction()
            .add(
                R.id.container,
                InsurancePreReserveInfoFragment.newInstance(insuranceInfo, isInsuranceActive),
                TAG_INSURANCE_FRAGMENT
            )
            .commitNow()
    }

    override fun onBackPressed() {
        when (val fragment = supportFragmentManager.findFragmentByTag(TAG_INSURANCE_FRAGMENT)) {
            is InsurancePreReserveInfoFragment -> {
                // The caller receives the fragment's latest active state as data, even though the
                // result code is RESULT_CANCELED.
                val intent = Intent()
                intent.putExtra(INSURANCE_IS_ACTIVE, fragment.getCurrentInsuranceActiveState())
                setResult(RESULT_CANCELED, intent)
                finish()
            }
            else -> {
                super.onBackPressed()
            }
        }
    }
}

/*
 * Hosts the taximeter fragment in the shared base layout. It adds the fragment only on first
 * creation, since the FragmentManager restores it after recreation, and newInstance builds the
 * plain launch Intent.
 */
package io.dalnorio.rightcar.presentation.activities.taximeter

import android.content.Context
import android.content.Intent
import android.os.Bundle

import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.presentation.base.BaseActivity
import io.dalnorio.rightcar.presentation.fragments.profile_kt.taxometr.YandexTaxometrFragment

class TaxometerActivity : BaseActivity(), YandexTaxometrFragment.OnFragmentInteractionListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_base)

        if (savedInstanceState == null) {
            // commitNow attaches the fragment synchronously, before onCreate returns.
            supportFragmentManager.beginTransaction().add(
                R.id.container,
                YandexTaxometrFragment.newInstance()
            ).commitNow()
        }
    }

    companion object {
        fun newInstance(context: Context): Intent {
            return Intent(context, TaxometerActivity::class.java)
        }
    }
}

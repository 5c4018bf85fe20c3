package io.dalnorio.rightcar.presentation.common

import io.dalnorio.rightcar.presentation.activities.splash.SplashScreenActivity
import io.dalnorio.rightcar.presentation.base.BaseNavigationController

import javax.inject.Inject

/**
 * Navigation for SplashScreenActivity: only the shared error sheets of BaseNavigationController;
 * the next screen is started by the activity itself.
 */
class NavigationSplashScreenController @Inject constructor(
    activity: SplashScreenActivity,
) : BaseNavigationController(activity)

package io.dalnorio.rightcar

import androidx.lifecycle.ProcessLifecycleOwner
import com.google.firebase.FirebaseApp
import dagger.android.AndroidInjector
import dagger.android.DaggerApplication
import io.dalnorio.rightcar.di.component.AppComponent
import io.dalnorio.rightcar.di.component.DaggerAppComponent
import io.dalnorio.rightcar.utils.AppLifecycleObserver
import io.dalnorio.rightcar.utils.BuildConfigUtils
import io.dalnorio.rightcar.utils.initMapSdk
import timber.log.Timber

/**
 * The application: owns the Dagger graph that every activity and fragment is injected from.
 * DaggerApplication.onCreate injects this instance through applicationInjector().
 */
class App : DaggerApplication() {

    private var appComponent: AppComponent? = null

    override fun onCreate() {
        // FirebaseInitProvider normally does this before onCreate; calling it again returns the
        // existing default app. Crashlytics, analytics and messaging all need it.
        FirebaseApp.initializeApp(this)
        if (BuildConfigUtils.isDebugMode()) Timber.plant(Timber.DebugTree())
        super.onCreate()
        // AppLifecycleObserver tracks whether any activity of the process is started.
        ProcessLifecycleOwner.get().lifecycle.addObserver(AppLifecycleObserver)
        initMapSdk()
    }

    override fun applicationInjector(): AndroidInjector<out DaggerApplication> =
        initializeDaggerComponent()

    /**
     * Builds the component once; later calls (e.g. from a push arriving while the app runs) return
     * the same graph, so its singletons stay single.
     */
    @Synchronized
    fun initializeDaggerComponent(): AppComponent =
        appComponent ?: DaggerAppComponent.builder().application(this).build().also {
            appComponent = it
        }
}

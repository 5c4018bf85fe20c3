/*
 * Application-wide Dagger component that joins Android injection support with the common, app,
 * constants and network modules under one singleton scope.
 */
package io.dalnorio.rightcar.di.component

import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjectionModule
import dagger.android.AndroidInjector
import dagger.android.DaggerApplication
import io.dalnorio.rightcar.App
import io.dalnorio.rightcar.di.commonmodules.AppModule
import io.dalnorio.rightcar.di.commonmodules.CommonModule
import io.dalnorio.rightcar.di.commonmodules.ConstantsModule
import io.dalnorio.rightcar.di.commonmodules.NetworkModule
import javax.inject.Singleton

@Singleton
@Component(
    modules = [AndroidInjectionModule::class,
        CommonModule::class,
        AppModule::class,
        ConstantsModule::class,
        NetworkModule::class]
)
interface AppComponent : AndroidInjector<DaggerApplication> {

    fun inject(app: App)

    @Component.Builder
    interface Builder {
        // Puts the given App into the graph so modules can depend on it; it must be called before
        // build().
        @BindsInstance
        fun application(app: App): Builder

        fun build(): AppComponent
    }
}

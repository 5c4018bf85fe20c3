/*
 * Makes MainBookingActivity injectable through a child component that installs
 * MainBookingActivityModule; the component's factory is put into the class-keyed injector map, and
 * the map lookup on the activity's class selects it when injection runs.
 */
package io.dalnorio.rightcar.di.commonmodules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalnorio.rightcar.di.modules.MainBookingActivityModule;
import io.dalnorio.rightcar.presentation.activities.booking.main.MainBookingActivity;

@dagger.Module(subcomponents = CommonModule_BindMainBookingActivity.MainBookingActivitySubcomponent.class)
public abstract class CommonModule_BindMainBookingActivity {

    private CommonModule_BindMainBookingActivity(){}

    /**
     * Keyed by MainBookingActivity.class so the map finds this factory for that activity.
     */
    @Binds
    @IntoMap
    @ClassKey(MainBookingActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MainBookingActivitySubcomponent.Factory factory);

    @Subcomponent(modules = {MainBookingActivityModule.class})
    public interface MainBookingActivitySubcomponent extends AndroidInjector<MainBookingActivity>{

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MainBookingActivity> { }
    }
}

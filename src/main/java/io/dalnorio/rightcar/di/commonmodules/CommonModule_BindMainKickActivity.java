/*
 * Adds MainKickActivity to the injector map: its class is the key, and the value is the factory
 * for a child component that installs MainKickActivityModule and injects the activity's members.
 */
package io.dalnorio.rightcar.di.commonmodules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalnorio.rightcar.di.modules.MainKickActivityModule;
import io.dalnorio.rightcar.presentation.activities.main_kick.MainKickActivity;

@dagger.Module(subcomponents = CommonModule_BindMainKickActivity.MainKickActivitySubcomponent.class)
public abstract class CommonModule_BindMainKickActivity {
    private CommonModule_BindMainKickActivity(){}

    /**
     * Map contribution consulted when the activity calls for injection; an activity missing from
     * the map cannot be injected this way.
     */
    @Binds
    @IntoMap
    @ClassKey(MainKickActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MainKickActivitySubcomponent.Factory factory);

    @Subcomponent(modules = {MainKickActivityModule.class})
    public interface MainKickActivitySubcomponent extends AndroidInjector<MainKickActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MainKickActivity>{}
    }
}

/*
 * Declares the injector for MainCarSharingActivity: a child component carrying
 * MainCarSharingActivityModule, plus a binding that adds the component's factory to the injector
 * map under the activity's class. Bindings in that module stay inside this child graph and are not
 * visible to siblings.
 */
package io.dalnorio.rightcar.di.commonmodules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalnorio.rightcar.di.modules.MainCarSharingActivityModule;
import io.dalnorio.rightcar.presentation.activities.main_carsharing.MainCarSharingActivity;

@dagger.Module(subcomponents = CommonModule_BindMainCarSharingActivity.MainCarSharingActivitySubcomponent.class)
public abstract class CommonModule_BindMainCarSharingActivity {

    private CommonModule_BindMainCarSharingActivity(){}

    /**
     * Exposes the concrete subcomponent factory as the wildcard AndroidInjector.Factory expected
     * as the map value type.
     */
    @Binds
    @IntoMap
    @ClassKey(MainCarSharingActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MainCarSharingActivitySubcomponent.Factory factory);

    @Subcomponent(modules = {MainCarSharingActivityModule.class})
    public interface MainCarSharingActivitySubcomponent extends AndroidInjector<MainCarSharingActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MainCarSharingActivity> {
        }
    }
}

/*
 * Wires RentStartActivity into member injection: the child component installs RentStartModule, and
 * its factory is entered into the injector map under RentStartActivity's class, where the lookup
 * at injection time picks it up.
 */
package io.dalnorio.rightcar.di.commonmodules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalnorio.rightcar.di.modules.RentStartModule;
import io.dalnorio.rightcar.presentation.activities.rent_start.RentStartActivity;

@dagger.Module(subcomponents = CommonModule_BindRentStartActivity.RentStartActivitySubcomponent.class)
public abstract class CommonModule_BindRentStartActivity {

    private CommonModule_BindRentStartActivity(){}

    /**
     * The binding is abstract because its value is the subcomponent factory as it stands, only
     * widened to the map value type.
     */
    @Binds
    @IntoMap
    @ClassKey(RentStartActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RentStartActivitySubcomponent.Factory factory);

    @Subcomponent(modules = {RentStartModule.class})
    public interface RentStartActivitySubcomponent extends AndroidInjector<RentStartActivity>{

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<RentStartActivity> { }
    }
}

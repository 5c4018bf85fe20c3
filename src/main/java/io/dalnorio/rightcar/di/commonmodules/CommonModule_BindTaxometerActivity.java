/*
 * Makes TaxometerActivity injectable: a child component built with TaxometerModule extends the
 * activity's injector, and its factory is entered in the class-keyed map that selects the injector
 * when the activity requests injection.
 */
package io.dalnorio.rightcar.di.commonmodules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalnorio.rightcar.di.modules.TaxometerModule;
import io.dalnorio.rightcar.presentation.activities.taximeter.TaxometerActivity;

@dagger.Module(subcomponents = CommonModule_BindTaxometerActivity.TaxometerActivitySubcomponent.class)
public abstract class CommonModule_BindTaxometerActivity {

    private CommonModule_BindTaxometerActivity(){}

    /**
     * Key is TaxometerActivity.class; lookup matches the runtime class.
     */
    @Binds
    @IntoMap
    @ClassKey(TaxometerActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TaxometerActivitySubcomponent.Factory factory);

    @Subcomponent(modules = {TaxometerModule.class})
    public interface TaxometerActivitySubcomponent extends AndroidInjector<TaxometerActivity>{
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TaxometerActivity>{}

    }
}

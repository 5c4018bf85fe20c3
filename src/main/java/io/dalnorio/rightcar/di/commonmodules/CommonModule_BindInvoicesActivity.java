/*
 * Registers injection for InvoicesActivity: a child component that installs InvoicesModule extends
 * the activity's injector, and the binding method files its factory in the class-keyed map that is
 * read when the activity asks for injection.
 */
package io.dalnorio.rightcar.di.commonmodules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalnorio.rightcar.di.modules.InvoicesModule;
import io.dalnorio.rightcar.presentation.activities.history.invoices.InvoicesActivity;

@dagger.Module(subcomponents = CommonModule_BindInvoicesActivity.InvoicesActivitySubcomponent.class)
public abstract class CommonModule_BindInvoicesActivity {

    private CommonModule_BindInvoicesActivity(){}

    /**
     * Refers to the nested factory through its outer class name; it is the same type the sibling
     * modules name without the prefix.
     */
    @Binds
    @IntoMap
    @ClassKey(InvoicesActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CommonModule_BindInvoicesActivity.InvoicesActivitySubcomponent.Factory factory);

    @Subcomponent(modules = {InvoicesModule.class})
    public interface InvoicesActivitySubcomponent extends AndroidInjector<InvoicesActivity>{
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<InvoicesActivity>{}
    }
}

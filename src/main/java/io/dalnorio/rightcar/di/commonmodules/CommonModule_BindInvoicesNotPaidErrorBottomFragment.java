/*
 * Connects InvoicesNotPaidErrorBottomFragment to the injector map by contributing the factory of a
 * module-less child component under the fragment's class key. The fragment therefore gets only
 * dependencies already present in the parent graph.
 */
package io.dalnorio.rightcar.di.commonmodules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.errors.invoices.InvoicesNotPaidErrorBottomFragment;

@dagger.Module(subcomponents = CommonModule_BindInvoicesNotPaidErrorBottomFragment.InvoicesNotPaidErrorBottomFragmentSubcomponent.class)
public abstract class CommonModule_BindInvoicesNotPaidErrorBottomFragment  {

    private CommonModule_BindInvoicesNotPaidErrorBottomFragment(){}

    /**
     * A second entry with the same ClassKey anywhere in the graph would be a duplicate map key and
     * fail at build time.
     */
    @Binds
    @IntoMap
    @ClassKey(InvoicesNotPaidErrorBottomFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(InvoicesNotPaidErrorBottomFragmentSubcomponent.Factory factory);

    /**
     * No modules are listed, so this component adds no bindings of its own.
     */
    @Subcomponent
    public interface InvoicesNotPaidErrorBottomFragmentSubcomponent extends AndroidInjector<InvoicesNotPaidErrorBottomFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<InvoicesNotPaidErrorBottomFragment>{}
    }

}

/*
 * Registers member injection for ContactsFragment. The factory of ContactsFragmentSubcomponent is
 * added to the class-keyed injector map under ContactsFragment.class, so injecting a
 * ContactsFragment creates this subcomponent and fills the fragment's fields.
 */
package io.dalnorio.rightcar.di.modules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalnorio.rightcar.presentation.fragments.about_service.contacts.ContactsFragment;

@dagger.Module(subcomponents = AboutUsModule_BindContactsScooterFragment.ContactsFragmentSubcomponent.class)
public abstract class AboutUsModule_BindContactsScooterFragment {

    private AboutUsModule_BindContactsScooterFragment() {
    }

    /**
     * The key is ContactsFragment.class, and only an instance of exactly that class matches it.
     */
    @Binds
    @IntoMap
    @ClassKey(ContactsFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ContactsFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface ContactsFragmentSubcomponent extends AndroidInjector<ContactsFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ContactsFragment> {
        }
    }
}

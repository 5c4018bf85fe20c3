/*
 * Registers how AppInfoFragment gets its members injected. The factory of
 * AppInfoFragmentSubcomponent goes into a multibound map under the key AppInfoFragment.class, so
 * an Android injector that looks up a fragment's class finds this factory, builds the subcomponent
 * and injects the fragment.
 */
package io.dalnorio.rightcar.di.modules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalnorio.rightcar.presentation.fragments.about_service.about_app.AppInfoFragment;

@dagger.Module(subcomponents = AboutUsModule_BindAppInfoFragment.AppInfoFragmentSubcomponent.class)
public abstract class AboutUsModule_BindAppInfoFragment {

    private AboutUsModule_BindAppInfoFragment() {
    }

    /**
     * The parameter is bound as the map value; no method body is needed.
     */
    @Binds
    @IntoMap
    @ClassKey(AppInfoFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AppInfoFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface AppInfoFragmentSubcomponent extends AndroidInjector<AppInfoFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AppInfoFragment> {
        }
    }
}

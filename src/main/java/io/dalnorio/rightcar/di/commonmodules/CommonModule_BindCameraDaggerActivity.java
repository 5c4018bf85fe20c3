/*
 * Makes CameraDaggerActivity injectable by declaring a child component that installs
 * CameraDaggerModule and by contributing that component's factory to the class-keyed injector map.
 * The factory type is bound to the wildcard AndroidInjector.Factory so it can sit in the shared
 * map.
 */
package io.dalnorio.rightcar.di.commonmodules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalnorio.rightcar.di.modules.CameraDaggerModule;
import io.dalnorio.rightcar.presentation.activities.camera.CameraDaggerActivity;

@dagger.Module(subcomponents = CommonModule_BindCameraDaggerActivity.CameraDaggerActivitySubcomponent.class)
public abstract class CommonModule_BindCameraDaggerActivity {

    private CommonModule_BindCameraDaggerActivity() {
    }

    @Binds
    @IntoMap
    @ClassKey(CameraDaggerActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CameraDaggerActivitySubcomponent.Factory factory);

    /**
     * CameraDaggerModule's bindings are visible only inside this child graph, next to everything
     * the parent exposes.
     */
    @Subcomponent(modules = CameraDaggerModule.class)
    public interface CameraDaggerActivitySubcomponent extends AndroidInjector<CameraDaggerActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CameraDaggerActivity> {
        }
    }
}

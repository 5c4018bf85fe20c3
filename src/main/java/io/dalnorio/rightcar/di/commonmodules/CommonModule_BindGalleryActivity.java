/*
 * Lets GalleryActivity receive dependencies through a per-activity child component built from
 * GalleryModule, registered by putting the component's factory into the injector map under the
 * GalleryActivity class.
 */
package io.dalnorio.rightcar.di.commonmodules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalnorio.rightcar.di.modules.GalleryModule;
import io.dalnorio.rightcar.presentation.activities.gallery.GalleryActivity;

@dagger.Module(subcomponents = CommonModule_BindGalleryActivity.GalleryActivitySubcomponent.class)
public abstract class CommonModule_BindGalleryActivity {

    private CommonModule_BindGalleryActivity() {
    }

    /**
     * Binds rather than provides: the map value is the subcomponent factory itself, cast up to the
     * generic injector factory type.
     */
    @Binds
    @IntoMap
    @ClassKey(GalleryActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(GalleryActivitySubcomponent.Factory factory);

    @Subcomponent(modules = {GalleryModule.class})
    public interface GalleryActivitySubcomponent extends AndroidInjector<GalleryActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<GalleryActivity> {
        }
    }
}

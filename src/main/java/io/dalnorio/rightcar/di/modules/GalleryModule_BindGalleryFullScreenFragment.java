/*
 * Makes GalleryFullScreenFragment injectable. The subcomponent declared below is listed on the
 * module, and its factory is bound into the injector-factory map under
 * GalleryFullScreenFragment.class, the key an injector looks up for that fragment.
 */
package io.dalnorio.rightcar.di.modules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalnorio.rightcar.presentation.fragments.gallery.GalleryFullScreenFragment;

@dagger.Module(subcomponents = GalleryModule_BindGalleryFullScreenFragment.GalleryFullScreenFragmentSubcomponent.class)
public abstract class GalleryModule_BindGalleryFullScreenFragment {

    private GalleryModule_BindGalleryFullScreenFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(GalleryFullScreenFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(GalleryFullScreenFragmentSubcomponent.Factory builder);

    /**
     * Extends AndroidInjector, so creating it through its Factory and calling inject fills the
     * fragment's fields.
     */
    @Subcomponent
    public interface GalleryFullScreenFragmentSubcomponent extends AndroidInjector<GalleryFullScreenFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<GalleryFullScreenFragment> {
        }
    }
}

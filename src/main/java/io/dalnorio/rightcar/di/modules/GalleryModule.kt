/*
 * Generates a Dagger Android injector subcomponent for the full-screen gallery fragment.
 */
package io.dalnorio.rightcar.di.modules

import dagger.Module
import dagger.android.ContributesAndroidInjector

import io.dalnorio.rightcar.presentation.fragments.gallery.GalleryFullScreenFragment

@Module
abstract class GalleryModule {
    @ContributesAndroidInjector
    abstract fun bindGalleryFullScreenFragment(): GalleryFullScreenFragment
}

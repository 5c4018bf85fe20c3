/*
 * Registers both reader fragments with Dagger Android for injection.
 */
package io.dalnorio.rightcar.di.modules

import dagger.Module
import dagger.android.ContributesAndroidInjector

import io.dalnorio.rightcar.presentation.fragments.reader.reader_single_fragment.ReaderOfflineWebViewFragment
import io.dalnorio.rightcar.presentation.fragments.reader.reader_webview.ReaderWebViewFragment

@Module
abstract class ReaderModule {
    @ContributesAndroidInjector
    abstract fun bindReaderWebViewFragment(): ReaderWebViewFragment

    /**
     * The offline reader is a separate class from ReaderWebViewFragment, so it needs its own entry
     * in the injector map.
     */
    @ContributesAndroidInjector
    abstract fun bindReaderOfflineWebViewFragment(): ReaderOfflineWebViewFragment
}

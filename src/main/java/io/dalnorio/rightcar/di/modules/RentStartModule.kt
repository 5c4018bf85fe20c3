/*
 * Registers the rent-start instructions screen and its hide-instructions bottom dialog with Dagger
 * Android so both can be injected.
 */
package io.dalnorio.rightcar.di.modules

import dagger.Module
import dagger.android.ContributesAndroidInjector

import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.instructions_hide.InstructionsHideBottomDialogFragment
import io.dalnorio.rightcar.presentation.fragments.rent_start.instructions.RentStartCommonInstructionsFragment

@Module
abstract class RentStartModule {
    @ContributesAndroidInjector
    abstract fun bindInstructionsHideBottomDialogFragment(): InstructionsHideBottomDialogFragment

    /**
     * The method name orders its words differently from the class name; Dagger uses only the
     * returned type.
     */
    @ContributesAndroidInjector
    abstract fun bindCommonInstructionsRentStartFragment(): RentStartCommonInstructionsFragment
}

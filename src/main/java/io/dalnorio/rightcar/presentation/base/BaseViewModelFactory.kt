package io.dalnorio.rightcar.presentation.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Base for the screens' view-model factories: a subclass says in getViewModel() how its view model
 * is built, and ViewModelProvider gets that new instance from create().
 */
abstract class BaseViewModelFactory<T : ViewModel> : ViewModelProvider.Factory {

    abstract fun getViewModel(): T

    override fun <VM : ViewModel> create(modelClass: Class<VM>): VM = modelClass.cast(getViewModel())!!
}

/*
 * Returns defaultTitle, or an empty string if it is null; language is ignored.
 */
package io.dalnorio.rightcar.utils

import com.hbb20.CountryCodePicker

fun getCCPDialogTitleCustom(language: CountryCodePicker.Language?, defaultTitle: String?) =
    defaultTitle ?: ""

/*
 * Classifies a tag string into a text-field kind, and separately checks whether it marks a region
 * field.
 */
package io.dalnorio.rightcar.domain.models.inner.register

/**
 * Checks run top to bottom and ignore case, so the first match wins; e.g. "x[NAME][email]" gives
 * FIO.
 */
fun String?.getRegisterEditTextTypeEnum(): RegisterEditTextTypeEnum =
    when {
        this.isNullOrBlank() -> RegisterEditTextTypeEnum.Other
        this.contains(RegisterEditTextTypeEnum.FIO.partOfTag, true) -> RegisterEditTextTypeEnum.FIO
        this.contains(RegisterEditTextTypeEnum.Email.partOfTag, true) -> RegisterEditTextTypeEnum.Email
        this.contains(RegisterEditTextTypeEnum.Promocode.partOfTag, true) -> RegisterEditTextTypeEnum.Promocode
        this.contains(RegisterEditTextTypeEnum.SNILS.partOfTag, true) -> RegisterEditTextTypeEnum.SNILS
        this.contains(RegisterEditTextTypeEnum.INN.partOfTag, true) -> RegisterEditTextTypeEnum.INN
        this.contains(RegisterEditTextTypeEnum.SecretWord.partOfTag, true) -> RegisterEditTextTypeEnum.SecretWord
        else -> RegisterEditTextTypeEnum.Other
    }

/**
 * A null receiver yields null, not false, so callers must handle three outcomes.
 */
fun String?.isRegisterRegionField(): Boolean? =
    this?.contains("[region]", true)

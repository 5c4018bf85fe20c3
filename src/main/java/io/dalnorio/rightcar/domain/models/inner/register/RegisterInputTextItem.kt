/*
 * Text-input row with its kind, a required flag and the typed text, which starts empty.
 */
package io.dalnorio.rightcar.domain.models.inner.register

data class RegisterInputTextItem(
    override var title: String? = null,
    override var fieldName: String? = null,
    var isRequired: Boolean = false,
    val typeEnum: RegisterEditTextTypeEnum,
    var inputText: String? = ""
) : RegisterInnerData(title, fieldName)

/*
 * Lists registration text-field kinds, each with the substring that recognises it in a tag.
 */
package io.dalnorio.rightcar.domain.models.inner.register

enum class RegisterEditTextTypeEnum(val partOfTag: String) {
    FIO("[name]"),
    Email("[email]"),
    SecretWord("[wordsecret]"),
    Promocode("[promocode]"),
    SNILS("[snils]"),
    INN("[inn]"),
    Other("_other_")
}

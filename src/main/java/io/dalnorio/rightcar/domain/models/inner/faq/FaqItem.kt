/*
 * Wraps an API FAQ entry together with a mutable, default-false expand flag.
 */
package io.dalnorio.rightcar.domain.models.inner.faq

import io.dalnorio.rightcar.domain.models.help.FaqItem as ApiFaqItem

data class FaqItem(
    val item: ApiFaqItem,
    var isExpand: Boolean = false
) : FaqSealedModel()

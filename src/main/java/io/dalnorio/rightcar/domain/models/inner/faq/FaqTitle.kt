/*
 * FAQ section heading as a FaqSealedModel subtype, defaulting to empty text.
 */
package io.dalnorio.rightcar.domain.models.inner.faq

data class FaqTitle(val title: String = "") : FaqSealedModel()

package io.dalnorio.rightcar.domain.models.inner.faq

/**
 * Rows of the FAQ list: a section title or a question that can be expanded.
 */
sealed class FaqSealedModel

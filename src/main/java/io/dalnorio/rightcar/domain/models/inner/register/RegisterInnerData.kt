/*
 * Base for registration form rows, carrying an optional title and field name.
 */
package io.dalnorio.rightcar.domain.models.inner.register

abstract class RegisterInnerData(
    open var title: String? = null,
    open var fieldName: String? = null
)

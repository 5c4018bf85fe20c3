/*
 * Heading row; its title also serves as its field name.
 */
package io.dalnorio.rightcar.domain.models.inner.register

data class RegisterTitleItem(
    override var title: String? = null
) : RegisterInnerData(title, title)

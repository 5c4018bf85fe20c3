/*
 * Holds one multi-rent title entry with its text, object id and two flags.
 */
package io.dalnorio.rightcar.domain.models.inner.multi_rent

data class MultiRentTitleItem(val text: String = "", val objectId: Long = -1,  val isSelected: Boolean = false, val isItAddMoreRent : Boolean = false)

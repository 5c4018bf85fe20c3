/*
 * Photo-upload row whose selfie flags come from markers in its field name.
 */
package io.dalnorio.rightcar.domain.models.inner.register

data class RegisterPhotoItem(
    override var title: String? = null,
    override var fieldName: String? = null,
    var isRequired: Boolean = false,
    val innerPosition: Int,
    var fileName: String,
    var absoluteFilePath: String? = null,
    var gestureLink: String? = null,
    var photoMaxSize: String? = null
) : RegisterInnerData(title, fieldName) {
    /**
     * Matching is case-sensitive, unlike text-field tags; a null field name gives false.
     */
    val isItSelfieGesture: Boolean
        get() = fieldName?.contains("[selfie_gesture]") ?: false

    val isItSelfiePassport: Boolean
        get() = fieldName?.contains("[selfie]") ?: false

    /**
     * Exposes the gesture link only for selfie-gesture rows, otherwise null.
     */
    val selfieGesture: String?
        get() = if (isItSelfieGesture) gestureLink else null
}

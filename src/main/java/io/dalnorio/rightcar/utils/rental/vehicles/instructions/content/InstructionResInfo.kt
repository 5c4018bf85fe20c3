/*
 * Holds one step set's string and drawable resource ids as two lists and zips them by index into
 * pairs, which InstructionsUtils turns into instruction steps.
 */
package io.dalnorio.rightcar.utils.rental.vehicles.instructions.content

data class InstructionResInfo (
    private val strings: List<Int>,
    private val drawables: List<Int>
) {
    /**
     * Returns the smaller size, so extra entries are dropped: three strings with two drawables
     * yield two pairs.
     */
    private fun countOfRes(): Int {
        return when {
            strings.size == drawables.size ->
                strings.size
            strings.size > drawables.size ->
                drawables.size
            else ->
                strings.size
        }
    }

    fun getStringWithDrawablePairList(): List<StringResWithDrawableRes> {
        val result = mutableListOf<StringResWithDrawableRes>()
        for (index in 0 until countOfRes()) {
            result.add(StringResWithDrawableRes(strings[index], drawables[index]))
        }
        return result
    }

    inner class StringResWithDrawableRes(
        val stringRes: Int,
        val  drawableRes: Int
    )
}

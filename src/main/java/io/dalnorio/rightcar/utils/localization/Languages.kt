/*
 * Maps a fixed set of language codes to display titles.
 */
package io.dalnorio.rightcar.utils.localization

object Languages {

    /**
     * The map is rebuilt on each call. "uz" gives "Uzbek", and any code outside the set, such as
     * "de", gives null.
     */
    fun getTitleByLanguageCode(code: String): String? {
        val map = fullSupportedLanguagesMap
        if (map.containsKey(code)) {
            return map[code]
        }
        return null
    }

    private val fullSupportedLanguagesMap: Map<String, String?>
        get() {
            val languages = HashMap<String, String?>()
            languages["ru"] = "Россия"
            languages["en"] = "English"
            languages["uz"] = "Uzbek"
            languages["ky"] = "Kyrgyz"
            return languages
        }
}

/*
 * Builds and updates the list of language items shown by the localization screen. initLanguages
 * creates the list once from locale codes and the stored language, and updateDefaultLanguage
 * rebuilds it with a new selection. Both publish through postValue, so observers get the change
 * asynchronously on the main thread.
 */
package io.dalnorio.rightcar.presentation.activities.localization

import android.content.Context
import androidx.lifecycle.MutableLiveData
import io.dalnorio.rightcar.presentation.base.BaseViewModel
import io.dalnorio.rightcar.utils.localization.LanguageItemData
import io.dalnorio.rightcar.utils.localization.Languages
import io.dalnorio.rightcar.utils.localization.PreferencesManager

class LocalizationViewModel : BaseViewModel() {

    val languagesListLiveData = MutableLiveData<List<LanguageItemData>>()

    fun initLanguages(context: Context, languagesList: Array<String>) {
        // An empty code array posts an empty list rather than leaving the LiveData unset.
        if (languagesList.isEmpty()) {
            languagesListLiveData.postValue(emptyList())
        } else {
            val resultList: MutableList<LanguageItemData> = mutableListOf()
            val currentLanguage = PreferencesManager(context).appLanguage
            // Codes with no known title are dropped. An item is marked selected when its code
            // equals the language part of the stored locale, so a stored locale whose language is
            // "en" marks code "en".
            languagesList.forEach { code ->
                val title = Languages.getTitleByLanguageCode(code)
                if (title != null) {
                    resultList.add(LanguageItemData(title, code, code == currentLanguage.language))
                }
            }

            languagesListLiveData.postValue(resultList)
        }
    }

    private fun sortLanguagesList(resultList: MutableList<LanguageItemData>): List<LanguageItemData> {
        val findItemData = resultList.first { it.isSelected }
        val defaultItemData = findItemData.copy()
        resultList.remove(findItemData)
        resultList.add(0, defaultItemData)
        return resultList
    }

    /**
     * Copies every item and marks only those whose code matches the tapped item; for [en selected,
     * ru] and a tap on ru, the result is [en unselected, ru selected].
     */
    fun updateDefaultLanguage(selectedItem: LanguageItemData) {
        val result: MutableList<LanguageItemData> = mutableListOf()
        // Reads the current value, so it depends on initLanguages having already published a list.
        languagesListLiveData.value?.forEach { itemData ->
            val newItemData = itemData.copy(isSelected = selectedItem.code == itemData.code)
            result.add(newItemData)
        }
        languagesListLiveData.postValue(result)
    }
}

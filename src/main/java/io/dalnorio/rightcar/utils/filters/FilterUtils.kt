/*
 * Turns company model lists into filter items, and converts between item lists and strings joined
 * with ", ". getModelsListWithIdsForAdapter flattens every company's models and merges entries
 * that share a name into one item whose ids are joined, sorted by name.
 * getPairNamesAndIdsForModels joins items back into a names string and an ids string.
 * getSplitPreviewFilterModelNames and sortIdsFromString split on the same DELIMITER, so their
 * parts match what was joined.
 */
package io.dalnorio.rightcar.utils.filters

import io.dalnorio.rightcar.domain.models.Model
import io.dalnorio.rightcar.domain.models.filters.CompanyInfo
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.filters.models.FilterModelItem

object FilterUtils {

	private const val DELIMITER = ", "

	fun getFirstModelInfoFromCompaniesByModelName(
		companies: List<CompanyInfo>?,
		modelName: String
	): Model? {

		if (companies.isNullOrEmpty()) return null

		// Returns the first match in company order, then model order, or null if no model has that
		// name.
		companies.forEach { company ->
			val foundModel = company.models?.find { model -> model.name == modelName }
			foundModel?.let {
				return it
			}
		}

		return null
	}

	fun getModelsListWithIdsForAdapter(
		companies: List<CompanyInfo>?
	): List<FilterModelItem> {

		val modelsList = mutableListOf<FilterModelItem>()

		companies?.let {

			if (it.isNotEmpty()) {

				val filterModelItemsList = mutableListOf<FilterModelItem>()

				for (company in it) {
					company.models?.forEach { model ->
						filterModelItemsList.add(
							FilterModelItem(
								modelName = model.name,
								modelIds = model.id,
								modelImageLink = model.imageLink
							)
						)
					}
				}

				if (filterModelItemsList.isNotEmpty()) {

					val groupByResult = filterModelItemsList.groupBy { filterModelItem ->
						filterModelItem.modelName
					}

					println("FilterUtils filterModelItemsList = $filterModelItemsList")

					// Collect the ids of all items sharing a model name into one (name, ids) pair per name
					val groupingBy = filterModelItemsList.groupingBy { filterModelItem -> filterModelItem.modelName }
					// Each name starts with an empty id list, and every item with that name
					// appends its modelIds in encounter order. The groups are then sorted by name.
					val filterResult = groupingBy.fold(
						initialValueSelector = { key, _ -> key to mutableListOf<String>() },
						operation = { _, accumulator, element ->
							println(
								"""
                                        FilterUtils accumulator = $accumulator
                                        FilterUtils element = $element
                                    """.trimIndent()
							)

							accumulator.second.also { list ->
								println(
									"""
                                             FilterUtils also accumulator = $accumulator
                                             FilterUtils also list = $list
                                        """.trimIndent()
								)
								list.add(element.modelIds)
							}
							accumulator
						})
						.values
						.sortedBy { it.first }

					println("FilterUtils filterResult = $filterResult")

					filterResult.forEach {
						// joinToString() uses its default ", " separator, which equals DELIMITER.
						// For example, "Golf" items with ids "3" and "7" become "3, 7". The image
						// link comes from the first item with that name.
						modelsList.add(
							FilterModelItem(
								modelName = it.first,
								modelIds = it.second.joinToString(),
								modelImageLink = filterModelItemsList.find { item -> item.modelName == it.first }?.modelImageLink
							)
						)
					}
				}
			}
		}

		return modelsList
	}

	fun getPairNamesAndIdsForModels(itemsList: List<FilterModelItem>?): Pair<String, String> {
		var modelName = ""
		var modelIds = ""

		itemsList?.let {
			if (it.isNotEmpty()) {

				// The last item gets no trailing delimiter, so items (A,1) and (B,2) give "A, B"
				// and "1, 2". A null or empty list gives two empty strings.
				it.forEachIndexed { index, item ->
					if (index != it.size - 1) {
						modelIds += "${item.modelIds}$DELIMITER"
						modelName += "${item.modelName}$DELIMITER"
					} else {
						modelIds += item.modelIds
						modelName += item.modelName
					}
				}
			}
		}

		return modelName to modelIds
	}

	fun getSplitPreviewFilterModelNames(previewFilterModelNames: String): List<String> {
		// An empty input yields a list holding one empty string.
		return previewFilterModelNames.split(DELIMITER)
	}

	/**
	 * The sort is by string order, so "10" comes before "9".
	 */
	fun sortIdsFromString(ids: String): String {
		return ids.split(DELIMITER)
			.sorted()
			.joinToString(separator = DELIMITER)
	}
}

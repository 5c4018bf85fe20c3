/*
 * For every count from 0 to maxCount inclusive, logs each plural resource's quantity string, with
 * the count also filled in as its format argument.
 */
package io.dalnorio.rightcar.utils

import android.content.Context
import timber.log.Timber

object TestPlurals {

    fun testPlurals(context: Context, listOfPluralsId: List<Int>, maxCount: Int = 30) {

        (0..maxCount).forEach { count ->
            listOfPluralsId.forEach { pluralId ->
                val pluralText = context.resources.getQuantityString(
                    pluralId,
                    count,
                    count
                )
                Timber.e("pluralText for $count = $pluralText")
            }

        }


    }
}

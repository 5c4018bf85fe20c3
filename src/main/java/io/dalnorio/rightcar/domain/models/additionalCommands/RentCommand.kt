/*
 * Describes the entries of a rent's list of additional commands as a closed set of three kinds.
 * Acceptance and insurance entries carry fixed string and drawable resource ids. Server entries
 * wrap a Command together with its title and images. Since the class is sealed, a when over
 * RentCommand can cover all three kinds without an else branch.
 */
package io.dalnorio.rightcar.domain.models.additionalCommands

import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.domain.models.Command

sealed class RentCommand(open val title: String) {
    data class AcceptanceCommand(
        @Deprecated("Don't use it for ui")
        override val title: String = "AcceptanceCommand",
        val titleRes: Int = R.string.object_info_additional_functional_item_acceptance,
        val drawableRes: Int = R.drawable.ic_acceptance_statement_for_map
    ) : RentCommand(title)

    data class InsuranceCommand(
        @Deprecated("Don't use it for ui")
        override val title: String = "InsuranceCommand",
        val titleRes: Int = R.string.fragment_insurance_title,
        val drawableRes: Int = R.drawable.ic_insurance
    ) : RentCommand(title)

    /**
     * urlDrawable may be null, while defaultDrawable always has a drawable resource id unless the
     * caller passes another.
     */
    data class ServerCommand(
        override val title: String,
        val defaultDrawable: Int = R.drawable.ic_commands_default,
        val urlDrawable: String?,
        val command: Command
    ) : RentCommand(title)
}

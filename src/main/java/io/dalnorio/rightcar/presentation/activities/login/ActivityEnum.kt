/*
 * Enumerates two targets, Registration and Main, carrying no data or behavior.
 */
package io.dalnorio.rightcar.presentation.activities.login

enum class ActivityEnum {
    Registration,
    Main
}

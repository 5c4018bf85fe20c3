/*
 * Shared string keys, action names and one integer code, declared as top-level compile-time
 * constants so that every use site is inlined with the literal value.
 */
package io.dalnorio.rightcar.constants

/**
 * Readers and writers must agree on the string value, not the constant name, so changing a string
 * here breaks matching against data keyed by the old text.
 */
const val EXTRA_PICTURE_ABSOLUTE_PATH = "picture_absolute_path"
const val EXTRA_PICTURE_REQUEST_CODE = "picture_request_code"
const val EXTRA_SELECTED_POSITION = "selected_position"

const val GPS_REQUEST_ENABLE = 333

const val PROFILE_UPDATE_ACTION = "profile_update_action"
const val RENTALS_LIST_UPDATE_ACTION = "rentals_list_update_action"
const val RENTAL_INFO_UPDATE_ACTION = "rental_info_update_action"
const val FINES_LIST_UPDATE_ACTION = "fines_list_update_action"
const val BONUSES_LIST_UPDATE_ACTION = "bonuses_list_update_action"
const val PUSH_NOTIFICATIONS_LIST_UPDATE_ACTION = "push_notifications_list_update_action"
const val EXTRA_RENT_SUMMARY = "rent_summary"
const val EXTRA_INSURANCE_IS_ACTIVE = "insurance_is_active"

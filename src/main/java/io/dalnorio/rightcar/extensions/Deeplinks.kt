/*
 * Holds the keys and values for reading deeplink targets and push payload fields from intents,
 * plus two checks that classify an intent.
 */
package io.dalnorio.rightcar.extensions

import android.content.Intent

const val DEEPLINK_TAG = "deeplink"
const val DEEPLINK_PAYMENTS = "bank_cards"
const val DEEPLINK_PUSHES = "push_notification"

const val DATA_PUSH_DIALOG_TYPE = "type"
const val DATA_PUSH_IMAGE = "image"
const val DATA_PUSH_CONTENT = "content"
const val DATA_PUSH_TITLE = "title"
const val DATA_PUSH_BUTTON = "button"
const val DATA_PUSH_IS_APP_ACTIVE = "is_app_active"

/**
 * Matches by substring anywhere in the data URI, and null data gives false.
 */
val Intent.isDeepLinkPayments
    get() = dataString?.contains(DEEPLINK_PAYMENTS) ?: false

/**
 * A missing extras bundle or tag gives null or an empty string, so the check is false.
 */
val Intent.isDeepLinkPushes
    get() = extras?.getString(DEEPLINK_TAG, "") == DEEPLINK_PUSHES

/*
 * Sends FirebaseCustomEvent values to Firebase Analytics and Amplitude through extension
 * functions, and builds the fixed events for the splash and login screens. Each generate function
 * returns a name plus a string-to-string parameter map, and the caller passes it to either
 * sendCustomEvent, which copies every map entry into that SDK's parameter form before logging
 * under the event name. The two senders differ on empty maps: Firebase still logs the event with
 * an empty bundle, while Amplitude logs nothing.
 */
package io.dalnorio.rightcar.domain.models.inner.analitics

import com.amplitude.api.AmplitudeClient
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ParametersBuilder
import io.dalnorio.rightcar.utils.CrashlyticsUtils
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber

/**
 * Each map entry becomes a string parameter in the bundle, so values such as "true" reach Firebase
 * as text, not booleans.
 */
fun FirebaseAnalytics.sendCustomEvent(customEvent: FirebaseCustomEvent) {
    val nameEvent = customEvent.nameEvent

    val paramBuilder = ParametersBuilder()

    if (customEvent.params.isNotEmpty()) {
        val params = customEvent.params

        for (param in params) {
            paramBuilder.param(param.key, param.value)
        }
    }

    val builderBundle = paramBuilder.bundle

    Timber.e("this = $builderBundle")

    logEvent(nameEvent, builderBundle)
}

fun AmplitudeClient.sendCustomEvent(customEvent: FirebaseCustomEvent) {
    if (customEvent.params.isNotEmpty()) {

        val params = customEvent.params

        val jsonObject = JSONObject()

        // If put throws, the loop stops and the entries added so far are still logged below, while
        // the exception is reported as non-fatal.
        try {
            for (param in params) {
                jsonObject.put(param.key, param.value)
            }
        } catch (e: JSONException) {
            CrashlyticsUtils.sendThrowableNonFatal(e)
        }


        logEvent(customEvent.nameEvent, jsonObject)
    }
}

/**
 * Because its map is not empty, this event is also sent by the Amplitude sender.
 */
fun generateSplashOpenedEvent(): FirebaseCustomEvent =
    FirebaseCustomEvent(
        nameEvent = "splash_screen_opened_event",
        params = mapOf("splash_screen_opened" to "true")
    )

fun generateLoginPhoneOpenedEvent(): FirebaseCustomEvent =
    FirebaseCustomEvent(
        nameEvent = "login_phone_opened_event",
        params = mapOf("login_phone_opened" to "true")
    )

fun generateLoginSmsOpenedEvent(): FirebaseCustomEvent =
    FirebaseCustomEvent(
        nameEvent = "login_sms_opened_event",
        params = mapOf("login_sms_opened" to "true")
    )

fun generateLoginPhoneLoadDocumentsEventSuccess(): FirebaseCustomEvent =
    FirebaseCustomEvent(
        nameEvent = "login_phone_load_documents_event_success",
        params = mapOf("request_is_success" to "true")
    )

/**
 * Unlike the send-code and auth error events, errorMessage is non-null here and passes through
 * unchanged.
 */
fun generateLoginPhoneLoadDocumentsEventError(
    errorMessage: String
): FirebaseCustomEvent =
    FirebaseCustomEvent(
        nameEvent = "login_phone_load_documents_event_error",
        params =
            mapOf(
                "request_is_success" to "false",
                "request_error" to errorMessage
            )
    )

fun generateLoginPhoneOpenDocumentEvent(documentTitle: String): FirebaseCustomEvent =
    FirebaseCustomEvent(
        nameEvent = "login_phone_open_document_event",
        params = mapOf("title_of_document" to documentTitle)
    )

fun generateLoginPhoneChangeCountryEvent(countryName: String): FirebaseCustomEvent =
    FirebaseCustomEvent(
        nameEvent = "login_phone_change_country_event",
        params = mapOf("selected_country" to countryName)
    )

/**
 * The flag picks the sms or phone screen variant of the name; params are the same in both.
 */
fun generateLoginSendCodeEventSuccess(isCurrentScreenSmsFragment: Boolean): FirebaseCustomEvent =
    FirebaseCustomEvent(
        nameEvent =
            if (isCurrentScreenSmsFragment)
                "login_sms_signup_request_event_success"
            else
                "login_phone_signup_request_event_success",
        params = mapOf("request_is_success" to "true")
    )

/**
 * A null errorMessage becomes the text "null" through toString, so request_error is always present
 * in the map.
 */
fun generateLoginSendCodeEventError(
    isCurrentScreenSmsFragment: Boolean,
    errorMessage: String? = null
): FirebaseCustomEvent =
    FirebaseCustomEvent(
        nameEvent =
            if (isCurrentScreenSmsFragment)
                "login_sms_signup_request_event_error"
            else
                "login_phone_signup_request_event_error",
        params =
            mapOf(
                "request_is_success" to "false",
                "request_error" to errorMessage.toString()
            )
    )

fun generateLoginSmsAuthEventSuccess(): FirebaseCustomEvent =
    FirebaseCustomEvent(
        nameEvent = "login_sms_auth_request_event_success",
        params = mapOf("request_is_success" to "true")
    )

/**
 * Same null handling as the send-code error: a missing message is sent as "null".
 */
fun generateLoginSmsAuthEventError(errorMessage: String? = null): FirebaseCustomEvent =
    FirebaseCustomEvent(
        nameEvent = "login_sms_auth_request_event_error",
        params =
            mapOf(
                "request_is_success" to "false",
                "request_error" to errorMessage.toString()
            )
    )

fun generateLoginSmsOnBackPressedEvent(): FirebaseCustomEvent =
    FirebaseCustomEvent(
        nameEvent = "login_sms_on_back_pressed_event",
        params = mapOf("on_back_pressed" to "true")
    )

/**
 * Defaults to reporting MainActivity as the next stage; true reports Registration.
 */
fun generateLoginSmsOpenNextScreenEvent(isRegistrationNext: Boolean = false): FirebaseCustomEvent =
    FirebaseCustomEvent(
        nameEvent = "login_sms_open_next_stage_event",
        params = mapOf("next_stage" to if (isRegistrationNext) "Registration" else "MainActivity")
    )

/*
 * Receives SMS Retriever broadcasts and forwards them to one SmsReceiveListener: the message text
 * on SUCCESS, a timeOut() call on TIMEOUT. The listener is set by initSmsReceiveListener and
 * cleared by releaseSmsReceiveListener. While it is null, broadcasts are still read but their
 * results are dropped.
 */
package io.dalnorio.rightcar.sms

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import io.dalnorio.rightcar.utils.BuildConfigUtils

/*
* Класс связан с автоматическим чтением СМС и обрабатывает событие получения СМС от сервис провайдера
*/

class GoogleSmsBroadcastReceiver : BroadcastReceiver() {

    private var listener: SmsReceiveListener? = null

    override fun onReceive(context: Context?, intent: Intent?) {

        if (SmsRetriever.SMS_RETRIEVED_ACTION == intent?.action) {
            val extras: Bundle? = intent.extras
            // API levels above 33 use the typed getParcelable overload. Older ones use the untyped
            // call and a cast, which yields null if the extra is missing or is not a Status.
            val status: Status? = when {
                BuildConfigUtils.isMoreThanT33() ->
                    extras?.getParcelable(SmsRetriever.EXTRA_STATUS, Status::class.java)

                else -> {
                    val parcelable = extras?.getParcelable(SmsRetriever.EXTRA_STATUS) as? Parcelable
                    (parcelable as? Status?)
                }
            }

            if (status is Status?) {
                // A null status, or any code other than SUCCESS or TIMEOUT, is ignored.
                when (status?.statusCode) {
                    CommonStatusCodes.SUCCESS -> {
                        // Get SMS message contents
                        val message: String? = extras?.getString(SmsRetriever.EXTRA_SMS_MESSAGE)
                        // A SUCCESS broadcast without message text reaches no listener.
                        message?.let { listener?.receiveSms(it) }
                    }
                    CommonStatusCodes.TIMEOUT -> {
                        listener?.timeOut()
                    }
                }
            }
        }
    }

    fun initSmsReceiveListener(smsReceiveListener: SmsReceiveListener) {
        listener = smsReceiveListener
    }


    fun releaseSmsReceiveListener() {
        listener = null
    }

    /**
     * onReceive matches against SmsRetriever.SMS_RETRIEVED_ACTION, not this constant.
     */
    companion object {
        /*
       * Действие интента, которым SmsRetriever сообщает о полученном СМС.
       */
        const val ACTION_SMS_RETRIEVED: String = "com.google.android.gms.auth.api.phone.SMS_RETRIEVED"
    }
}

package io.dalnorio.rightcar.sms

/**
 * Told by GoogleSmsBroadcastReceiver when the SMS with the code arrives or waiting for it times out.
 */
interface SmsReceiveListener {
    fun receiveSms(message: String)

    fun timeOut()
}

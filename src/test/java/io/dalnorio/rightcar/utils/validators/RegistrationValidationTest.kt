/*
 * Plain JUnit checks of the registration validators, probing valid inputs, near misses and stray
 * characters. INN accepts 10 or 12 digits and tolerates surrounding spaces. SNILS needs exactly 11
 * digits. Passport takes Latin or Cyrillic letters and digits, with no spaces and at most 12
 * characters. Email and promo code reject blank or incomplete text.
 */
package io.dalnorio.rightcar.utils.validators

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class RegistrationValidationTest {

    @Test
    fun innTakesTenOrTwelveDigitsOnly() {
        assertTrue(isInnValid(" 1234567890 "))
        assertTrue(isInnValid("123456789012"))
        assertFalse(isInnValid("12345678901"))
        assertFalse(isInnValid("12345678a0"))
        // A null argument is accepted and gives false rather than throwing.
        assertFalse(isInnValid(null))
    }

    @Test
    fun snilsTakesElevenDigits() {
        assertTrue(isSnilsValid("12345678901"))
        assertFalse(isSnilsValid("1234567890"))
        assertFalse(isSnilsValid("1234567890x"))
    }

    @Test
    fun passportTakesLettersAndDigitsUpToTwelve() {
        assertTrue(isPassportValid("AB123456"))
        assertTrue(isPassportValid("АБ1234567890"))
        assertFalse(isPassportValid("AB 123456"))
        assertFalse(isPassportValid("AB1234567890X"))
    }

    @Test
    fun emailAndPromoCodeRejectBlankText() {
        assertTrue(isEmailValid(" user@mail.example "))
        assertFalse(isEmailValid("user@"))
        assertFalse(isPromoCodeValid("   "))
        assertTrue(isPromoCodeValid("SPRING"))
    }
}

/*
 * Jackson-mapped license with its expiry date.
 */
package io.ralraro.license.core

import io.ralraro.license.core.a.g

import ralraro_license.com.fasterxml.jackson.annotation.JsonProperty
import ralraro_license.org.joda.time.DateTime

/**
 * Holds a license's expiry date as text. The date is parsed with the UTC ISO format only when
 * isExpired compares it.
 */
data class LicenseV1(
    @JsonProperty("expiryDate")
    val expiryDate: String
) {
    /**
     * The test is strictly after, so a check at exactly the expiry instant does not count as
     * expired.
     */
    fun isExpired(atTime: DateTime) = atTime.isAfter(g.p().parseDateTime(expiryDate))
}

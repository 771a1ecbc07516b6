/*
 * Date format of licenses and of the expiry warning.
 */
package io.ralraro.license.core.a

import ralraro_license.org.joda.time.format.DateTimeFormatter
import ralraro_license.org.joda.time.format.ISODateTimeFormat

object g {
    fun p(): DateTimeFormatter = ISODateTimeFormat.dateTimeNoMillis().withZoneUTC()
}

/*
 * Optional context of license(): the time to check expiry at.
 */
package io.ralraro.license.core.providers

import ralraro_license.org.joda.time.Instant

data class LicenseLoaderContext(val now: Instant? = null)

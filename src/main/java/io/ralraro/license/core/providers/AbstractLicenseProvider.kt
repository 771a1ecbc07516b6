/*
 * Base for license sources that carry a priority. A subclass supplies the license text, and
 * license() turns it into a LicenseV1 using a public key. The license is checked for expiry at the
 * context's now value, or at the system time when there is no context. An expired license is
 * warned about on stdout and in the log, and license() then returns null for it.
 */
package io.ralraro.license.core.providers

import io.ralraro.license.core.LicenseV1
import io.ralraro.license.core.a.f
import io.ralraro.license.core.a.g

import java.security.PublicKey

import ralraro_license.org.joda.time.DateTime
import ralraro_license.org.slf4j.Logger
import ralraro_license.org.slf4j.LoggerFactory

abstract class AbstractLicenseProvider(val priority: Int) {
    val logger: Logger = LoggerFactory.getLogger(this.javaClass)

    abstract val describe: String?
    abstract val resourcePath: String?

    abstract val licenseText: String?

    fun license(publicKey: PublicKey, context: LicenseLoaderContext? = null): LicenseV1? {
        val license: LicenseV1 = doLoadLicense(publicKey, context) ?: return null
        val atTime = context?.now?.toDateTime() ?: DateTime.now()
        if (license.isExpired(atTime)) {
            val resource = g.p().print(atTime)
            println("WARNING: License loaded from ${resourcePath ?: "(unknown location)"} is expired as of $resource")
            logger.warn("License loaded from $describe is expired as of $resource")
            return null
        }
        return license
    }

    open fun doLoadLicense(publicKey: PublicKey, context: LicenseLoaderContext? = null): LicenseV1? {
        // When licenseText is null, both this method and license() return null.
        val licenseText: String = licenseText ?: return null
        return f.a(licenseText, publicKey)
    }
}

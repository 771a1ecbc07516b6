/*
 * A caller's example: signs a valid and an expired license, loads both, prints usage records as JSON.
 */
package io.ralraro.license.core

import io.ralraro.license.core.dto.*
import io.ralraro.license.core.providers.*
import java.security.*
import java.util.*
import kotlin.test.*
import ralraro_license.com.fasterxml.jackson.databind.ObjectMapper
import ralraro_license.org.joda.time.Instant

/**
 * Builds the text f.a reads: Base64 of the JSON's UTF-8 bytes, a dot, then the Base64
 * SHA256withRSA signature of those same bytes.
 */
fun sign(json: String, key: PrivateKey): String {
    val signer = Signature.getInstance("SHA256withRSA").apply { initSign(key); update(json.toByteArray()) }
    return Base64.getEncoder().run { encodeToString(json.toByteArray()) + "." + encodeToString(signer.sign()) }
}

/**
 * Serves the license text from memory so callers need no file; the tests show that null text
 * yields no license.
 */
class TextLicenseProvider(override val licenseText: String?) : AbstractLicenseProvider(0) {
    override val describe = "text"
    override val resourcePath = "memory"
}

fun main() {
    val keys = KeyPairGenerator.getInstance("RSA").genKeyPair()
    // One date lies far ahead and one in the past, so both outcomes of the expiry check get
    // printed.
    for (date in listOf("2999-01-01T00:00:00Z", "2000-01-01T00:00:00Z"))
        println(TextLicenseProvider(sign("{\"expiryDate\":\"$date\"}", keys.private)).license(keys.public))
    // A random runId makes this printed output differ on each run.
    val app = UsageMetadata("app", "1.0", UUID.randomUUID())
    val data = mapOf(Labels(mapOf("env" to "prod")) to mapOf(Feature(app, "export") to 3, Feature(app, "print") to 1))
    println(ObjectMapper().writeValueAsString(Usage.fromUtilizationData("ACME", data)))
}

class ExampleTest {
    @Test
    fun usageRecordsAsJson() {
        // UUID(0, 1) fixes runId so that the expected JSON string stays stable.
        val app = UsageMetadata("app", "2", UUID(0, 1))
        // The expected JSON lists label values in insertion order, ACME then prod, and features in
        // map order, a then b.
        val data = mapOf(Labels(mapOf("team" to "ACME", "env" to "prod")) to mapOf(Feature(app, "a") to 3, Feature(app, "b") to 1))
        assertEquals(
            """[{"productName":"app","productVersion":"2","runId":"00000000-0000-0000-0000-000000000001"},[{"labels":["ACME","prod"],"consumption":[{"product":"app","feature":"a","used":3},{"product":"app","feature":"b","used":1}]}]]""",
            ObjectMapper().writeValueAsString(listOf(app, Usage.fromUtilizationData("ACME", data)))
        )
    }

    @Test
    fun licenseLoading() {
        // other is a second key pair, used only as a wrong verification key.
        val (keys, other) = List(2) { KeyPairGenerator.getInstance("RSA").genKeyPair() }
        val text = sign("""{"expiryDate":"2999-01-01T00:00:00Z"}""", keys.private)
        assertEquals(LicenseV1("2999-01-01T00:00:00Z"), TextLicenseProvider(text).license(keys.public))
        // A check time one day past the expiry must give null.
        assertNull(TextLicenseProvider(text).license(keys.public, LicenseLoaderContext(Instant.parse("2999-01-02T00:00:00Z"))))
        assertNull(TextLicenseProvider(null).license(keys.public))
        // Text signed with keys must be rejected under other's public key.
        assertNull(TextLicenseProvider(text).license(other.public))
    }
}

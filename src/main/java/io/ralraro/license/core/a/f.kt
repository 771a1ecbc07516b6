/*
 * Reads a license text, Base64 JSON and SHA256withRSA signature joined by a dot; null when malformed or forged.
 */
package io.ralraro.license.core.a

import io.ralraro.license.core.LicenseV1

import java.security.PublicKey
import java.security.Signature
import java.util.Base64

import ralraro_license.com.fasterxml.jackson.databind.ObjectMapper

object f {
    fun a(licenseText: String, publicKey: PublicKey): LicenseV1? = try {
        val (json, signature) = licenseText.split('.', limit = 2).map { Base64.getDecoder().decode(it) }
        val verifier = Signature.getInstance("SHA256withRSA").apply { initVerify(publicKey); update(json) }
        if (verifier.verify(signature)) ObjectMapper().readValue(json, LicenseV1::class.java) else null
    } catch (e: Exception) {
        null
    }
}

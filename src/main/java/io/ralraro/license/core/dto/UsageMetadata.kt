/*
 * Jackson-mapped record naming the product, its version and the UUID of one run.
 */
package io.ralraro.license.core.dto

import java.util.UUID

import ralraro_license.com.fasterxml.jackson.annotation.JsonProperty

data class UsageMetadata(
    @JsonProperty("productName")
    val productName: String,
    @JsonProperty("productVersion")
    val productVersion: String,
    @JsonProperty("runId")
    val runId: UUID
)

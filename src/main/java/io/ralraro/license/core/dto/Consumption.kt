/*
 * Jackson-mapped record of how many units of one product feature were used.
 */
package io.ralraro.license.core.dto

import ralraro_license.com.fasterxml.jackson.annotation.JsonProperty

data class Consumption(
    @JsonProperty("product")
    val product: String,
    @JsonProperty("feature")
    val feature: String,
    @JsonProperty("used")
    val used: Int,
)

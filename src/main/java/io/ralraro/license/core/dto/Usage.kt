/*
 * Turns utilization data into Jackson-serializable usage records. Each entry of the outer map
 * becomes one Usage, and every feature count in its inner map becomes one Consumption.
 */
package io.ralraro.license.core.dto

import ralraro_license.com.fasterxml.jackson.annotation.JsonProperty

data class Usage(
    @JsonProperty("labels")
    val labels: Collection<String> = emptySet(),
    @JsonProperty("consumption")
    val consumption: Collection<Consumption>
) {
    companion object {
        fun fromUtilizationData(
            licensee: String,
            data: Map<Labels, Map<Feature, Int>>
        ): List<Usage> {
            return data.map { (labelMap, utilization) ->
                val allLabels = (labelMap.values + listOf(licensee)).distinct()
                Usage(
                    labels = allLabels,
                    consumption = utilization.map { (feature, used) ->
                        Consumption(feature.product.productName, feature.name, used)
                    }
                )
            }
        }
    }
}

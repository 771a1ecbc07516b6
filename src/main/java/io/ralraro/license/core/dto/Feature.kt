/*
 * A product feature, keyed by its product and name in utilization data.
 */
package io.ralraro.license.core.dto

data class Feature(val product: UsageMetadata, val name: String)

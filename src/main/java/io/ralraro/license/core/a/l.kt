/*
 * A product feature: G() gives its product, H() its name.
 */
package io.ralraro.license.core.a

import io.ralraro.license.core.dto.UsageMetadata

data class l(private val product: UsageMetadata, private val name: String) {
    fun G() = product
    fun H() = name
}

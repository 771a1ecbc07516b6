/*
 * Labels of a usage record: label name to value.
 */
package io.ralraro.license.core.dto

data class Labels(private val labels: Map<String, String>) : Map<String, String> by labels

package de.obberix.maic.data

/**
 * 标签及其置信度
 */
data class Label(
    val label: String,      // 标签名
    val confidence: Float   // 置信度
)

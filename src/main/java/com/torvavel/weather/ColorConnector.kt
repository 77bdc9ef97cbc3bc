package com.torvavel.weather

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.colorspace.Connector

/**
 * Converts packed colors from one color space to another (the connector's destination).
 */
class ColorConnector(@JvmField val connector: Connector) {
    fun transform(color: Long): Long = Color(color.toULong()).convert(connector.destination).value.toLong()
}

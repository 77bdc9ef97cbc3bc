/*
 * Exposes the Compose Modifier.Node that hosts the implementer.
 */
package com.torvavel.weather;

public interface HostProvider {

    androidx.compose.ui.Modifier.Node getHost();
}

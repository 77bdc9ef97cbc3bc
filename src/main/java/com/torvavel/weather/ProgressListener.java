/*
 * Marker interface adding nothing to the smart refresh layout's RefreshHeader.
 */
package com.torvavel.weather;

import com.scwang.smart.refresh.layout.api.RefreshHeader;

public interface ProgressListener extends RefreshHeader {
}

/*
 * Mutable holder for a token with its timestamp and sequence number.
 */
package com.torvavel.weather;

public final class UploadTokenHolder {
	public long timestamp;
	public int sequence;
	public String token;
}

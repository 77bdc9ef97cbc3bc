/*
 * Maps a theme and resource id key to a weakly referenced ImageVector entry, so cached vectors can
 * be reclaimed once nothing else holds them. CacheKey and ImageVectorCacheEntry are value classes
 * whose equals, hashCode and toString cover both of their fields.
 */
package com.torvavel.weather;

import kotlin.jvm.internal.Intrinsics;
import android.content.res.Resources;

import java.lang.ref.WeakReference;
import java.util.HashMap;

public final class ImageVectorCache {
	/**
	 * Values are weak references, so a lookup can find a key whose entry was already collected and
	 * must check for a null referent.
	 */
	public final HashMap<CacheKey, WeakReference<ImageVectorCacheEntry>> entries = new HashMap<>();

	/**
	 * Keys match only when the themes are equal and the ids match; the same id under two themes
	 * gives two separate entries.
	 */
	public static final class CacheKey {
		public final Resources.Theme theme;
		public final int id;

		public CacheKey(Resources.Theme theme, int i) {
			this.theme = theme;
			this.id = i;
		}

		@Override
		public final boolean equals(Object obj) {
			if (this == obj) {
				return true;
			}
			if (!(obj instanceof CacheKey)) {
				return false;
			}
			CacheKey cacheKey = (CacheKey) obj;
			if (!Intrinsics.areEqual(this.theme, cacheKey.theme)) {
				return false;
			}
			return this.id == cacheKey.id;
		}

		@Override
		public final int hashCode() {
			// Combines the two fields with the multiplier 31; a theme hash of 7 and id 5 give 222.
			return (this.theme.hashCode() * 31) + this.id;
		}

		@Override
		public final String toString() {
			StringBuilder builder = new StringBuilder("Key(theme=");
			builder.append(this.theme);
			builder.append(", id=");
			// Produces text such as "Key(theme=..., id=5)", with the closing parenthesis appended
			// by the helper.
			return ToStringHelper.appendAndClose(builder, this.id, ')');
		}
	}

	public static final class ImageVectorCacheEntry {
		public final ImageVector imageVector;
		/**
		 * Takes part in equality, so the same vector stored with different flags is a different
		 * entry.
		 */
		public final int configFlags;

		public ImageVectorCacheEntry(ImageVector imageVector, int i) {
			this.imageVector = imageVector;
			this.configFlags = i;
		}

		@Override
		public final boolean equals(Object obj) {
			if (this == obj) {
				return true;
			}
			if (!(obj instanceof ImageVectorCacheEntry)) {
				return false;
			}
			ImageVectorCacheEntry imageVectorCacheEntry = (ImageVectorCacheEntry) obj;
			if (!Intrinsics.areEqual(this.imageVector, imageVectorCacheEntry.imageVector)) {
				return false;
			}
			return this.configFlags == imageVectorCacheEntry.configFlags;
		}

		@Override
		public final int hashCode() {
			return (this.imageVector.hashCode() * 31) + this.configFlags;
		}

		@Override
		public final String toString() {
			StringBuilder builder = new StringBuilder("ImageVectorEntry(imageVector=");
			builder.append(this.imageVector);
			builder.append(", configFlags=");
			return ToStringHelper.appendAndClose(builder, this.configFlags, ')');
		}
	}
}

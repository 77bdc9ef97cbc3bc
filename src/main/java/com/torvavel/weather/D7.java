/*
 * Wraps a description of received content (a clip, its source, flags, an optional link URI and
 * extras) behind the ContentInfoSource interface, with two ways to build it. CompatBuilder keeps
 * values in plain fields and on build copies them into CompatContentInfo, whose constructor
 * validates them. PlatformBuilder forwards each setter to a platform ContentInfo.Builder and wraps
 * its result in PlatformContentInfo. Callers set builder values first and call build last, and
 * D7.toString delegates to whichever source it holds.
 */
package com.torvavel.weather;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

import java.util.Locale;

public final class D7 {
    /**
     * Either a validated CompatContentInfo or a PlatformContentInfo, depending on which builder
     * produced this object.
     */
    public final ContentInfoSource info;

    @Override
    public final String toString() {
        return this.info.toString();
    }

    /**
     * Clip and source have no setter and must be assigned to the fields directly before build,
     * because the constructor rejects a null clip and a source outside 0 to 5.
     */
    public static final class CompatBuilder implements ContentInfoBuilder {
        public Bundle extras;
        public int flags;
        public Uri linkUri;
        public ClipData clip;
        public int source;

        @Override
        public final void setFlags(int flags) {
            this.flags = flags;
        }

        @Override
        public final void setLinkUri(Uri linkUri) {
            this.linkUri = linkUri;
        }

        @Override
        public final void setExtras(Bundle extras) {
            this.extras = extras;
        }

        @Override
        public final D7 build() {
            // Validation runs in the CompatContentInfo constructor, so invalid builder values
            // surface as an exception thrown from build.
            return new D7(new CompatContentInfo(this));
        }
    }

    public static final class CompatContentInfo implements ContentInfoSource {
        public final ClipData clip;
        public final int flags;
        public final Bundle extras;
        public final int source;
        public final Uri linkUri;

        public CompatContentInfo(CompatBuilder builder) {
            ClipData clip = builder.clip;
            // Forces a NullPointerException when no clip was set, so every built object has a
            // clip.
            clip.getClass();
            this.clip = clip;
            int s = builder.source;
            // The accepted source range is 0 to 5 inclusive; for example -1 throws the too low
            // message and 6 the too high one.
            if (s < 0) {
                throw new IllegalArgumentException(String.format(Locale.US, "source is out of range of [%d, %d] (too low)", 0, 5));
            } else if (s <= 5) {
                this.source = s;
                int f = builder.flags;
                // Flags must be a subset of bit 0x1, since the masked value equals the original
                // only for 0 or 1; for 2, 2 & 1 is 0, so it throws with Requested flags 0x2.
                if ((f & 1) == f) {
                    this.flags = f;
                    this.linkUri = builder.linkUri;
                    this.extras = builder.extras;
                } else {
                    throw new IllegalArgumentException("Requested flags 0x" + Integer.toHexString(f) + ", but only 0x" + Integer.toHexString(1) + " are allowed");
                }
            } else {
                throw new IllegalArgumentException(String.format(Locale.US, "source is out of range of [%d, %d] (too high)", 0, 5));
            }
        }

        @Override
        public final ClipData getClip() {
            return this.clip;
        }

        @Override
        public final int getSource() {
            return this.source;
        }

        @Override
        public final int getFlags() {
            return this.flags;
        }

        @Override
        public final ContentInfo toContentInfo() {
            // A compat object has no platform ContentInfo behind it, so this returns null.
            return null;
        }

        @Override
        public final String toString() {
            String sourceString;
            StringBuilder append = new StringBuilder().append("ContentInfoCompat{clip=").append(this.clip.getDescription()).append(", source=");
            int i = this.source;
            // Sources 0 to 5 map to their constant names; any other value is printed as its
            // number.
            if (i != 0) {
                if (i != 1) {
                    if (i != 2) {
                        if (i != 3) {
                            if (i == 4) {
                                sourceString = "SOURCE_AUTOFILL";
                            } else if (i != 5) {
                                sourceString = String.valueOf(i);
                            } else {
                                sourceString = "SOURCE_PROCESS_TEXT";
                            }
                        } else {
                            sourceString = "SOURCE_DRAG_AND_DROP";
                        }
                    } else {
                        sourceString = "SOURCE_INPUT_METHOD";
                    }
                } else {
                    sourceString = "SOURCE_CLIPBOARD";
                }
            } else {
                sourceString = "SOURCE_APP";
            }
            StringBuilder append2 = append.append(sourceString).append(", flags=");
            // A value with bit 0x1 set prints as the flag name; otherwise the raw number is shown.
            String flagsString = (this.flags & 1) != 0 ? "FLAG_CONVERT_TO_PLAIN_TEXT" : String.valueOf(this.flags);
            // The link URI appears only as its string length and the extras only by their
            // presence, so their contents never reach the output.
            return append2.append(flagsString).append(this.linkUri == null ? "" : ", hasLinkUri(" + this.linkUri.toString().length() + ")").append(this.extras != null ? ", hasExtras" : "").append("}").toString();
        }
    }

    /**
     * Every setter goes straight to a platform ContentInfo.Builder created from the clip and
     * source, and build wraps the platform result.
     */
    public static final class PlatformBuilder implements ContentInfoBuilder {
        public final ContentInfo.Builder builder;

        public PlatformBuilder(ClipData clip, int source) {
            this.builder = ContentInfoBuilders.create(clip, source);
        }

        @Override
        public final void setFlags(int flags) {
            ContentInfoFlags.setFlags(this.builder, flags);
        }

        @Override
        public final void setLinkUri(Uri linkUri) {
            ContentInfoLinks.setLinkUri(this.builder, linkUri);
        }

        @Override
        public final void setExtras(Bundle extras) {
            ContentInfoExtras.setExtras(this.builder, extras);
        }

        @Override
        public final D7 build() {
            return new D7(new PlatformContentInfo(this.builder.build()));
        }
    }

    public static final class PlatformContentInfo implements ContentInfoSource {
        public final ContentInfo contentInfo;

        public PlatformContentInfo(ContentInfo contentInfo) {
            // Throws NullPointerException for a null argument before storing it.
            contentInfo.getClass();
            this.contentInfo = (ContentInfo) contentInfo;
        }

        @Override
        public final int getFlags() {
            return this.contentInfo.getFlags();
        }

        @Override
        public final ClipData getClip() {
            return this.contentInfo.getClip();
        }

        @Override
        public final int getSource() {
            return this.contentInfo.getSource();
        }

        @Override
        public final ContentInfo toContentInfo() {
            return this.contentInfo;
        }

        @Override
        public final String toString() {
            // Shows the platform object's own string form inside the compat wrapper text.
            return "ContentInfoCompat{" + this.contentInfo + "}";
        }
    }

    /**
     * Setters may be called in any order on either implementation; build produces the D7 from
     * whatever has been set.
     */
    public interface ContentInfoBuilder {
        D7 build();

        void setExtras(Bundle bundle);

        void setLinkUri(Uri uri);

        void setFlags(int flags);
    }

    /**
     * Read-only view over either backing, plus conversion to a platform ContentInfo.
     */
    public interface ContentInfoSource {
        ClipData getClip();

        int getFlags();

        int getSource();

        ContentInfo toContentInfo();
    }

    public D7(ContentInfoSource source) {
        this.info = source;
    }
}

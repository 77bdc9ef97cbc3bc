/*
 * Response body backed by a given buffered source, a fixed length and an optional content type
 * string. The type is parsed on each call and is null when no string was given.
 */
package com.torvavel.weather;

public final class SourceResponseBody extends ResponseBody {
    public final long length;
    public final String contentTypeString;
    public final BufferSource bodySource;

    public SourceResponseBody(String contentTypeString, long length, BufferSource bufferedSource) {
        this.contentTypeString = contentTypeString;
        this.length = length;
        this.bodySource = bufferedSource;
    }

    @Override
    public final MediaType contentType() {
        String mediaTypeString = this.contentTypeString;
        if (mediaTypeString != null) {
            return MediaType.Companion.parse(mediaTypeString);
        }
        return null;
    }

    @Override
    public final long contentLength() {
        return this.length;
    }

    @Override
    public final BufferedSource source() {
        return this.bodySource;
    }
}

/*
 * An abstract, deprecated Glide Target that adds no members of its own.
 */
package com.torvavel.weather;

import com.bumptech.glide.request.target.Target;

@Deprecated
public abstract class DeprecatedResourceHolder<ResourceT> implements Target<ResourceT> {}

/*
 * Image target for an ImageView that shows placeholder, failure and cleared drawables directly and
 * hands loaded resources to subclasses through setResource. An Animatable resource is started on
 * arrival and kept, so lifecycle onStart and onStop can resume and pause it.
 */
package com.torvavel.weather;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public abstract class DrawableImageTarget2<Z> extends ViewTargetBase<ImageView, Z> {
    public Animatable animatable;

    public DrawableImageTarget2(ImageView imageView) {
        super(imageView);
    }

    /**
     * Any running animation is stopped before the resource is dropped and the view switches to the
     * given drawable.
     */
    @Override
    public final void onLoadCleared(Drawable drawable) {
        super.onLoadCleared(drawable);
        Animatable animatable = this.animatable;
        if (animatable != null) {
            animatable.stop();
        }
        setResource(null);
        this.animatable = null;
        this.view.setImageDrawable(drawable);
    }

    @Override
    public final void onLoadFailed(Drawable drawable) {
        setResource(null);
        this.animatable = null;
        this.view.setImageDrawable(drawable);
    }

    @Override
    public final void onLoadPlaceholder(Drawable drawable) {
        setResource(null);
        this.animatable = null;
        this.view.setImageDrawable(drawable);
    }

    public abstract void setResource(Z z);

    /**
     * The cast to Z is unchecked. A resource that is not Animatable resets animatable, so a later
     * onStart cannot restart an earlier animation.
     */
    @Override
    public final void onResourceReady(Object obj) {
        setResource((Z) obj);
        if (obj instanceof Animatable) {
            this.animatable = (Animatable) obj;
            this.animatable.start();
            return;
        }
        this.animatable = null;
    }

    @Override
    public final void onStart() {
        Animatable animatable = this.animatable;
        if (animatable != null) {
            animatable.start();
        }
    }

    @Override
    public final void onStop() {
        Animatable animatable = this.animatable;
        if (animatable != null) {
            animatable.stop();
        }
    }
}

/*
 * Sizes a frame so its width is four sevenths of its height, then fills it with an image loaded
 * from a URL and a cover drawable on top. onMeasure takes the height from the parent's spec and
 * makes both dimensions exact. setImageUrl stacks two full-size children in order: the image
 * first, the cover above it.
 */
package com.torvavel.weather;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.tp.adx.sdk.common.InnerImageLoader;
import com.tp.adx.sdk.util.ResourceUtils;

public final class AspectRatioImageContainer extends FrameLayout {
    public AspectRatioImageContainer(Context context) {
        super(context);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(View.getDefaultSize(0, widthMeasureSpec), View.getDefaultSize(0, heightMeasureSpec));
        int height = getMeasuredHeight();
        // Worked example: a measured height of 700 gives a width of 400, and because integer
        // division truncates, a height of 701 also gives 400.
        widthMeasureSpec = (height * 4) / 7;
        // The mode value is MeasureSpec.EXACTLY, so the children are measured at exactly this
        // height and the computed width.
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, 1073741824);
        super.onMeasure(MeasureSpec.makeMeasureSpec(widthMeasureSpec, 1073741824), heightMeasureSpec);
    }

    public void setImageUrl(String url) {
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(-1, -1);
        ImageView imageView = new ImageView(getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        InnerImageLoader.getInstance().loadImage(imageView, url);
        addView(imageView, lp);
        // The cover is added after the image so it draws above it; each call adds another pair
        // without removing the children from earlier calls.
        View cover = new ImageView(getContext());
        cover.setBackgroundResource(ResourceUtils.getDrawableByName(getContext(), "tp_img_cover"));
        addView(cover, lp);
    }
}

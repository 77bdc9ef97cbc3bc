/*
 * Loading view that inflates a layout holding a looping Lottie animation and a content container,
 * then reports its own height in dp to a NewsDetailFragment2 listener whenever that height
 * changes. Each report is posted to the listener's web view together with position and tag, which
 * callers set on the fields.
 */
package com.torvavel.weather;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.weather.free.forecast.dailyweather.R;

public final class LottieLoadingLayout extends LinearLayout {
    public final LinearLayout contentContainer;
    // 缓存上一次布局高度，避免重复回调
    public float lastHeightDp = 0f;
    public NewsDetailFragment2 listener;
    public String tag;
    public LottieLoadingLayout(Context context) {
        super(context);
        // Inflated with attachToRoot false and added explicitly at the end of the constructor.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_news_div, this, false);
        LottieAnimationView lottieView = view.findViewById(R.id.lottie_view);
        TextUtils.isEmpty(ChannelInfo.provider.getConfigValue());
        // Loops forever; the animation view is set to 200dp high before playback starts.
        lottieView.setRepeatCount(LottieDrawable.INFINITE);
        ViewGroup.LayoutParams layoutParams = lottieView.getLayoutParams();
        layoutParams.height = (int) NetworkUtils.dpToPx(lottieView.getContext(), 200f);
        lottieView.setAnimation(R.raw.ad_l);
        lottieView.playAnimation();
        contentContainer = view.findViewById(R.id.ll_content);
        addView(view);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);

        // 获取屏幕密度
        Context context = getContext();
        final float scale = context.getResources().getDisplayMetrics().density;

        // 将像素高度转换为 dp 单位
        int heightPx = getMeasuredHeight();
        // Rounds to the nearest whole dp, e.g. 526 px at density 2.625 is 200.38 + 0.5, giving
        // 200.
        final float heightDp = (int) (heightPx / scale + 0.5f);

        // 只有高度变化时才回调
        if (heightDp != lastHeightDp) {
            lastHeightDp = heightDp;
            NewsDetailFragment2 listener = this.listener;
            // Posting queues AdHeightRunnable to run after this layout pass instead of calling
            // back during layout.
            if (listener != null) {
                ((FragmentNewsDetailHtmlBinding) listener.binding).webView.post(new AdHeightRunnable(listener, this.position, tag, (int) heightDp));
            }
        }
    }
    /**
     * Sent with each height report; it stays 0 unless a caller sets it.
     */
    public int position;
}

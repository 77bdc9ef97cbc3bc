/*
 * Presents subscription offers and closes the screen when a purchase event arrives. createBinding
 * inflates the layout and checks the required views in order, throwing a NullPointerException that
 * names the first absent one. initViews hides the radar row when the remote config flag
 * "radar_status" is false, queues a 3-second delayed action, and fills the monthly, annual and
 * trial texts from ProductConfig, falling back to fixed dollar prices when a product cannot be
 * read. initData attaches click handlers to the container and both option layouts. onCreate
 * registers with the default EventBus so onPurchase can finish the screen, and onActivityFinishing
 * unregisters and clears messages on the AlertIconMapper handler.
 */
package com.torvavel.forecast.ui.activity;

import androidx.viewbinding.ViewBindings;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.torvavel.common.widget.MarqueeTextView;
import com.torvavel.forecast.base.BaseActivity;
import com.torvavel.weather.ActivityPurchaseCoreBinding;
import com.torvavel.weather.AlertIconMapper;
import com.torvavel.weather.AppUtil;
import com.torvavel.weather.BillingClientWrapper;
import com.torvavel.weather.ClickHandler5;
import com.torvavel.weather.ClickHandler6;
import com.torvavel.weather.DelayedAction;
import com.torvavel.weather.Direction;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import com.torvavel.weather.IconTextBinding;
import com.torvavel.weather.MarginApplier;
import com.torvavel.weather.NavigationClickListener;
import com.torvavel.weather.Period;
import com.torvavel.weather.ProductConfig;
import com.torvavel.weather.ProductInfo;
import com.torvavel.weather.PurchaseEvent;
import com.torvavel.weather.PurchaseHeaderBinding;
import com.torvavel.weather.PurchaseOptionsBinding;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.weather.free.forecast.dailyweather.R;

import java.util.HashMap;

public class PurchaseActivity extends BaseActivity {
    public static final int DEFAULT_STATE = 0;
    /**
     * When it is running, releaseBannerAd cancels it, removes its listeners and sets the field to
     * null.
     */
    public ObjectAnimator animator;

    @Override
    public final void releaseBannerAd() {
        super.releaseBannerAd();
        // An animator that exists but is not running is left untouched, listeners included.
        if (animator != null && animator.isRunning()) {
            // cancel comes before removeAllListeners, so listeners still attached are notified of
            // the cancel before they are detached.
            animator.cancel();
            animator.removeAllListeners();
            animator = null;
        }
    }

    @Override
    public final void initViews() {
        // Remote Config returns false for a key that has no value, so the radar icon and text in
        // the top block are hidden in that case too.
        if (!FirebaseRemoteConfig.getInstance().getBoolean("radar_status")) {
            ((ImageView) ((IconTextBinding) ((ActivityPurchaseCoreBinding) binding).header.layoutPurchaseTop).timelyIv)
                    .setVisibility(View.GONE);
            ((IconTextBinding) ((ActivityPurchaseCoreBinding) binding).header.layoutPurchaseTop).timelyTv
                    .setVisibility(View.GONE);
        }
        // The action runs after 3000 ms through AlertIconMapper; onActivityFinishing later clears
        // messages on AlertIconMapper.handler.
        AlertIconMapper.schedule(3000L, new DelayedAction(this, 4));
        // Keys 1, 2 and 3 of productIds pick the monthly, annual and trial slots. Each id is
        // looked up in ProductConfig.products and converted, and a null result selects the fixed
        // fallback text for that slot.
        HashMap<Integer, String> subIds = ProductConfig.productIds;
        ProductInfo monthlyProduct = BillingClientWrapper.toProductInfo(ProductConfig.products.get(subIds.get(1)));
        // The fallback shows the monthly title and $1.99 per month. With a product, the same two
        // strings are filled from its period unit: purchaseLabel with 0 gives the title word,
        // purchaseLabel with 1 gives the price suffix, and formatPrice supplies the amount.
        if (monthlyProduct == null) {
            ((ActivityPurchaseCoreBinding) binding).content.leftTitle
                    .setText(getString(R.string.purchase_sub_title, getString(R.string.purchase_monthly)));
            ((ActivityPurchaseCoreBinding) binding).content.leftPrice
                    .setText(getString(R.string.purchase_sub_price, "$1.99", getString(R.string.purchase_price_month)));
        } else {
            Period period = monthlyProduct.period;
            String periodName = AppUtil.purchaseLabel(0, period.unit);
            String pricePeriodName = AppUtil.purchaseLabel(1, period.unit);
            ((ActivityPurchaseCoreBinding) binding).content.leftTitle
                    .setText(getString(R.string.purchase_sub_title, periodName));
            ((ActivityPurchaseCoreBinding) binding).content.leftPrice
                    .setText(getString(R.string.purchase_sub_price, monthlyProduct.formatPrice, pricePeriodName));
        }
        // Works like the monthly slot, but writes to middleTitle and middlePrice, and its fallback
        // is $11.99 per year.
        ProductInfo annualProduct = BillingClientWrapper.toProductInfo(ProductConfig.products.get(subIds.get(2)));
        if (annualProduct == null) {
            ((MarqueeTextView) ((ActivityPurchaseCoreBinding) binding).content.middleTitle)
                    .setText(getString(R.string.purchase_sub_title, getString(R.string.purchase_annually)));
            ((ActivityPurchaseCoreBinding) binding).content.middlePrice
                    .setText(getString(R.string.purchase_sub_price, "$11.99", getString(R.string.purchase_price_year)));
        } else {
            Period period = annualProduct.period;
            String periodName = AppUtil.purchaseLabel(0, period.unit);
            String pricePeriodName = AppUtil.purchaseLabel(1, period.unit);
            ((MarqueeTextView) ((ActivityPurchaseCoreBinding) binding).content.middleTitle)
                    .setText(getString(R.string.purchase_sub_title, periodName));
            ((ActivityPurchaseCoreBinding) binding).content.middlePrice
                    .setText(getString(R.string.purchase_sub_price, annualProduct.formatPrice, pricePeriodName));
        }
        // The trial string takes four arguments in order: trial length, trial unit, price and
        // billing unit. The fallback passes 3, the day label, $0.99 and the week label. For a
        // product whose trial period has count 3 and a day unit, the first two arguments become 3
        // and purchaseLabel(1, day unit), and the last two come from formatPrice and the billing
        // period's unit.
        ProductInfo trialProduct = BillingClientWrapper.toProductInfo(ProductConfig.products.get(subIds.get(3)));
        if (trialProduct == null) {
            ((ActivityPurchaseCoreBinding) binding).content.titleView.setText(getString(R.string.purchase_trial_price, 3,
                    getString(R.string.purchase_price_day), "$0.99", getString(R.string.purchase_price_week)));
        } else {
            // Both units here use form 1 of purchaseLabel, while the title slots above use form 0
            // for their period name.
            String periodName = AppUtil.purchaseLabel(1, trialProduct.period.unit);
            Period trialPeriod = trialProduct.trialPeriod;
            String trialPeriodName = AppUtil.purchaseLabel(1, trialPeriod.unit);
            ((ActivityPurchaseCoreBinding) binding).content.titleView.setText(getString(R.string.purchase_trial_price,
                    trialPeriod.count, trialPeriodName, trialProduct.formatPrice, periodName));
        }
    }

    /**
     * Each clickable area gets its own handler, built with this activity and a number that those
     * classes interpret.
     */
    @Override
    public final void initData() {
        ((ActivityPurchaseCoreBinding) binding).content.container.setOnClickListener(new ClickHandler6(this, 1));
        ((LinearLayout) ((ActivityPurchaseCoreBinding) binding).content.leftLayout)
                .setOnClickListener(new ClickHandler5(this, 3));
        ((LinearLayout) ((ActivityPurchaseCoreBinding) binding).content.rightLayout)
                .setOnClickListener(new NavigationClickListener(this, 1));
    }

    /**
     * Four trackers hold the id being searched for: missingId for children of root,
     * missingHeaderId for the header, missingTopId for the top block and missingBottomId for the
     * bottom block. Each is set just before its lookup. A failure reaches, by labeled break or by
     * falling out of the nested ifs, a throw that resolves the id through the view that was
     * searched. For example, if purchase_right_price is absent, missingBottomId holds it and the
     * throw after the bottom block names it using bottomView's resources.
     */
    @Override
    public final ActivityPurchaseCoreBinding createBinding() {
        View root = getLayoutInflater().inflate(R.layout.activity_purchase_core, null, false);
        int missingId = R.id.activity_purchase;
        View header = ViewBindings.findChildViewById(root, R.id.activity_purchase);
        rootLookup: {
            if (header != null) {
                int missingHeaderId = R.id.layout_purchase_top;
                View topView = ViewBindings.findChildViewById(header, R.id.layout_purchase_top);
                headerLookup: {
                    if (topView != null) {
                        // ads_iv and tips_iv are only checked for presence; timely_iv and
                        // timely_tv are kept in the binding because initViews may hide them.
                        int missingTopId = R.id.ads_iv;
                        if ((ImageView) ViewBindings.findChildViewById(topView, R.id.ads_iv) != null) {
                            missingTopId = R.id.timely_iv;
                            ImageView timelyIv = (ImageView) ViewBindings.findChildViewById(topView, R.id.timely_iv);
                            if (timelyIv != null) {
                                missingTopId = R.id.timely_tv;
                                TextView timelyTv = (TextView) ViewBindings.findChildViewById(topView, R.id.timely_tv);
                                if (timelyTv != null) {
                                    missingTopId = R.id.tips_iv;
                                    if ((ImageView) ViewBindings.findChildViewById(topView, R.id.tips_iv) != null) {
                                        IconTextBinding topBinding =
                                                new IconTextBinding((ConstraintLayout) topView, timelyIv, timelyTv, 1);
                                        // Among the header's children, purchase_sub_icon and
                                        // title_tv are checked for presence only; left and right
                                        // go into PurchaseHeaderBinding along with the top block.
                                        missingHeaderId = R.id.left;
                                        View left = ViewBindings.findChildViewById(header, R.id.left);
                                        if (left != null) {
                                            missingHeaderId = R.id.purchase_sub_icon;
                                            if ((ImageView) ViewBindings.findChildViewById(header, R.id.purchase_sub_icon) != null) {
                                                missingHeaderId = R.id.right;
                                                View right = ViewBindings.findChildViewById(header, R.id.right);
                                                if (right != null) {
                                                    missingHeaderId = R.id.title_tv;
                                                    if ((TextView) ViewBindings.findChildViewById(header, R.id.title_tv) != null) {
                                                        PurchaseHeaderBinding headerBinding = new PurchaseHeaderBinding(
                                                                (ConstraintLayout) header, topBinding, left, right);
                                                        // Once the header is complete, the search returns to
                                                        // root, so a failure from here on is reported
                                                        // through missingId.
                                                        missingId = R.id.layout_purchase_bottom;
                                                        View bottomView = ViewBindings
                                                                .findChildViewById(root, R.id.layout_purchase_bottom);
                                                        if (bottomView != null) {
                                                            int missingBottomId = R.id.purchase_bottom_layout;
                                                            LinearLayout bottomLayout = (LinearLayout) ViewBindings
                                                                    .findChildViewById(bottomView, R.id.purchase_bottom_layout);
                                                            if (bottomLayout != null) {
                                                                missingBottomId = R.id.purchase_bottom_price;
                                                                MarqueeTextView bottomPrice = (MarqueeTextView) ViewBindings
                                                                        .findChildViewById(bottomView, R.id.purchase_bottom_price);
                                                                if (bottomPrice != null) {
                                                                    missingBottomId = R.id.purchase_bottom_title;
                                                                    // purchase_bottom_title is checked for presence
                                                                    // only; the other eight bottom views are passed to
                                                                    // PurchaseOptionsBinding.
                                                                    if ((MarqueeTextView) ViewBindings.findChildViewById(bottomView, R.id.purchase_bottom_title) != null) {
                                                                        missingBottomId = R.id.purchase_left_layout;
                                                                        LinearLayout leftLayout = (LinearLayout) ViewBindings
                                                                                .findChildViewById(bottomView, R.id.purchase_left_layout);
                                                                        if (leftLayout != null) {
                                                                            missingBottomId = R.id.purchase_left_price;
                                                                            MarqueeTextView leftPrice = (MarqueeTextView) ViewBindings
                                                                                    .findChildViewById(bottomView, R.id.purchase_left_price);
                                                                            if (leftPrice != null) {
                                                                                missingBottomId = R.id.purchase_left_title;
                                                                                MarqueeTextView leftTitle = (MarqueeTextView) ViewBindings
                                                                                        .findChildViewById(bottomView, R.id.purchase_left_title);
                                                                                if (leftTitle != null) {
                                                                                    missingBottomId = R.id.purchase_right_layout;
                                                                                    LinearLayout rightLayout = (LinearLayout) ViewBindings
                                                                                            .findChildViewById(bottomView, R.id.purchase_right_layout);
                                                                                    if (rightLayout != null) {
                                                                                        missingBottomId = R.id.purchase_right_price;
                                                                                        MarqueeTextView rightPrice = (MarqueeTextView) ViewBindings
                                                                                                .findChildViewById(bottomView, R.id.purchase_right_price);
                                                                                        if (rightPrice != null) {
                                                                                            missingBottomId = R.id.purchase_right_title;
                                                                                            MarqueeTextView rightTitle = (MarqueeTextView) ViewBindings
                                                                                                    .findChildViewById(bottomView, R.id.purchase_right_title);
                                                                                            if (rightTitle != null) {
                                                                                                PurchaseOptionsBinding optionsBinding = new PurchaseOptionsBinding(
                                                                                                        (ConstraintLayout) bottomView, bottomLayout,
                                                                                                        bottomPrice, leftLayout, leftPrice, leftTitle,
                                                                                                        rightLayout, rightPrice, rightTitle);
                                                                                                // The close icon is the last lookup and is done on
                                                                                                // root; finding it returns the complete binding.
                                                                                                ImageView closeIcon = (ImageView) ViewBindings
                                                                                                        .findChildViewById(root, R.id.purchase_close_icon);
                                                                                                if (closeIcon != null) {
                                                                                                    return new ActivityPurchaseCoreBinding((ConstraintLayout) root,
                                                                                                            headerBinding, optionsBinding, closeIcon);
                                                                                                }
                                                                                                // Set only after the close icon lookup fails, so the
                                                                                                // final throw names purchase_close_icon rather than
                                                                                                // layout_purchase_bottom.
                                                                                                missingId = R.id.purchase_close_icon;
                                                                                                break rootLookup;
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                            // Reached when any view inside the bottom block is
                                                            // absent, with missingBottomId holding that view's
                                                            // id.
                                                            String resourceName = bottomView.getResources()
                                                                    .getResourceName(missingBottomId);
                                                            throw new NullPointerException("Missing required view with ID: "
                                                                    .concat(resourceName));
                                                        }
                                                        // Reached when the bottom block itself is absent;
                                                        // missingId is still layout_purchase_bottom.
                                                        break rootLookup;
                                                    }
                                                }
                                            }
                                        }
                                        // Reached when left, purchase_sub_icon, right or title_tv
                                        // is absent; it skips the top-block throw and goes to the
                                        // header throw.
                                        break headerLookup;
                                    }
                                }
                            }
                        }
                        // Reached only when a child of the top block is absent, and that child's
                        // name is resolved through topView's resources.
                        String resourceName = topView.getResources().getResourceName(missingTopId);
                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                    }
                }
                // Also reached when the top block itself is absent, with missingHeaderId still
                // layout_purchase_top.
                String resourceName = header.getResources().getResourceName(missingHeaderId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
        // Names activity_purchase when the header is absent, layout_purchase_bottom when the
        // bottom block is absent, or purchase_close_icon.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // Back navigation is disabled on this screen
    @Override
    public final void onBackPressed() {

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // binding is read right after this call, so the base onCreate must already have set it.
        super.onCreate(savedInstanceState);
        // EventBus throws on a second registration of the same subscriber; registering is what
        // lets onPurchase receive PurchaseEvent.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        View icon = ((ActivityPurchaseCoreBinding) binding).contentIcon;
        // Posting defers MarginApplier until the icon is attached and the UI thread reaches the
        // message, instead of running it during onCreate; the same view is passed for both
        // arguments, with Direction.Top.
        icon.post(new MarginApplier(icon, icon, Direction.Top));
    }

    @Subscribe
    public void onPurchase(PurchaseEvent event) {
        // No thread mode is given, so this runs on the posting thread.
        finish();
    }

    @Override
    public final void onActivityFinishing() {
        // Removes pending messages with what 0 from the handler shared through AlertIconMapper,
        // the class that queued the 3-second action in initViews.
        AlertIconMapper.handler.removeMessages(0);
        // The guard pairs this single unregister with the register in onCreate.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}

/*
 * Gathers the views of the sign-in part as final fields set once in the constructor.
 * SignFinishListener, for example, reaches the marks through this binding when a round of three
 * sign-ins ends.
 */
package com.torvavel.weather;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View binding of the sign-in part (layout_sign) of activity_sign: getRoot returns root.
 */
public final class SignLayoutBinding implements RootViewProvider {
    public final ConstraintLayout root;
    public final Button freeTrialButton;
    public final Button signButton;
    /**
     * sign1Icon, sign2Icon and unsignIcon are the three marks of a round. They fade during the
     * round, and SignFinishListener sets all three back to alpha 1.0.
     */
    public final ImageView sign1Icon;
    public final ImageView sign2Icon;
    /**
     * The list that holds the sign-in calendar's weekday and date cells.
     */
    public final RecyclerView signDateRv;
    public final TextView signSub;
    public final TextView signTime;
    public final ImageView unsignIcon;

    public SignLayoutBinding(ConstraintLayout root, Button freeTrialButton, Button signButton, ImageView sign1Icon, ImageView sign2Icon, RecyclerView signDateRv, TextView signSub, TextView signTime, ImageView unsignIcon) {
        this.root = root;
        this.freeTrialButton = freeTrialButton;
        this.signButton = signButton;
        this.sign1Icon = sign1Icon;
        this.sign2Icon = sign2Icon;
        this.signDateRv = signDateRv;
        this.signSub = signSub;
        this.signTime = signTime;
        this.unsignIcon = unsignIcon;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}

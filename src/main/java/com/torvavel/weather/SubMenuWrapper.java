/*
 * Adapts a SubMenuDelegate to the platform SubMenu interface. Each header and icon setter forwards
 * to the delegate and then returns this wrapper, so chained calls stay on the wrapper. Item
 * wrapping and the menu-wide behaviour come from MenuWrapper, which receives the same delegate.
 */
package com.torvavel.weather;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;

public final class SubMenuWrapper extends MenuWrapper implements SubMenu {
    /**
     * Typed as the sub-menu delegate, so calls that only a sub-menu offers need no cast.
     */
    public final SubMenuDelegate myDelegate;

    public SubMenuWrapper(Context context, SubMenuDelegate delegate) {
        super(context, delegate);
        this.myDelegate = delegate;
    }

    @Override
    public final void clearHeader() {
        this.myDelegate.clearHeader();
    }

    @Override
    public final MenuItem getItem() {
        // The raw item goes through MenuWrapper's wrapMenuItem, so callers receive the wrapped
        // form.
        return wrapMenuItem(this.myDelegate.getItem());
    }

    @Override
    public final SubMenu setHeaderIcon(int iconRes) {
        this.myDelegate.setHeaderIcon(iconRes);
        // Returning this, not the delegate's result, keeps builder-style chains on the wrapper.
        return this;
    }

    @Override
    public final SubMenu setHeaderTitle(int titleRes) {
        this.myDelegate.setHeaderTitle(titleRes);
        return this;
    }

    @Override
    public final SubMenu setHeaderView(View view) {
        this.myDelegate.setHeaderView(view);
        return this;
    }

    @Override
    public final SubMenu setIcon(int iconRes) {
        this.myDelegate.setIcon(iconRes);
        return this;
    }

    @Override
    public final SubMenu setHeaderIcon(Drawable drawable) {
        this.myDelegate.setHeaderIcon(drawable);
        return this;
    }

    @Override
    public final SubMenu setHeaderTitle(CharSequence charSequence) {
        this.myDelegate.setHeaderTitle(charSequence);
        return this;
    }

    @Override
    public final SubMenu setIcon(Drawable drawable) {
        this.myDelegate.setIcon(drawable);
        return this;
    }
}

/*
 * Reads a compound button's drawable and tint from XML attributes, and reapplies a stored tint
 * list and mode to its button drawable. loadFromAttributes reads indices 0 to 3 of
 * AttrResourceIds.gravityIds: a drawable from index 1 or else index 0, a tint list from index 2,
 * and a tint mode from index 3, handing the tint values to Q5 methods. applyButtonTint uses only
 * the buttonTintList and buttonTintMode fields, each only when its matching has- flag is set.
 */
package com.torvavel.weather;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.CompoundButton;

public final class CompoundButtonTintHelper {

    public final CompoundButton button;

    /**
     * Used by applyButtonTint only while hasButtonTintList is true.
     */
    public ColorStateList buttonTintList = null;
    /**
     * Used by applyButtonTint only while hasButtonTintMode is true.
     */
    public PorterDuff.Mode buttonTintMode = null;
    public boolean hasButtonTintList = false;
    public boolean hasButtonTintMode = false;
    public boolean skipTint;

    public CompoundButtonTintHelper(CompoundButton button) {
        this.button = button;
    }

    public final void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        CompoundButton button = this.button;
        Context context = button.getContext();
        int[] attrIds = AttrResourceIds.gravityIds;
        // The StyledAttributes wrapper must be recycled; the finally block below does that even
        // when a drawable lookup throws.
        StyledAttributes styledAttrs = StyledAttributes.obtain(context, attrs, attrIds, defStyleAttr, 0);
        TypedArray typedArray = styledAttrs.typedArray;
        fo0.Azx(button, button.getContext(), attrIds, attrs, styledAttrs.typedArray, defStyleAttr);

        try {
            // 优先使用属性 1 的资源；未设置或加载失败时回退到属性 0
            boolean loaded = false;
            int id;
            if (typedArray.hasValue(1) && (id = typedArray.getResourceId(1, 0)) != 0) {
                try {
                    button.setButtonDrawable(AppContext.getDrawable(button.getContext(), id));
                    loaded = true;
                } catch (Resources.NotFoundException e) {
                }
            }
            // A NotFoundException from the index 0 resource is not caught here and propagates once
            // the attributes are recycled.
            if (!loaded && typedArray.hasValue(0) && (id = typedArray.getResourceId(0, 0)) != 0) {
                button.setButtonDrawable(AppContext.getDrawable(button.getContext(), id));
            }

            if (typedArray.hasValue(2)) {
                ColorStateList tint = styledAttrs.getColorStateList(2);
                Q5.HDYaa(button, tint);
            }

            if (typedArray.hasValue(3)) {
                // -1 is the default when index 3 holds no int; it goes to
                // ThemeStates.parseTintMode with null as the fallback mode.
                int value = typedArray.getInt(3, -1);
                PorterDuff.Mode mode = ThemeStates.parseTintMode(value, null);
                Q5.W(button, mode);
            }
        } finally {
            styledAttrs.recycle();
        }

    }

    public final void applyButtonTint() {
        CompoundButton button = this.button;
        Drawable drawable = ButtonDrawableReader.getButtonDrawable(button);
        if (drawable != null && (hasButtonTintList || hasButtonTintMode)) {
            // mutate gives this drawable its own state, so tinting it leaves other drawables from
            // the same resource untouched.
            drawable = drawable.mutate();
            if (hasButtonTintList) {
                DrawableTintHolder.impl.setTintList(drawable, buttonTintList);
            }

            if (hasButtonTintMode) {
                DrawableTintHolder.impl.setTintMode(drawable, buttonTintMode);
            }

            // A stateful drawable is given the button's current state so the tint matches it
            // immediately.
            if (drawable.isStateful()) {
                drawable.setState(button.getDrawableState());
            }

            // Setting the drawable back makes the button use the mutated, tinted instance.
            button.setButtonDrawable(drawable);
        }
    }
}

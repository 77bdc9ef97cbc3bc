/*
 * Text style values whose constructor takes a bitmask of arguments to replace with defaults.
 */
package com.torvavel.weather;

import java.util.ArrayList;
import java.util.List;

public final class TextStyleConfig {
    public final String label;
    public final float marginStart;
    public final float marginTop;
    public final float marginEnd;
    public final float scaleX;
    public final float scaleY;
    public final float rotation;
    public final float alpha;
    public final List<TextStyleItem> items;
    public final List<? extends TextAnimation> animations;

    public TextStyleConfig(String label, float marginStart, float marginTop, float marginEnd, float scaleX, float scaleY, float rotation, float alpha, List animations, int index) {
        // Each set bit replaces one argument: 0x1 label, 0x2 to 0x8 the three margins, 0x10 and
        // 0x20 the scales (set to 1), 0x40 rotation, 0x80 alpha and 0x100 animations. For example,
        // index 0x30 forces scaleX and scaleY to 1.
        if ((index & 0x1) != 0) {
            label = "";
        }
        if ((index & 0x2) != 0) {
            marginStart = 0.0f;
        }
        if ((index & 0x4) != 0) {
            marginTop = 0.0f;
        }
        if ((index & 0x8) != 0) {
            marginEnd = 0.0f;
        }
        if ((index & 0x10) != 0) {
            scaleX = 1.0f;
        }
        if ((index & 0x20) != 0) {
            scaleY = 1.0f;
        }
        if ((index & 0x40) != 0) {
            rotation = 0.0f;
        }
        if ((index & 0x80) != 0) {
            alpha = 0.0f;
        }
        if ((index & 0x100) != 0) {
            int defaults = TextStyleDefaults.DEFAULT_VALUE;
            animations = EmptyLists.EMPTY;
        }
        // items always starts as a new empty list, whatever the arguments are.
        this.items = new ArrayList<>();
        this.label = label;
        this.marginStart = marginStart;
        this.marginTop = marginTop;
        this.marginEnd = marginEnd;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.rotation = rotation;
        this.alpha = alpha;
        this.animations = animations;
    }

    public TextStyleConfig() {
        // 1023 is 0x3FF, which sets all nine checked bits, so every passed value is replaced:
        // margins, rotation and alpha become 0, scales become 1, and animations become
        // EmptyLists.EMPTY.
        this((String) null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, (List) null, 1023);
    }

}

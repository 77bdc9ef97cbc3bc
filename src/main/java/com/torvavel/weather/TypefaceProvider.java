package com.torvavel.weather;

import android.graphics.Typeface;
import androidx.compose.ui.text.font.FontWeight;

/**
 * 用于创建字体的接口
 */
public interface TypefaceProvider {

    /**
     * 加载字体
     *
     * @param weight 字体的粗细。
     * @param style  字体的样式。
     * @return 加载的 Typeface 对象。
     */
    Typeface loadTypeface(FontWeight weight, int style);

    /**
     * 创建 Typeface 对象
     *
     * @param font        字体的标识符。
     * @param weight      字体的粗细。
     * @param style       字体的样式。
     * @return 创建的 Typeface 对象。
     */
    Typeface createTypeface(KeyLabel font, FontWeight weight, int style);
}

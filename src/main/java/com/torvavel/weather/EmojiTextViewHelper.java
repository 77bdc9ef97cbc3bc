/*
 * Routes a TextView's transformation method and input filters through emoji handling. The outer
 * class always creates an EmojiCompatHelper, which passes calls on to an EnabledHelper only when
 * EmojiCompat is configured and otherwise returns inputs unchanged. EnabledHelper wraps or unwraps
 * the transformation method and adds or removes its EmojiInputFilter according to its enabled
 * flag, and its setEnabled reapplies both to the TextView. That flag lives in EnabledHelper:
 * EmojiCompatHelper reads it and, before configuration, writes it directly.
 */
package com.torvavel.weather;

import android.text.InputFilter;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.util.SparseArray;
import android.widget.TextView;

/**
 * 为 TextView 提供 Emoji 处理的助手类。
 */
public final class EmojiTextViewHelper {
    /**
     * Every call goes through this helper, and the constructor always picks EmojiCompatHelper.
     */
    public final Helper impl;

    /**
     * 构造函数
     *
     * @param textView TextView实例
     */
    public EmojiTextViewHelper(TextView textView) {
        this.impl = new EmojiCompatHelper(textView);
    }

    /**
     * TextView 助手类的基类，由子类实现具体行为。
     *
     * @see EmojiCompatHelper
     */
    public static class Helper {
        public TransformationMethod wrapTransformationMethod(TransformationMethod transformationMethod) {
            throw null;
        }

        public void updateTransformationMethod(boolean initialized) {
            throw null;
        }

        public InputFilter[] wrapFilters(InputFilter[] filters) {
            throw null;
        }

        public void setEnabled(boolean enabled) {
            throw null;
        }

        public boolean isEnabled() {
            throw null;
        }
    }

    /**
     * 在 EmojiCompat 已加载时把工作交给 {@link EmojiTextViewHelper.EnabledHelper} 处理，
     * 否则直接返回输入。
     */
    public static final class EmojiCompatHelper extends Helper {
        public final EnabledHelper delegate;

        public EmojiCompatHelper(TextView textView) {
            this.delegate = new EnabledHelper(textView);
        }

        /**
         * 封装一个 TransformationMethod 以代理给 EmojiCompat 来处理。除非已加载 EmojiCompat 类，
         * 否则此方法为无操作。
         *
         * @param transformationMethod 当前的 TransformationMethod；可能为 `null`
         * @return 一个新的 TransformationMethod
         */
        @Override
        public TransformationMethod wrapTransformationMethod(TransformationMethod transformationMethod) {
            if (!androidx.emoji2.text.EmojiCompat.isConfigured()) {
                return transformationMethod;
            }
            return this.delegate.wrapTransformationMethod(transformationMethod);
        }

        /**
         * 更新 Helper 的 TransformationMethod；如果 EmojiCompat 未加载，那么这个方法是一个无操作。
         *
         * @param initialized 表示 EmojiCompat 是否已初始化
         */
        @Override
        public void updateTransformationMethod(boolean initialized) {
            if (!androidx.emoji2.text.EmojiCompat.isConfigured()) {
                return;
            }
            this.delegate.updateTransformationMethod(initialized);
        }

        /**
         * 检查功能是否启用。
         *
         * @return 当前状态
         */
        @Override
        public boolean isEnabled() {
            // Reads the flag even before EmojiCompat is configured, so a value recorded earlier is
            // reported.
            return this.delegate.enabled;
        }

        /**
         * 设置功能启用状态
         *
         * @param enable true（如果支持表情符号功能）；false（如果不应使用表情符号功能）
         */
        @Override
        public void setEnabled(boolean enable) {
            if (!androidx.emoji2.text.EmojiCompat.isConfigured()) {
                // EmojiCompat 未加载时只记录状态
                this.delegate.enabled = enable;
            } else {
                // Once configured, the delegate also rewraps the TextView's transformation method
                // and filters right away.
                this.delegate.setEnabled(enable);
            }
        }

        /**
         * 封装一个 InputFilters 以转换序列到 Emoji。除非已加载 EmojiCompat 类，否则它将是一个无操作。
         *
         * @param filters 要修改的过滤器输入
         * @return 适用于 `setFilters` 方法的过滤器数组
         */
        @Override
        public InputFilter[] wrapFilters(InputFilter[] filters) {
            if (!androidx.emoji2.text.EmojiCompat.isConfigured()) {
                return filters;
            }
            return this.delegate.wrapFilters(filters);
        }
    }

    /**
     * 直接包装 TextView 的转换和过滤，可以随时打开或关闭。
     */
    public static final class EnabledHelper extends Helper {
        /**
         * One filter instance per helper; wrapFilters looks it up by identity when deciding
         * whether to append.
         */
        public final EmojiInputFilter inputFilter;
        public final TextView textView;
        public boolean enabled;

        /**
         * 设置功能为默认值；
         *
         * @param textView 要使用的 TextView
         */
        public EnabledHelper(TextView textView) {
            this.textView = textView;
            this.enabled = true;
            this.inputFilter = new EmojiInputFilter(textView);
        }

        /**
         * 启用时追加本类的过滤器，禁用时移除本类添加的过滤器。
         */
        @Override
        public InputFilter[] wrapFilters(InputFilter[] filters) {
            final InputFilter[] newFilters;
            if (!this.enabled) {
                // Remove the InputFilter added by this class
                SparseArray<EmojiInputFilter> indices = new SparseArray<>(1);
                // Every EmojiInputFilter is collected by index, including ones this helper did not
                // create.
                for (int i = 0; i < filters.length; i++) {
                    if (filters[i] instanceof EmojiInputFilter) {
                        indices.put(i, (EmojiInputFilter) filters[i]);
                    }
                }
                if (indices.size() != 0) {
                    final int originalSize = filters.length;
                    final int removeCount = indices.size();
                    // E.g. [A, E, B] with E at index 1 becomes [A, B] of length 2.
                    newFilters = new InputFilter[originalSize - removeCount];
                    int index = 0;
                    for (int i = 0; i < originalSize; i++) {
                        if (indices.indexOfKey(i) < 0) {
                            newFilters[index++] = filters[i];
                        }
                    }
                } else {
                    // With no emoji filter present, the caller's array is returned as it is, not
                    // copied.
                    newFilters = filters;
                }
            } else {
                boolean hasInputFilter = false;
                for (InputFilter filter : filters) {
                    // Identity check, so a different EmojiInputFilter instance does not count and
                    // this helper's own filter is still appended.
                    if (filter == this.inputFilter) {
                        hasInputFilter = true;
                        break;
                    }
                }
                if (!hasInputFilter) {
                    // Append the filter to the original filters
                    newFilters = new InputFilter[filters.length + 1];
                    final int offset = filters.length;
                    System.arraycopy(filters, 0, newFilters, 0, offset);
                    newFilters[offset] = this.inputFilter;
                } else {
                    newFilters = filters;
                }
            }
            return newFilters;
        }
        @Override
        public TransformationMethod wrapTransformationMethod(TransformationMethod transformationMethod) {
            TransformationMethod newTransformationMethod = transformationMethod;
            if (this.enabled) {
                // Avoids double wrapping and never wraps a PasswordTransformationMethod, so masked
                // text is not processed; a null method is wrapped as well.
                if (!(transformationMethod instanceof EmojiTransformationMethod)
                    && !(transformationMethod instanceof PasswordTransformationMethod)) {
                    newTransformationMethod = new EmojiTransformationMethod(transformationMethod);
                }
            } else if (transformationMethod instanceof EmojiTransformationMethod) {
                // Disabling unwraps a single level, restoring the method that was wrapped.
                newTransformationMethod = ((EmojiTransformationMethod) transformationMethod).original;
            }
            return newTransformationMethod;
        }
        @Override
        public void updateTransformationMethod(boolean initialized) {
            // Does nothing unless initialized is true.
            if (initialized) {
                this.textView.setTransformationMethod(this.wrapTransformationMethod(this.textView.getTransformationMethod()));
            }
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public boolean isEnabled() {
            return this.enabled;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public void setEnabled(boolean enable) {
            // The flag is set first because both wrap calls below read it.
            this.enabled = enable;
            // 根据当前的 'enabled' 设置包装或还原已设置的 TransformationMethod
            this.textView.setTransformationMethod(this.wrapTransformationMethod(this.textView.getTransformationMethod()));

            // 在设置或取消设置“enabled”后更新过滤器
            this.textView.setFilters(this.wrapFilters(this.textView.getFilters()));
        }
    }
}

package com.torvavel.weather;

/**
 * 带标签的对象。
 */
public interface LabeledEntity extends DelayedScheduler {

    /**
     * 返回标签。
     * @return 标签文本
     */
    String getLabel();
}

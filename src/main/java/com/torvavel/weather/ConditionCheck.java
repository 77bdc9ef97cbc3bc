package com.torvavel.weather;

/**
 * 一个接口，定义了判断是否满足某个条件的方法。
 */
public interface ConditionCheck {

    /**
     * 检查是否满足某个条件
     * @return true 表示满足条件，false 表示不满足条件
     */
    boolean isSatisfied();
}

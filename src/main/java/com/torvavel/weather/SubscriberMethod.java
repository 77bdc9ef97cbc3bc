/*
 * Describes one event subscriber method with its event type, thread mode, priority and sticky
 * flag. Equality is decided by a key built lazily from the declaring class name, the method name
 * and the event type name, while the hash comes from the Method itself.
 */
package com.torvavel.weather;

import java.lang.reflect.Method;

import org.greenrobot.eventbus.ThreadMode;

public final class SubscriberMethod {
    public final Method method;
    public final ThreadMode threadMode;
    public final Class<?> eventType;
    public final int priority;
    public final boolean sticky;
    /** 由 类名#方法名(事件类型名) 组成，用于 equals 比较。*/
    public String methodString;
    public SubscriberMethod(Method method, Class<?> eventType, ThreadMode threadMode, int priority, boolean sticky) {
        this.method = method;
        this.threadMode = threadMode;
        this.eventType = eventType;
        this.priority = priority;
        this.sticky = sticky;
    }
    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (other instanceof SubscriberMethod) {
            // Both keys are built on demand, since either instance may never have been compared
            // before.
            this.ensureMethodString();
            SubscriberMethod otherSubscriberMethod = (SubscriberMethod)other;
            otherSubscriberMethod.ensureMethodString();
            // 比较 methodString
            return this.methodString.equals(otherSubscriberMethod.methodString);
        } else {
            return false;
        }
    }
    @Override
    public int hashCode() {
        // Method.hashCode depends on the declaring class and the method name, both part of the
        // equality key, so equal instances hash alike.
        return this.method.hashCode();
    }
    /**
     * Synchronized so that concurrent comparisons build each instance's key only once.
     */
    public synchronized void ensureMethodString() {
        if (this.methodString == null) {
            // 首次使用时生成，采用 类名#方法名(事件类型名) 的规则
            String methodClassName = this.method.getDeclaringClass().getName();
            String eventTypeName = this.eventType.getName();
            this.methodString = new StringBuilder(64).append(methodClassName).append('#').append(method.getName())
                .append('(').append(eventTypeName).toString();
        }
    }
}

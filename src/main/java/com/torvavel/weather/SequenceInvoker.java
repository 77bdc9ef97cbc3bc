/*
 * Deferred action built with every argument a focus request needs. When invoked, it reads the
 * event's flag, finds a node for that flag starting from the stored descriptor node through
 * NodeUtils.findNodeByFlag, and passes that node to FocusNodeState.perform. The event, delay,
 * callback, flags, animation switch and scale go along unchanged, followed by a fixed false as the
 * last argument. invoke returns Unit.
 */
package com.torvavel.weather;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * 按事件的标记查找节点，并交给 FocusNodeState 处理的 Function0。
 */
public final class SequenceInvoker extends Lambda implements Function0 {

    /**
     * 处理请求的状态对象。
     */
    public final FocusNodeState scope;

    /**
     * 查找节点的起点。
     */
    public final Modifier.Node descriptor;

    /**
     * 触发处理的事件。
     */
    public final FocusNodeState.Event event;

    /**
     * 延迟时间。
     */
    public final long delayMillis;

    /**
     * 完成后的回调。
     */
    public final CompletionCallback callback;

    /**
     * 标记。
     */
    public final int flags;

    /**
     * 是否带动画。
     */
    public final boolean animated;

    /**
     * 缩放因子。
     */
    public final float scale;

    /**
     * 构造函数。
     *
     * @param scope       处理请求的状态对象。
     * @param descriptor  查找节点的起点。
     * @param event       触发处理的事件。
     * @param delayMillis 延迟时间。
     * @param callback    完成后的回调。
     * @param flags       标记。
     * @param animated    是否带动画。
     * @param scale       缩放因子。
     */
    public SequenceInvoker(FocusNodeState scope,
                     Modifier.Node descriptor,
                     FocusNodeState.Event event,
                     long delayMillis,
                     CompletionCallback callback,
                     int flags,
                     boolean animated,
                     float scale) {
        // Arity 0, because invoke takes no arguments and every input comes from the fields.
        super(0);
        this.scope = scope;
        this.descriptor = descriptor;
        this.event = event;
        this.delayMillis = delayMillis;
        this.callback = callback;
        this.flags = flags;
        this.animated = animated;
        this.scale = scale;
    }

    @Override
    public final Object invoke() {
        // The flag is read when the action runs, not at construction, so it reflects the event at
        // that moment.
        int flag = this.event.getFlag();
        // The node is looked up again on every invoke rather than cached in a field.
        Modifier.Node node = NodeUtils.findNodeByFlag(this.descriptor, flag);
        FocusNodeState focusNodeState = this.scope;
        focusNodeState.perform(node, this.event, this.delayMillis, this.callback, this.flags, this.animated, this.scale, false);
        return UnitObject.INSTANCE;
    }
}

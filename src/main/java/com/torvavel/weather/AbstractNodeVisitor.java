package com.torvavel.weather;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

/**
 * 抽象的节点元素基类。
 *
 * @param <N> 节点类型，必须是 Modifier.Node 的子类。
 */
public abstract class AbstractNodeVisitor<N extends Modifier.Node> implements Modifier.Element {

    /**
     * 创建节点。
     *
     * @return 新建的节点。
     */
    public abstract N create();

    /**
     * 更新节点。
     *
     * @param node 要更新的节点。
     */
    public abstract void update(N node);

    /**
     * 用给定的判断函数检查此元素。
     *
     * @param predicate 判断函数。
     * @return 判断结果。
     */
    @Override
    public final boolean test(Function1 predicate) {
        return AdUtils.testPredicate(this, predicate);
    }

    /**
     * 以初始值和此元素调用累加函数。
     *
     * @param operation 累加函数。
     * @param initial 累加的初始值。
     * @return 处理后的结果。
     */
    @Override
    public final Object fold(Function2 operation, Object initial) {
        // A single element folds in one step. operation is called once with initial first and this
        // second, and its result is returned.
        return operation.invoke(initial, this);
    }

    /**
     * 将此元素与另一个元素组合。
     *
     * @param other 另一个元素。
     * @return 组合后的结果。
     */
    @Override
    public final Modifier then(Modifier other) {
        // Combining is delegated, with this element first and other second.
        return ArrayUtils2.combine(this, other);
    }
}

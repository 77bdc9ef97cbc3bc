package com.torvavel.weather;

/**
 * 管理约束测量器类。
 * 提供了一些常用的静态方法以及默认状态。
 */
public final class ConstraintMeasurer2 {
    // 三个布尔标记
    public static final boolean[] FLAGS_UNUSED = new boolean[3];

    /**
     * 判断 flags 中是否包含指定的 flag 值。
     * @param flags 待判断的 flags 值
     * @param flag 期望的 flag 值
     * @return 如果 flags 中包含指定的 flag 值则返回 true，否则返回 false
     */
    public static final boolean hasFlag(int flags, int flag) {
        // Every bit of flag must be set. hasFlag(0b0110, 0b0010) is true and hasFlag(0b0110,
        // 0b0011) is false; a flag of 0 always matches.
        return (flags & flag) == flag;
    }


    /**
     * 直接解析 match_parent 视图在父容器中的位置和尺寸。
     * @param container 父级ConstraintWidgetContainer
     * @param system 线性求解器
     * @param widget 视图
     */
    public static void measureMatchParent(ConstraintWidgetContainer container, LinearSystem system, ConstraintWidget widget) {
        // 重置水平和垂直方向的解析状态
        widget.horizontalResolution = -1;
        // Both directions are reset first, so a direction not resolved below keeps -1 rather than
        // a value from an earlier pass.
        widget.verticalResolution = -1;

        // 获取水平和垂直维度的行为
        ConstraintWidget.DimensionBehaviour parentBehaviour = container.dimensionBehaviours[0];
        ConstraintWidget.DimensionBehaviour wrapContent = ConstraintWidget.DimensionBehaviour.WRAP_CONTENT;
        ConstraintWidget.DimensionBehaviour matchParent = ConstraintWidget.DimensionBehaviour.MATCH_PARENT;
        ConstraintWidget.DimensionBehaviour[] behaviours = widget.dimensionBehaviours;
        // Index 0 is horizontal and index 1 is vertical. A WRAP_CONTENT parent has no fixed size
        // to fill, so the widget is left to the solver in that direction.
        if (parentBehaviour != wrapContent && behaviours[0] == matchParent) { // 如果父容器的水平维度不为wrap_content，并且当前视图的水平维度为match_parent

            ConstraintAnchor left = widget.left; // 获取左侧锚点
            int leftPos = left.margin;
            // Example: container width 400, left margin 16 and right margin 24 give x = 16 and
            // width 400 - 24 - 16 = 360.
            int rightPos = container.getWidth() - widget.right.margin; // 右侧位置：父容器宽度减去右侧margin
            left.solverVariable = system.createObjectVariable(left); // 为左侧锚点创建求解变量
            widget.right.solverVariable = system.createObjectVariable(widget.right); // 为右侧锚点创建求解变量
            system.addEquality(widget.left.solverVariable, leftPos); // 固定左侧位置
            system.addEquality(widget.right.solverVariable, rightPos); // 固定右侧位置
            widget.horizontalResolution = 2; // 标记水平方向已直接解析
            widget.x = leftPos; // 设置水平坐标
            widget.width = rightPos - leftPos; // 设置宽度
            if (widget.width < widget.minWidth) { // 如果宽度小于最小宽度，则设置为最小宽度
                widget.width = widget.minWidth;
            }
        }
        if (container.dimensionBehaviours[1] != wrapContent && widget.dimensionBehaviours[1] == matchParent) { // 如果父容器的垂直维度不为wrap_content，并且当前视图的垂直维度为match_parent

            ConstraintAnchor top = widget.top; // 获取顶部锚点
            int topPos = top.margin;
            // Same rule vertically. Container height 300 with top margin 8 and bottom margin 12
            // gives y = 8 and height 280.
            int bottomPos = container.getHeight() - widget.bottom.margin; // 底部位置：父容器高度减去底部margin
            widget.top.solverVariable = system.createObjectVariable(widget.top); // 为顶部锚点创建求解变量
            widget.bottom.solverVariable = system.createObjectVariable(widget.bottom); // 为底部锚点创建求解变量
            system.addEquality(widget.top.solverVariable, topPos); // 固定顶部位置
            system.addEquality(widget.bottom.solverVariable, bottomPos); // 固定底部位置
            if (widget.baselineDistance > 0 || widget.visibility == 8) { // 有基线距离或视图为 GONE 时
                ConstraintAnchor baseline = widget.baseline; // 获取基准锚点
                baseline.solverVariable = system.createObjectVariable(baseline);
                // The baseline sits baselineDistance below the top, so topPos 10 and distance 20
                // put it at 30.
                system.addEquality(baseline.solverVariable, widget.baselineDistance + topPos); // 固定基准锚点位置
            }
            widget.verticalResolution = 2; // 标记垂直方向已直接解析
            widget.y = topPos; // 设置垂直坐标
            widget.height = bottomPos - topPos; // 设置高度
            if (widget.height < widget.minHeight) { // 如果高度小于最小高度，则设置为最小高度
                widget.height = widget.minHeight;
            }
        }
    }
}

/*
 * Measures a single child and reports a layout size that animates towards the size found in the
 * lookahead pass. The lookahead branch of measure records the constraints, sets hasTarget and
 * stores the child's packed size in anchorSize. The later approach pass measures with those
 * recorded constraints and drives an Animatable kept in animDataState, launching AnimateSizeTask
 * on the node's coroutine scope whenever the target moves. onAttach clears the anchor and
 * hasTarget, and onReset drops the animation so the next approach pass starts a fresh one.
 */
package com.torvavel.weather;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class AnimatedSizeModifier extends BaseEventListener {
    public AnimationSpec<OffsetInput> animatable;
    public Integrator animationScope;
    public Function2<? super OffsetInput, ? super OffsetInput, UnitObject> onSizeTransform;
    /**
     * Holds the current AnimData or null; measure reads it and writes it back on every approach
     * pass.
     */
    public final LazyValue animDataState;
    /**
     * Packed width and height from the latest lookahead pass; it is compared with
     * androidx.compose.animation.oCUgn.oCUgn to tell whether a lookahead size has been recorded.
     */
    public long anchorSize;
    public long lastConstraints;
    /**
     * Set only by a lookahead measure; while true, the approach pass reuses lastConstraints
     * instead of its own constraints.
     */
    public boolean hasTarget;

    public AnimatedSizeModifier(AnimationSpec<OffsetInput> animatable, Integrator animationScope, Function2<? super OffsetInput, ? super OffsetInput, UnitObject> onSizeTransform) {
        this.animatable = animatable;
        this.animationScope = animationScope;
        this.onSizeTransform = onSizeTransform;
        this.animDataState = StateFactory.mutableValueOf(null);
        this.anchorSize = androidx.compose.animation.oCUgn.oCUgn;
        this.lastConstraints = TimeUtil.create(0,0,15);
    }

    /**
     * 清除动画数据
     */
    @Override
    public void onReset() {
        this.animDataState.setValue(null);
    }

    /**
     * 重置锚定尺寸和已记录的约束
     */
    @Override
    public void onAttach() {
        this.anchorSize = androidx.compose.animation.oCUgn.oCUgn;
        this.hasTarget = false;
    }

    /**
     * 测量阶段，尺寸变化动画
     */
    @Override
    public ContentFunction measure(LayoutDirectionProvider scope, Measurable measurable, long constraints) {
        final Placeable placeable;
        if (scope.isLookahead()) {
            this.lastConstraints = constraints;
            this.hasTarget = true;
            placeable = measurable.measure(constraints);

        } else {
            // Reusing the lookahead constraints measures the child as it was measured in the
            // lookahead pass, while only the reported layout size animates.
            placeable = measurable.measure(this.hasTarget ? this.lastConstraints : constraints);
        }

        // Packs width into the high 32 bits and height into the low 32, e.g. 300 by 200 becomes
        // (300 << 32) | 200.
        final long contentSize = (((long) placeable.width) << 32) | ((long) placeable.height & 4294967295L);

        final long animationSize;
        if (scope.isLookahead()) {
            this.anchorSize = contentSize;
            animationSize = contentSize;
        } else {
            // Falls back to the child's own size when no lookahead size has been recorded.
            final long calculatedSize = OffsetInput.areEqual(this.anchorSize, androidx.compose.animation.oCUgn.oCUgn)
                    ? contentSize : this.anchorSize;
            final MutableValue state = this.animDataState;
            AnimData animData = (AnimData) state.getValue();
            if (animData != null) {
                final Animatable anim = animData.anim;
                final long currentValue = ((OffsetInput) anim.getValue()).value;

                // Covers a stalled animation: the value is off target but nothing is running, so a
                // relaunch is needed even though the target itself is unchanged.
                boolean targetChanged = !OffsetInput.areEqual(calculatedSize, currentValue)
                        && !((Boolean) anim.isRunning.getValue()).booleanValue();

                if (!OffsetInput.areEqual(calculatedSize, ((OffsetInput) anim.targetValue.getValue()).value) || targetChanged) {
                    // Records where the new animation begins before AnimateSizeTask moves the
                    // value towards calculatedSize.
                    animData.startSize = ((OffsetInput) anim.getValue()).value;
                    BuildersKt.launch(
                            this.getCoroutineScope(),
                            null,
                            null,
                            new AnimateSizeTask(animData, calculatedSize, this, null), 3);
                }
            } else {
                // First approach pass: the Animatable starts already at calculatedSize, with a
                // packed (1,1) value as its third argument, so nothing animates until the target
                // later differs.
                animData = new AnimData(
                        new Animatable(new OffsetInput(calculatedSize),
                                VectorConverters.INT_SIZE,
                                new OffsetInput((1L << 32) | (1L & 4294967295L)),
                                8),
                        calculatedSize);
            }

            // Writing back each pass is what stores a newly created AnimData for the next pass.
            state.setValue(animData);

            final long animatedSize = ((OffsetInput) animData.anim.getValue()).value;
            // The animated value is passed through TimeUtil.constrain with the incoming
            // constraints before it becomes the reported size.
            animationSize = TimeUtil.constrain(constraints, animatedSize);
        }

        // Unpacks the high and low halves back into width and height.
        final int layoutWidth = (int) (animationSize >> 32);
        final int layoutHeight = (int) (animationSize & 0xFFFFFFFFL);

        // The layout reports the animated size, while PlaceContentTask also receives the child's
        // real contentSize, so placement can use both.
        return scope.layout(
                layoutWidth,
                layoutHeight,
                EmptyMap.INSTANCE, new PlaceContentTask(this, contentSize, layoutWidth, layoutHeight, scope, placeable));
    }
    /**
     * Pairs the running Animatable with the size it last started from.
     */
    public static final class AnimData {
        public final Animatable<OffsetInput, AnimationVector2D> anim;
        public long startSize;

        public AnimData(Animatable anim, long startSize) {
            this.anim = anim;
            this.startSize = startSize;
        }

        /**
         * 比较两个 AnimData 是否相等
         *
         * @param other 比较对象
         * @return 返回true 表示相等,false则不相等
         */
        @Override
        public boolean equals(Object other) {
            if (this == other)
                return true;
            else if (!(other instanceof AnimData))
                return false;
            else {
                Animatable<OffsetInput, AnimationVector2D> thisAnim = this.anim;
                AnimData otherData = (AnimData) other;
                if (!Intrinsics.areEqual(thisAnim, otherData.anim)) {
                    return false;
                } else {
                    // Equality needs the same Animatable and the same packed start size.
                    return OffsetInput.areEqual(this.startSize, otherData.startSize);
                }
            }
        }

        @Override
        public int hashCode() {
            int result = this.anim.hashCode();
            long v = this.startSize;
            // Folds the 64-bit startSize into an int by xoring its halves, as Long.hashCode does,
            // then mixes it with the Animatable's hash by 31.
            return result * 31 + (int)(v ^ v >>> 32);
        }

        @Override
        public String toString() {
            return "AnimData(anim=" + this.anim + ", startSize=" + OffsetInput.formatSize(this.startSize) + ")";
        }

        public AnimData() {
            throw null;
        }
    }
}

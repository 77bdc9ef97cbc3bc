/*
 * Immutable pair of an animation's final state and the reason it stopped; both public final fields
 * are set once in the constructor.
 */
package com.torvavel.weather;

import androidx.compose.animation.core.AnimationEndReason;
import androidx.compose.animation.core.AnimationState;
import androidx.compose.animation.core.AnimationVector;

/**
 * 动画结果，包含结束状态和结束原因。
 */
public final class AnimationResult<T, V extends AnimationVector> {
    public final AnimationEndReason endReason; // 动画结束原因
    public final AnimationState<T, V> endState;

    public AnimationResult(AnimationState<T, V> endState, AnimationEndReason endReason) {
        this.endState = endState;
        this.endReason = endReason;
    }

    @Override
    public final String toString() {
        // Prints both fields with the reason first, for example AnimationResult(endReason=...,
        // endState=...).
        return "AnimationResult(endReason=" + this.endReason + ", endState=" + this.endState + ')';
    }
}

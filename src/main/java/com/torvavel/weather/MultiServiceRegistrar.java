/*
 * Implements several unrelated callback interfaces and collects small static helpers: merging
 * Color2 styles, building strings and messages, checking five ints, creating elements and logging.
 * The instance methods apply a transfer function to a double, turn on FeatureTracker under
 * CrashShield protection, enqueue a task when a Boolean value becomes true, and return a Firebase
 * ComponentRegistrar's components unchanged.
 */
package com.torvavel.weather;

import com.google.android.gms.internal.ads.zzeg;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRegistrarProcessor;

import java.util.HashMap;
import java.util.List;

public final class MultiServiceRegistrar implements DoubleTransform, ComponentRegistrarProcessor, Callback5, com.facebook.internal.ju2Q.oCUgn {
    /**
     * Merges other onto base. If both are BrushStyles, the result takes other's shader and other's
     * alpha; when that alpha is NaN, it uses the value from an AlphaSupplier built on base. A
     * BrushStyle other replaces a non-brush base. If neither is a BrushStyle, other.takeOrElse
     * decides, with base as the fallback. A non-brush other over a BrushStyle base leaves base
     * unchanged.
     */
    public static Color2 resolveValue(Color2 base, Color2 other) {
        boolean otherIsBrush = other instanceof BrushStyle;
        if (otherIsBrush && base instanceof BrushStyle) {
            BrushStyle brushStyle = (BrushStyle) other;
            BrushStyle otherStyle = (BrushStyle) other;
            AlphaSupplier alphaSupplier = new AlphaSupplier(base);
            float alpha = otherStyle.alpha;
            float resolvedAlpha = Float.isNaN(alpha) ? ((Number) alphaSupplier.invoke()).floatValue() : alpha;
            BrushShader shader = brushStyle.shader;
            base = new BrushStyle(shader, resolvedAlpha);
        } else if (otherIsBrush && !(base instanceof BrushStyle)) {
            base = other;
        } else if (otherIsBrush || !(base instanceof BrushStyle)) {
            base = other.takeOrElse(new StyleSupplier(base));
        }
        return base;
    }

    /**
     * Returns the builder's whole content, including anything it already held, and leaves the
     * builder modified.
     */
    public static String appendAndBuild(StringBuilder builder, int value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static void checkAll(int first, int second, int third, int fourth, int fifth) {
        IntChecks.check(first);
        IntChecks.check(second);
        IntChecks.check(third);
        IntChecks.check(fourth);
        IntChecks.check(fifth);
    }

    public static BuiltElement createElement(ElementFactory factory, ElementSource source, ElementOptions options) {
        return factory.create(ElementMapper.map(source), options);
    }

    /**
     * Logs prefix followed by value under tag. String.valueOf writes a null value as the text
     * "null".
     */
    public static void logConcatenated(String value, String prefix, String tag) {
        zzeg.zzc(tag, prefix.concat(String.valueOf(value)));
    }

    public static StringBuilder buildMessage(int first, int second, String start, String middle, String end) {
        // For example, buildMessage(3, 5, "a", "-", "b") gives "a3-5b". It is returned as a
        // builder so callers can keep appending.
        return new StringBuilder(start).append(first).append(middle).append(second).append(end);
    }

    public static int scaleAndOffset(int value, int multiplier, int divisor, int offset) {
        // Multiplies before dividing, and int division truncates toward zero. For example,
        // scaleAndOffset(7, 3, 2, 1) = 21 / 2 + 1 = 11. The product can overflow int for large
        // inputs.
        return value * multiplier / divisor + offset;
    }

    public static HashMap singleEntryMap(String key, String value) {
        HashMap map = new HashMap<>();
        map.put(key, value);
        return map;
    }

    @Override
    public double apply(double value) {
        float[] values = TransferFunctions.VALUES;
        // Evaluates the TransferFunctions curve with its shared PARAMETERS at value.
        return TransferFunctions.evaluate(TransferFunctions.PARAMETERS, value);
    }

    @Override
    public void KeS(boolean enabled) {
        // Only ever turns the tracker on; a false argument does nothing.
        if (enabled) {
            FeatureTracker instance = FeatureTracker.INSTANCE;
            // Skipped while CrashShield reports FeatureTracker as crashing. Any throwable is
            // handed to CrashShield instead of propagating.
            if (!CrashShield.isObjectCrashing(FeatureTracker.class)) {
                try {
                    // The flag is set before initialize, so it stays true even if initialize
                    // throws.
                    FeatureTracker.enabled = true;
                    FeatureTracker.INSTANCE.initialize();
                } catch (Throwable e) {
                    CrashShield.handleThrowable(e, FeatureTracker.class);
                }
            }
        }
    }

    @Override
    public void onValueChanged(Object obj) {
        // Expects a Boolean: any other type throws ClassCastException, and null throws
        // NullPointerException on unboxing. Only true enqueues a QueuedTask with code 7.
        if ((Boolean) obj) {
            TaskQueue.getInstance().enqueue(new QueuedTask(7, new QueuedAction()));
        }
    }

    @Override
    public List processRegistrar(ComponentRegistrar registrar) {
        return registrar.getComponents();
    }
}

package com.torvavel.weather;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.layout.FillElement;

import com.weather.free.forecast.dailyweather.R;

public final class EarthquakeHomeSection {
    public static final void EarthquakeHomeContent(
            Function0<UnitObject> onCardFocused,
            Composer composer,
            int i
    ) {
        // Opens a restart group so this function can be recomposed on its own; the key is a fixed
        // group identity.
        ComposerImpl g = composer.startRestartGroup(-1204917370);
        int i2;
        // When the caller left the two change bits of i unset, they are filled from whether
        // onCardFocused is a new instance: 4 for changed, 2 for same. Example: i 0 with the same
        // callback gives i2 2.
        if ((i & 6) == 0) {
            i2 = (g.changedInstance(onCardFocused) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        // With i2 2, (2 & 3) is 2, so the body may be skipped; with i2 4, it runs.
        if (g.shouldExecute(i2 & 1, (i2 & 3) != 2)) {
            Modifier.Companion modifierCompanion = Modifier.Companion;
            FillElement fillMaxWidth = androidx.compose.foundation.layout.HDYaa.oCUgn_4;
            // Outer column: its measure policy, local map and resolved modifier are taken before
            // the node starts, because they read the current group state.
            ColumnLayoutPolicy alignCenterColumn = ColumnLayouts.policyFor(
                    Arrangements.columnDefault,
                    Interpolator2D.Alignment.START, g,
                    0);
            int anInt = g.compoundKeyHash;
            LocalValueMap currentCompositionLocalMap = g.currentCompositionLocalMap();
            Modifier materializeModifier = ElementResolverKt.resolveScoped(g, fillMaxWidth);
            NodeFactories$Constructor constructor = EventHandler.Companion.constructor;

            // Every node here follows the same order: start, create when inserting or reuse the
            // existing node, then apply measure policy, locals, key hash and modifier.
            g.startReusableNode();

            if (g.inserting) {
                g.createNode(constructor);
            } else {
                g.useNode();
            }

            EventHandler$Companion$SetMeasurePolicy setMeasurePolicy = EventHandler.Companion.setMeasurePolicy;
            FontProvider.applyIfChanged(g, setMeasurePolicy, alignCenterColumn);

            EventHandler$Companion$SetCompositionLocalMap setLocalMap = EventHandler.Companion.setCompositionLocalMap;
            FontProvider.applyIfChanged(g, setLocalMap, currentCompositionLocalMap);
            EventHandler$Companion$SetCompositeKeyHash setKeyHash = EventHandler.Companion.setCompositeKeyHash;

            // The key hash is only written when the node is new or the remembered value differs
            // from the current compound hash.
            if (g.inserting || !KotlinChecks.areEqual(g.rememberedValue(), anInt)) {
                NodeUpdates.updateCompositeKeyHash(anInt, g, anInt, setKeyHash);
            }
            EventHandler$Companion$SetModifier setModifier = EventHandler.Companion.setModifier;
            FontProvider.applyIfChanged(g, setModifier, materializeModifier);

            // Card box: 150 is applied to the fillMaxWidth element, then the result is clipped to
            // a 15 percent rounded shape.
            Modifier clip = Interpolators.clip(
                    androidx.compose.foundation.layout.HDYaa.oCUgn(fillMaxWidth, 150),
                    PercentCornerShapeKt.percentCornerShape(15));

            // changed holds only when the change bits equal 4, meaning onCardFocused is a new
            // instance.
            boolean changed = (i2 & 0xe) == 4;
            Object next = g.rememberedValue();
            // The wrapper is rebuilt on a new callback or on first composition, when nothing is
            // remembered yet; otherwise the remembered one is reused so the modifier stays equal.
            if (changed || next == Composer.Companion.getEmpty()) {
                next = new ActionWrapper2(1, onCardFocused);
                g.updateRememberedValue(next);
            }
            Modifier focusable = KeyEventsKt.withFocusTracking(clip, (Function0<UnitObject>) next);
            // Second node is a box aligned top left, holding the image, overlay and content as
            // layers.
            ConnectionExecutor boxAlignMeasurePolicy = TableDefaults.lookup(Interpolator2D.Alignment.TOP_LEFT);
            int anInt2 = g.compoundKeyHash;
            LocalValueMap currentCompositionLocalMap2 = g.currentCompositionLocalMap();
            Modifier materializeModifier2 = ElementResolverKt.resolveScoped(g, focusable);
            g.startReusableNode();

            if (g.inserting) {
                g.createNode(constructor);
            } else {
                g.useNode();
            }

            FontProvider.applyIfChanged(g, setMeasurePolicy, boxAlignMeasurePolicy);
            FontProvider.applyIfChanged(g, setLocalMap, currentCompositionLocalMap2);

            if (g.inserting || !KotlinChecks.areEqual(g.rememberedValue(),
                    Integer.valueOf(anInt2))) {
                NodeUpdates.updateCompositeKeyHash(anInt2, g, anInt2, setKeyHash);
            }
            FontProvider.applyIfChanged(g, setModifier, materializeModifier2);

            // Background image fills the box; the painter comes from the earthquake drawable
            // resource.
            ImagePainter painterResource = PainterResources.load(g, R.drawable.home_rearthquake);
            ValueCombiner fit = ValueCombiner.Combiners.maxRatio;
            FillElement fillMaxSize = androidx.compose.foundation.layout.HDYaa.HDYaa;

            // background
            Images.draw(
                    painterResource,
                    fillMaxSize,
                    null,
                    fit,
                    0.0f,
                    null,
                    g,
                    25008,
                    104);

            // gradient overlay
            TableDefaults.render(androidx.compose.foundation.oCUgn.oCUgn(fillMaxSize,
                    Sampler.Companion.createEmptyState(
                            WeatherHelper.listOf(new Color3[]{new Color3(ShapeMath.shiftToHigh(
                                    3860348482L)), new Color3(ShapeMath.intToHighLong(
                                    1157627904))}))), g, 6);

            // Content column inside the box, built with the KeS.W modifier from the numbers given,
            // using the content arrangement.
            Modifier contentModifier = androidx.compose.foundation.layout.KeS.W(
                    androidx.compose.foundation.layout.HDYaa.KeS, 25, 26, 0.0f, 20, 4);

            ColumnLayoutPolicy alignCenterColumn2 = ColumnLayouts.policyFor(
                    Arrangements.columnContent,
                    Interpolator2D.Alignment.START, g,
                    6);

            int anInt3 = g.compoundKeyHash;
            LocalValueMap currentCompositionLocalMap3 = g.currentCompositionLocalMap();
            Modifier materializeModifier3 = ElementResolverKt.resolveScoped(g, contentModifier);

            g.startReusableNode();

            if (g.inserting) {
                g.createNode(constructor);
            } else {
                g.useNode();
            }

            FontProvider.applyIfChanged(g, setMeasurePolicy, alignCenterColumn2);
            FontProvider.applyIfChanged(g, setLocalMap, currentCompositionLocalMap3);

            if (g.inserting || !KotlinChecks.areEqual(g.rememberedValue(),
                    Integer.valueOf(anInt3))) {
                NodeUpdates.updateCompositeKeyHash(anInt3, g, anInt3, setKeyHash);
            }
            FontProvider.applyIfChanged(g, setModifier, materializeModifier3);

            // Title text in white, size 19 sp with 24 sp line height.
            String title = StringResources.get(g, R.string.earthquake_home_title);
            long color = Color3.White;

            // title
            TextComposables.text(
                    title,
                    null,
                    color,
                    AppConfig3.sp(19),
                    null,
                    FontWeights.heading,
                    null,
                    0L,
                    null,
                    null,
                    AppConfig3.sp(24),
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    g,
                    200064,
                    6,
                    130002);

            // Button box built from modifierCompanion with 120 and 35 applied, a fixed background
            // color and 5 percent rounded corners; it only draws, the card itself receives focus.
            Modifier buttonRootModifier = androidx.compose.foundation.oCUgn.KeS(
                    androidx.compose.foundation.layout.HDYaa.oCUgn(
                            androidx.compose.foundation.layout.HDYaa.HDYaa(
                                    modifierCompanion,
                                    120),
                            35),
                    ShapeMath.shiftToHigh(
                            4278887388L),
                    PercentCornerShapeKt.percentCornerShape(5)
            );

            // Centre alignment places the label in the middle of the button box.
            ConnectionExecutor boxAlignMeasurePolicy2 = TableDefaults.lookup(Interpolator2D.Alignment.CENTER);
            int anInt4 = g.compoundKeyHash;
            LocalValueMap currentCompositionLocalMap4 = g.currentCompositionLocalMap();
            Modifier materializeModifier4 = ElementResolverKt.resolveScoped(g, buttonRootModifier);

            g.startReusableNode();
            if (g.inserting) {
                g.createNode(constructor);
            } else {
                g.useNode();
            }
            FontProvider.applyIfChanged(g, setMeasurePolicy, boxAlignMeasurePolicy2);
            FontProvider.applyIfChanged(g, setLocalMap, currentCompositionLocalMap4);

            if (g.inserting || !KotlinChecks.areEqual(g.rememberedValue(), anInt4)) {
                NodeUpdates.updateCompositeKeyHash(anInt4, g, anInt4, setKeyHash);
            }
            FontProvider.applyIfChanged(g, setModifier, materializeModifier4);

            // Button label text in white at 13 sp.
            String buttonText = StringResources.get(g, R.string.earthquake_view_details);

            // fake button text
            TextComposables.text(
                    buttonText,
                    null,
                    color,
                    AppConfig3.sp(13),
                    null,
                    FontWeights.label,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    g,
                    200064,
                    0,
                    131026);

            // Four ends close the four nodes in reverse order: button box, content column, card
            // box, outer column.
            g.end(true);
            g.end(true);
            g.end(true);
            g.end(true);
        } else {
            // Skipped composition keeps the existing nodes and jumps to the group end.
            g.skipToGroupEnd();
        }
        // A non-null scope result means this group can recompose; its block reruns the function
        // with the same flags and callback.
        AdRequest2 adRequest = g.endRestartGroup();
        if (adRequest != null) {
            adRequest.block = new FunctionInvoker(i, onCardFocused);
        }
    }
}

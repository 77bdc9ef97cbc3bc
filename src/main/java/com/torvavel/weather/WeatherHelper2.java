package com.torvavel.weather;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlinx.coroutines.CompletedExceptionally;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;

import com.torvavel.forecast.WeatherApplication;

import java.io.File;
import java.util.List;
import java.util.WeakHashMap;

import org.json.JSONObject;

/**
 * Static holder for shared state and helpers. Its interface methods handle profile JSON, start and
 * stop callbacks, and exceptions.
 */
public class WeatherHelper2 implements GraphCallback, com.facebook.internal.Zr.oCUgn {

    public static final ProxyHolder nullState = new ProxyHolder("NULL", 2);
    public static final ProxyHolder uninitializedState = new ProxyHolder("UNINITIALIZED", 2);


    public static AppConfig3 cacheStore;
    public static WeatherHelper2 instance;
    public static WeatherApplication application;

    /**
     * Makes dirPath a directory: a plain file at that path is deleted first, then missing
     * directories are created. The returned File is not created on disk.
     */
    public static File prepareFile(String dirPath, String fileName) {
        File file = new File(dirPath);
        if (file.isFile()) {
            file.delete();
        }
        if (!file.exists()) {
            file.mkdirs();
        }
        return new File(file, fileName);
    }

    public static final void WeatherContent(Modifier modifier, Composer co, final int flag) {
        ComposerImpl composer = co.startRestartGroup(674185128);
        // When bits 1–2 of flag are clear, the modifier's change state is computed here (4
        // changed, 2 unchanged). Otherwise the caller's bits are used as given.
        int dirty = (flag & 6) == 0 ? (composer.changed(modifier) ? 4 : 2) | flag : flag;
        // The body is skipped only when dirty marks the input unchanged and the composer allows
        // skipping.
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            ProvidableLocal registryLocal = RegistryLocals.LOCAL_REGISTRY;
            SaveableRegistry registry = (SaveableRegistry) composer.consume(registryLocal);
            composer.startReplaceGroup(-796079677);
            SaveableHolder holder = (SaveableHolder) SaveableRemember.rememberSaveable(new Object[0], SaveableHolder.SAVER, null, SaveableInitializers.NEW_HOLDER, composer, 3072, 4);
            holder.parentRegistry = (SaveableRegistry) composer.consume(registryLocal);
            composer.end(false);
            Object[] inputs = {registry};
            SaverLambda saverFactory = new SaverLambda(0, registry, holder);
            int defaultValue = DefaultHolder2.ZERO;
            SaverPair saver = new SaverPair(NonEmptyMapFilter.INSTANCE, saverFactory);
            boolean invalid = composer.changed(registry) | composer.changed(holder);
            Object remembered = composer.rememberedValue();
            // Build a new factory when the registry or holder changed, or when nothing was
            // remembered yet.
            if (invalid || remembered == Composer.Companion.getEmpty()) {
                remembered = new HolderFactoryLambda(registry, holder);
                composer.updateRememberedValue(remembered);
            }
            ComposeCache composeCache = (ComposeCache) SaveableRemember.rememberSaveable(inputs, saver, null, (Function0) remembered, composer, 0, 4);
            // composeCache is provided under the same local, so content below reads it in place of
            // the outer registry.
            LocalProviders.provide(registryLocal.provides(composeCache), ComposableLambdas.rememberLambda(1863926504, new ContentLambda(modifier, composeCache), composer), composer, 56);
        } else {
            composer.skipToGroupEnd();
        }
        AdRequest2 scope = composer.endRestartGroup();
        // A null scope means this group is never restarted. Otherwise a restart reuses the same
        // modifier and flag.
        if (scope != null) {
            scope.updateBlock = new UpdateLambda(modifier, flag);
        }
    }

    public static final boolean isEqual(int first, int second) {
        return first == second;
    }

    /**
     * The iterator is passed as both arguments, so the coroutine built from block is tied to the
     * iterator that holds it as its next step.
     */
    public static SequenceIterator createLazyHolder(Function2 block) {
        SequenceIterator iterator = new SequenceIterator();
        iterator.nextStep = KeyFactory.createCoroutine(iterator, iterator, block);
        return iterator;
    }

    /**
     * Children without weight are measured first against the space still left. Weighted children
     * then share what remains of the target size in proportion to weight. Non-null placeables
     * entries are reused, not measured again.
     */
    public static ContentFunction measureWeightedChildren(LayoutEngine layoutEngine, int mainAxisMin, int crossAxisMin, int mainAxisMax, int crossAxisMax, int spacing, LayoutDirectionProvider layoutDirectionProvider, List measurables, Placeable[] placeables, int count) {
        long spacingLong = spacing;
        int[] mainAxisSizes = new int[count];
        int index = 0;
        int weightedCount = 0;
        int fixedSpace = 0;
        int spaceAfterLast = 0;
        float totalWeight = 0.0f;
        int crossAxisSpace = 0;
        // First pass: measure the children without weight
        while (index < count) {
            FlowableValues measurable = (FlowableValues) measurables.get(index);
            Object parentData = measurable.getParentData();
            WeightData weightData = parentData instanceof WeightData ? (WeightData) parentData : null;
            float weight = weightData != null ? weightData.weight : 0.0f;
            if (weight > 0.0f) {
                totalWeight += weight;
                weightedCount++;
            } else {
                int remaining = mainAxisMax - fixedSpace;
                Placeable placeable = placeables[index];
                if (placeable == null) {
                    // An unbounded max stays unbounded; otherwise the child gets the remaining
                    // space, clamped at 0.
                    placeable = measurable.measure(layoutEngine.getAdvance(0, mainAxisMax == Integer.MAX_VALUE ? Integer.MAX_VALUE : remaining < 0 ? 0 : remaining, crossAxisMax, false));
                }
                int mainSize = layoutEngine.getGlyphCount(placeable);
                int crossSize = layoutEngine.getRunCount(placeable);
                mainAxisSizes[index] = mainSize;
                // Spacing after a child is capped by the space left after it, so fixed space never
                // runs past mainAxisMax through spacing.
                spaceAfterLast = Math.min(spacing, remaining - mainSize >= 0 ? remaining - mainSize : 0);
                fixedSpace += mainSize + spaceAfterLast;
                crossAxisSpace = Math.max(crossAxisSpace, crossSize);
                placeables[index] = placeable;
            }
            index++;
        }
        int weightedSpace;
        if (weightedCount == 0) {
            // With no weighted child, the spacing after the last fixed child is dropped.
            fixedSpace -= spaceAfterLast;
            weightedSpace = 0;
        } else {
            long totalSpacing = spacingLong * (weightedCount - 1);
            // The target is mainAxisMax when bounded, else mainAxisMin.
            long remainingToTarget = (mainAxisMax != Integer.MAX_VALUE ? mainAxisMax : mainAxisMin) - fixedSpace - totalSpacing;
            if (remainingToTarget < 0L) {
                remainingToTarget = 0L;
            }
            // Example: 100 px left and three weights of 1 give a unit of 33.33. Each rounds to 33,
            // so the loop below leaves a remainder of 1.
            float weightUnit = remainingToTarget / totalWeight;
            for (int i = 0; i < count; i++) {
                Object parentData = ((FlowableValues) measurables.get(i)).getParentData();
                WeightData weightData = parentData instanceof WeightData ? (WeightData) parentData : null;
                remainingToTarget -= (long) Math.round((weightData != null ? weightData.weight : 0.0f) * weightUnit);
            }
            int weightedMainSize = 0;
            // Second pass: measure the weighted children, spreading the rounding remainder one pixel at a time
            for (int i = 0; i < count; i++) {
                if (placeables[i] == null) {
                    FlowableValues measurable = (FlowableValues) measurables.get(i);
                    Object parentData = measurable.getParentData();
                    WeightData weightData = parentData instanceof WeightData ? (WeightData) parentData : null;
                    float weight = weightData != null ? weightData.weight : 0.0f;
                    if (!(weight > 0.0f)) {
                        Checks.checkState("All weights <= 0 should have placeables");
                    }
                    // Each weighted child takes one pixel of the leftover in its sign's direction
                    // until it reaches 0. With the example above, the first child gets 34 and the
                    // others 33.
                    int remainderUnit = Long.signum(remainingToTarget);
                    remainingToTarget -= (long) remainderUnit;
                    int childMainSize = Math.max(0, Math.round(weight * weightUnit) + remainderUnit);
                    // Fill children get min equal to max; others get min 0 and may be smaller.
                    Placeable placeable = measurable.measure(layoutEngine.getAdvance((weightData != null ? weightData.fill : true) && childMainSize != Integer.MAX_VALUE ? childMainSize : 0, childMainSize, crossAxisMax, true));
                    int mainSize = layoutEngine.getGlyphCount(placeable);
                    int crossSize = layoutEngine.getRunCount(placeable);
                    mainAxisSizes[i] = mainSize;
                    weightedMainSize += mainSize;
                    crossAxisSpace = Math.max(crossAxisSpace, crossSize);
                    placeables[i] = placeable;
                }
            }
            // Weighted space is clamped to the range [0, mainAxisMax − fixedSpace].
            weightedSpace = (int) (weightedMainSize + totalSpacing);
            int available = mainAxisMax - fixedSpace;
            if (weightedSpace < 0) {
                weightedSpace = 0;
            }
            if (weightedSpace > available) {
                weightedSpace = available;
            }
        }
        int totalMain = weightedSpace + fixedSpace;
        // The layout is never smaller than mainAxisMin.
        int mainAxisLayoutSize = Math.max(totalMain < 0 ? 0 : totalMain, mainAxisMin);
        int crossAxisLayoutSize = Math.max(crossAxisSpace, Math.max(crossAxisMin, 0));

        int[] positions = new int[count];
        layoutEngine.fillPositions(mainAxisLayoutSize, mainAxisSizes, positions, layoutDirectionProvider);
        return layoutEngine.shapeRuns(placeables, layoutDirectionProvider, positions, mainAxisLayoutSize, crossAxisLayoutSize);

    }


    // Fast cube-root approximation from the float bit pattern, refined by two Newton steps
    public static final float cubeRoot(float f) {
        float estimate = Float.intBitsToFloat((int) ((Float.floatToRawIntBits(f) & 0x1ffffffffL) / 3) + 709952852);
        // Newton step for y³ = f: y − (y − f/y²)/3, applied once more on the next line.
        float refined = estimate - ((estimate - (f / (estimate * estimate))) * 0.33333334f);
        return refined - ((refined - (f / (refined * refined))) * 0.33333334f);
    }

    /**
     * Throws on a null entries array.
     */
    public static final EnumEntriesList enumEntries(Enum[] entries) {
        Intrinsics.checkNotNullParameter(entries, "entries");
        return new EnumEntriesList(entries);
    }

    /**
     * Same directory handling as prepareFile, with ".temp" appended to the name: "data" becomes
     * "data.temp".
     */
    public static File createTempFile(String dirPath, String fileName) {
        File file = new File(dirPath);
        if (file.isFile()) {
            file.delete();
        }
        if (!file.exists()) {
            file.mkdirs();
        }
        return new File(file, ViewInflater.concat(fileName, ".temp"));
    }

    @Override
    public void HDYaa(AppException exc) {
        Intrinsics.stringPlus(exc, "Got unexpected exception: ");
    }

    @Override
    public void KeS(JSONObject json) {
        String id;
        if (json == null) {
            id = null;
        } else {
            id = json.optString("id");
        }
        // optString gives "" for a missing key, so id is null only for null json. In that case no
        // profile is set.
        if (id == null) {
            return;
        }
        String link = json.optString("link");
        // A missing picture stays null, so no Uri is built for it.
        String picture = json.optString("profile_picture", null);
        UserProfile profile = new UserProfile(id, json.optString("first_name"), json.optString("middle_name"), json.optString("last_name"), json.optString("name"), link != null ? Uri.parse(link) : null, picture != null ? Uri.parse(picture) : null);
        ProfileStore.Companion.getInstance().setCurrentProfile(profile, true);
    }

    @Override
    public void handleStart(StartableOwner lifecycleOwner) {
        lifecycleOwner.onStart();
    }

    @Override
    public void handleStop(StartableOwner lifecycleOwner) {
    }

    /**
     * A FailedResult is replaced by its wrapped cause; any other value is returned as is.
     */
    public static final Object unwrapValue(Object obj) {
        return obj instanceof CompletedExceptionally ? ExceptionUtils.wrap(((CompletedExceptionally) obj).cause) : obj;
    }

    public static final void dispatchPointerEvent(Canvas2 pointerEvent, long offset, Function1 block, boolean cancel) {
        MotionEvent event = pointerEvent.getMotionEvent();
        if (event == null) {
            throw new IllegalArgumentException("The PointerEvent receiver cannot have a null MotionEvent.");
        }
        int action = event.getAction();
        if (cancel) {
            // 3 is MotionEvent.ACTION_CANCEL. The original action is restored after the block
            // runs.
            event.setAction(3);
        }
        // Shift the event into local coordinates for the block, then restore location and action
        event.offsetLocation(-Float.intBitsToFloat((int) (offset >> 32)), -Float.intBitsToFloat((int) (offset & 4294967295L)));
        block.invoke(event);
        event.offsetLocation(Float.intBitsToFloat((int) (offset >> 32)), Float.intBitsToFloat((int) (offset & 4294967295L)));
        event.setAction(action);
    }

    public static final void setupViewInsets(View view) {

        Direction direction = Direction.Top;
        InsetsListener listener = new InsetsListener();
        WeakHashMap weakHashMap = ViewCompat.VIEW_PROPERTIES;
        ViewCompat.IMPL.attach(view, listener);
        ViewCompat.IMPL.attach(view, new ViewInflater());

    }
}

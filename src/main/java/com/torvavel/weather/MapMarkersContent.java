/*
 * Composable content for the earthquake map, run by Compose with a composer and a changed-flags
 * integer. It first registers two effects that move the camera, one keyed on the user location and
 * one on the selected earthquake. It then draws a fixed-icon marker at the location when one is
 * given. Each earthquake in items gets a marker whose bitmap is built once and remembered: an icon
 * for its magnitude level with the magnitude printed on it, plus, for the selected item, a white
 * title bubble with a pointer above it. Marker clicks pass the tapped item to onMarkerClick.
 */
package com.torvavel.weather;

import androidx.compose.runtime.Composer;
import androidx.core.content.ContextCompat;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.compose.CameraPositionState;
import com.google.maps.android.compose.MarkerKt;
import com.google.maps.android.compose.MarkerState;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public final class MapMarkersContent implements Function2 {

    /**
     * May be null, in which case no location marker is drawn.
     */
    public final LatLng position;
    /**
     * Compared with each item using equals to decide which marker gets the title bubble and the
     * raised value passed in its marker call.
     */
    public final EarthquakeData selectedItem;
    public final CameraPositionState cameraPositionState;
    public final List items;
    public final Function1 onMarkerClick;

    public MapMarkersContent(LatLng latLng, EarthquakeData earthquakeData, CameraPositionState cameraPositionState, List list, Function1 function1) {
        this.position = latLng;
        this.selectedItem = earthquakeData;
        this.cameraPositionState = cameraPositionState;
        this.items = list;
        this.onMarkerClick = function1;
    }

    @Override // com.torvavel.weather.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer2 = (Composer) obj;
        int intValue = (Integer) obj2;
        // The body runs unless the low two bits of the changed flags equal 2 and the composer
        // allows skipping; when it is skipped, the else branch jumps to the group end instead.
        if (composer2.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            EarthquakeData earthquakeData = this.selectedItem;
            boolean changed = composer2.changedInstance(earthquakeData);
            LatLng latLng = this.position;
            boolean changed1 = changed | composer2.changed(latLng);
            CameraPositionState cameraPositionState = this.cameraPositionState;
            boolean changed2 = changed1 | composer2.changed(cameraPositionState);
            Object rememberedValue = composer2.rememberedValue();
            Object composers = Composer.Companion.getEmpty();
            // The camera-move block is rebuilt only when a captured input changed or the slot is
            // still empty on first composition; otherwise the remembered instance is reused.
            if (changed2 || rememberedValue == composers) {
                rememberedValue = new EarthquakeComposablesKt.MoveCameraToLocation(earthquakeData, latLng, cameraPositionState, null);
                composer2.updateRememberedValue(rememberedValue);
            }
            // The effect is keyed on the position, so it restarts when the location changes.
            EffectHelper.updateEffect(composer2, (Function2) rememberedValue, latLng);
            boolean changed3 = composer2.changedInstance(earthquakeData) | composer2.changed(cameraPositionState);
            Object rememberedValue2 = composer2.rememberedValue();
            if (changed3 || rememberedValue2 == composers) {
                rememberedValue2 = new EarthquakeComposablesKt.MoveCameraToEarthquake(earthquakeData, cameraPositionState, null);
                composer2.updateRememberedValue(rememberedValue2);
            }
            // This second effect is keyed on the selected earthquake, so selecting another item
            // restarts it independently of the location effect.
            EffectHelper.updateEffect(composer2, (Function2) rememberedValue2, earthquakeData);
            Context context = (Context) composer2.consume(AndroidCompositionLocals_androidKt.LocalContext);
            // Both branches open a replaceable group with distinct keys, so the composer's slots
            // stay aligned whether or not the location marker exists.
            if (latLng == null) {
                composer2.startReplaceableGroup(-129321945);
                composer2.endReplaceableGroup();
            } else {
                composer2.startReplaceableGroup(-129321944);
                MarkerKt.Marker_qld6geY(null, new MarkerState(latLng), 0.0f, 0L, false, false,
                        BitmapDescriptorFactory.fromResource(com.weather.free.forecast.dailyweather.R.drawable.location_erth_normal),
                        0L, 0.0f, null, null, null, false, 2.0f, null, null, null, null, composer2, MarkerState.$stable << 3,
                        3072, 253885);
                composer2.endReplaceableGroup();
            }
            for (EarthquakeData earthquakeData3 : (List<EarthquakeData>) this.items) {
                boolean areEqual = Intrinsics.areEqual(earthquakeData3, earthquakeData);
                LatLng latLng3 = new LatLng(earthquakeData3.getLatitude(), earthquakeData3.getLongitude());
                int magnitudeLevel = EarthquakeComposablesKt.magnitudeLevel(earthquakeData3.getMagnitude());
                // Magnitude levels 2, 3 and 4 get their own icons; any other level uses the first
                // icon.
                int i3 = magnitudeLevel != 2
                        ? magnitudeLevel != 3
                                ? magnitudeLevel != 4
                                        ? com.weather.free.forecast.dailyweather.R.drawable.location_earth1
                                        : com.weather.free.forecast.dailyweather.R.drawable.location_earth4
                                : com.weather.free.forecast.dailyweather.R.drawable.location_earth3
                        : com.weather.free.forecast.dailyweather.R.drawable.location_earth2;
                // Keying the group by item id lets the remembered icon and click handler follow
                // the item when the list order changes, rather than its position.
                composer2.startKeyedGroup(-421883709, earthquakeData3.id);
                // The bitmap is rebuilt only when the magnitude, the chosen icon or the selection
                // state changes; otherwise the remembered descriptor is reused.
                boolean changed4 = composer2.changed(earthquakeData3.getMagnitude()) | composer2.changed(i3) | composer2.changed(areEqual);
                Object rememberedValue3 = composer2.rememberedValue();
                if (changed4 || rememberedValue3 == composers) {
                    float magnitude = earthquakeData3.getMagnitude();
                    // Formatting with one decimal in Locale.US always uses a dot, e.g. 4.56
                    // becomes "4.6".
                    String format = String.format(Locale.US, "%.1f", Arrays.copyOf(new Object[]{Float.valueOf(magnitude)}, 1));
                    Drawable drawable = ContextCompat.getDrawable(context, i3);
                    // If the icon cannot be loaded, the default map pin is used, without the
                    // magnitude text.
                    if (drawable == null) {
                        rememberedValue3 = BitmapDescriptorFactory.defaultMarker();
                    } else {
                        // Fall back to 100px when the drawable has no intrinsic size
                        int intrinsicWidth = drawable.getIntrinsicWidth();
                        Integer valueOf = intrinsicWidth > 0 ? Integer.valueOf(intrinsicWidth) : null;
                        int i4 = valueOf != null ? valueOf : 100;
                        int intrinsicHeight = drawable.getIntrinsicHeight();
                        Integer valueOf2 = intrinsicHeight > 0 ? Integer.valueOf(intrinsicHeight) : null;
                        int i5 = valueOf2 != null ? valueOf2 : 100;
                        // Screen density converts dp to pixels, e.g. at density 2 the 14 dp title
                        // text is 28 px.
                        float f = context.getResources().getDisplayMetrics().density;
                        Paint paint = new Paint();
                        paint.setColor(-12303292);
                        paint.setTextSize(14.0f * f);
                        paint.setAntiAlias(true);
                        paint.setTypeface(Typeface.DEFAULT_BOLD);
                        // At density 2, the padding is 24 px and the gap is 16 px.
                        float f2 = 12.0f * f;
                        float f3 = f * 8.0f;
                        String str2 = earthquakeData3.title;
                        // The bubble is drawn only for the selected item and only when its title
                        // is non-empty.
                        boolean z = areEqual && str2.length() > 0;
                        float height;
                        float max;
                        if (z) {
                            float measureText = paint.measureText(str2);
                            // The bubble is one text line tall plus padding above and below, and
                            // as wide as the title plus padding on both sides.
                            height = (paint.descent() - paint.ascent()) + (2 * f2);
                            max = measureText + (2 * f2);
                        } else {
                            height = 0.0f;
                            max = 0.0f;
                        }
                        // The selected bitmap is as wide as the wider of icon and bubble, e.g. a
                        // 100 px icon with a 198 px bubble gives 198 px; unselected bitmaps are
                        // exactly the icon size.
                        int i = areEqual ? (int) Math.max(i4, max) : i4;
                        Bitmap bitmap = Bitmap.createBitmap(i, areEqual ? (int) (i5 + height + f3 + f3) : i5, Bitmap.Config.ARGB_8888);
                        Canvas canvas = new Canvas(bitmap);
                        // Centers the icon horizontally, e.g. (198 - 100) / 2 = 49, and for the
                        // selected item pushes it below the bubble plus two gaps, the first of
                        // which holds the pointer.
                        int i6 = (i - i4) / 2;
                        int i7 = areEqual ? (int) (height + f3 + f3) : 0;
                        drawable.setBounds(i6, i7, i6 + i4, i5 + i7);
                        drawable.draw(canvas);
                        Paint paint2 = new Paint();
                        paint2.setColor(-1);
                        // The magnitude text scales with the icon width, e.g. 23 px on a 100 px
                        // icon.
                        paint2.setTextSize(0.23f * i4);
                        paint2.setAntiAlias(true);
                        paint2.setTextAlign(Paint.Align.CENTER);
                        paint2.setTypeface(Typeface.DEFAULT_BOLD);
                        // The text is centered on the icon horizontally and on 32% of its height
                        // vertically; subtracting half of descent plus ascent moves the baseline
                        // so the glyphs' middle, not their baseline, sits on that line.
                        canvas.drawText(format, i6 + (i4 / 2.0f), i7 + (i5 * 0.32f) - ((paint2.descent() + paint2.ascent()) / 2.0f), paint2);
                        if (z) {
                            // Title bubble with a small pointer above the marker
                            Paint paint3 = new Paint();
                            paint3.setColor(-1);
                            paint3.setAntiAlias(true);
                            float f5 = 4.0f * f;
                            // Soft shadow with a 4 dp blur, shifted 2 dp down, in semi-transparent
                            // black.
                            paint3.setShadowLayer(f5, 0.0f, 2.0f * f, Color.parseColor("#40000000"));
                            // Left edge that centers the bubble within the bitmap width.
                            float f6 = (i - max) / 2.0f;
                            RectF rectF = new RectF(f6, 0.0f, max + f6, height + 0.0f);
                            canvas.drawRoundRect(rectF, f5, f5, paint3);
                            // The pointer is a triangle as wide as one padding, centered under the
                            // bubble, with its tip one gap below the bubble's bottom edge.
                            Path path = new Path();
                            float f7 = i / 2.0f;
                            float f8 = f2 / 2.0f;
                            path.moveTo(f7 - f8, height);
                            path.lineTo(f8 + f7, height);
                            path.lineTo(f7, height + f3);
                            path.close();
                            canvas.drawPath(path, paint3);
                            // The title starts one padding in from the bubble's left edge and is
                            // centered vertically inside the bubble with the same baseline offset
                            // used for the magnitude.
                            canvas.drawText(str2, f6 + f2, (height / 2.0f) - ((paint.descent() + paint.ascent()) / 2.0f), paint);
                        }
                        rememberedValue3 = BitmapDescriptorFactory.fromBitmap(bitmap);
                    }
                    composer2.updateRememberedValue(rememberedValue3);
                }
                BitmapDescriptor bitmapDescriptor = (BitmapDescriptor) rememberedValue3;
                MarkerState markerState2 = new MarkerState(latLng3);
                // Packs x = 0.5 and y = 1.0 as raw float bits, with x in the high 32 bits and y in
                // the low 32; masking y stops its sign extension from overwriting x.
                long pack = (long) Float.floatToRawIntBits(0.5f) << 32 | Float.floatToRawIntBits(1.0f) & 0xffffffffL;
                // 1.0 for the selected item and 0.0 otherwise, passed in the slot where the
                // location marker passes 2.0.
                float f9 = areEqual ? 1.0f : 0.0f;
                Function1 function1 = this.onMarkerClick;
                // The click handler is recreated only when the callback or the item instance
                // changes.
                boolean changed5 = composer2.changedInstance(function1) | composer2.changedInstance(earthquakeData3);
                Object rememberedValue4 = composer2.rememberedValue();
                if (changed5 || rememberedValue4 == composers) {
                    rememberedValue4 = new DispatchLambda3(1, function1, earthquakeData3);
                    composer2.updateRememberedValue(rememberedValue4);
                }
                MarkerKt.Marker_qld6geY(null, markerState2, 0.0f, pack, false, false, bitmapDescriptor, 0L, 0.0f, null, null, null,
                        false, f9, (Function1) rememberedValue4, null, null, null, composer2, MarkerState.$stable << 3 | 0xc00, 0, 237493);
                // Closes the keyed group opened for this item.
                composer2.endGroup();
            }
        } else {
            composer2.skipToGroupEnd();
        }
        return UnitObject.INSTANCE;
    }
}

/*
 * Collects static helpers used across the app together with one token callback. Time helpers
 * accept a timestamp in seconds or milliseconds, normalize it through toMillis, work on a
 * default-zone Calendar and return milliseconds. Resource and string lookups go through the static
 * app, which must be assigned before they run. fitPolynomial uses dotProduct to fit a polynomial
 * of degree at most two by Gram-Schmidt orthogonalization followed by back substitution. The
 * ViewEntry checks throw IllegalStateException on a bad session state, and onSuccess writes the
 * received token and resource host into UserPreferences.
 */
package com.torvavel.weather;

import androidx.activity.compose.BackHandlerKt;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.compose.foundation.lazy.LazyListItemInfo;
import androidx.compose.foundation.lazy.LazyListLayoutInfo;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.input.pointer.util.VelocityTracker;
import androidx.compose.ui.input.pointer.util.VelocityTrackerKt;
import kotlin.jdk7.AutoCloseableKt;
import kotlin.ranges.IntRange;
import kotlin.jvm.functions.Function0;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.torvavel.forecast.WeatherApplication;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import okio.SegmentedByteString;

@SuppressLint("RestrictedAPI")
public final class AppContext implements LoadCallback3 {
    /**
     * Single shared instance; onSuccess and onError run on it as the LoadCallback3 implementation.
     */
    public static final AppContext INSTANCE = new AppContext();
    public static final ProxyHolder stateRegistered = new ProxyHolder("STATE_REG", 2);
    public static final ProxyHolder stateCompleted = new ProxyHolder("STATE_COMPLETED", 2);
    public static final ProxyHolder stateCancelled = new ProxyHolder("STATE_CANCELLED", 2);
    public static final Object lock = new Object();

    @SuppressLint("StaticFieldLeak")
    public static WeatherApplication app;

    public static String label;

    /**
     * Calendar.add carries into larger fields, so adding 1 day to the 31st of January gives the
     * 1st of February; the result is in milliseconds even when the input was in seconds.
     */
    public static long addToDate(int interval, int count, long dateMillis) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(toMillis(dateMillis));
        cal.add(interval, count);
        return cal.getTimeInMillis();
    }

    public static String getStringRes(int resId) {
        return app.getResources().getString(resId);
    }

    public static String formatDateTime(Context context, long dateMillis) {
        return DateUtils.formatDateTime(context, toMillis(dateMillis), DateUtils.FORMAT_SHOW_WEEKDAY);
    }

    public static void requireNotNull(Object value, String message) {
        if (value == null) {
            throw new IllegalArgumentException(message);
        }
    }

    public static final void fitPolynomial(float[] xValues, float[] yValues, int numPoints, float[] coefficients) {
        if (numPoints == 0) {
            Checks.checkArgument("At least one point must be provided");
        }
        // Number of coefficients, at most three: one point gives 1 (a constant), two give 2 (a
        // line), three or more give 3 (a quadratic); xValues and yValues need at least numPoints
        // entries and coefficients at least this many.
        int degree = (2 >= numPoints ? numPoints - 1 : 2) + 1;

        // Basis matrix: row j holds x^j for every point
        float[][] basis = new float[degree][];
        for (int i = 0; i < degree; i++) {
            basis[i] = new float[numPoints];
        }
        for (int i = 0; i < numPoints; i++) {
            basis[0][i] = 1.0f;
            for (int j = 1; j < degree; j++) {
                basis[j][i] = basis[j - 1][i] * xValues[i];
            }
        }

        // Gram-Schmidt orthogonalization of the basis rows
        float[][] ortho = new float[degree][];
        for (int i = 0; i < degree; i++) {
            ortho[i] = new float[numPoints];
        }

        // Upper-triangular factor: entry [i][k] holds the projection of basis row k on orthonormal
        // row i, and stays zero below the diagonal.
        float[][] innerProductMatrix = new float[degree][];
        for (int i = 0; i < degree; i++) {
            innerProductMatrix[i] = new float[degree];
        }

        for (int i = 0; i < degree; i++) {
            // Copy i-th row of basis matrix to the i-th row of ortho
            float[] coeffRow = basis[i];
            float[] orthoRow = ortho[i];
            System.arraycopy(coeffRow, 0, orthoRow, 0, numPoints);

            // Each earlier row is already unit length, so subtracting dot times it removes exactly
            // that component.
            for (int j = 0; j < i; j++) {
                float[] orthoCurrent = ortho[i];
                float[] orthoPrev = ortho[j];
                float dot = dotProduct(orthoCurrent, orthoPrev);
                for (int k = 0; k < numPoints; k++) {
                    orthoCurrent[k] -= dot * orthoPrev[k];
                }
            }

            float[] orthoRowAfter = ortho[i];
            float norm = (float) Math.sqrt(dotProduct(orthoRowAfter, orthoRowAfter));
            // Without this floor, a row that depends on earlier ones, as when every x value is
            // equal, would have a zero norm and the next line would divide by zero.
            if (norm < 1e-6f) norm = 1e-6f;
            float invNorm = 1.0f / norm;
            for (int k = 0; k < numPoints; k++) {
                orthoRowAfter[k] *= invNorm;
            }

            float[] innerProductRow = innerProductMatrix[i];
            for (int k = 0; k < degree; k++) {
                innerProductRow[k] = k < i ? 0.0f : dotProduct(orthoRowAfter, basis[k]);
            }
        }

        // Now find the coefficients of the polynomial by back substitution
        for (int k = degree - 1; k > -1; k--) {
            // Solves from the last coefficient back, with coefficients[j] multiplying x^j; for
            // points (0,1) and (1,3) it yields 2 and then 1, that is y = 1 + 2x.
            float temp = dotProduct(ortho[k], yValues);

            // Inner loop uses coefficients from the inner product matrix
            float[] innerProductRow = innerProductMatrix[k];
            for (int i = degree - 1; i >= k + 1; i--) {
                temp -= innerProductRow[i] * coefficients[i];
            }
            coefficients[k] = temp / innerProductRow[k];
        }
    }

    public static final void updateVelocityTracker(VelocityTracker tracker, PointerInputChange pointerEvent) {
        VelocityTrackerKt.addPointerInputChange(tracker, pointerEvent);
    }

    public static final NamedSessionEntry createSession(String key, EntryContent value) {
        return new NamedSessionEntry(key, new EntryHolder(value));
    }

    public static final PlaybackListener findActivityHost(Fragment fragment) {
        FragmentActivity activity = fragment.getActivity();
        // A detached fragment's getActivity gives null, which also yields null here, as does a
        // host that is not a PlaybackListener.
        return activity instanceof PlaybackListener ? (PlaybackListener) activity : null;
    }

    public static final void BackHandler(boolean isEnabled, Function0 onBack, Composer composer, int flags) {
        // androidx.activity.compose: registers onBack with the OnBackPressedDispatcher of the owner.
        BackHandlerKt.BackHandler(isEnabled, onBack, composer, flags, 0);
    }

    public static int getCalendarField(int field, long dateMillis) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(toMillis(dateMillis));
        return cal.get(field);
    }

    public static int currentField(int field) {
        return getCurrentField(field);
    }

    /**
     * Same result as getCalendarField; getFieldAt is a further alias.
     */
    public static int fieldOf(int field, long dateMillis) {
        return getCalendarField(field, dateMillis);
    }

    public static long addField(int field, int count, long dateMillis) {
        return addToDate(field, count, dateMillis);
    }

    /** The last millisecond of the day dateMillis falls in. */
    public static long endOfDay(long dateMillis) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(toMillis(dateMillis));
        cal.set(Calendar.HOUR_OF_DAY, 23);
        cal.set(Calendar.MINUTE, 59);
        cal.set(Calendar.SECOND, 59);
        cal.set(Calendar.MILLISECOND, 999);
        return cal.getTimeInMillis();
    }

    /** Two digits: 3 gives "03". */
    public static String padZero(int value) {
        return value < 10 ? "0" + value : String.valueOf(value);
    }

    public static String formatTime(Context context, long dateMillis) {
        return DateUtils.formatDateTime(context, toMillis(dateMillis), DateUtils.FORMAT_SHOW_TIME);
    }

    public static String getString(int resId) {
        return getStringRes(resId);
    }

    public static Context getContext() {
        return app;
    }

    public static int getFieldAt(int field, long dateMillis) {
        return getCalendarField(field, dateMillis);
    }

    /** The key a day's cached data is stored under: its day of month. */
    public static String toDateKey(int dayOfMonth) {
        // Returns the full yyyyMMdd stamp of that day in the current month, built by
        // dayStampForOffset.
        return dayStampForOffset(dayOfMonth);
    }

    // Values of up to 10 digits are taken as seconds
    public static long toMillis(long dateMillis) {
        // String length counts digits, so 1700000000 (10 digits) becomes 1700000000000 while a
        // 13-digit value passes unchanged; a minus sign counts as a character too.
        return String.valueOf(dateMillis).length() > 10 ? dateMillis : dateMillis * 1000L;
    }

    public static long setDateField(int field, int value, long dateMillis) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(toMillis(dateMillis));
        // Calendar is lenient by default, so an out-of-range value rolls over, for example day 0
        // becomes the last day of the previous month.
        cal.set(field, value);
        return cal.getTimeInMillis();
    }

    public static final int queryChangeCount(Database db) {
        // SQLite's changes() reports the rows modified by the most recent INSERT, UPDATE or DELETE
        // on this connection.
        SqliteStatement stmt = db.prepare("SELECT changes()");
        long count;
        try {
            stmt.step();
            count = stmt.getLong(0);
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                AutoCloseableKt.closeFinally(stmt, e);
            }
        }
        AutoCloseableKt.closeFinally(stmt, null);
        return (int) count;
    }

    public static final float dotProduct(float[] vector1, float[] vector2) {
        // Length comes from vector1, so vector2 must be at least as long; any extra entries in
        // vector2 are ignored.
        int length = vector1.length;
        float sum = 0.0f;
        for (int i = 0; i < length; i++) {
            sum = sum + vector1[i] * vector2[i];
        }
        return sum;
    }

    public static final int hashTypeSignature(ElementSchema schema, ElementSchema[] typeParams) {
        // Combines terms with the 31-multiplier scheme of Arrays.hashCode, so reordering the terms
        // or the children changes the hash.
        int hash = schema.ju2Q().hashCode() * 31 + Arrays.hashCode(typeParams);

        int namesHash = 1;
        int i = schema.childCount();
        // i counts down from childCount, so childCount - i visits children from index 0 upward; a
        // null ju2Q value or kind contributes 0.
        while (i > 0) {
            ElementSchema arg = schema.childAt(schema.childCount() - i);
            String name = arg.ju2Q();
            namesHash = namesHash * 31 + (name != null ? name.hashCode() : 0);
            i--;
        }

        int kindsHash = 1;
        int j = schema.childCount();
        while (j > 0) {
            Object kind = schema.childAt(schema.childCount() - j).getKind();
            kindsHash = kindsHash * 31 + (kind != null ? kind.hashCode() : 0);
            j--;
        }
        return (hash * 31 + namesHash) * 31 + kindsHash;
    }

    public static final int findKeyIndex(SegmentedByteString key, int index) {
        // The first segment-count entries of okio's directory hold each segment's cumulative end
        // offset, so the segment holding byte index is the first whose end is at least index + 1.
        int value = index + 1;

        int fromIndex = key.getSegments$okio().length;
        int[] directory = key.getDirectory$okio();

        int left = 0;
        int right = fromIndex - 1;
        while (left <= right) {
            int mid = (left + right) >>> 1;
            int current = directory[mid];

            if (current >= value) {
                if (current > value) {
                    right = mid - 1;
                    continue;
                }
            } else {
                left = mid + 1;
                continue;
            }

            // Exact match: ~mid is negative, so the ternary flips it back and mid itself is
            // returned.
            mid = ~ mid;
            return (mid < 0) ? ~mid : mid;
        }

        // No match: -left - 1 is negative, so the result is left; with directory 4, 10, 15 and
        // index 4, value 5 ends with left at 1, giving segment 1.
        int notFound = -left - 1;
        return (notFound < 0) ? ~notFound : notFound;
    }

    public static void requireStarted(ViewEntry entry) {
        // started is checked before finished, so an entry that was never started reports that
        // state first.
        if (!entry.started) {
            throw new IllegalStateException("AdSession is not started");
        }
        requireNotFinished(entry);
    }

    public static final long multiplyVector2(long first, long second) {
        // Each long packs two floats, the first in the high 32 bits and the second in the low 32;
        // the result multiplies them component by component, so (2, 3) times (4, 5) gives (8, 15).
        float h1 = Float.intBitsToFloat((int)(first >> 32));
        float h2 = Float.intBitsToFloat((int)(first & 0xFFFFFFFFL));
        float b1 = Float.intBitsToFloat((int)(second >> 32));
        float b2 = Float.intBitsToFloat((int)(second & 0xFFFFFFFFL));
        // Masking the low product keeps its sign extension from overwriting the high half when
        // that product is negative.
        return (long)Float.floatToRawIntBits(b1 * h1) << 32
                | (long)Float.floatToRawIntBits(b2 * h2) & 0xFFFFFFFFL;
    }

    public static boolean isSpaceLike(char c) {
        // isSpaceChar adds Unicode space separators such as the no-break space U+00A0, which
        // isWhitespace rejects.
        return Character.isWhitespace(c) || Character.isSpaceChar(c);
    }

    public static int getCurrentField(int field) {
        return Calendar.getInstance().get(field);
    }

    public static final int averageOffset(LazyListLayoutInfo info) {
        List<LazyListItemInfo> items = info.getVisibleItemsInfo();
        int size = ((Collection<?>) items).size();
        int totalOffset = 0;

        for (int i = 0; i < size; i++) {
            totalOffset += items.get(i).getOffset();
        }

        // Integer division truncates, so offsets 0, 25 and 50 average to 25; with no visible items
        // this throws ArithmeticException.
        int average = totalOffset / items.size();
        int viewportStart = info.getViewportStartOffset();
        return average + viewportStart;
    }

    public static void requireNativeImpression(ViewEntry entry) {
        // Throws for every mode other than BridgeMode.NATIVE.
        if (BridgeMode.NATIVE != (BridgeMode)entry.sessionConfig.mode) {
            throw new IllegalStateException("Impression event is not expected from the Native AdSession");
        }
    }

    public static Drawable getDrawable(Context context, int resId) {
        return AppCompatResources.getDrawable(context, resId);
    }

    public static void requireNotFinished(ViewEntry entry) {
        if (entry.finished) {
            throw new IllegalStateException("AdSession is finished");
        }
    }

    public static void requireNonEmpty(String value, String message) {
        if (TextUtils.isEmpty(value)) {
            throw new IllegalArgumentException(message);
        }
    }

    public static final boolean charsEqual(char first, char second, boolean ignoreCase) {
        if (first == second) return true;
        if (!ignoreCase) return false;
        char upper1 = Character.toUpperCase(first);
        char upper2 = Character.toUpperCase(second);
        // The second comparison matches letters whose uppercase forms differ but whose lowercase
        // forms agree.
        return upper1 == upper2 || Character.toLowerCase(upper1) == Character.toLowerCase(upper2);
    }

    public static final boolean intsEqual(int first, int second) {
        return first == second;
    }

    public static String formatTwoDigits(int value) {
        // The "00" pattern pads to at least two digits: 7 gives "07" and 123 stays "123".
        return new DecimalFormat("00").format(value);
    }

    public static void checkRadix(int radix) {
        // Accepts 2 through 36 inclusive, enough for digits 0-9 plus letters a-z.
        if (2 > radix || 36 < radix) {
            throw new IllegalArgumentException("radix " + radix + " was not in valid range " + new IntRange(2, 36));
        }
    }

    public static boolean isDaytime(long dateMillis) {
        // Hours 6 through 17 count as daytime: 5:59 gives false, 6:00 true and 18:00 false.
        return getCalendarField(Calendar.HOUR_OF_DAY, dateMillis) > 5
                && getCalendarField(Calendar.HOUR_OF_DAY, dateMillis) < 18;
    }

    public static String dayStampForOffset(int offset) {
        DateFormat fmt = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
        // offset is written as the day of month rather than added; with a lenient Calendar, 0
        // gives the previous month's last day and 32 moves into the next month.
        long adjustedDate = setDateField(Calendar.DAY_OF_MONTH, offset, System.currentTimeMillis());
        return fmt.format(new Date(adjustedDate));
    }

    /**
     * Errors are ignored, leaving any stored token and host as they were.
     */
    @Override
    public void onError(int errorCode) {}

    @Override
    public void onSuccess(Object responseObj) {
        TokenData tokenData = (TokenData)responseObj;
        UserPreferences prefs = UserPreferences.INSTANCE;
        String token = tokenData.token;

        // Each delegate is paired with its property metadata by index into $$delegatedProperties:
        // 4 for token, 5 for resHost, 27 and 28 for the initial token and host, so a delegate and
        // its index must change together.
        PrefProperty tokenProp = UserPreferences.$$delegatedProperties[4];
        UserPreferences.token$delegate.setValue(prefs, tokenProp, token);

        PrefProperty resHostProp = UserPreferences.$$delegatedProperties[5];
        UserPreferences.resHost$delegate.setValue(prefs, resHostProp, tokenData.resHost);

        // The first token received is also kept as the initial one
        PrefAccessor tempPref = UserPreferences.initTempToken$delegate;
        PrefProperty tempProp = UserPreferences.$$delegatedProperties[27];
        String storedValue = (String)tempPref.getValue(prefs, tempProp);

        // Only an empty stored initial token triggers this write, so later successes replace token
        // and resHost but leave the initial pair unchanged.
        if (storedValue.length() == 0) {
            tempPref.setValue(prefs, UserPreferences.$$delegatedProperties[27], tokenData.token);

            PrefProperty tempResProp = UserPreferences.$$delegatedProperties[28];
            UserPreferences.initTempResHost$delegate.setValue(prefs, tempResProp, tokenData.resHost);
        }
    }
}

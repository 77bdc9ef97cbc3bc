/*
 * Converts colors between packed ARGB ints and a CAM16-style appearance model. fromArgb runs the
 * forward chain (linearize, XYZ, cone responses, chromatic adaptation, compression, opponent axes)
 * under CamViewingConditions.DEFAULT, and toArgb reverses it under whatever conditions it is
 * given. fromJch builds an instance from lightness, chroma and hue without touching RGB. A round
 * trip reproduces its input only when toArgb receives DEFAULT.
 */
package com.torvavel.weather;

import android.graphics.Color;

public final class ColorAppearance {
    public final float hue;
    public final float chroma;
    public final float lightness;
    /**
     * Holds 1.7·J/(1 + 0.007·J) computed from lightness J, not a separate brightness measure; for
     * J = 50 it is 85/1.35 ≈ 62.96.
     */
    public final float brightness;
    /**
     * axisA and axisB are the cosine and sine of the hue times ln(1 + 0.0228·M)/0.0228, where M =
     * fLRoot·chroma.
     */
    public final float axisA;
    public final float axisB;

    public ColorAppearance(float hue, float chroma, float lightness, float brightness, float axisA, float axisB) {
        this.hue = hue;
        this.chroma = chroma;
        this.lightness = lightness;
        this.brightness = brightness;
        this.axisA = axisA;
        this.axisB = axisB;
    }

    /**
     * f is lightness J, f2 chroma and f3 hue in degrees; nothing is range-checked, and a hue
     * outside 0 to 360 still gives valid axes through cos and sin.
     */
    public static ColorAppearance fromJch(float f, float f2, float f3) {
        CamViewingConditions camViewingConditions = CamViewingConditions.DEFAULT;
        double d2 = f / 100.0d;
        Math.sqrt(d2);
        float f4 = camViewingConditions.brightnessInduction + 4.0f;
        float f5 = camViewingConditions.fLRoot * f2;
        Math.sqrt(f2 / (float) Math.sqrt(d2) * camViewingConditions.surroundFactor / f4);
        float log = ((float) Math.log(f5 * 0.0228d + 1.0d)) * 43.85965f;
        double d6 = 3.1415927f * f3 / 180.0f;
        return new ColorAppearance(f3, f2, f, 1.7f * f / (0.007f * f + 1.0f), log * ((float) Math.cos(d6)), log * ((float) Math.sin(d6)));
    }

    public static ColorAppearance fromArgb(int i) {
        CamViewingConditions camViewingConditions = CamViewingConditions.DEFAULT;
        float linearize = Interpolators.linearize(Color.red(i));
        float linearize2 = Interpolators.linearize(Color.green(i));
        float linearize3 = Interpolators.linearize(Color.blue(i));

        // Linear RGB to XYZ
        float[][] fArr = Interpolators.rgbToXyz;
        float[] xRow = fArr[0];
        float x = xRow[0] * linearize + xRow[1] * linearize2 + xRow[2] * linearize3;
        float[] yRow = fArr[1];
        float y = yRow[0] * linearize + yRow[1] * linearize2 + yRow[2] * linearize3;
        float[] zRow = fArr[2];
        float z = linearize * zRow[0] + linearize2 * zRow[1] + linearize3 * zRow[2];

        // XYZ to cone responses
        float[][] fArr2 = Interpolators.xyzToCone;
        float[] rRow = fArr2[0];
        float coneR = rRow[0] * x + rRow[1] * y + rRow[2] * z;
        float[] gRow = fArr2[1];
        float coneG = gRow[0] * x + gRow[1] * y + gRow[2] * z;
        float[] bRow = fArr2[2];
        float coneB = x * bRow[0] + y * bRow[1] + z * bRow[2];

        // Chromatic adaptation and post-adaptation compression
        float[] fArr3 = camViewingConditions.adaptationFactors;
        float rD = fArr3[0] * coneR;
        float gD = fArr3[1] * coneG;
        float bD = fArr3[2] * coneB;
        float flareFactor = camViewingConditions.flareFactor;
        // Each adapted cone value is scaled by flareFactor/100, raised to 0.42, then squeezed by
        // 400·x/(x + 27.13) with its sign restored, keeping magnitudes below 400; a scaled input
        // of 1 gives 400/28.13 ≈ 14.22.
        float rAF = (float) Math.pow(Math.abs(rD) * flareFactor / 100.0, 0.42);
        float gAF = (float) Math.pow(Math.abs(gD) * flareFactor / 100.0, 0.42);
        float bAF = (float) Math.pow(Math.abs(bD) * flareFactor / 100.0, 0.42);
        float rA = Math.signum(rD) * 400.0f * rAF / (rAF + 27.13f);
        float gA = Math.signum(gD) * 400.0f * gAF / (gAF + 27.13f);
        float bA = Math.signum(bD) * 400.0f * bAF / (bAF + 27.13f);

        double bAd = bA;
        float a = (float) (gA * -12.0 + rA * 11.0 + bAd) / 11.0f;
        float b = (float) (rA + gA - bAd * 2.0) / 9.0f;
        float gA20 = gA * 20.0f;
        float u = (21.0f * bA + (rA * 20.0f + gA20)) / 20.0f;
        float p2 = (rA * 40.0f + gA20 + bA) / 20.0f;

        // atan2 yields -180 to 180 degrees, so a negative hue is wrapped; for example -30 becomes
        // 330.
        float hue = (float) Math.atan2(b, a) * 180.0f / 3.1415927f;
        if (hue < 0.0f) {
            hue += 360.0f;
        } else if (hue >= 360.0f) {
            hue -= 360.0f;
        }
        float hueRadians = 3.1415927f * hue / 180.0f;

        float ac = p2 * camViewingConditions.surroundExponent;
        float aw = camViewingConditions.brightnessInduction;
        float c = camViewingConditions.surroundFactor;
        float j = (float) Math.pow(ac / aw, camViewingConditions.achromaticBaseNorm * c) * 100.0f;
        Math.sqrt(j / 100.0f);
        float awPlus4 = aw + 4.0f;
        // The eccentricity factor (cos(h + 2) + 3.8)/4 lies between 0.7 and 1.2; adding 360
        // degrees to hues below 20.14 leaves the cosine unchanged.
        float t = (float) (Math.cos((hue < 20.14 ? 360.0f + hue : hue) * 3.141592653589793 / 180.0 + 2.0) + 3.8)
                * 0.25f * 3846.1538f * camViewingConditions.discountingFactor * camViewingConditions.chromaticInduction
                * (float) Math.sqrt(b * b + a * a) / (u + 0.305f);
        float alpha = (float) Math.pow(1.64 - Math.pow(0.29, camViewingConditions.backgroundRatio), 0.73) * (float) Math.pow(t, 0.9);
        // Chroma is alpha scaled by sqrt(J/100), so J = 0 gives zero chroma for any finite alpha.
        float chroma = alpha * (float) Math.sqrt(j / 100.0);
        float m = camViewingConditions.fLRoot * chroma;
        Math.sqrt(alpha * c / awPlus4);
        float log = (float) Math.log(m * 0.0228f + 1.0f) * 43.85965f;
        double d6 = hueRadians;
        return new ColorAppearance(hue, chroma, j, 1.7f * j / (0.007f * j + 1.0f), log * ((float) Math.cos(d6)), log * ((float) Math.sin(d6)));
    }

    public final int toArgb(CamViewingConditions camViewingConditions) {
        float chroma = this.chroma;
        float lightness = this.lightness;
        float alpha;
        // Zero chroma or zero lightness sets alpha to 0 directly, so sqrt(0) is never used as a
        // divisor.
        if (chroma != 0.0 && lightness != 0.0) {
            alpha = chroma / (float) Math.sqrt(lightness / 100.0);
        } else {
            alpha = 0.0f;
        }
        // Inverts alpha = (1.64 - 0.29^backgroundRatio)^0.73 · t^0.9 by dividing out the first
        // factor and raising to 1/0.9.
        float t = (float) Math.pow(alpha / Math.pow(1.64 - Math.pow(0.29, camViewingConditions.backgroundRatio), 0.73), 1.1111111111111112);
        double hueRadians = this.hue * 3.1415927f / 180.0f;
        float eHue = (float) (Math.cos(2.0 + hueRadians) + 3.8) * 0.25f;
        // Recovers the achromatic response by inverting J =
        // 100·(ac/brightnessInduction)^(achromaticBaseNorm·surroundFactor).
        float scaled = (float) Math.pow(lightness / 100.0, 1.0 / camViewingConditions.surroundFactor / camViewingConditions.achromaticBaseNorm);
        float ac = camViewingConditions.brightnessInduction * scaled;
        float p1 = eHue * 3846.1538f * camViewingConditions.discountingFactor * camViewingConditions.chromaticInduction;
        float p2 = ac / camViewingConditions.surroundExponent;
        float sin = (float) Math.sin(hueRadians);
        float cos = (float) Math.cos(hueRadians);
        // gamma is the opponent-axis magnitude solved from p2, t and the hue; a and b split it
        // along the hue angle.
        float gamma = (0.305f + p2) * 23.0f * t / (t * 108.0f * sin + (11.0f * t * cos + p1 * 23.0f));
        float a = cos * gamma;
        float b = gamma * sin;
        float p2Scaled = p2 * 460.0f;
        float rA = (288.0f * b + (451.0f * a + p2Scaled)) / 1403.0f;
        float gA = FloatArithmetic.subtractProductAndDivide(b, 261.0f, p2Scaled - 891.0f * a, 1403.0f);
        float bA = FloatArithmetic.subtractProductAndDivide(b, 6300.0f, p2Scaled - a * 220.0f, 1403.0f);

        // Undo the post-adaptation compression
        float rCBase = (float) Math.max(0.0, Math.abs(rA) * 27.13 / (400.0 - Math.abs(rA)));
        float signum = Math.signum(rA);
        float inverseFl = 100.0f / camViewingConditions.flareFactor;
        float rC = signum * inverseFl * (float) Math.pow(rCBase, 2.380952380952381);
        float gCBase = (float) Math.max(0.0, Math.abs(gA) * 27.13 / (400.0 - Math.abs(gA)));
        float gC = Math.signum(gA) * inverseFl * (float) Math.pow(gCBase, 2.380952380952381);
        float bCBase = (float) Math.max(0.0, Math.abs(bA) * 27.13 / (400.0 - Math.abs(bA)));
        float bC = Math.signum(bA) * inverseFl * (float) Math.pow(bCBase, 2.380952380952381);

        float[] adaptationFactors = camViewingConditions.adaptationFactors;
        // Dividing by adaptationFactors undoes the multiplication fromArgb applies, provided both
        // use the same conditions.
        float rF = rC / adaptationFactors[0];
        float gF = gC / adaptationFactors[1];
        float bF = bC / adaptationFactors[2];

        // Cone responses back to XYZ
        float[][] coneToXyz = Interpolators.coneToXyz;
        float[] xRow = coneToXyz[0];
        float x = xRow[0] * rF + xRow[1] * gF + xRow[2] * bF;
        float[] yRow = coneToXyz[1];
        float y = yRow[0] * rF + yRow[1] * gF + yRow[2] * bF;
        float[] zRow = coneToXyz[2];
        float z = rF * zRow[0] + gF * zRow[1] + bF * zRow[2];
        return Q3.oCUgn(x, y, z);
    }
}

/*
 * Holds the viewing-condition parameters a color appearance model needs, and precomputes one
 * DEFAULT set in the static initializer from ColorMath's white point, cone-response matrix and
 * background luminance. The initializer converts the white point to cone responses and derives a
 * clamped degree of adaptation and per-channel discounts. It then computes luminance adaptation,
 * background induction and the adapted achromatic white, and passes them all to the constructor.
 * Fields are final, and rgbDiscount keeps the array reference it was given.
 */
package com.torvavel.weather;

public final class CamViewingConditions {
	public static final CamViewingConditions DEFAULT;
	public final float backgroundRatio;
	public final float achromaticWhite;
	public final float backgroundInduction;
	public final float chromaticInduction;
	public final float surroundFactor;
	public final float chromaticSurround;
	public final float[] rgbDiscount;
	public final float luminanceAdaptation;
	public final float luminanceAdaptationRoot;
	public final float baseExponent;

	static {
		float[] whitePoint = ColorMath.WHITE_POINT;
		// Adapting luminance is the background luminance scaled by a fixed factor and divided by
		// 100.
		float adaptingLuminance = (float) (ColorMath.backgroundLuminance() * 63.66197723675813 / 100.0);
		float[][] coneMatrix = ColorMath.XYZ_TO_CONE_RESPONSE;
		float whiteX = whitePoint[0];
		float[] row0 = coneMatrix[0];
		float whiteY = whitePoint[1];
		float whiteZ = whitePoint[2];
		// White point converted into cone responses.
		float redWhite = row0[0] * whiteX + row0[1] * whiteY + row0[2] * whiteZ;
		float[] row1 = coneMatrix[1];
		float greenWhite = row1[0] * whiteX + row1[1] * whiteY + row1[2] * whiteZ;
		float[] row2 = coneMatrix[2];
		float blueWhite = whiteX * row2[0] + whiteY * row2[1] + whiteZ * row2[2];
		// The condition is a constant true, so surround is always 0.69.
		float surround = 1.0F >= 0.9 ? 0.69F : 0.655F;
		// Degree of adaptation, clamped to [0, 1].
		float degree = (1.0F - (float) Math.exp((-adaptingLuminance - 42.0F) / 92.0F) * 0.2777778F) * 1.0F;
		double degreeValue = degree;
		if (degreeValue > 1.0) {
			degree = 1.0F;
		} else if (degreeValue < 0.0) {
			degree = 0.0F;
		}
		// Blends the full discount 100/white with no discount (1) by the degree; with degree 1 and
		// redWhite 95, redDiscount is about 1.053, and with degree 0 it is exactly 1.
		float redDiscount = 100.0F / redWhite * degree + 1.0F - degree;
		float greenDiscount = 100.0F / greenWhite * degree + 1.0F - degree;
		float blueDiscount = 100.0F / blueWhite * degree + 1.0F - degree;
		float[] rgbDiscount = {redDiscount, greenDiscount, blueDiscount};
		// For an adapting luminance of 10, k is 1/51 and k4 is about 1.5e-7, so
		// luminanceAdaptation is about 0.1 times cbrt(50), roughly 0.368.
		float k = 1.0F / (5.0F * adaptingLuminance + 1.0F);
		float k4 = k * k * k * k;
		float k4Complement = 1.0F - k4;
		float luminanceAdaptation = 0.1F * k4Complement * k4Complement * (float) Math.cbrt(adaptingLuminance * 5.0) + k4 * adaptingLuminance;
		// Ratio of background luminance to white luminance; baseExponent (sqrt of the ratio plus
		// 1.48) and backgroundInduction (0.725 over the ratio to the power 0.2) both come from it.
		float backgroundRatio = ColorMath.backgroundLuminance() / whitePoint[1];
		double ratioValue = backgroundRatio;
		float baseExponent = (float) Math.sqrt(ratioValue) + 1.48F;
		float backgroundInduction = 0.725F / (float) Math.pow(ratioValue, 0.2);
		float[] adaptedFactors = {(float) Math.pow(rgbDiscount[0] * luminanceAdaptation * redWhite / 100.0, 0.42),
				(float) Math.pow(rgbDiscount[1] * luminanceAdaptation * greenWhite / 100.0, 0.42),
				(float) Math.pow(rgbDiscount[2] * luminanceAdaptation * blueWhite / 100.0, 0.42)};
		float redFactor = adaptedFactors[0];
		float greenFactor = adaptedFactors[1];
		float blueFactor = adaptedFactors[2];
		// Applies the compressive response x*400/(x+27.13) to each channel; an input of 27.13
		// gives 200.
		float[] adaptedWhite = {redFactor * 400.0F / (redFactor + 27.13F), greenFactor * 400.0F / (greenFactor + 27.13F), 400.0F * blueFactor / (blueFactor + 27.13F)};
		float redGreenSum = adaptedWhite[0] * 2.0F + adaptedWhite[1];
		// Weights red twice, green once and blue by 0.05, then scales the sum by the background
		// induction.
		float achromaticWhite = (adaptedWhite[2] * 0.05F + redGreenSum) * backgroundInduction;
		// backgroundInduction fills both induction slots, chromaticSurround is fixed at 1, and the
		// fourth root of luminanceAdaptation is precomputed.
		DEFAULT = new CamViewingConditions(backgroundRatio, achromaticWhite, backgroundInduction, backgroundInduction, surround, 1.0F, rgbDiscount, luminanceAdaptation, (float) Math.pow(luminanceAdaptation, 0.25), baseExponent);
	}

	public CamViewingConditions(float backgroundRatio, float achromaticWhite, float backgroundInduction, float chromaticInduction, float surroundFactor, float chromaticSurround, float[] rgbDiscount, float luminanceAdaptation, float luminanceAdaptationRoot, float baseExponent) {
		this.backgroundRatio = backgroundRatio;
		this.achromaticWhite = achromaticWhite;
		this.backgroundInduction = backgroundInduction;
		this.chromaticInduction = chromaticInduction;
		this.surroundFactor = surroundFactor;
		this.chromaticSurround = chromaticSurround;
		this.rgbDiscount = rgbDiscount;
		this.luminanceAdaptation = luminanceAdaptation;
		this.luminanceAdaptationRoot = luminanceAdaptationRoot;
		this.baseExponent = baseExponent;
	}
}

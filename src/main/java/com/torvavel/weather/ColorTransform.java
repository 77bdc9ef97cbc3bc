/*
 * Converts packed long colors from one color space to another. The general constructor picks
 * connector spaces, sending any side that matches SRGB through ColorMath.toDefaultSpace, and for
 * render intent 3 a per-axis white-point scale; transform then decodes a color to x, y, z through
 * target, applies the scale and re-encodes through connection with source as the result space.
 * AdaptedTransform instead precomputes one 3x3 matrix between two RgbColorSpaces and applies it
 * between the source EOTF and the target transfer function. Alpha passes through unchanged on both
 * paths.
 */
package com.torvavel.weather;

public class ColorTransform {
    public final TransitionState connection;
    public final TransitionState source;
    public final TransitionState target;
    public final float[] scale;

    /**
     * Parameters arrive as source, target, connection, unlike the field declaration order, so
     * callers must follow the parameter list.
     */
    public ColorTransform(TransitionState srcConnector,
                   TransitionState targetConnector,
                   TransitionState connectionConnector,
                   float[] scale) {
        this.source = srcConnector;
        this.target = targetConnector;
        this.connection = connectionConnector;
        this.scale = scale;
    }

    /**
     * Builds a transform between two spaces. RGB spaces are first brought to the default
     * space; with render intent 3 the white points are scaled when only one side is RGB.
     */
    @SuppressWarnings("SuspiciousNameCombination")
    public ColorTransform(TransitionState sourceSpace, TransitionState destinationSpace, int renderIntent) {
        TransitionState adaptedSource = ColorSpaces.sameSpace(sourceSpace.space, ColorSpaces.SRGB)
                ? ColorMath.toDefaultSpace(sourceSpace) : sourceSpace;
        TransitionState adaptedDestination = ColorSpaces.sameSpace(destinationSpace.space, ColorSpaces.SRGB)
                ? ColorMath.toDefaultSpace(destinationSpace) : destinationSpace;
        float[] scale = null;
        if (renderIntent == 3) {
            final boolean sourceIsSRGB = ColorSpaces.sameSpace(sourceSpace.space, ColorSpaces.SRGB);
            final boolean destinationIsSRGB = ColorSpaces.sameSpace(destinationSpace.space, ColorSpaces.SRGB);
            // Scaling applies only when exactly one side matches SRGB; when both or neither match,
            // scale stays null and transform skips the multiply.
            if (sourceIsSRGB && destinationIsSRGB || !sourceIsSRGB && !destinationIsSRGB) {
                scale = null;
            } else {
                // The side that matches SRGB must be an RgbColorSpace for this cast and supplies
                // its own white point, while the other side uses ViewFinder.D50. Each component is
                // source white over destination white, so source white {a, b, c} against D50 {d,
                // e, f} gives {a/d, b/e, c/f}.
                RgbColorSpace colorSpace = !sourceIsSRGB ? (RgbColorSpace) destinationSpace : (RgbColorSpace) sourceSpace;
                float[] srcWhitePointXYZ = sourceIsSRGB ? colorSpace.whitePoint.xyz() : ViewFinder.D50;
                float[] destWhitePointXYZ = destinationIsSRGB ? colorSpace.whitePoint.xyz() : ViewFinder.D50;
                scale = new float[]{
                        srcWhitePointXYZ[0] / destWhitePointXYZ[0],
                        srcWhitePointXYZ[1] / destWhitePointXYZ[1],
                        srcWhitePointXYZ[2] / destWhitePointXYZ[2]};
            }
        }
        // Fields are filled crosswise: target holds the adapted source used for decoding,
        // connection holds the adapted destination used for encoding, and source keeps the
        // unadapted destination that transform hands to toRgb.
        this.source = destinationSpace;
        this.target = adaptedSource;
        this.connection = adaptedDestination;
        this.scale = scale;
    }

    public long transform(long color) {
        float v1 = Sizes.getRed(color);
        float v2 = Sizes.getGreen(color);
        float v3 = Sizes.getBlue(color);
        final float v4 = Sizes.getAlpha(color);

        final long encode = target.toXy(v1, v2, v3);
        // toXy packs two floats in one long, x as raw float bits in the high 32 bits and y in the
        // low 32, so each half is unpacked with intBitsToFloat.
        float x = Float.intBitsToFloat((int) (encode >> 32));
        float y = Float.intBitsToFloat((int) (encode & 0xffffffffL));
        float z = target.toZ(v1, v2, v3);

        if (scale != null) {
            x *= scale[0];
            y *= scale[1];
            z *= scale[2];
        }

        return connection.toRgb(x, y, z, v4, source);
    }

    public static final class AdaptedTransform extends ColorTransform {
        public final RgbColorSpace sourceSpace;
        public final RgbColorSpace targetSpace;
        public final float[] matrix;

        public AdaptedTransform(RgbColorSpace sourceSpace, RgbColorSpace targetSpace, int renderIntent) {
            // These superclass fields are set, but this class overrides transform and works only
            // from matrix.
            super(targetSpace, sourceSpace, targetSpace, null);
            this.sourceSpace = sourceSpace;
            this.targetSpace = targetSpace;

            RgbColorSpace destColorSpace = targetSpace;
            WhitePoint destWhitePoint = destColorSpace.whitePoint;
            RgbColorSpace srcColorSpace = sourceSpace;
            WhitePoint srcWhitePoint = srcColorSpace.whitePoint;

            float[] transform = null;
            // Matching white points need no adaptation: the matrix is the destination inverse
            // transform times the source transform.
            if (ColorMath.sameWhite(srcWhitePoint, destWhitePoint)) {
                transform = ColorMath.multiply(destColorSpace.inverseXform, srcColorSpace.xform);
            } else {
                float[] whitePointSrcXYZ = srcWhitePoint.xyz();
                float[] whitePointDestXYZ = destWhitePoint.xyz();

                boolean isSrcD50 = java.util.Arrays.equals(whitePointSrcXYZ, ViewFinder.D50);
                boolean isDestD50 = java.util.Arrays.equals(whitePointDestXYZ, ViewFinder.D50);

                float[] adaptationMatrix = Adaptation.BRADFORD.transform;

                float[] srcTransform = srcColorSpace.xform;
                float[] destTransform = destColorSpace.inverseXform;

                // A side not on D50 is Bradford-adapted toward the fixed white given inline before
                // the matrices are combined.
                if (!isSrcD50) {
                    final float[] srcAdaptation = ColorMath.adapt(adaptationMatrix, whitePointSrcXYZ, new float[]{.964212f, 1f, .825188f});
                    srcTransform = ColorMath.multiply(srcAdaptation, srcTransform);
                }

                if (!isDestD50) {
                    final float[] destAdaptation = ColorMath.adapt(adaptationMatrix, whitePointDestXYZ, new float[]{.964212f, 1f, .825188f});
                    destTransform = ColorMath.invert(ColorMath.multiply(destAdaptation, destColorSpace.xform));
                }

                // Render intent 3 scales the source-side matrix by the per-axis ratio of source to
                // destination white, e.g. whites {a, b, c} and {d, e, f} give {a/d, b/e, c/f}.
                if (renderIntent == 3) {
                    float[] scale = new float[]{
                            whitePointSrcXYZ[0] / whitePointDestXYZ[0],
                            whitePointSrcXYZ[1] / whitePointDestXYZ[1],
                            whitePointSrcXYZ[2] / whitePointDestXYZ[2]};

                    srcTransform = ColorMath.scale(scale, srcTransform);
                }
                // Destination times source, so the source side is applied first when a color is
                // multiplied.
                transform = ColorMath.multiply(destTransform, srcTransform);
            }
            matrix = transform;
        }

        @Override
        public final long transform(long color) {
            float v1 = Sizes.getRed(color);
            float v2 = Sizes.getGreen(color);
            float v3 = Sizes.getBlue(color);
            final float v4 = Sizes.getAlpha(color);
            final CallbackAdapter2 transfer = sourceSpace.eotf;
            // Channels are linearized with the source EOTF before the matrix and re-encoded with
            // the target transfer function after it, since the matrix maps linear values.
            v1 = (float) transfer.apply(v1);
            v2 = (float) transfer.apply(v2);
            v3 = (float) transfer.apply(v3);

            final float[] m = matrix;
            // matrix is read column-major: m[0..2] is the first column, so r sums v1, v2 and v3
            // against m[0], m[3] and m[6].
            float r = v1 * m[0] + v2 * m[3] + v3 * m[6];
            float g = v1 * m[1] + v2 * m[4] + v3 * m[7];
            float b = v1 * m[2] + v2 * m[5] + v3 * m[8];

            final RgbColorSpace rgbColorSpace = targetSpace;
            r = (float) rgbColorSpace.transfer.apply(r);
            g = (float) rgbColorSpace.transfer.apply(g);
            b = (float) rgbColorSpace.transfer.apply(b);

            return ShapeMath.packColor(r, g, b, v4, rgbColorSpace);
        }
    }
}

/*
 * Classifies one string with the MTML_INTEGRITY_DETECT task of ModelPredictor and reports whether
 * the predicted label is anything other than "none".
 */
package com.torvavel.weather;

/**
 * 通过模型检测文本的完整性类型。
 *
 * <p>通过{@link IntegrityDetector}.INSTANCE.{@link #isDetected}调用</p>
 */
public final class IntegrityDetector {
    public static final IntegrityDetector INSTANCE = new IntegrityDetector();

    /**
     * Runs the integrity model on the given text.
     *
     * @param uri text to check
     * @return true if the model result is not "none"
     */
    public boolean isDetected(String uri) {
        // When ErrorReporter marks this instance as disabled, the model is not run and false is
        // returned.
        if (ErrorReporter.isDisabled(this)) {
            return false;
        }
        boolean disabled;
        try {
            // The check runs again inside a try; if it throws, the error is reported and false is
            // returned.
            disabled = ErrorReporter.isDisabled(this);
        } catch (Throwable t) {
            ErrorReporter.report(t, this);
            return false;
        }
        String resultType = null;
        if (!disabled) {
            try {
                // The dense input is one row of 30 zeros; only the string input carries the text.
                float[] scores = new float[30];
                for (int i = 0; i < 30; ++i) {
                    scores[i] = 0f;
                }
                ModelPredictor engine4 = ModelPredictor.INSTANCE;
                String[] results = ModelPredictor.predict(ModelPredictor.Task.MTML_INTEGRITY_DETECT,
                        new float[][]{scores}, new String[]{uri});

                // A null result array and a null first label both count as "none", which gives
                // false.
                if (results != null) {
                    resultType = results[0];
                    if (resultType == null) {
                        resultType = "none";
                    }
                } else {
                    resultType = "none";
                }
            } catch (Throwable e) {
                // If reporting the prediction error itself throws, that error is reported too and
                // false is returned.
                try {
                    ErrorReporter.report(e, this);
                } catch (Throwable t) {
                    ErrorReporter.report(t, this);
                    return false;
                }
            }
        }
        try {
            return !"none".equals(resultType);
        } catch (Throwable t) {
            ErrorReporter.report(t, this);
        }
        return false;
    }

    public static boolean nativeLoaded;
    public static boolean checked;
}

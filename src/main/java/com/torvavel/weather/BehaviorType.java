package com.torvavel.weather;

/**
 * An ad behavior counted per platform. The listener codes: 7 request, 11 show, 8 click, 6 fail; a bidding
 * request (the ad material) and its failure (Request, Fail) count as materialRequest and materialFail.
 */
public abstract class BehaviorType implements RecordUpdater {
    public static final BehaviorType Request = new Material(false);
    public static final BehaviorType Fail = new Material(true);

    public static final class Code extends BehaviorType {
        public final int code;

        public Code(int code) {
            this.code = code;
        }

        @Override
        public final void update(AplRecord record) {
            switch (code) {
                case 7:
                    record.requestCount++;
                    break;
                case 11:
                    record.showCount++;
                    break;
                case 8:
                    record.clickCount++;
                    break;
                case 6:
                    record.failCount++;
                    break;
                default:
                    break;
            }
        }
    }

    public static final class Material extends BehaviorType {
        public final boolean failed;

        public Material(boolean failed) {
            this.failed = failed;
        }

        @Override
        public final void update(AplRecord record) {
            if (failed) {
                record.materialFailCount++;
            } else {
                record.materialRequestCount++;
            }
        }
    }
}

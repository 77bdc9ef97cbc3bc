/*
 * Gson-mapped model of one tropical storm report. It covers position, status, sustained wind,
 * maximum gust, minimum pressure, movement and nearby landmark references, plus subtropical,
 * post-tropical and tropical-potential flags and a validity time as both text and epoch. Each unit
 * object holds separate imperial and metric parts, each with a unit string, a numeric unitType and
 * a value. Every class in the tree is Serializable, so a whole report passes the Serializable
 * check in BundleTypes. Getters cover only some fields, mostly the imperial side.
 */
package com.torvavel.weather;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class TropicalStormData implements Serializable {

    /**
     * Gson fills List fields with an ArrayList, which is itself Serializable. The field stays null
     * when the key is absent.
     */
    @SerializedName("landmarkReferences")
    private List<LandmarkReference> landmarkReferences;

    /**
     * Gson leaves booleans false when their key is missing, so a missing flag reads the same as an
     * explicit false.
     */
    @SerializedName("isSubtropical")
    private boolean isSubtropical;

    @SerializedName("maxWindGust")
    private Measurement maxWindGust;

    @SerializedName("minimumPressure")
    private MinimumPressure minimumPressure;

    @SerializedName("movement")
    private Movement movement;

    @SerializedName("position")
    private Position position;

    /**
     * Kept as the raw string; nothing here checks or maps its values.
     */
    @SerializedName("status")
    private String status;

    @SerializedName("sustainedWind")
    private SustainedWind sustainedWind;

    @SerializedName("hasTropicalPotential")
    private boolean hasTropicalPotential;

    @SerializedName("isPostTropical")
    private boolean isPostTropical;

    /**
     * Stored as text and never parsed here; validEpochDateTime is the numeric form that has a
     * getter.
     */
    @SerializedName("validDateTime")
    private String validDateTime;

    /**
     * Stays 0 when the key is missing, and callers cannot tell that apart from a real zero.
     */
    @SerializedName("validEpochDateTime")
    private long validEpochDateTime;

    /**
     * One landmark near the storm, with a range and a bearing. Only the range has a getter.
     */
    public static class LandmarkReference implements Serializable {

        @SerializedName("landmark")
        private String landmark;

        @SerializedName("range")
        private LandmarkRange range;

        @SerializedName("direction")
        private LandmarkDirection direction;

        /**
         * Bearing given as degrees and as an English label; no getters expose it.
         */
        public static class LandmarkDirection implements Serializable {

            @SerializedName("degrees")
            private double degrees;

            @SerializedName("english")
            private String english;
        }

        public static class LandmarkRange implements Serializable {

            /**
             * The alternate names let either capitalisation of the key match. If both appear, Gson
             * keeps the one parsed last. The metric range below works the same way.
             */
            @SerializedName(value = "Imperial", alternate = {"imperial"})
            private ImperialRange imperial;

            @SerializedName(value = "Metric", alternate = {"metric"})
            private MetricRange metric;

            public static class ImperialRange implements Serializable {

                @SerializedName("unit")
                private String unit;

                @SerializedName("unitType")
                private int unitType;

                @SerializedName("value")
                private double value;

                /**
                 * Returns 0.0 when the value key was absent.
                 */
                public final double getValue() {
                    return this.value;
                }
            }

            public static class MetricRange implements Serializable {

                @SerializedName("unit")
                private String unit;

                @SerializedName("unitType")
                private int unitType;

                @SerializedName("value")
                private double value;
            }

            /**
             * Returns null when neither key was present, so chains such as
             * getRange().getImperial().getValue() need null checks at each step.
             */
            public final ImperialRange getImperial() {
                return this.imperial;
            }
        }

        public final LandmarkRange getRange() {
            return this.range;
        }
    }

    /**
     * Pressure in both unit systems; only the imperial side has a getter.
     */
    public static class MinimumPressure implements Serializable {

        @SerializedName("imperial")
        private ImperialPressure imperial;

        @SerializedName("metric")
        private MetricPressure metric;

        public static class ImperialPressure implements Serializable {

            @SerializedName("unit")
            private String unit;

            @SerializedName("unitType")
            private int unitType;

            @SerializedName("value")
            private double value;

            public final double getValue() {
                return this.value;
            }
        }

        public static class MetricPressure implements Serializable {

            @SerializedName("unit")
            private String unit;

            @SerializedName("unitType")
            private int unitType;

            @SerializedName("value")
            private double value;
        }

        public final ImperialPressure getImperial() {
            return this.imperial;
        }
    }

    /**
     * Used for the maximum gust; this is the only unit type here with getters for both imperial
     * and metric values.
     */
    public static class Measurement implements Serializable {

        @SerializedName("imperial")
        private ImperialValue imperial;

        @SerializedName("metric")
        private MetricValue metric;

        public static class ImperialValue implements Serializable {

            @SerializedName("unit")
            private String unit;

            @SerializedName("unitType")
            private int unitType;

            @SerializedName("value")
            private double value;

            public final double getValue() {
                return this.value;
            }
        }

        public static class MetricValue implements Serializable {

            @SerializedName("unit")
            private String unit;

            @SerializedName("unitType")
            private int unitType;

            @SerializedName("value")
            private double value;

            public final double getValue() {
                return this.value;
            }
        }

        /**
         * Null when the JSON had no metric object.
         */
        public final MetricValue getMetric() {
            return this.metric;
        }

        public final ImperialValue getImperial() {
            return this.imperial;
        }
    }

    /**
     * Storm motion as a direction and a speed.
     */
    public static class Movement implements Serializable {

        @SerializedName("direction")
        private Direction direction;

        @SerializedName("speed")
        private Speed speed;

        public static class Direction implements Serializable {

            @SerializedName("degrees")
            private double degrees;

            @SerializedName("english")
            private String english;

            /**
             * Gson maps an Object field to whatever the JSON holds: a String, Double, Boolean,
             * List, Map or null.
             */
            @SerializedName("localized")
            private Object localized;

            public final String getEnglish() {
                return this.english;
            }

            /**
             * Returns 0.0 when the degrees key was absent, which cannot be told apart from a real
             * bearing of zero.
             */
            public final double getDegrees() {
                return this.degrees;
            }
        }

        public static class Speed implements Serializable {

            @SerializedName("imperial")
            private ImperialSpeedValue imperial;

            @SerializedName("metric")
            private MetricSpeedValue metric;

            public static class ImperialSpeedValue implements Serializable {

                @SerializedName("unit")
                private String unit;

                @SerializedName("unitType")
                private int unitType;

                @SerializedName("value")
                private double value;

                public final double getValue() {
                    return this.value;
                }
            }

            public static class MetricSpeedValue implements Serializable {

                @SerializedName("unit")
                private String unit;

                @SerializedName("unitType")
                private int unitType;

                @SerializedName("value")
                private double value;
            }

            /**
             * Returns null when no imperial speed was sent.
             */
            public final ImperialSpeedValue getImperial() {
                return this.imperial;
            }
        }

        public final Speed getSpeed() {
            return this.speed;
        }

        public final Direction getDirection() {
            return this.direction;
        }
    }

    /**
     * Coordinates in degrees. A missing latitude or longitude reads as 0.0, so a point at 0,0 may
     * mean absent data.
     */
    public static class Position implements Serializable {

        @SerializedName("latitude")
        private double latitude;

        @SerializedName("longitude")
        private double longitude;

        public final double getLongitude() {
            return this.longitude;
        }

        public final double getLatitude() {
            return this.latitude;
        }
    }

    /**
     * Sustained wind speed; only the imperial part has a getter, as with pressure and movement
     * speed.
     */
    public static class SustainedWind implements Serializable {

        @SerializedName("imperial")
        private ImperialSpeed imperial;

        @SerializedName("metric")
        private MetricSpeed metric;

        public static class ImperialSpeed implements Serializable {

            @SerializedName("unit")
            private String unit;

            @SerializedName("unitType")
            private int unitType;

            @SerializedName("value")
            private double value;

            public final double getValue() {
                return this.value;
            }
        }

        public static class MetricSpeed implements Serializable {

            @SerializedName("unit")
            private String unit;

            @SerializedName("unitType")
            private int unitType;

            @SerializedName("value")
            private double value;
        }

        public final ImperialSpeed getImperial() {
            return this.imperial;
        }
    }

    /**
     * Each top-level getter returns the nested object as Gson built it, or null when the key was
     * missing.
     */
    public final Position getPosition() {
        return this.position;
    }

    public final SustainedWind getSustainedWind() {
        return this.sustainedWind;
    }

    public final MinimumPressure getMinimumPressure() {
        return this.minimumPressure;
    }

    public final Measurement getMaxWindGust() {
        return this.maxWindGust;
    }

    public final Movement getMovement() {
        return this.movement;
    }

    public final long getValidEpochDateTime() {
        return this.validEpochDateTime;
    }

    public final List<LandmarkReference> getLandmarkReferences() {
        return this.landmarkReferences;
    }

    public final String getStatus() {
        return this.status;
    }
}

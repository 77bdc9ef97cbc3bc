/*
 * Holds one storm report as fastjson parses it: status, position, wind, pressure, movement, a
 * valid time and a list of landmark references. Each measurement is wrapped in per-unit objects.
 * Most of them keep only an imperial value and have an empty MetricDTO; MaxWindGustDTO keeps both
 * units. Every class and nested class implements Serializable, so a whole report object graph can
 * be written with Java serialization.
 */
package com.torvavel.common.json;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

/**
 * Each nested type must also implement Serializable, as they all do here, or serializing a report
 * with that member set fails with NotSerializableException.
 */
public class StormInfoBean implements Serializable {

    @JSONField(name = "status")
    public String status;
    @JSONField(name = "maxWindGust")
    public MaxWindGustDTO maxWindGust;
    @JSONField(name = "sustainedWind")
    public SustainedWindDTO sustainedWind;
    @JSONField(name = "position")
    public PositionDTO position;
    @JSONField(name = "minimumPressure")
    public MinimumPressureDTO minimumPressure;
    /**
     * This is a primitive long, so a report without validEpochDateTime leaves it at 0 rather than
     * null.
     */
    @JSONField(name = "validEpochDateTime")
    public long validEpochDateTime;
    @JSONField(name = "movement")
    public MovementDTO movement;
    /**
     * The list stays null when the key is absent, so callers of getLandmarkReferences must check
     * for null before iterating.
     */
    @JSONField(name = "landmarkReferences")
    public List<LandmarkReferencesDTO> landmarkReferences;

    public PositionDTO getPosition() {
        return position;
    }

    public SustainedWindDTO getSustainedWind() {
        return sustainedWind;
    }

    public MinimumPressureDTO getMinimumPressure() {
        return minimumPressure;
    }

    public MaxWindGustDTO getMaxWindGust() {
        return maxWindGust;
    }

    public MovementDTO getMovement() {
        return movement;
    }

    public long getValidEpochDateTime() {
        return validEpochDateTime;
    }

    public List<LandmarkReferencesDTO> getLandmarkReferences() {
        return landmarkReferences;
    }


    public String getStatus() {
        return status;
    }

    /**
     * Only the range is read from each landmark reference; its DirectionDTO declares no fields and
     * no field holds one.
     */
    public static class LandmarkReferencesDTO implements Serializable {

        @JSONField(name = "range")
        public RangeDTO range;

        public RangeDTO getRange() {
            return range;
        }

        public static class RangeDTO implements Serializable {

            /**
             * The key here is "Imperial" with a capital I, while every other measurement class in
             * this file binds "imperial" in lower case.
             */
            @JSONField(name = "Imperial")
            public ImperialDTO imperial;

            public ImperialDTO getImperial() {
                return imperial;
            }


            /**
             * MetricDTO has no fields, so metric range values in the JSON are not kept.
             */
            public static class MetricDTO implements Serializable {
            }

            public static class ImperialDTO implements Serializable {
                @JSONField(name = "value")
                public double value;

                public double getValue() {
                    return value;
                }
            }
        }

        public static class DirectionDTO implements Serializable {
        }
    }

    public static class MovementDTO implements Serializable {

        @JSONField(name = "direction")
        public DirectionDTO direction;
        @JSONField(name = "speed")
        public SpeedDTO speed;

        public SpeedDTO getSpeed() {
            return speed;
        }


        public DirectionDTO getDirection() {
            return direction;
        }

        /**
         * This DirectionDTO is a different class from LandmarkReferencesDTO.DirectionDTO and holds
         * both a bearing in degrees and an English text.
         */
        public static class DirectionDTO implements Serializable {
            @JSONField(name = "degrees")
            public double degrees;
            @JSONField(name = "english")
            public String english;

            public String getEnglish() {
                return english;
            }

            public double getDegrees() {
                return degrees;
            }
        }

        /**
         * Speed follows the same pattern as the other measurements: only the imperial value is
         * read, and its MetricDTO is empty.
         */
        public static class SpeedDTO implements Serializable {
            @JSONField(name = "imperial")
            public ImperialDTO imperial;

            public ImperialDTO getImperial() {
                return imperial;
            }

            public static class MetricDTO implements Serializable {
            }

            public static class ImperialDTO implements Serializable {
                @JSONField(name = "value")
                public double value;

                public double getValue() {
                    return value;
                }
            }
        }
    }

    /**
     * The minimum pressure keeps only its imperial value, and a missing value reads as 0.0.
     */
    public static class MinimumPressureDTO implements Serializable {
        @JSONField(name = "imperial")
        public ImperialDTO imperial;

        public ImperialDTO getImperial() {
            return imperial;
        }


        public static class MetricDTO implements Serializable {
        }

        public static class ImperialDTO implements Serializable {
            @JSONField(name = "value")
            public double value;

            public double getValue() {
                return value;
            }
        }
    }

    public static class SustainedWindDTO implements Serializable {
        @JSONField(name = "imperial")
        public ImperialDTO imperial;

        public ImperialDTO getImperial() {
            return imperial;
        }


        public static class MetricDTO implements Serializable {
        }

        public static class ImperialDTO implements Serializable {
            @JSONField(name = "value")
            public double value;

            public double getValue() {
                return value;
            }
        }
    }

    /**
     * Of all the measurements in this file, only the gust keeps both a metric and an imperial
     * value, each as a separate object that may be null.
     */
    public static class MaxWindGustDTO implements Serializable {
        @JSONField(name = "metric")
        public MetricDTO metric;
        @JSONField(name = "imperial")
        public ImperialDTO imperial;

        public MetricDTO getMetric() {
            return metric;
        }

        public ImperialDTO getImperial() {
            return imperial;
        }

        public static class MetricDTO implements Serializable {
            @JSONField(name = "value")
            public double value;

            public double getValue() {
                return value;
            }
        }

        public static class ImperialDTO implements Serializable {
            @JSONField(name = "value")
            public double value;

            public double getValue() {
                return value;
            }
        }
    }

    /**
     * Unlike SearchBean's GeoPosition, these keys are lower case, latitude and longitude.
     */
    public static class PositionDTO implements Serializable {
        @JSONField(name = "latitude")
        public double latitude;
        @JSONField(name = "longitude")
        public double longitude;

        public double getLongitude() {
            return longitude;
        }

        public double getLatitude() {
            return latitude;
        }
    }


}

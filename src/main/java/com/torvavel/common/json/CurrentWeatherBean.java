/*
 * Maps one current-conditions JSON object onto public fields through fastjson's JSONField names:
 * weather text, icon number, day flag, humidity, UV text, epoch time and several measured
 * quantities. Each measured quantity is a small nested object, and for each one only the Imperial
 * branch is bound, so a value is reached as, for example,
 * getTemperature().getImperial().getValue(). Any link in such a chain is null when its key is
 * absent, while primitive fields fall back to 0 or false. The getters only return fields, and many
 * nested type declarations carry no fields at all.
 */
package com.torvavel.common.json;

import com.alibaba.fastjson.annotation.JSONField;

public class CurrentWeatherBean {

    /**
     * fastjson binds each field to the key given in its JSONField name, not to the Java field
     * name.
     */
    @JSONField(name="WeatherText")
    public String weatherText;
    /**
     * An int code, stored as received; a missing key leaves it 0, which a caller cannot tell apart
     * from a real 0.
     */
    @JSONField(name="WeatherIcon")
    public int weatherIcon;
    /**
     * Read through isDayTime() rather than a get method; it is false when the key is missing.
     */
    @JSONField(name="IsDayTime")
    public boolean isDayTime;
    /**
     * Holds only the Imperial reading, one level down; this field is null when the Temperature key
     * is missing.
     */
    @JSONField(name="Temperature")
    public TemperatureDTO temperature;
    /**
     * Has the same shape as temperature but its own nested types, so the two ImperialDTO classes
     * cannot be assigned to each other.
     */
    @JSONField(name="RealFeelTemperature")
    public RealFeelTemperatureDTO realFeelTemperature;
    /**
     * An int, so it is 0 when the key is missing.
     */
    @JSONField(name="RelativeHumidity")
    public int relativeHumidity;
    /**
     * Combines a numeric speed under Speed, Imperial, Value with a text direction under Direction,
     * Localized.
     */
    @JSONField(name="Wind")
    public WindDTO wind;
    /**
     * Only the text form of the UV index is kept in this bean, not a number.
     */
    @JSONField(name="UVIndexText")
    public String uvIndexText;
    @JSONField(name="Visibility")
    public VisibilityDTO visibility;
    /**
     * Read as getPressure().getImperial().getValue(), one double under the Imperial key.
     */
    @JSONField(name="Pressure")
    public PressureDTO pressure;
    /**
     * Goes three levels deep before the number: Precipitation, then Imperial, then Value.
     */
    @JSONField(name="PrecipitationSummary")
    public PrecipitationSummaryDTO precipitationSummary;

    /**
     * Kept as a raw long with no conversion to a date; 0 when absent.
     */
    @JSONField(name="EpochTime")
    public long epochTime;


    public int getRelativeHumidity() {
        return relativeHumidity;
    }

    public String getUvIndexText() {
        return uvIndexText;
    }

    public PressureDTO getPressure() {
        return pressure;
    }

    public PrecipitationSummaryDTO getPrecipitationSummary() {
        return precipitationSummary;
    }

    public String getWeatherText() {
        return weatherText;
    }

    public RealFeelTemperatureDTO getRealFeelTemperature() {
        return realFeelTemperature;
    }

    public WindDTO getWind() {
        return wind;
    }

    public VisibilityDTO getVisibility() {
        return visibility;
    }

    public long getEpochTime() {
        return epochTime;
    }

    public TemperatureDTO getTemperature() {
        return temperature;
    }

    public boolean isDayTime() {
        return isDayTime;
    }

    public int getWeatherIcon() {
        return weatherIcon;
    }

    /**
     * TemperatureDTO has no Metric field, so metric figures are not kept; MetricDTO below declares
     * nothing.
     */
    public static class TemperatureDTO {

        @JSONField(name="Imperial")
        public  ImperialDTO imperial;

        public ImperialDTO getImperial() {
            return imperial;
        }

        public static class MetricDTO {
        }

        /**
         * Static, so it can be created without an enclosing instance; value is 0.0 when the Value
         * key is missing.
         */
        public static class ImperialDTO {

            @JSONField(name="Value")
            public  double value;

            public double getValue() {
                return value;
            }
        }
    }

    /**
     * Mirrors TemperatureDTO field for field, with its own nested types.
     */
    public static class RealFeelTemperatureDTO {

        @JSONField(name="Imperial")
        public  ImperialDTO imperial;

        public ImperialDTO getImperial() {
            return imperial;
        }

        public static class MetricDTO {

        }

        public static class ImperialDTO {
            @JSONField(name="Value")
            public double value;

            public double getValue() {
                return value;
            }
        }
    }

    /**
     * Declares only nested type names with no fields, so an instance of it or of its nested types
     * stores nothing.
     */
    public static class RealFeelTemperatureShadeDTO {

        public static class MetricDTO {


        }
        public static class ImperialDTO {


        }
    }



    public static class DewPointDTO {

        public static class MetricDTO {
        }

        public static class ImperialDTO {
        }
    }

    /**
     * Both speed and direction are objects, so each can be null on its own when its key is
     * missing.
     */
    public static class WindDTO {

        @JSONField(name="Speed")
        public SpeedDTO speed;
        @JSONField(name="Direction")
        public DirectionDTO direction;

        public SpeedDTO getSpeed() {
            return speed;
        }



        public DirectionDTO getDirection() {
            return direction;
        }

        /**
         * Its nested ImperialDTO shares a simple name with the others in this file; inside
         * SpeedDTO the name ImperialDTO means SpeedDTO.ImperialDTO.
         */
        public static class SpeedDTO {

            @JSONField(name="Imperial")
            public ImperialDTO imperial;

            public ImperialDTO getImperial() {
                return imperial;
            }


            public static class MetricDTO {

            }

            public static class ImperialDTO {

                @JSONField(name="Value")
                public double value;

                public double getValue() {
                    return value;
                }
            }
        }

        /**
         * Keeps only the localized direction text, not a numeric bearing.
         */
        public static class DirectionDTO {


            @JSONField(name="Localized")
            public String localized;


            public String getLocalized() {
                return localized;
            }
        }
    }

    public static class WindGustDTO {

        public static class SpeedDTO {
            public static class MetricDTO {
            }

            public static class ImperialDTO {
            }
        }
    }

    /**
     * Same Imperial then Value shape as pressure, read as
     * getVisibility().getImperial().getValue().
     */
    public static class VisibilityDTO {

        @JSONField(name="Imperial")
        public ImperialDTO imperial;

        public ImperialDTO getImperial() {
            return imperial;
        }

        public static class MetricDTO {

        }

        public static class ImperialDTO {
            @JSONField(name="Value")
            public double value;


            public double getValue() {
                return value;
            }
        }
    }

    public static class CeilingDTO {

        public static class MetricDTO {


        }

        public static class ImperialDTO {

        }
    }

    public static class PressureDTO {

        @JSONField(name="Imperial")
        public ImperialDTO imperial;


        public ImperialDTO getImperial() {
            return imperial;
        }

        public static class MetricDTO {

        }

        public static class ImperialDTO {

            @JSONField(name="Value")
            public double value;

            public double getValue() {
                return value;
            }
        }
    }

    public static class PressureTendencyDTO {
    }

    public static class Past24HourTemperatureDepartureDTO {

        public static class MetricDTO {


        }

        public static class ImperialDTO {

        }
    }

    public static class ApparentTemperatureDTO {

        public static class MetricDTO {

        }

        public static class ImperialDTO {

        }
    }

    public static class WindChillTemperatureDTO {

        public static class MetricDTO {


        }

        public static class ImperialDTO {

        }
    }

    public static class WetBulbTemperatureDTO {

        public static class MetricDTO {

        }

        public static class ImperialDTO {

        }
    }

    public static class Precip1hrDTO {

        public static class MetricDTO {

        }

        public static class ImperialDTO {

        }
    }

    /**
     * Of its nested types only PrecipitationDTO is bound to a field; the PastHourDTO through
     * Past24HoursDTO classes declare no fields.
     */
    public static class PrecipitationSummaryDTO {

        @JSONField(name="Precipitation")
        public PrecipitationDTO precipitation;



        public PrecipitationDTO getPrecipitation() {
            return precipitation;
        }

        public static class PastHourDTO {
            public static class MetricDTO {

            }

            public static class ImperialDTO {

            }
        }

        public static class Past3HoursDTO {
            public static class MetricDTO {

            }

            public static class ImperialDTO {

            }
        }

        public static class Past6HoursDTO {
            public static class MetricDTO {

            }

            public static class ImperialDTO {

            }
        }

        public static class Past9HoursDTO {
            public static class MetricDTO {

            }

            public static class ImperialDTO {

            }
        }

        public static class Past12HoursDTO {
            public static class MetricDTO {

            }

            public static class ImperialDTO {

            }
        }

        public static class Past18HoursDTO {
            public static class MetricDTO {

            }

            public static class ImperialDTO {

            }
        }

        public static class Past24HoursDTO {
            public static class MetricDTO {
            }

            public static class ImperialDTO {
            }
        }

        /**
         * Holds the amount under Imperial, Value; a missing Imperial key leaves getImperial()
         * returning null.
         */
        public static class PrecipitationDTO {
            @JSONField(name="Imperial")
            public ImperialDTO imperial;

            public ImperialDTO getImperial() {
                return imperial;
            }

            public static class MetricDTO {

            }

            public static class ImperialDTO {

                @JSONField(name="Value")
                public double value;

                public double getValue() {
                    return value;
                }
            }
        }
    }

    /**
     * Nests range types three deep, the range, then Minimum or Maximum, then Metric or Imperial,
     * and none of them declares a field, so no summary figures are stored.
     */
    public static class TemperatureSummaryDTO {


        public static class Past6HourRangeDTO {
            public static class MinimumDTO {
                public static class MetricDTO {

                }

                public static class ImperialDTO {

                }
            }

            public static class MaximumDTO {
                public static class MetricDTO {


                }

                public static class ImperialDTO {

                }
            }
        }

        public static class Past12HourRangeDTO {
            public static class MinimumDTO {
                public static class MetricDTO {

                }

                public static class ImperialDTO {

                }
            }

            public static class MaximumDTO {
                public static class MetricDTO {

                }

                public static class ImperialDTO {

                }
            }
        }

        public static class Past24HourRangeDTO {
            public static class MinimumDTO {
                public static class MetricDTO {

                }

                public static class ImperialDTO {

                }
            }

            public static class MaximumDTO {
                public static class MetricDTO {

                }

                public static class ImperialDTO {

                }
            }
        }
    }

    public static class LocalSourceDTO {
    }


}

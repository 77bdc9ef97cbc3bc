/*
 * Maps a daily forecast JSON object: one headline text plus a list of per-day entries, each with
 * an epoch date, minimum and maximum temperature, day conditions, sunrise and sunset epochs and an
 * air-and-pollen list. Every class implements Serializable, so a parsed forecast, nested lists
 * included, can go through Java object serialization. Only the day half is bound:
 * DailyForecastsDTO has no night field, and NightDTO with several other nested types declares no
 * fields. Fields are public and the getters just return them; setEpochDate is the only setter,
 * letting a caller rewrite one day's date after parsing.
 */
package com.torvavel.common.json;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

public class DailyForecastBean implements Serializable {

    @JSONField(name="Headline")
    public HeadlineDTO headline;
    /**
     * One element per forecast day, in the order of the JSON array; null if the key is missing.
     */
    @JSONField(name="DailyForecasts")
    public List<DailyForecastsDTO> dailyForecasts;

    public HeadlineDTO getHeadline() {
        return headline;
    }

    public List<DailyForecastsDTO> getDailyForecasts() {
        return dailyForecasts;
    }

    public static class HeadlineDTO implements Serializable {

        @JSONField(name="Text")
        public String text;

        public String getText() {
            return text;
        }
    }

    public static class DailyForecastsDTO implements Serializable {

        /**
         * Stored as a raw long with no conversion to a date; 0 when the key is absent.
         */
        @JSONField(name="EpochDate")
        public long epochDate;
        /**
         * The minimum and maximum each wrap a single Value double, read as
         * getTemperature().getMinimum().getValue().
         */
        @JSONField(name="Temperature")
        public TemperatureDTO temperature;
        @JSONField(name="Day")
        public DayDTO day;
        @JSONField(name="Sun")
        public SunDTO sun;
        /**
         * Only the Category string of each entry is bound, so every other key in an entry is
         * dropped.
         */
        @JSONField(name="AirAndPollen")
        public List<AirAndPollenDTO> airAndPollen;

        public TemperatureDTO getTemperature() {
            return temperature;
        }

        public long getEpochDate() {
            return epochDate;
        }

        public DayDTO getDay() {
            return day;
        }

        public SunDTO getSun() {
            return sun;
        }

        public List<AirAndPollenDTO> getAirAndPollen() {
            return airAndPollen;
        }

        /**
         * Changes only epochDate; temperature, day, sun and airAndPollen stay as parsed.
         */
        public void setEpochDate(long epochDate) {
            this.epochDate = epochDate;
        }

        /**
         * MinimumDTO and MaximumDTO are separate types of identical shape, so one cannot be
         * assigned to the other's field.
         */
        public static class TemperatureDTO implements Serializable {

            @JSONField(name="Minimum")
            public MinimumDTO minimum;
            @JSONField(name="Maximum")
            public MaximumDTO maximum;

            public MinimumDTO getMinimum() {
                return minimum;
            }

            public MaximumDTO getMaximum() {
                return maximum;
            }

            public static class MinimumDTO implements Serializable {

                @JSONField(name="Value")
                public double value;

                public double getValue() {
                    return value;
                }
            }

            public static class MaximumDTO implements Serializable {

                @JSONField(name="Value")
                public double value;

                public double getValue() {
                    return value;
                }
            }
        }

        /**
         * These nested types declare no fields, and DailyForecastsDTO has no field of their types,
         * so real-feel figures are not kept.
         */
        public static class RealFeelTemperatureDTO implements Serializable {


            public static class MinimumDTO implements Serializable {



            }

            public static class MaximumDTO implements Serializable {


            }
        }

        public static class RealFeelTemperatureShadeDTO implements Serializable {


            public static class MinimumDTO implements Serializable {


            }

            public static class MaximumDTO implements Serializable {

            }
        }

        public static class DegreeDaySummaryDTO implements Serializable {

            public static class HeatingDTO implements Serializable {


            }

            public static class CoolingDTO implements Serializable {

            }
        }

        public static class AirAndPollenDTO implements Serializable {
            @JSONField(name="Category")
            public String category;


            public String getCategory() {
                return category;
            }

        }

        /**
         * DayDTO has no Rain, Snow or Ice field, so only the combined total liquid amount is kept
         * for the day.
         */
        public static class DayDTO implements Serializable {

            /**
             * An int code that is 0 when the Icon key is missing.
             */
            @JSONField(name="Icon")
            public int icon;
            @JSONField(name="IconPhrase")
            public String iconPhrase;
            @JSONField(name="Wind")
            public WindDTO wind;
            @JSONField(name="TotalLiquid")
            public TotalLiquidDTO totalLiquid;



            public TotalLiquidDTO getTotalLiquid() {
                return totalLiquid;
            }

            public String getIconPhrase() {
                return iconPhrase;
            }

            public WindDTO getWind() {
                return wind;
            }

            public int getIcon() {
                return icon;
            }

            /**
             * Unlike the current-conditions wind, this speed holds Value directly, with no
             * Imperial level between.
             */
            public static class WindDTO implements Serializable {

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

                public static class SpeedDTO implements Serializable {

                    @JSONField(name="Value")
                    public double value;

                    public double getValue() {
                        return value;
                    }
                }

                /**
                 * Keeps only the localized direction text, not a numeric bearing.
                 */
                public static class DirectionDTO implements Serializable {

                    @JSONField(name="Localized")
                    public String localized;


                    public String getLocalized() {
                        return localized;
                    }
                }
            }

            public static class WindGustDTO implements Serializable {

                public static class SpeedDTO implements Serializable {


                }

                public static class DirectionDTO implements Serializable {
                }
            }

            /**
             * One double read as getDay().getTotalLiquid().getValue(); getTotalLiquid() returns
             * null when the TotalLiquid key is missing.
             */
            public static class TotalLiquidDTO implements Serializable {

                @JSONField(name="Value")
                public double value;

                public double getValue() {
                    return value;
                }
            }

            public static class RainDTO implements Serializable {
            }

            public static class SnowDTO implements Serializable {


            }

            public static class IceDTO implements Serializable {


            }

            public static class LocalSourceDTO implements Serializable {

            }
        }

        /**
         * Declares no fields, and DailyForecastsDTO has no Night field, so night conditions are
         * not stored.
         */
        public static class NightDTO implements Serializable {

            public static class WindDTO implements Serializable {

                public static class SpeedDTO implements Serializable {
                }

                public static class DirectionDTO implements Serializable {
                }
            }

            public static class WindGustDTO implements Serializable {


                public static class SpeedDTO implements Serializable {


                }

                public static class DirectionDTO implements Serializable {
                }
            }

            public static class TotalLiquidDTO implements Serializable {

            }

            public static class RainDTO implements Serializable {


            }

            public static class SnowDTO implements Serializable {


            }

            public static class IceDTO implements Serializable {


            }

            public static class LocalSourceDTO implements Serializable {

            }
        }

        /**
         * Rise and set are raw longs; a day whose JSON has no EpochRise key reads getEpochRise()
         * as 0.
         */
        public static class SunDTO implements Serializable {

            @JSONField(name="EpochSet")
            public long epochSet;



            @JSONField(name="EpochRise")
            public long epochRise;

            public long getEpochSet() {
                return epochSet;
            }

            public long getEpochRise() {
                return epochRise;
            }
        }

        public static class MoonDTO implements Serializable {
        }
    }
}

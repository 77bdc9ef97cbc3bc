/*
 * Maps one location result from JSON: a key string, localized and English names, an administrative
 * area and a country each with their own names and id, and a latitude and longitude pair. Fields
 * are public and each getter just returns one of them.
 */
package com.torvavel.common.json;

import com.alibaba.fastjson.annotation.JSONField;

public class LocateBean {

    /**
     * A String, not a number, so the key keeps whatever form it has in the JSON.
     */
    @JSONField(name="Key")
    public String key;
    @JSONField(name="LocalizedName")
    public String localizedName;
    @JSONField(name="EnglishName")
    public String englishName;
    @JSONField(name="AdministrativeArea")
    public AdministrativeAreaDTO administrativeArea;
    @JSONField(name="Country")
    public CountryDTO country;
    @JSONField(name="GeoPosition")
    public GeoPositionDTO geoPosition;

    public String getKey() {
        return key;
    }

    public String getEnglishName() {
        return englishName;
    }

    public CountryDTO getCountry() {
        return country;
    }

    public GeoPositionDTO getGeoPosition() {
        return geoPosition;
    }

    public AdministrativeAreaDTO getAdministrativeArea() {
        return administrativeArea;
    }

    public String getLocalizedName() {
        return localizedName;
    }

    public static class AdministrativeAreaDTO {
        @JSONField(name="EnglishName")
        public String englishName;
        @JSONField(name="LocalizedName")
        public String localizedName;
        /**
         * Bound from the area's ID key and kept as a string.
         */
        @JSONField(name="ID")
        public String areaId;




        public String getLocalizedName() {
            return localizedName;
        }

        public String getAreaId() {
            return areaId;
        }

        public String getEnglishName() {
            return englishName;
        }
    }

    public static class CountryDTO {

        @JSONField(name="EnglishName")
        public String englishName;
        @JSONField(name="LocalizedName")
        public String localizedName;
        /**
         * Bound from the country's ID key and kept as a string, like areaId.
         */
        @JSONField(name="ID")
        public String countryId;




        public String getLocalizedName() {
            return localizedName;
        }

        public String getCountryId() {
            return countryId;
        }

        public String getEnglishName() {
            return englishName;
        }
    }

    /**
     * A missing GeoPosition key leaves this object null, but a present object without Latitude or
     * Longitude gives 0.0, which reads the same as a real 0.0.
     */
    public static class GeoPositionDTO {

        @JSONField(name="Longitude")
        public double longitude;
        @JSONField(name="Latitude")
        public double latitude;



        public double getLongitude() {
            return longitude;
        }

        public double getLatitude() {
            return latitude;
        }

        /**
         * GeoPositionDTO has no elevation field and ElevationDTO declares none, so altitude is not
         * stored.
         */
        public static class ElevationDTO {

            public static class MetricDTO {

            }

            public static class ImperialDTO {

            }
        }
    }

    /**
     * LocateBean has no field of this type or of ParentCityDTO or RegionDTO, so time zone, parent
     * city and region data are not stored.
     */
    public static class TimeZoneDTO {
    }

    public static class ParentCityDTO {
    }

    public static class RegionDTO {


    }
}

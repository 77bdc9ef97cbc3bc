/*
 * Holds one location search result as fastjson parses it: each JSONField annotation maps a
 * capitalized JSON key onto a public field of the same meaning. The nested static classes mirror
 * the JSON objects for the position, the administrative area and the country. The getters return
 * the fields as they are, with no copying or defaults.
 */
package com.torvavel.common.json;

import com.alibaba.fastjson.annotation.JSONField;

public class SearchBean {
    /**
     * The key names must match the JSON exactly as written here, with capitals, for the annotation
     * to bind them.
     */
    @JSONField(name = "Key")
    public String key;
    @JSONField(name = "EnglishName")
    public String englishName;
    @JSONField(name = "GeoPosition")
    public GeoPositionDTO geoPosition;
    @JSONField(name = "AdministrativeArea")
    public AdministrativeAreaDTO administrativeArea;
    @JSONField(name = "Country")
    public CountryDTO country;
    @JSONField(name = "LocalizedName")
    public String localizedName;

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


    /**
     * The coordinates are primitive doubles, so a position object without Longitude or Latitude
     * leaves that value at 0.0, not null.
     */
    public static class GeoPositionDTO {
        @JSONField(name = "Longitude")
        public double longitude;
        @JSONField(name = "Latitude")
        public double latitude;

        public double getLongitude() {
            return longitude;
        }

        public double getLatitude() {
            return latitude;
        }

        /**
         * ElevationDTO and its two nested classes declare no fields, and no field in
         * GeoPositionDTO holds an ElevationDTO.
         */
        public static class ElevationDTO {
            public static class MetricDTO {
            }

            public static class ImperialDTO {
            }
        }
    }


    /**
     * AdministrativeAreaDTO and CountryDTO read the same three keys, ID, EnglishName and
     * LocalizedName, into identical fields.
     */
    public static class AdministrativeAreaDTO {
        @JSONField(name = "ID")
        public String id;
        @JSONField(name = "EnglishName")
        public String englishName;
        @JSONField(name = "LocalizedName")
        public String localizedName;


        public String getLocalizedName() {
            return localizedName;
        }

        public String getId() {
            return id;
        }

        public String getEnglishName() {
            return englishName;
        }
    }

    public static class CountryDTO {
        @JSONField(name = "ID")
        public String id;
        @JSONField(name = "EnglishName")
        public String englishName;
        @JSONField(name = "LocalizedName")
        public String localizedName;

        public String getLocalizedName() {
            return localizedName;
        }

        public String getId() {
            return id;
        }

        public String getEnglishName() {
            return englishName;
        }
    }
}

/*
 * Gson model of a city location record. Each field is filled from the JSON key named in its
 * SerializedName, and nested JSON objects are parsed into the static inner classes. Only the key,
 * names, country, administrative area and geographic position are exposed through getters; the
 * remaining parsed values have no accessor here.
 */
package com.torvavel.weather;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CityLocation {

  /**
   * Primitive fields like this keep 0 or false when their key is missing, because Gson only
   * assigns keys present in the JSON.
   */
  @SerializedName("Version")
  private int version;

  /**
   * Like every String field here, this stays null when the key is absent, so getKey can return
   * null.
   */
  @SerializedName("Key")
  private String key;

  @SerializedName("Type")
  private String type;

  @SerializedName("Rank")
  private int rank;

  @SerializedName("LocalizedName")
  private String localizedName;

  @SerializedName("EnglishName")
  private String englishName;

  @SerializedName("PrimaryPostalCode")
  private String primaryPostalCode;

  public final String getKey() {
    return key;
  }

  public final String getEnglishName() {
    return englishName;
  }

  /**
   * A missing or null nested object leaves its field null, so getters such as getCountry and
   * getAdministrativeArea can return null.
   */
  @SerializedName("Region")
  private RegionInfo region;

  @SerializedName("Country")
  private CountryInfo country;

  public final CountryInfo getCountry() {
    return country;
  }

  @SerializedName("AdministrativeArea")
  private AdminAreaInfo administrativeArea;

  /**
   * Callers chaining getGeoPosition().getLatitude() must handle a null position when the
   * GeoPosition key is absent.
   */
  public final GeoPosition getGeoPosition() {
    return geoPosition;
  }

  public final AdminAreaInfo getAdministrativeArea() {
    return administrativeArea;
  }

  @SerializedName("TimeZone")
  private TimeZoneInfo timeZone;

  @SerializedName("GeoPosition")
  private GeoPosition geoPosition;

  /**
   * IsAlias and ParentCity are parsed but no getter in this class reads them.
   */
  @SerializedName("IsAlias")
  private boolean isAlias;

  @SerializedName("ParentCity")
  private ParentCityInfo parentCity;

  /**
   * With an unbounded element type, Gson fills this list with its generic JSON values (maps,
   * lists, strings, doubles) instead of a model class.
   */
  @SerializedName("SupplementalAdminAreas")
  private List<?> supplementalAdminAreas;

  @SerializedName("DataSets")
  private List<String> dataSets;

  public final String getLocalizedName() {
    return localizedName;
  }

  public static class RegionInfo {

    @SerializedName("ID")
    private String id;

    @SerializedName("LocalizedName")
    private String localizedName;

    @SerializedName("EnglishName")
    private String englishName;
  }

  public static class CountryInfo {

    @SerializedName("ID")
    private String id;

    @SerializedName("LocalizedName")
    private String localizedName;

    @SerializedName("EnglishName")
    private String englishName;

    public final String getLocalizedName() {
      return localizedName;
    }

    public final String getId() {
      return id;
    }

    public final String getEnglishName() {
      return englishName;
    }
  }

  public static class AdminAreaInfo {

    @SerializedName("ID")
    private String id;

    @SerializedName("LocalizedName")
    private String localizedName;

    @SerializedName("EnglishName")
    private String englishName;

    @SerializedName("Level")
    private int level;

    @SerializedName("LocalizedType")
    private String localizedType;

    @SerializedName("EnglishType")
    private String englishType;

    @SerializedName("CountryID")
    private String countryId;

    public final String getLocalizedName() {
      return localizedName;
    }

    public final String getId() {
      return id;
    }

    public final String getEnglishName() {
      return englishName;
    }
  }

  public static class TimeZoneInfo {

    @SerializedName("Code")
    private String code;

    @SerializedName("Name")
    private String name;

    @SerializedName("GmtOffset")
    private int gmtOffset;

    @SerializedName("IsDaylightSaving")
    private boolean isDaylightSaving;

    /**
     * Declared as Object, so whatever JSON value appears here is kept in Gson's generic form, or
     * null.
     */
    @SerializedName("NextOffsetChange")
    private Object nextOffsetChange;
  }

  public static class GeoPosition {

    /**
     * Latitude and longitude default to 0.0 when absent, which reads the same as a real point at
     * 0, 0.
     */
    @SerializedName("Latitude")
    private double latitude;

    @SerializedName("Longitude")
    private double longitude;

    public final double getLongitude() {
      return longitude;
    }
    public final double getLatitude() {
      return latitude;
    }

    /**
     * Holds the height twice, once per unit system, each with a numeric value, a unit string and
     * an integer unit type.
     */
    @SerializedName("Elevation")
    private Elevation elevation;

    public static class Elevation {

      @SerializedName("Metric")
      private MetricUnitValue metric;

      @SerializedName("Imperial")
      private ImperialUnitValue imperial;

      // Metric（公制）单位的高程信息
      public static class MetricUnitValue {

        @SerializedName("Value")
        private double value;

        @SerializedName("Unit")
        private String unit;

        @SerializedName("UnitType")
        private int unitType;
      }

      // Imperial（英制）单位的高程信息
      public static class ImperialUnitValue {

        @SerializedName("Value")
        private double value;

        @SerializedName("Unit")
        private String unit;

        @SerializedName("UnitType")
        private int unitType;
      }
    }
  }

  public static class ParentCityInfo {

    @SerializedName("Key")
    private String key;

    @SerializedName("LocalizedName")
    private String localizedName;

    @SerializedName("EnglishName")
    private String englishName;
  }
}

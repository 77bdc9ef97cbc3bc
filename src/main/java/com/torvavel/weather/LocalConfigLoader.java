/*
 * Parses a JSON list of place configs into an ArrayList. The JSON comes from the caller, or in
 * fallback mode from a saved preference and then a bundled asset. Each successful parse saves its
 * JSON under LOCAL_CONFIG, so later fallback reads reuse the last good config instead of the
 * asset.
 */
package com.torvavel.weather;

/**
 * Loads the local ad configuration list and keeps the last loaded JSON in preferences.
 */
public final class LocalConfigLoader extends com.torvavel.weather.StringCallback {
   // When set, the config is read from preferences or the bundled asset instead of the given JSON
   public final boolean useAssetFallback;
   public final com.google.gson.Gson gson;

   public final java.lang.String readConfigJson(final java.lang.String defaultJson) {
      // Without fallback the caller's JSON is returned unchanged, even when it is null or empty.
      String configJson = defaultJson;
      if (this.useAssetFallback) {
         configJson = PreferenceStore2.prefs.getString("LOCAL_CONFIG", "");
         if (android.text.TextUtils.isEmpty(configJson)) {
            java.io.InputStream inputStream = null;
            try {
               inputStream = WeatherHelper2.application.getAssets().open(AppConfig3.ASSET_FILE_NAME);
               java.io.BufferedReader reader = new java.io.BufferedReader(new java.io.InputStreamReader(inputStream));
               StringBuilder fileContent = new StringBuilder();
               String line;
               // Lines are joined with their line breaks dropped, which the JSON parser tolerates
               // between tokens.
               while ((line = reader.readLine()) != null) {
                  fileContent.append(line);
               }
               inputStream.close();
               configJson = fileContent.toString();
               return configJson;
            } catch (Exception e) {
               // Any read failure, such as a missing asset, yields null, which loadItems treats as
               // empty.
               configJson = null;
            }
         }
      }
      return configJson;
   }

   public final synchronized java.util.ArrayList loadItems(final java.lang.String defaultJson) {
      java.util.ArrayList result = new java.util.ArrayList();
      try {
         String configJson = this.readConfigJson(defaultJson);
         // Null or empty JSON returns an empty list without writing to preferences.
         if (android.text.TextUtils.isEmpty(configJson)) {
            return result;
         }
         java.lang.reflect.Type type = new com.torvavel.weather.PlaceConfigListTypeToken().getType();
         java.util.List items = (java.util.List) gson.fromJson(configJson, type);
         if (items != null) {
            result.addAll(items);
            PreferenceStore2.putString("LOCAL_CONFIG", configJson);
         }
      } catch (Exception e) {
         e.printStackTrace();
      }
      return result;
   }

   public LocalConfigLoader(final boolean useAssetFallback) {
      this.useAssetFallback = useAssetFallback;
      this.gson = new com.google.gson.Gson();
   }
}

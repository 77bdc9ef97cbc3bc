package com.torvavel.weather;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.net.Uri;

import java.io.InputStream;

public final class AssetUriLoader<Data> implements AN {
   public final AssetManager assetManager;
   /**
    * Stored as Object and cast back to AssetFetcherFactory in KeS; the constructor only accepts an
    * AssetFetcherFactory, so the cast holds.
    */
   public final Object fetcherFactory;

   public AssetUriLoader(AssetManager assetManager, AssetUriLoader.AssetFetcherFactory<Data> fetcherFactory) {
      this.assetManager = assetManager;
      this.fetcherFactory = fetcherFactory;
   }

   @Override
   public final AN.oCUgn KeS(Object model, int width, int height, VU options) {
      Uri uri = (Uri) model;
      // Strip the "file:///android_asset/" prefix.
      String path = uri.toString().substring(22);
      // The IT gets the whole URI, while the fetcher gets only the path relative to the asset
      // root.
      return new AN.oCUgn<>(new IT(uri), ((AssetFetcherFactory) this.fetcherFactory).createFetcher(this.assetManager, path));
   }

   @Override
   public final boolean oCUgn(Object model) {
      Uri uri = (Uri) model;
      // The empty check runs before get(0), so a file URI with no path segments returns false
      // instead of throwing.
      return "file".equals(uri.getScheme()) && !uri.getPathSegments().isEmpty() && "android_asset".equals(uri.getPathSegments().get(0));
   }

   public static final class FileDescriptorFactory implements BN<Uri, AssetFileDescriptor>, AssetFetcherFactory<AssetFileDescriptor> {
      public final AssetManager assetManager;

      public FileDescriptorFactory(AssetManager assetManager) {
         this.assetManager = assetManager;
      }

      @Override
      public final AN<Uri, AssetFileDescriptor> W(KO multiFactory) {
         // Passes itself as the fetcher factory, so every loader built here creates xk fetchers;
         // StreamFactory does the same with Me0.
         return new AssetUriLoader<>(this.assetManager, this);
      }

      @Override
      public final fa<AssetFileDescriptor> createFetcher(AssetManager assetManager, String path) {
         return new xk(assetManager, path);
      }
   }

   public static final class StreamFactory implements BN<Uri, InputStream>, AssetFetcherFactory<InputStream> {
      public final AssetManager assetManager;

      public StreamFactory(AssetManager assetManager) {
         this.assetManager = assetManager;
      }

      @Override
      public final AN<Uri, InputStream> W(KO multiFactory) {
         return new AssetUriLoader<>(this.assetManager, this);
      }

      @Override
      public final fa<InputStream> createFetcher(AssetManager assetManager, String path) {
         return new Me0(assetManager, path);
      }
   }

   public interface AssetFetcherFactory<Data> {
      fa<Data> createFetcher(AssetManager assetManager, String path);
   }
}

/*
 * Creates and disposes layer handles for one AndroidComposeView. The implementation is chosen by
 * API level: RenderNodeLayerImpl on 29 and above. Below 29 it uses LegacyRenderNodeLayerImpl while
 * canUsePersistentLayer holds, and otherwise a ViewLayerImpl placed in a child container view that
 * is added on first need. createLayer and dispose lock on the same object, so creation and release
 * do not interleave.
 */
package com.torvavel.weather;

import android.content.Context;
import android.os.Build;
import android.view.View;

import androidx.compose.ui.platform.AndroidComposeView;

import com.weather.free.forecast.dailyweather.R;

public final class GraphicsLayerOwner implements GraphicsLayerFactory {
   /**
    * Static, so it is shared by every instance; this class only ever sets it to false, so one
    * failed legacy creation moves all later layers below API 29 to view-backed layers.
    */
   public static boolean canUsePersistentLayer = true;
   /**
    * Null until a view-backed layer is first needed, then reused for every later one.
    */
   public BlankDrawView containerView;
   public final Object lock;
   public final AndroidComposeView ownerView;

   public GraphicsLayerOwner(AndroidComposeView ownerView) {
      this.ownerView = ownerView;
      this.lock = new Object();
   }

   /**
    * Adds the container once, at the end of the view's children (index -1). It does not clip
    * children or padding and is tagged so the inspector hides it.
    */
   public final LayerContainerView getOrCreateContainer(AndroidComposeView view) {
      BlankDrawView container = this.containerView;
      if(container == null) {
         Context context = view.getContext();
         container = new BlankDrawView(context);
         container.setClipChildren(false);
         container.setClipToPadding(false);
         container.setTag(R.id.hide_graphics_layer_in_inspector_tag, Boolean.TRUE);
         view.addView((View)container, -1);
         this.containerView = container;
      }

      return container;
   }

   @Override
   public void dispose(LayerHandle layer) {
      Object lock = this.lock;
      synchronized(lock) {
         // The released flag makes dispose run releaseResources at most once per layer; a second
         // call does nothing.
         if(!layer.released) {
            layer.released = true;
            layer.releaseResources();
         }

         UnitObject unit = UnitObject.INSTANCE;
      }
   }

   @Override
   public LayerHandle createLayer() {
      LayerHandle layer;
      synchronized(this.lock) {
         View view = this.ownerView;
         int sdk = Build.VERSION.SDK_INT;
         if(sdk >= 29) {
            view.getUniqueDrawingId();
         }

         LayerImpl impl;
         if(sdk >= 29) {
            impl = new RenderNodeLayerImpl();
         } else if(canUsePersistentLayer) {
            try {
               impl = new LegacyRenderNodeLayerImpl(this.ownerView, new ProviderHolder(), new DrawStateHolder());
            } catch (Throwable e) {
               // Once this path fails, stay on view-backed layers.
               canUsePersistentLayer = false;
               impl = new ViewLayerImpl(this.getOrCreateContainer(this.ownerView));
            }
         } else {
            impl = new ViewLayerImpl(this.getOrCreateContainer(this.ownerView));
         }

         layer = new LayerHandle(impl);
      }

      return layer;
   }
}

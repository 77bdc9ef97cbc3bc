/*
 * Wraps extended menu items and submenus in platform wrapper objects, creating one wrapper per
 * source object and reusing it from a map afterwards. Objects that are not the extended types pass
 * through unchanged. The item cache and the submenu cache are independent and stay null until the
 * first wrap of their kind.
 */
package com.torvavel.weather;

import android.content.Context;
import android.view.MenuItem;
import android.view.SubMenu;

public abstract class MenuWrapperCache {
   public final Context context;
   public DependencyMap<ExtendedSubMenu, SubMenu> subMenuCache;
   public DependencyMap<ExtendedMenuItem, MenuItem> menuItemCache;

   public MenuWrapperCache(Context context) {
      this.context = context;
   }

   public final MenuItem wrapMenuItem(MenuItem menuItem) {
      if (menuItem instanceof ExtendedMenuItem) {
         ExtendedMenuItem extendedMenuItem = (ExtendedMenuItem)menuItem;
         // Creating the map on first use means a menu that never wraps items allocates no map.
         if (this.menuItemCache == null) {
            this.menuItemCache = new DependencyMap<>();
         }

         MenuItem menuItemWrapper = this.menuItemCache.get(extendedMenuItem);
         // On a miss, the wrapper is built with this cache's context and stored, so later calls
         // for the same item return the identical wrapper.
         if (menuItemWrapper == null) {
            menuItemWrapper = new MenuItemWrapper(this.context, extendedMenuItem);
            this.menuItemCache.put(extendedMenuItem, menuItemWrapper);
         }

         return menuItemWrapper;
      } else {
         return menuItem;
      }
   }

   public final SubMenu wrapSubMenu(SubMenu subMenu) {
      if (subMenu instanceof ExtendedSubMenu) {
         ExtendedSubMenu extendedSubMenu = (ExtendedSubMenu)subMenu;
         if (this.subMenuCache == null) {
            this.subMenuCache = new DependencyMap<>();
         }

         SubMenu subMenuWrapper = this.subMenuCache.get(extendedSubMenu);
         // Applies the same create-once rule as items, so repeated calls return one SubMenuWrapper
         // per source submenu.
         if (subMenuWrapper == null) {
            subMenuWrapper = new SubMenuWrapper(this.context, extendedSubMenu);
            this.subMenuCache.put(extendedSubMenu, subMenuWrapper);
         }

         return subMenuWrapper;
      } else {
         return subMenu;
      }
   }
}

/*
 * Maps drawable resource ids to the color state lists used to tint them, and builds tinted helpers
 * such as a three-layer rating drawable and a four-state button tint list. getResourceTintList
 * compares resId with single ids first, then scans the id groups with containsId, and returns null
 * when nothing matches. DrawableManager.ensureInstance installs an instance as the
 * ResourceManager's hooks. The id arrays are instance fields, so containsId lookups need an
 * instance, while the builder methods are static.
 */
package com.torvavel.weather;

import androidx.core.content.ContextCompat;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;

import com.weather.free.forecast.dailyweather.R;

public final class DrawableIdTable {
  public final int[] editTextIds = {
    R.drawable.abc_textfield_search_default_mtrl_alpha,
    R.drawable.abc_textfield_default_mtrl_alpha,
    R.drawable.abc_ab_share_pack_mtrl_alpha
  };

  /**
   * getResourceTintList reads controlNormalIds, searchIds and checkableIds, each by linear scan
   * through containsId.
   */
  public final int[] controlNormalIds = {
    R.drawable.abc_ic_commit_search_api_mtrl_alpha,
    R.drawable.abc_seekbar_tick_mark_material,
    R.drawable.abc_ic_menu_share_mtrl_alpha,
    R.drawable.abc_ic_menu_copy_mtrl_am_alpha,
    R.drawable.abc_ic_menu_cut_mtrl_alpha,
    R.drawable.abc_ic_menu_selectall_mtrl_alpha,
    R.drawable.abc_ic_menu_paste_mtrl_am_alpha
  };

  public final int[] activatedIds = {
    R.drawable.abc_textfield_activated_mtrl_alpha,
    R.drawable.abc_textfield_search_activated_mtrl_alpha,
    R.drawable.abc_cab_background_top_mtrl_alpha,
    R.drawable.abc_text_cursor_material,
    R.drawable.abc_text_select_handle_left_mtrl,
    R.drawable.abc_text_select_handle_middle_mtrl,
    R.drawable.abc_text_select_handle_right_mtrl
  };

  public final int[] backgroundIds = {
    R.drawable.abc_popup_background_mtrl_mult,
    R.drawable.abc_cab_background_internal_bg,
    R.drawable.abc_menu_hardkey_panel_mtrl_mult
  };

  public final int[] searchIds = {
    R.drawable.abc_tab_indicator_material,
    R.drawable.abc_textfield_search_material
  };

  // Button
  public final int[] checkableIds = {
    R.drawable.abc_btn_check_material,
    R.drawable.abc_btn_radio_material,
    R.drawable.abc_btn_check_material_anim,
    R.drawable.abc_btn_radio_material_anim
  };

  /**
   * Replaces any existing color filter with a cached PorterDuff filter for color in the shared
   * SRC_IN tintMode.
   */
  public static void setTintFilter(Drawable drawable, int color) {
    int[] state = ThemeStates.EMPTY_STATE;
    // mutate() gives the drawable its own state, so the filter does not spread to other drawables
    // loaded from the same resource.
    drawable = drawable.mutate();
    drawable.setColorFilter(DrawableManager.getPorterDuffColorFilter(color, DrawableManager.tintMode));
  }

  public static LayerDrawable createRatingDrawable(ResourceManager drawableManager,
      Context context, int dimension_id) {
    // Edge length in pixels for both stars; every layer is built as a starSize by starSize square.
    int starSize = context.getResources().getDimensionPixelSize(dimension_id);
    Drawable star = drawableManager.getDrawable(context, R.drawable.abc_star_black_48dp);
    Drawable half = drawableManager.getDrawable(context, R.drawable.abc_star_half_black_48dp);
    BitmapDrawable background;
    BitmapDrawable progress;
    // Reuses the loaded bitmap when it is already exactly starSize square. Otherwise the star is
    // rendered into a new ARGB_8888 bitmap of that size, so every layer ends up the same size.
    if (star instanceof BitmapDrawable
        && star.getIntrinsicWidth() == starSize
        && star.getIntrinsicHeight() == starSize) {
      background = (BitmapDrawable) star;
      // progress gets its own BitmapDrawable over the same bitmap, so setting its tile mode below
      // leaves background untouched.
      progress = new BitmapDrawable(background.getBitmap());
    } else {
      Bitmap b = Bitmap.createBitmap(starSize, starSize, Bitmap.Config.ARGB_8888);
      Canvas c = new Canvas(b);
      star.setBounds(0, 0, starSize, starSize);
      star.draw(c);
      background = new BitmapDrawable(b);
      // Both layers share bitmap b but are separate drawables, so the tile mode set next applies
      // only to progress.
      progress = new BitmapDrawable(b);
    }
    // Repeats the star horizontally, so wider bounds show a row of stars instead of one stretched
    // star.
    progress.setTileModeX(Shader.TileMode.REPEAT);
    BitmapDrawable secondary;
    if (half instanceof BitmapDrawable
        && half.getIntrinsicWidth() == starSize
        && half.getIntrinsicHeight() == starSize) {
      secondary = (BitmapDrawable) half;
    } else {
      Bitmap b = Bitmap.createBitmap(starSize, starSize, Bitmap.Config.ARGB_8888);
      Canvas c = new Canvas(b);
      half.setBounds(0, 0, starSize, starSize);
      half.draw(c);
      secondary = new BitmapDrawable(b);
    }
    // Layer order and ids follow the progress-bar convention: background at 0, the half star as
    // secondaryProgress at 1, the full star as progress at 2.
    LayerDrawable ratingDrawable = new LayerDrawable(new Drawable[]{background, secondary, progress});
    ratingDrawable.setId(0, android.R.id.background);
    ratingDrawable.setId(1, android.R.id.secondaryProgress);
    ratingDrawable.setId(2, android.R.id.progress);
    return ratingDrawable;
  }

  /**
   * ColorStateList uses the first state set that matches, so order matters. Disabled always gets
   * the theme's colorButtonNormal, even when pressed. Pressed and focused share the highlight
   * blended with color, and any other enabled state gets color itself.
   */
  public static ColorStateList createButtonTintList(final Context context, int color) {
    int[] states = new int[4];
    int[][] state_set = {
        ThemeUtils.DISABLED_STATES,
        ThemeUtils.PRESSED_STATES,
        ThemeUtils.FOCUSED_STATES,
        ThemeUtils.ENABLED_STATES };
    int highlight = ThemeUtils.getAttrColor(context, R.attr.colorControlHighlight);
    states[0] = ThemeUtils.getThemeColor(context, R.attr.colorButtonNormal);
    states[1] = ColorUtils.blendColor(highlight, color);
    states[2] = ColorUtils.blendColor(highlight, color);
    states[3] = color;
    return new ColorStateList(state_set, states);
  }

  /**
   * Linear scan that stops at the first match; an empty array returns false.
   */
  public static boolean containsId(int[] ids, int id) {
    for (int l_id : ids) {
      if (l_id == id) {
        return true;
      }
    }
    return false;
  }

  /**
   * Single ids are tested before the group arrays, so an id listed in both would take its
   * single-id branch. A null result means this table gives no tint for resId.
   */
  public final ColorStateList getResourceTintList(Context context, int resId) {
    if (resId == R.drawable.abc_edit_text_material) {
      return ContextCompat.getColorStateList(context, R.color.abc_tint_edittext);
    } else if (resId == R.drawable.abc_switch_track_mtrl_alpha) {
      return ContextCompat.getColorStateList(context, R.color.abc_tint_switch_track);
    } else if (resId == R.drawable.abc_switch_thumb_material) {
      int[][] states = new int[3][];
      int[] colors = new int[3];
      ColorStateList thumbColor = ThemeUtils.getThemeColorStateList(context, R.attr.colorSwitchThumbNormal);
      // A stateful theme list supplies both the disabled color and the enabled default. Without
      // one, the disabled color comes from getThemeColor and the enabled color from the plain
      // attribute.
      if (thumbColor != null && thumbColor.isStateful()) {
        // direct tint using color state list copied from default colorSwitchThumbNormal
        // disabled state
        states[0] = ThemeUtils.DISABLED_STATES;
        colors[0] = thumbColor.getColorForState(states[0], 0);
        // checked state
        states[1] = ThemeUtils.CHECKED_STATES;
        colors[1] = ThemeUtils.getAttrColor(context, R.attr.colorControlActivated);
        // default enabled state
        states[2] = ThemeUtils.ENABLED_STATES;
        colors[2] = thumbColor.getDefaultColor();
      } else {
        // attribute tint using color, generate a complete color state list
        states[0] = ThemeUtils.DISABLED_STATES;
        colors[0] = ThemeUtils.getThemeColor(context, R.attr.colorSwitchThumbNormal);
        states[1] = ThemeUtils.CHECKED_STATES;
        colors[1] = ThemeUtils.getAttrColor(context, R.attr.colorControlActivated);
        states[2] = ThemeUtils.ENABLED_STATES;
        colors[2] = ThemeUtils.getAttrColor(context, R.attr.colorSwitchThumbNormal);
      }
      // Disabled comes first, so a thumb that is both disabled and checked takes colors[0].
      return new ColorStateList(states, colors);
    } else if (resId == R.drawable.abc_btn_default_mtrl_shape) {
      return createButtonTintList(context,
          ThemeUtils.getAttrColor(context, R.attr.colorButtonNormal));
    } else if (resId == R.drawable.abc_btn_borderless_material) {
      // With a transparent base, the enabled state draws no color and only the disabled, pressed
      // and focused states show one.
      return createButtonTintList(context, Color.TRANSPARENT);
    } else if (resId == R.drawable.abc_btn_colored_material) {
      return createButtonTintList(context,
          ThemeUtils.getAttrColor(context, R.attr.colorAccent));
    } else if ((resId == R.drawable.abc_spinner_mtrl_am_alpha)
        || (resId == R.drawable.abc_spinner_textfield_background_material)) {
      return ContextCompat.getColorStateList(context, R.color.abc_tint_spinner);
    } else if (containsId(controlNormalIds, resId)) {
      return ThemeUtils.getThemeColorStateList(context, R.attr.colorControlNormal);
    } else if (containsId(searchIds, resId)) {
      return ContextCompat.getColorStateList(context, R.color.abc_tint_default);
    } else if (containsId(checkableIds, resId)) {
      return ContextCompat.getColorStateList(context, R.color.abc_tint_btn_checkable);
    } else if (resId == R.drawable.abc_seekbar_thumb_material) {
      return ContextCompat.getColorStateList(context, R.color.abc_tint_seek_thumb);
    }
    // No branch matched; callers get null for ids without a tint.
    return null;
  }

}

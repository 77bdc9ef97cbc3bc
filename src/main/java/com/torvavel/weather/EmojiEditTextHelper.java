/*
 * Attaches a Qh text watcher to an EditText and replaces its editable factory with one shared Gh,
 * created under a lock on Gh.oCUgn the first time any helper is built. EmojiHelperBase is an empty
 * base type.
 */
package com.torvavel.weather;

import android.widget.EditText;

public final class EmojiEditTextHelper {

   public final EnabledEmojiEditTextHelper helper;


   public EmojiEditTextHelper(EditText editText) {
      this.helper = new EnabledEmojiEditTextHelper(editText);
   }

   public static class EmojiHelperBase {

   }

   public static final class EnabledEmojiEditTextHelper extends EmojiHelperBase {

      public final EditText editText;
      public final Qh textWatcher;


      public EnabledEmojiEditTextHelper(EditText editText) {
         this.editText = editText;
         this.textWatcher = new Qh(editText);
         editText.addTextChangedListener(this.textWatcher);
         // Lazily create the shared editable factory.
         if (Gh.KeS == null) {
            synchronized (Gh.oCUgn) {
               if (Gh.KeS == null) {
                  Gh factory = new Gh();

                  try {
                     // initialize false loads the class without running its static initializer; if
                     // loading fails, Gh.HDYaa keeps whatever value it had.
                     Gh.HDYaa = Class.forName("android.text.DynamicLayout$ChangeWatcher", false, Gh.class.getClassLoader());
                  } catch (Throwable e) {
                     // The class is optional; continue without it.
                  }

                  // Assigned last, so the outer null check keeps other threads entering the locked
                  // block until the class lookup has finished.
                  Gh.KeS = factory;
               }
            }
         }

         editText.setEditableFactory(Gh.KeS);
      }
   }
}

/*
 * Counts `SoundPool` load completions for a movie's audio list and runs the processor when the
 * count reaches the number of audios.
 */
package com.torvavel.weather;

import android.media.SoundPool;

import com.opensource.svgaplayer.proto.AudioEntity;
import com.opensource.svgaplayer.proto.MovieEntity;

import java.util.List;

public final class SoundLoadListener implements SoundPool.OnLoadCompleteListener {
   public final ElementCounter audioInfo;
   public final MovieEntity entity;
   public final PairListBuilder processor;

   public SoundLoadListener(ElementCounter audioInfo, MovieEntity entity, PairListBuilder processor) {
      this.audioInfo = audioInfo;
      this.entity = entity;
      this.processor = processor;
   }

   @Override
   public final void onLoadComplete(SoundPool pool, int sampleId, int status) {
      ElementCounter audioInfo = this.audioInfo;
      MovieEntity entity = this.entity;
      PairListBuilder processor = this.processor;
      // The counter lives on the shared `ElementCounter`. `sampleId` and `status` are ignored, so
      // a failed load counts the same as a successful one.
      int loaded = ++audioInfo.loadedCount;
      List<AudioEntity> audios = entity.audios;
      // Fires once every audio of the movie has been loaded
      if (loaded >= audios.size()) {
         // With 3 audios, the third callback triggers the processor. Because the test is `>=`, any
         // further callback triggers it again.
         processor.invoke();
      }
   }
}

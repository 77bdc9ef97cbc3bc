/*
 * Open-addressing hash map in which a long[] control array keeps one byte per slot beside parallel
 * keys and values arrays. A key's scrambled hash splits into hash1, where probing starts, and a
 * 7-bit hash2 stored in the slot's control byte; each probe reads eight control bytes at once.
 * findIndex finds a key or claims a slot for it, rehashing in place or growing when growthLeft
 * runs out, and put fills that slot. lookupValue and removeAt take entries out by marking slots
 * deleted, while clearAll and allocateTable reset the table.
 */
package com.torvavel.weather;

import kotlin.jvm.internal.Intrinsics;

public final class SwissHashMap<K, V> extends SlotTable<K, V> {
   /**
    * Counts the empty slots that may still be filled before findIndex must rehash or grow. It is
    * reset to maxLoadSize(mask) minus size and is not lowered when a deleted slot is reused.
    */
   public int growthLeft;

   public SwissHashMap(int capacity) {
      boolean valid;
      if (capacity >= 0) {
         valid = true;
      } else {
         valid = false;
      }

      if (valid) {
         this.allocateTable(ScatterMapKt.nextCapacity(capacity));
      } else {
         BuildersKt.require("Capacity must be a positive value.");
         throw null;
      }
   }

   public SwissHashMap() {
      this(6);
   }

   /**
    * Control bytes below 128 are full and hold hash2, 128 is empty, 254 is deleted and 255 is the
    * sentinel at index mask. This method returns the first empty or deleted slot on hash1's probe
    * sequence.
    */
   public final int findInsertSlot(int hash1) {
      int mask = this.mask;
      int probeIndex = hash1 & mask;
      int probeOffset = 0;

      while (true) {
         long[] control = this.control;
         int groupIndex = probeIndex >> 3;
         // For probeIndex 10, groupIndex is 1 and shift is 16: the low word keeps bytes 10 to 15,
         // and the next word shifted left by 48 adds bytes 16 and 17. At shift 0 the mask term is
         // zero, so the next word is dropped.
         int shift = (probeIndex & 7) << 3;
         // Read the 8 control bytes starting at probeIndex, even across a word boundary
         long low = control[groupIndex] >>> shift;
         long group = control[groupIndex + 1] << 64 - shift & -(long) shift >> 63 | low;
         // High bit of every byte that is empty or deleted
         long emptyOrDeleted = group & ~group << 7 & 0x8080808080808080L;
         if (emptyOrDeleted != 0L) {
            // Trailing zeros divided by 8 give the byte offset of the first hit; for example, a
            // hit in byte 3 adds 3 before the result wraps with mask.
            return probeIndex + (Long.numberOfTrailingZeros(emptyOrDeleted) >> 3) & mask;
         }

         probeOffset += 8;
         probeIndex = probeIndex + probeOffset & mask;
      }
   }

   /**
    * A found key is removed through removeAt and its value returned. Null comes back for an absent
    * key and also for a key stored with a null value.
    */
   public final V lookupValue(K key) {
      int probeOffset = 0;
      int hashCode = (key != null ? key.hashCode() : 0) * -862048943;
      int hash = hashCode ^ hashCode << 16;
      int hash2 = hash & 0x7f;
      int mask = this.mask;
      int probeIndex = hash >>> 7;

      while (true) {
         int groupStart = probeIndex & mask;
         long[] control = this.control;
         int groupIndex = groupStart >> 3;
         int shift = (groupStart & 7) << 3;
         long low = control[groupIndex] >>> shift;
         long group = control[groupIndex + 1] << 64 - shift & -(long) shift >> 63 | low;
         // Bytes of the group equal to the 7-bit hash
         long matches = hash2 * 72340172838076673L ^ group;
         // The multiply copies hash2 into all eight bytes, so a matching byte XORs to zero and
         // gets its high bit set here. Such bits are only candidates and are confirmed by the key
         // check.
         long bits = ~matches & matches - 72340172838076673L & 0x8080808080808080L;

         while (true) {
            int index;
            if (bits != 0L) {
               index = (Long.numberOfTrailingZeros(bits) >> 3) + groupStart & mask;
               if (!Intrinsics.areEqual(this.keys[index], key)) {
                  bits &= bits - 1L;
                  continue;
               }
            } else {
               // No empty slot in this group: keep probing
               if ((group & ~group << 6 & 0x8080808080808080L) == 0L) {
                  probeOffset += 8;
                  probeIndex = groupStart + probeOffset;
                  break;
               }

               index = -1;
            }

            if (index >= 0) {
               return this.removeAt(index);
            }

            return null;
         }
      }
   }

   /**
    * index must be a full slot. size drops but growthLeft stays the same, since reusing the
    * deleted slot later does not charge it.
    */
   public final V removeAt(int index) {
      --this.size;
      long[] control = this.control;
      int mask = this.mask;
      int groupIndex = index >> 3;
      // For index 0 to 6, the first target of the write below is the last control word, the copy
      // of word 0, so both copies change; for any other index it equals groupIndex.
      int shift = (index & 7) << 3;
      // Mark the slot as deleted, mirroring the cloned bytes at the end of the table
      control[(index - 7 & mask) + (mask & 7) >> 3] = control[groupIndex] = control[groupIndex] & ~(255L << shift) | 254L << shift;
      this.keys[index] = null;
      Object[] values = this.values;
      Object value = values[index];
      values[index] = null;
      return (V) value;
   }

   /**
    * Returns the key's slot or, for an absent key, the complement of a newly claimed slot, for
    * example slot 5 as -6. That slot's byte already holds hash2, but the key and value are left to
    * the caller.
    */
   public final int findIndex(K key) {
      int hashCode = (key != null ? key.hashCode() : 0) * -862048943;
      int hash = hashCode ^ hashCode << 16;
      int hash1 = hash >>> 7;
      int hash2 = hash & 0x7f;
      int mask = this.mask;
      int probeIndex = hash1 & mask;
      int probeOffset = 0;

      while (true) {
         long[] control = this.control;
         int groupIndex = probeIndex >> 3;
         int shift = (probeIndex & 7) << 3;
         long low = control[groupIndex] >>> shift;
         long group = control[groupIndex + 1] << 64 - shift & -(long) shift >> 63 | low;
         long h2 = hash2;
         long matches = group ^ h2 * 72340172838076673L;

         for (long bits = ~matches & matches - 72340172838076673L & 0x8080808080808080L; bits != 0L; bits &= bits - 1L) {
            int index = probeIndex + (Long.numberOfTrailingZeros(bits) >> 3) & mask;
            if (Intrinsics.areEqual(this.keys[index], key)) {
               return index;
            }
         }

         // The group has an empty slot, so the key is absent: insert it
         if ((~group << 6 & group & 0x8080808080808080L) != 0L) {
            // This may be an earlier deleted slot rather than the empty byte just seen, since
            // probing restarts at hash1.
            int index = this.findInsertSlot(hash1);
            // More room is needed only when growthLeft is 0 and the chosen slot is not a deleted
            // one.
            if (this.growthLeft == 0 && (this.control[index >> 3] >> ((index & 7) << 3) & 0xffL) != 254L) {
               int capacity = this.mask;
               // XOR with the sign bit makes Long.compare unsigned. With mask 15 and size 11, 352
               // ≤ 375, so deleted slots are reclaimed by rehashing in place; a mask of 7 always
               // grows.
               if (capacity > 8 && Long.compare(this.size * 32L ^ 0x8000000000000000L, capacity * 25L ^ 0x8000000000000000L) <= 0) {
                  // Enough deleted slots: rehash in place instead of growing
                  long[] metadata = this.control;
                  int tableCapacity = this.mask;
                  Object[] keys = this.keys;
                  Object[] values = this.values;
                  int groupCount = tableCapacity + 7 >> 3;

                  // Turn empty and deleted slots into empty ones and full slots into deleted ones
                  for (int i = 0; i < groupCount; i++) {
                     long special = metadata[i] & 0x8080808080808080L;
                     metadata[i] = 0xfefefefefefefefeL & ~special + (special >>> 7);
                  }

                  // The conversion turned the sentinel, the top byte of beforeLast, into an empty
                  // marker. It is set back to 255 here, and the cloned last word is recopied from
                  // word 0.
                  int lastIndex = ArrayHelper.lastIndex(metadata);
                  int beforeLast = lastIndex - 1;
                  metadata[beforeLast] = metadata[beforeLast] & 0xffffffffffffffL | 0xff00000000000000L;
                  metadata[lastIndex] = metadata[0];

                  int slot = 0;
                  while (slot != tableCapacity) {
                     int slotGroup = slot >> 3;
                     long slotWord = metadata[slotGroup];
                     int slotShift = (slot & 7) << 3;
                     long slotValue = slotWord >> slotShift & 0xffL;
                     // Only bytes now marked deleted, the entries that were full before
                     // conversion, still need placing.
                     if (slotValue == 128L || slotValue != 254L) {
                        slot++;
                        continue;
                     }

                     Object slotKey = keys[slot];
                     int keyHashCode = (slotKey != null ? slotKey.hashCode() : 0) * -862048943;
                     int keyHash = keyHashCode ^ keyHashCode << 16;
                     int keyHash1 = keyHash >>> 7;
                     int target = this.findInsertSlot(keyHash1);
                     int probeStart = keyHash1 & tableCapacity;
                     // Already in the right group: just mark it full again
                     if ((target - probeStart & tableCapacity) / 8 == (slot - probeStart & tableCapacity) / 8) {
                        metadata[slotGroup] = ~(255L << slotShift) & metadata[slotGroup] | (long) (keyHash & 0x7f) << slotShift;
                        metadata[metadata.length - 1] = metadata[0];
                        slot++;
                        continue;
                     }

                     int targetGroup = target >> 3;
                     long targetWord = metadata[targetGroup];
                     int targetShift = (target & 7) << 3;
                     if ((targetWord >> targetShift & 0xffL) == 128L) {
                        // Move into the empty target slot
                        metadata[targetGroup] = (long) (keyHash & 0x7f) << targetShift | targetWord & ~(255L << targetShift);
                        metadata[slotGroup] = metadata[slotGroup] & ~(255L << slotShift) | 128L << slotShift;
                        keys[target] = keys[slot];
                        keys[slot] = null;
                        values[target] = values[slot];
                        values[slot] = null;
                     } else {
                        // Swap with the entry still waiting to be rehashed and retry this slot
                        metadata[targetGroup] = (long) (keyHash & 0x7f) << targetShift | targetWord & ~(255L << targetShift);
                        Object swappedKey = keys[target];
                        keys[target] = keys[slot];
                        keys[slot] = swappedKey;
                        Object swappedValue = values[target];
                        values[target] = values[slot];
                        values[slot] = swappedValue;
                        // Cancels the slot++ below, so the entry just swapped into this slot is
                        // placed next.
                        slot--;
                     }

                     metadata[metadata.length - 1] = metadata[0];
                     slot++;
                  }

                  this.growthLeft = ScatterMapKt.maxLoadSize(this.mask) - this.size;
               } else {
                  // allocateTable replaces mask, control, keys, values and growthLeft, so the old
                  // arrays stay in locals and each full slot is reinserted.
                  int newCapacity = ScatterMapKt.growCapacity(this.mask);
                  long[] oldControl = this.control;
                  Object[] oldKeys = this.keys;
                  Object[] oldValues = this.values;
                  int oldCapacity = this.mask;
                  this.allocateTable(newCapacity);
                  long[] newControl = this.control;
                  Object[] newKeys = this.keys;
                  Object[] newValues = this.values;
                  int newMask = this.mask;

                  for (int i = 0; i < oldCapacity; i++) {
                     if ((oldControl[i >> 3] >> ((i & 7) << 3) & 0xffL) < 128L) {
                        Object oldKey = oldKeys[i];
                        int oldHashCode = (oldKey != null ? oldKey.hashCode() : 0) * -862048943;
                        int oldHash = oldHashCode ^ oldHashCode << 16;
                        // this.mask and this.control now belong to the new table, so probing runs
                        // in it.
                        int target = this.findInsertSlot(oldHash >>> 7);
                        int targetGroup = target >> 3;
                        int targetShift = (target & 7) << 3;
                        newControl[(target - 7 & newMask) + (newMask & 7) >> 3] = newControl[targetGroup] = (long) (oldHash & 0x7f) << targetShift
                              | newControl[targetGroup] & ~(255L << targetShift);
                        newKeys[target] = oldKey;
                        newValues[target] = oldValues[i];
                     }
                  }
               }

               // The slot chosen before rebuilding is stale, so it is found again.
               index = this.findInsertSlot(hash1);
            }

            ++this.size;
            int growthLeft = this.growthLeft;
            long[] currentControl = this.control;
            int targetGroup = index >> 3;
            long targetWord = currentControl[targetGroup];
            int targetShift = (index & 7) << 3;
            // Only filling an empty slot lowers growthLeft.
            this.growthLeft = growthLeft - ((targetWord >> targetShift & 0xffL) != 128L ? 0 : 1);
            int currentMask = this.mask;
            currentControl[(index - 7 & currentMask) + (currentMask & 7) >> 3] = currentControl[targetGroup] = targetWord & ~(255L << targetShift) | h2 << targetShift;
            return ~index;
         }

         probeOffset += 8;
         probeIndex = probeIndex + probeOffset & mask;
      }
   }

   public final void clearAll() {
      this.size = 0;
      long[] control = this.control;
      // The shared EMPTY_GROUP of a zero-capacity table is never written.
      if (control != ScatterMapKt.EMPTY_GROUP) {
         DensityUtil.fillLongs(control, -9187201950435737472L);
         long[] cleared = this.control;
         int mask = this.mask;
         int groupIndex = mask >> 3;
         long word = cleared[groupIndex];
         // Restore the end-of-table sentinel byte
         long sentinel = 255L << ((mask & 7) << 3);
         cleared[groupIndex] = word & ~sentinel | sentinel;
      }

      DensityUtil.fillObjects(this.values, null, 0, this.mask);
      DensityUtil.fillObjects(this.keys, null, 0, this.mask);
      this.growthLeft = ScatterMapKt.maxLoadSize(this.mask) - this.size;
   }

   /**
    * A negative result is flipped back, so -6 becomes slot 5. An existing key keeps its slot and
    * gets the new value.
    */
   public final void put(K key, V value) {
      int index = this.findIndex(key);
      if (index < 0) {
         index ^= 0xffffffff;
      }

      this.keys[index] = key;
      this.values[index] = value;
   }

   public final void allocateTable(int capacity) {
      int newMask;
      if (capacity > 0) {
         // Any positive capacity gives a mask of at least 7, so a full eight-byte group exists.
         // Zero or less gives mask 0 with the shared empty arrays.
         newMask = Math.max(7, ScatterMapKt.bitMaskUpTo(capacity));
      } else {
         newMask = 0;
      }

      this.mask = newMask;
      long[] control;
      if (newMask == 0) {
         control = ScatterMapKt.EMPTY_GROUP;
      } else {
         // Allocates room for the slot bytes, the sentinel and eight cloned bytes: mask 7 needs 2
         // words and mask 15 needs 3.
         control = new long[(newMask + 15 & ~7) >> 3];
         DensityUtil.fillLongs(control, -9187201950435737472L);
         int groupIndex = newMask >> 3;
         long word = control[groupIndex];
         long sentinel = 255L << ((newMask & 7) << 3);
         control[groupIndex] = word & ~sentinel | sentinel;
      }

      this.control = control;
      // size is not reset here, so when growing, the entries about to be copied are already
      // charged against growthLeft.
      this.growthLeft = ScatterMapKt.maxLoadSize(this.mask) - this.size;
      Object[] empty = DensityUtil.emptyObjectArray;
      Object[] newKeys;
      if (newMask == 0) {
         newKeys = empty;
      } else {
         newKeys = new Object[newMask];
      }

      this.keys = newKeys;
      Object[] newValues;
      if (newMask != 0) {
         newValues = new Object[newMask];
      } else {
         newValues = empty;
      }

      this.values = newValues;
   }
}

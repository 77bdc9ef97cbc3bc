/*
 * Runs one action, picked by kind, on a target cast to the type that kind expects. Kind 0 brings a
 * semantics state's stored node snapshots up to date in a fixed order: it queues a disappear event
 * for each stored id that is no longer current, checks subtree changes from the owner's root,
 * reports text changes of current nodes against their snapshots, then replaces the snapshots and
 * the root snapshot and clears changesPending. Kinds 1 to 3 and the default each make a single
 * call on the target.
 */
package com.torvavel.weather;

import kotlin.jvm.functions.Function0;
import androidx.compose.ui.platform.AndroidComposeView;

import java.util.List;

/**
 * Kinds of PostedAction that no code creates (0 to 3 and the default), moved here verbatim from
 * PostedAction. This class stays out of the build.
 */
public final class PostedActionOther implements Runnable {
    /**
     * Selects the branch of run: 0 to 3 have their own cases, and any other value takes the
     * default.
     */
    public final int kind;
    /**
     * Cast in run to the type the kind expects; a target of another type throws ClassCastException
     * there.
     */
    public final Object target;

    /**
     * Takes the target first and the kind second, the reverse of the field order.
     */
    public PostedActionOther(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                SemanticsState state = (SemanticsState) this.target;
                // A disabled state is left untouched: no events are queued, and the snapshots and
                // changesPending stay as they are.
                if (state.isEnabled()) {
                    AndroidComposeView view = state.view;
                    view.Ro(true);
                    // The snapshots of the last pass; the first two walks read them and they are
                    // rebuilt only after both, so the three walks must keep this order.
                    MutableIntKeyMap previousNodes = state.previousNodes;
                    // The maps are open-addressed tables: each metadata word covers 8 slots,
                    // and a slot byte below 0x80 marks an occupied slot.
                    int[] previousIds = previousNodes.keys;
                    long[] previousMetadata = previousNodes.metadata;
                    // Two below the metadata length, so the final metadata word is never read; a
                    // length below 2 gives a negative value and the walk is skipped, as for an
                    // empty map. For length 5, groups 0 to 3 are visited.
                    int lastGroup = previousMetadata.length - 2;
                    if (lastGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long slots = previousMetadata[group];
                            // The negative constant has the same bits as the mask, so the test
                            // fails only when every byte has its top bit set and its next bit
                            // clear; a byte with its top bit clear, an occupied slot, makes it
                            // pass, so no group holding an occupied slot is skipped.
                            if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                // For every group before lastGroup the shifted value is 0 and 8
                                // slots are read; at lastGroup, ~0 >>> 31 is 1 and only 7 are
                                // read. With lastGroup 3 that is 8 + 8 + 8 + 7 = 31 slots.
                                int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                for (int slot = 0; slot < slotCount; slot++) {
                                    // Only the lowest byte is tested; the shift at the end of each
                                    // step brings the next slot's byte down.
                                    if ((slots & 0xffL) < 128L) {
                                        // Each group covers 8 key positions: group 2, slot 5 reads
                                        // index 21.
                                        int id = previousIds[(group << 3) + slot];
                                        // An id stored last pass but absent now gets one
                                        // VIEW_DISAPPEAR event stamped with the state's
                                        // eventTimestamp, and Unit is offered to eventSignal after
                                        // each one.
                                        if (!state.getCurrentNodes().containsKey(id)) {
                                            state.pendingEvents.add(new ContentCaptureEvent(id, state.eventTimestamp, ContentCaptureEventType.VIEW_DISAPPEAR, null));
                                            state.eventSignal.offer(UnitObject.INSTANCE);
                                        }
                                    }
                                    // Arithmetic shift, but at most 8 bytes are read, so the sign
                                    // bits shifted in never reach a tested byte.
                                    slots >>= 8;
                                }
                                // Only the last group reads fewer than 8 slots, so this leaves the
                                // walk after it; the group == lastGroup check below ends it when
                                // the mask test skipped that group.
                                if (slotCount != 8) {
                                    break;
                                }
                            }
                            if (group == lastGroup) {
                                break;
                            }
                            group++;
                        }
                    }
                    // Runs after the disappear walk and before the text walk, while previousRoot
                    // still holds the last pass's root.
                    state.checkSubtreeChanges(view.getSemanticsOwner().oCUgn(), state.previousRoot);
                    IntKeyMap currentNodes = state.getCurrentNodes();
                    int[] currentIds = currentNodes.keys;
                    long[] currentMetadata = currentNodes.metadata;
                    int lastCurrentGroup = currentMetadata.length - 2;
                    if (lastCurrentGroup >= 0) {
                        int group = 0;
                        while (true) {
                            // Same group walk as above, now over the current map's keys.
                            long slots = currentMetadata[group];
                            if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                int slotCount = 8 - (~(group - lastCurrentGroup) >>> 31);
                                for (int slot = 0; slot < slotCount; slot++) {
                                    if ((slots & 0xffL) < 128L) {
                                        int key = currentIds[(group << 3) + slot];
                                        // Null for a node absent from the last pass; such a node
                                        // has its text reported unconditionally, while a node seen
                                        // before is reported only when its first text changed.
                                        NodeSnapshot previous = (NodeSnapshot) previousNodes.get(key);
                                        NodeEntry entry = (NodeEntry) currentNodes.get(key);
                                        UiNode node;
                                        if (entry != null) {
                                            node = entry.node;
                                        } else {
                                            node = null;
                                        }
                                        // A current key whose entry is missing or holds no node
                                        // throws with the message "no value for specified key"
                                        // rather than being skipped.
                                        if (node == null) {
                                            throw com.bytedance.sdk.openadsdk.core.oCUgn.EA("no value for specified key");
                                        }
                                        NodeConfig config = node.config;
                                        int nodeId = node.id;
                                        PropertyMap properties = config.properties;
                                        if (previous == null) {
                                            // Walks the node's property map with the same group
                                            // and slot scheme, looking for its TEXT key.
                                            Object[] propertyKeys = properties.keys;
                                            long[] propertyMetadata = properties.metadata;
                                            int lastPropertyGroup = propertyMetadata.length - 2;
                                            if (lastPropertyGroup >= 0) {
                                                int propertyGroup = 0;
                                                while (true) {
                                                    long propertySlots = propertyMetadata[propertyGroup];
                                                    if ((~propertySlots << 7 & propertySlots & 0x8080808080808080L)
                                                            != -9187201950435737472L) {
                                                        int propertySlotCount = 8 - (~(propertyGroup - lastPropertyGroup) >>> 31);
                                                        for (int propertySlot = 0; propertySlot < propertySlotCount; propertySlot++) {
                                                            if ((propertySlots & 0xffL) < 128L) {
                                                                PropertyKey propertyKey = (PropertyKey) propertyKeys[(propertyGroup << 3) + propertySlot];
                                                                PropertyKey<List<TextValue>> textKey = PropertyKeys.TEXT;
                                                                // Only the TEXT property is acted on; every other
                                                                // key in the map is passed over.
                                                                if (Checks.areEqual(propertyKey, textKey)) {
                                                                    List list = PropertyLookup.getOrNull(config, textKey);
                                                                    // String.valueOf on a null first text yields "null",
                                                                    // so a node whose text list is absent or empty is
                                                                    // reported with that string.
                                                                    state.notifyTextChanged(nodeId,
                                                                            String.valueOf(list != null
                                                                            ? (TextValue) CollectionUtils.firstOrNull(list) : null));
                                                                }
                                                            }
                                                            propertySlots >>= 8;
                                                        }
                                                        if (propertySlotCount != 8) {
                                                            break;
                                                        }
                                                    }
                                                    if (propertyGroup == lastPropertyGroup) {
                                                        break;
                                                    }
                                                    propertyGroup++;
                                                }
                                            }
                                        } else {
                                            Object[] propertyKeys = properties.keys;
                                            long[] propertyMetadata = properties.metadata;
                                            int lastPropertyGroup = propertyMetadata.length - 2;
                                            if (lastPropertyGroup >= 0) {
                                                int propertyGroup = 0;
                                                while (true) {
                                                    long propertySlots = propertyMetadata[propertyGroup];
                                                    if ((~propertySlots << 7 & propertySlots & 0x8080808080808080L)
                                                            != -9187201950435737472L) {
                                                        int propertySlotCount = 8 - (~(propertyGroup - lastPropertyGroup) >>> 31);
                                                        for (int propertySlot = 0; propertySlot < propertySlotCount; propertySlot++) {
                                                            if ((propertySlots & 0xffL) < 128L) {
                                                                PropertyKey propertyKey = (PropertyKey) propertyKeys[(propertyGroup << 3) + propertySlot];
                                                                PropertyKey<List<TextValue>> textKey = PropertyKeys.TEXT;
                                                                if (Checks.areEqual(propertyKey, textKey)) {
                                                                    // The first text of the stored snapshot's config,
                                                                    // null when the list is missing or empty.
                                                                    List previousList = PropertyLookup.getOrNull(previous.config, textKey);
                                                                    TextValue previousText = previousList != null
                                                                            ? (TextValue) CollectionUtils.firstOrNull(previousList)
                                                                            : null;
                                                                    List currentList = PropertyLookup.getOrNull(config, textKey);
                                                                    TextValue currentText;
                                                                    if (currentList != null) {
                                                                        currentText = (TextValue) CollectionUtils.firstOrNull(currentList);
                                                                    } else {
                                                                        currentText = null;
                                                                    }
                                                                    // Equal first texts, both null included, report
                                                                    // nothing; only a real change reaches
                                                                    // notifyTextChanged.
                                                                    if (!Checks.areEqual(previousText, currentText)) {
                                                                        state.notifyTextChanged(nodeId, String.valueOf(currentText));
                                                                    }
                                                                }
                                                            }
                                                            propertySlots >>= 8;
                                                        }
                                                        if (propertySlotCount != 8) {
                                                            break;
                                                        }
                                                    }
                                                    if (propertyGroup == lastPropertyGroup) {
                                                        break;
                                                    }
                                                    propertyGroup++;
                                                }
                                            }
                                        }
                                    }
                                    slots >>= 8;
                                }
                                if (slotCount != 8) {
                                    break;
                                }
                            }
                            if (group == lastCurrentGroup) {
                                break;
                            }
                            group++;
                        }
                    }
                    // Cleared only here, after both earlier walks have read the old snapshots.
                    previousNodes.clear();
                    IntKeyMap latestNodes = state.getCurrentNodes();
                    int[] latestIds = latestNodes.keys;
                    Object[] latestValues = latestNodes.values;
                    long[] latestMetadata = latestNodes.metadata;
                    int lastLatestGroup = latestMetadata.length - 2;
                    if (lastLatestGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long slots = latestMetadata[group];
                            if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                int slotCount = 8 - (~(group - lastLatestGroup) >>> 31);
                                for (int slot = 0; slot < slotCount; slot++) {
                                    if ((slots & 0xffL) < 128L) {
                                        int index = (group << 3) + slot;
                                        int key = latestIds[index];
                                        NodeEntry entry = (NodeEntry) latestValues[index];
                                        // Each current node gets a fresh snapshot taken against
                                        // the current node map, so the next pass compares against
                                        // this state.
                                        previousNodes.set(key, new NodeSnapshot(entry.node, state.getCurrentNodes()));
                                    }
                                    slots >>= 8;
                                }
                                if (slotCount != 8) {
                                    break;
                                }
                            }
                            if (group == lastLatestGroup) {
                                break;
                            }
                            group++;
                        }
                    }
                    // The root snapshot the next pass's subtree check starts from.
                    state.previousRoot = new NodeSnapshot(view.getSemanticsOwner().oCUgn(), state.getCurrentNodes());
                    // changesPending is cleared only on this enabled path, after all snapshots are
                    // replaced.
                    state.changesPending = false;
                }
                return;
            }
            case 1:
                ((Function0) this.target).invoke();
                return;
            case 2:
                // Kind 2: the target is a Fragment passed to a static helper.
                androidx.fragment.app.ju2Q.oCUgn((androidx.fragment.app.Fragment) this.target);
                return;
            case 3:
                ((EntityAdapter) this.target).clearBindings();
                return;
            default:
                // Any other kind: the target is a Function0 passed to a static helper.
                com.vungle.ads.internal.util.y.b((Function0) this.target);
                return;
        }
    }
}

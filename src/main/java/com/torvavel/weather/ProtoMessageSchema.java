/*
 * Message schema that handles only unknown fields and extensions, delegating each to the
 * UnknownFieldSchema and ExtensionSchema fixed at construction. mergeFrom reads fields until the
 * reader reports the end, passing each one to parseOneField. parseOneField handles
 * MessageSet-style group items (a type id plus a payload) and stores unmatched length-delimited
 * data as unknown fields. Equality, hashing, sizing, writing and freezing combine the two schemas,
 * and most of these consult extensions only when hasExtensions was true for the default instance.
 */
package com.torvavel.weather;

import java.util.Iterator;
import java.util.Map;

/**
 * 基于协议缓冲区的消息模式，实现 MessageSchema 接口。
 *
 * @param <T> 消息类型
 */
public final class ProtoMessageSchema<T> implements MessageSchema<T> {
    public final MessageLite defaultInstance;
    public final UnknownFieldSchema<?, ?> unknownFieldSchema;
    /**
     * Computed once from the default instance; when false, copyFields, containsField,
     * getSerializedSize and getUnknownSize ignore extensions entirely.
     */
    public final boolean hasExtensions;
    public final ExtensionSchema<?> extensionSchema;

    /**
     * 构造函数，初始化消息模式。
     *
     * @param unknownFieldSchema 未知字段的模式
     * @param extensionSchema 扩展的模式
     * @param defaultInstance 默认的消息实例
     */
    public ProtoMessageSchema(
            UnknownFieldSchema<?, ?> unknownFieldSchema,
            ExtensionSchema<?> extensionSchema,
            MessageLite defaultInstance) {
        this.unknownFieldSchema = unknownFieldSchema;
        this.hasExtensions = extensionSchema.hasExtensions(defaultInstance);
        this.extensionSchema = extensionSchema;
        this.defaultInstance = defaultInstance;
    }

    /**
     * 从 WireReader 中合并消息字段到消息对象中。
     *
     * @param message 要合并的对象
     * @param reader 用于读取消息字段的 WireReader
     * @param extensionRegistry 扩展注册表
     */
    @Override
    public final void mergeFrom(T message, WireReader reader, ExtensionRegistryLite extensionRegistry) {
        UnknownFieldSchema<?, ?> unknownFields = unknownFieldSchema;
        // The unknown-field builder is fetched once, filled while parsing, and attached back to
        // the message in the finally block.
        UnknownFieldSetLite unknownFieldSet = unknownFields.getBuilder(message);
        ExtensionSchema<?> ext = extensionSchema;
        FieldSet<?> extensions = ext.getMutableExtensions(message);
        // Because of the finally, the builder is stored on the message even when parsing throws,
        // so fields read before the failure are still set.
        try {
            while (true) {
                int number = reader.getFieldNumber();
                // Integer.MAX_VALUE from getFieldNumber means the input is exhausted, which ends
                // the merge normally.
                if (number == Integer.MAX_VALUE) {
                    return;
                }

                // The loop also stops when parseOneField returns false, which it does when
                // skipField or parseField report that reading should stop.
                if (!parseOneField(
                        reader, extensionRegistry, (ExtensionSchema) ext, (FieldSet) extensions,
                        (UnknownFieldSchema) unknownFields, unknownFieldSet)) {
                    return;
                }
            }
        } finally {
            ((UnknownFieldSchema) unknownFields).setBuilderToMessage(message, unknownFieldSet);
        }
    }

    /**
     * 解析消息中的一个字段。
     *
     * @param reader 用于读取消息字段的 reader 对象
     * @param extensionRegistry 扩展注册表
     * @param extensionSchema 扩展使用的 schema 对象
     * @param extensions 扩展字段集合
     * @param unknownFields 处理未知字段的 schema 对象
     * @param unknownFieldSetLite 用于存储未知字段的对象
     * @param <UT>  未知字段类型
     * @param <UB>  未知字段Builder类型
     * @param <ET>  FieldSet.FieldDescriptorLite 的泛型
     * @return 是否继续解析
     */
    public final <UT, UB, ET extends FieldSet.FieldDescriptorLite<ET>> boolean parseOneField(
            WireReader reader,
            ExtensionRegistryLite extensionRegistry,
            ExtensionSchema<ET> extensionSchema,
            FieldSet<ET> extensions,
            UnknownFieldSchema<UT, UB> unknownFields,
            UB unknownFieldSetLite) {
        try {
            int tag = reader.getTag();
            MessageLite defaultMessage = defaultInstance;
            // 11：MessageSet 条目的起始分组标签
            if (tag != 11) {
                // 线路类型 2：长度前缀字段
                if ((tag & 7) == 2) {
                    // tag >>> 3 drops the three wire-type bits to get the field number; for
                    // example, tag 18 (field 2, wire type 2) looks up extension 2.
                    GeneratedMessage.ExtensionDescriptor extension =
                            extensionSchema.findExtensionByNumber(extensionRegistry, defaultMessage, tag >>> 3);
                    if (extension != null) {
                        extensionSchema.parseExtensionItem(extension);
                        throw null;
                    }
                    // A length-delimited field with no registered extension is kept as an unknown
                    // field.
                    return unknownFields.parseField(unknownFieldSetLite, reader);
                }
                // Any other wire type is skipped and its data discarded; the skip result tells the
                // caller whether to keep reading.
                return reader.skipField();
            }
            // The type id and the payload may arrive in either order. The payload is therefore
            // held and filed under the type id only after the group ends.
            int typeId = 0;
            GeneratedMessage.ExtensionDescriptor extension = null;
            ByteString rawBytes = null;
            while (reader.getFieldNumber() != Integer.MAX_VALUE) {
                int tag1 = reader.getTag();
                // 16：类型 ID 字段
                if (tag1 == 16) {
                    // Tag 16 is field 2 with the varint wire type (16 = 2 << 3 | 0), and the value
                    // read is also the extension number that is looked up.
                    typeId = reader.readUInt32();
                    extension = extensionSchema.findExtensionByNumber(extensionRegistry, defaultMessage, typeId);
                    continue;
                }
                // 26：消息内容字段
                if (tag1 == 26) {
                    if (extension != null) {
                        extensionSchema.parseExtensionItem(extension);
                        throw null;
                    }
                    // Tag 26 is field 3 with the length-delimited wire type (26 = 3 << 3 | 2); the
                    // bytes are held until the end-group check passes.
                    rawBytes = reader.readBytes();
                    continue;
                }
                // Other fields inside the item are skipped, and a false skip result leaves the
                // loop early.
                if (!reader.skipField()) {
                    break;
                }
            }
            // 12：MessageSet 条目的结束分组标签
            if (reader.getTag() != 12) {
                // The item must close with tag 12, which is field 1 with wire type 4 (end group);
                // anything else is rejected as malformed.
                throw new InvalidProtocolBufferException("Protocol message end-group tag did not match expected tag.");
            }
            if (rawBytes != null) {
                if (extension != null) {
                    extensionSchema.mergeExtensionBytes(extension);
                    throw null;
                }
                // With no matching extension, the payload is recorded as an unknown
                // length-delimited field numbered by the type id; an item that had no payload
                // records nothing.
                unknownFields.addLengthDelimited(unknownFieldSetLite, typeId, rawBytes);
            }
            return true;
        } catch (Throwable e) {
            // Every throwable, checked ones included, leaves unchanged through rethrow, so callers
            // see the original exception type.
            throw rethrow(e);
        }
    }

    /**
     * 将第二个消息的未知字段和扩展合并到第一个消息中。
     *
     * @param firstMessage 第一个消息对象
     * @param secondMessage 第二个消息对象
     */
    @Override
    public final void copyFields(GeneratedMessage firstMessage, GeneratedMessage secondMessage) {
        Class<?> messageClass = SchemaUtil.messageClass;
        UnknownFieldSchema schema = unknownFieldSchema;
        // The unknown fields of both messages are merged, and the result is stored on the first
        // message.
        schema.setToMessage(firstMessage,
                schema.merge(schema.toUnknownFields(firstMessage), schema.toUnknownFields(secondMessage)));
        if (hasExtensions) {
            SchemaUtil.copyExtensions(extensionSchema, firstMessage, secondMessage);
        }
    }

    /**
     * 比较两个消息的未知字段和扩展是否相等。
     *
     * @param firstMessage 第一个消息对象
     * @param secondMessage 第二个消息对象
     * @return 相等则返回 true；否则返回 false
     */
    @Override
    public final boolean containsField(GeneratedMessage firstMessage, Object secondMessage) {
        // Unknown fields are compared first. When hasExtensions is false, equal unknown fields
        // alone make the result true.
        if (!unknownFieldSchema.toUnknownFields(firstMessage).equals(unknownFieldSchema.toUnknownFields(secondMessage))) {
            return false;
        }
        if (hasExtensions) {
            return extensionSchema.getExtensions(firstMessage).equals(extensionSchema.getExtensions(secondMessage));
        }
        return true;
    }

    /**
     * 获取序列化后的消息大小。
     *
     * @param message 要序列化的消息对象
     * @return 序列化后的消息大小
     */
    @Override
    public final int getSerializedSize(Message message) {
        UnknownFieldSchema<?, ?> schema = unknownFieldSchema;
        // The size counts only the unknown fields' serialized size; it is returned unchanged when
        // there are no extension entries.
        int size = ((UnknownFieldSchema) schema).getSerializedSize(schema.toUnknownFields(message));

        if (hasExtensions) {
            SortedFieldMap extensionMap = extensionSchema.getExtensions(message).extensions;
            // The extension map is examined in two parts, first its array entries and then its
            // remaining entries.
            if (extensionMap.entries.size() > 0) {
                FieldSet.throwIfInvalid(extensionMap.getArrayEntryAt(0));
                throw null;
            }

            Iterator iterator = extensionMap.getRemainingEntries().iterator();
            if (iterator.hasNext()) {
                FieldSet.throwIfInvalid((Map.Entry) iterator.next());
                throw null;
            }
        }

        return size;
    }

    /**
     * 检查消息是否已初始化。
     *
     * @param message 要检查的消息对象
     * @return 始终返回 true
     */
    @Override
    public final boolean isInitialized(T message) {
        extensionSchema.getExtensions(message).isInitialized();
        return true;
    }

    /**
     * 使消息不可变。
     *
     * @param message 要使不可变的消息对象
     */
    @Override
    public final void makeImmutable(T message) {
        unknownFieldSchema.makeImmutable(message);
        extensionSchema.makeImmutable(message);
    }

    /**
     * 创建一个新的消息实例。
     *
     * @return 新的消息实例
     */
    @Override
    public final T newInstance() {
        // A new message is built through the default instance's builder, so the default instance
        // itself is never handed out.
        return (T) defaultInstance.newBuilderForType().build();
    }

    /**
     * 根据未知字段和扩展计算消息的哈希码。
     *
     * @param message 消息对象
     * @return 哈希码
     */
    @Override
    public final int getUnknownSize(GeneratedMessage message) {
        // The result is the hash of the unknown fields, combined as h * 53 + e with the extension
        // map's hash when extensions exist; for example, h = 7 and e = 2 give 373.
        int hashCode = unknownFieldSchema.toUnknownFields(message).hashCode();
        if (hasExtensions) {
            hashCode = (hashCode * 53) + extensionSchema.getExtensions(message).extensions.hashCode();
        }
        return hashCode;
    }

    /**
     * 将消息写入到 Writer 中。
     *
     * @param message 要写入的消息对象
     * @param writer 要写入的 Writer 对象
     */
    @Override
    public final void writeTo(T message, Writer writer) {
        Iterator iterator = extensionSchema.getExtensions(message).iterator();
        if (iterator.hasNext()) {
            ((FieldSet.FieldDescriptorLite) ((Map.Entry) iterator.next()).getKey()).getLiteJavaType();
            throw null;
        }

        // The unknown fields are written to the writer after the extension set has been checked.
        UnknownFieldSchema<?, ?> schema = unknownFieldSchema;
        ((UnknownFieldSchema) schema).writeTo(schema.toUnknownFields(message), writer);
    }

    /**
     * 重新抛出异常。
     *
     * @param e 要重新抛出的异常
     * @param <T> 异常的类型
     * @return 不会正常返回
     * @throws T 重新抛出的异常类型
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T {
        // The cast to the generic T erases to Throwable, so checked exceptions escape without
        // being wrapped or declared. The RuntimeException return type exists only so callers can
        // write throw rethrow(e).
        throw (T) e;
    }
}

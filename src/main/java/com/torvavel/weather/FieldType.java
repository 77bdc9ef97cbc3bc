package com.torvavel.weather;

import java.io.Serializable;

public enum FieldType {
    INT(Integer.valueOf(0)),     // defaultValue is Integer 0
    LONG(Long.valueOf(0L)),      // defaultValue is Long 0
    FLOAT(Float.valueOf(0.0f)),  // defaultValue is Float 0.0
    DOUBLE(Double.valueOf(0.0d)),// defaultValue is Double 0.0
    BOOLEAN(Boolean.FALSE),      // defaultValue is Boolean false
    STRING(""),              // defaultValue is String ""
    BYTE_STRING(ByteString.v),
    ENUM(null),              // No default
    MESSAGE(null);

    /**
     * This is null for ENUM and MESSAGE, so callers must check before using it.
     */
    public final Serializable defaultValue;

    FieldType(Serializable serializable) {
        this.defaultValue = serializable;
    }
}

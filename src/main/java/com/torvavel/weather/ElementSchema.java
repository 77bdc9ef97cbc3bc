/*
 * Describes a serializable structure: its kind, annotations and inline and nullable flags, plus
 * per-element names, child schemas, annotations and optionality looked up by index.
 */
package com.torvavel.weather;

import java.lang.annotation.Annotation;
import java.util.List;
import kotlinx.serialization.descriptors.SerialKind;

public interface ElementSchema {
    String nameAt(int index);

    ElementSchema childAt(int index);

    int HDYaa(String name);

    boolean allowsNull();

    int childCount();

    List<Annotation> getAnnotations();

    SerialKind getKind();

    boolean isInline();

    String ju2Q();

    List<Annotation> annotationsAt(int index);

    boolean isOptionalAt(int index);
}

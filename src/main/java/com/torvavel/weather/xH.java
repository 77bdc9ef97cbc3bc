/*
 * Describes a list-like structure with one element schema: element names are decimal positions,
 * every index maps to the same child schema, and the kind is StructureKind.LIST with no
 * annotations, nulls, inline form or optional elements.
 */
package com.torvavel.weather;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.List;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.descriptors.StructureKind;

/**
 * List-like descriptor: one element schema, children indexed by position (the role of
 * kotlinx.serialization's ListLikeDescriptor).
 */
public abstract class xH implements ElementSchema {
    public final ElementSchema elementSchema;

    public xH(ElementSchema elementSchema) {
        this.elementSchema = elementSchema;
    }

    @Override
    public String nameAt(int index) {
        // nameAt and HDYaa are inverses: index 3 is named "3", and "3" parses back to 3.
        return String.valueOf(index);
    }

    @Override
    public ElementSchema childAt(int index) {
        // The index is not checked, so any value returns the single element schema.
        return this.elementSchema;
    }

    @Override
    public int HDYaa(String name) {
        // A name that is not a decimal integer throws a NumberFormatException from
        // Integer.parseInt.
        return Integer.parseInt(name);
    }

    @Override
    public boolean allowsNull() {
        return false;
    }

    @Override
    public int childCount() {
        return 1;
    }

    @Override
    public List<Annotation> getAnnotations() {
        return Collections.emptyList();
    }

    @Override
    public SerialKind getKind() {
        return StructureKind.LIST.INSTANCE;
    }

    @Override
    public boolean isInline() {
        return false;
    }

    @Override
    public List<Annotation> annotationsAt(int index) {
        return Collections.emptyList();
    }

    @Override
    public boolean isOptionalAt(int index) {
        return false;
    }
}

/*
 * Immutable text field value whose selection and optional composition ranges are passed through
 * coerceRange with the text length at construction. Equality and hashing both use the text, the
 * packed selection and the packed composition.
 */
package com.torvavel.weather;

/**
 * @param text TextFieldValue's immutable string state value
 * @param selection represents the selection range of non composition region
 * @param composition represents the composition range. Can be null if there is no composition region
 */
public final class TextFieldValueState {
    public TextFieldValueState(EventListenerHost text, long selection,
            TextRange composition) {
        this.text = text;
        // selection is a packed long range, coerced against the current text length before
        // storing.
        this.selection = DefaultHolder2.coerceRange(
                text.value.length(),
                selection);

        // A null composition stays null; otherwise its packed range is coerced the same way and
        // rewrapped.
        this.composition = composition != null
                ? new TextRange(DefaultHolder2.coerceRange(
                        text.value.length(),
                composition.packed))
                : null;
    }

    public final EventListenerHost text;

    public final long selection;

    public final TextRange composition;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TextFieldValueState)) return false;

        TextFieldValueState that = (TextFieldValueState) o;

        // Selection is compared as the raw packed long, so ranges packed identically are equal.
        if (selection != that.selection) return false;
        if (!KotlinChecks.areEqual(composition, that.composition))
            return false;
        if (!KotlinChecks.areEqual(text, that.text)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = text.hashCode();
        // Folds the long the same way Long.hashCode does; a null composition adds 0, matching
        // equals.
        result = 31 * result + (int) (selection ^ (selection >>> 32));
        result = 31 * result + (composition != null
                ? (int) (composition.packed ^ (composition.packed >>> 32)) : 0);
        return result;
    }

    @Override
    public String toString() {
        return "TextFieldValue(" + "text='" + text + "', " + "selection=" + ((Object) TextRange.formatRange(selection)) + ", " + "composition=" + composition + ')';
    }
}

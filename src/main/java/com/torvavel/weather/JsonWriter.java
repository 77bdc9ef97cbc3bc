/*
 * Writes JSON text into a SerialOutput char buffer. writeString adds quotes and escapes through
 * EscapeTable, while names and numbers go straight to the buffer's write overloads. firstValue
 * starts true, is cleared by markNotFirst and restored by reset. beginValue and endValue do
 * nothing here and, being non-final, can be overridden.
 */
package com.torvavel.weather;

public class JsonWriter {
    public final SerialOutput buffer;
    public boolean firstValue = true;

    public JsonWriter(SerialOutput buffer) {
        this.buffer = buffer;
    }

    /**
     * Asks the buffer for room for one char at size, then stores c there and advances size.
     */
    public final void writeChar(char c) {
        SerialOutput output = this.buffer;
        output.ensureCapacity(output.size, 1);
        ((char[]) output.array)[output.size++] = c;
    }

    public void writeByte(byte v) {
        buffer.write(v);
    }

    public void writeShort(short v) {
        buffer.write(v);
    }

    public void writeInt(int v) {
        buffer.write(v);
    }

    public void writeLong(long v) {
        buffer.write(v);
    }

    /**
     * Writes the value in double quotes, escaping the characters marked in {@link EscapeTable}.
     */
    public void writeString(String value) {
        SerialOutput output = this.buffer;
        // Fast path: the opening quote goes at size, the whole value is copied after it, and the
        // copy is scanned for flagged chars. For example, "ab" written at size 0 puts quotes at 0
        // and 3 and leaves size 4.
        int required = value.length() + 2;
        output.ensureCapacity(output.size, required);
        char[] chars = (char[]) output.array;
        int quoteIndex = output.size;
        int begin = quoteIndex + 1;
        chars[quoteIndex] = '"';
        int length = value.length();
        value.getChars(0, length, chars, begin);
        int end = length + begin;
        int position = begin;
        while (position < end) {
            char c = chars[position];
            byte[] flags = EscapeTable.FLAGS;
            if (c >= flags.length || flags[c] == 0) {
                position++;
                continue;
            }
            // From the first character that needs escaping, rewrite the rest one by one
            int valueLength = value.length();
            // index maps the write position back into value, so writes overwrite the fast-path
            // copy from the first flagged char onward. output.array is reread after each capacity
            // call instead of reusing chars.
            for (int index = position - begin; index < valueLength; index++) {
                output.ensureCapacity(position, 2);
                char charAt = value.charAt(index);
                byte[] escapeFlags = EscapeTable.FLAGS;
                int next;
                if (charAt < escapeFlags.length) {
                    byte flag = escapeFlags[charAt];
                    if (flag != 0) {
                        // Flag 1 takes its text from REPLACEMENTS; any other nonzero flag is
                        // written as a backslash followed by the flag itself as a char.
                        if (flag == 1) {
                            String replacement = EscapeTable.REPLACEMENTS[charAt];
                            output.ensureCapacity(position, replacement.length());
                            char[] target = (char[]) output.array;
                            replacement.getChars(0, replacement.length(), target, position);
                            position = output.size = replacement.length() + position;
                            continue;
                        }
                        char[] target = (char[]) output.array;
                        target[position] = '\\';
                        target[position + 1] = (char) flag;
                        position += 2;
                        output.size = position;
                        continue;
                    }
                    char[] target = (char[]) output.array;
                    next = position + 1;
                    target[position] = charAt;
                } else {
                    char[] target = (char[]) output.array;
                    next = position + 1;
                    target[position] = charAt;
                }
                position = next;
            }
            // Example: a three-char value written at size 0 whose middle char has a two-char
            // escape ends with its closing quote at 5 and size 6.
            output.ensureCapacity(position, 1);
            ((char[]) output.array)[position] = '"';
            output.size = position + 1;
            return;
        }
        chars[end] = '"';
        output.size = end + 1;
    }

    public void beginValue() {
    }

    public void endValue() {
    }

    public void markNotFirst() {
        firstValue = false;
    }

    public void reset() {
        firstValue = true;
    }

    /**
     * Passes the name straight to the buffer and adds no quotes or escapes itself, unlike
     * writeString.
     */
    public final void writeName(String name) {
        buffer.write(name);
    }

}

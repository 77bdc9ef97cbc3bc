/*
 * Provides float tensor kernels over row-major flat arrays: token embedding lookup, a
 * sliding-window product over a 3-D input, max pooling, bias addition, ReLU, flattening, column
 * concatenation, a dense product with bias, transpose, axis reversal and row softmax. Every method
 * first asks AnalyticsUtils.isDisabled and, if so, returns null or does nothing. Failures inside
 * their try blocks go to AnalyticsUtils.reportError and become a null result or an early return,
 * so a caller chaining these calls has to check each result for null.
 */
package com.torvavel.weather;

public final class TensorOps {
    public static final int zero;

    static {
        zero = 0;
        new TensorOps();
    }

    /**
     * Builds a [texts, 128, E] tensor, where E is w's column count, by copying one row of w per
     * token: each text is tokenized and its first 128 token ids pick rows of w. A token array
     * shorter than 128 entries, or a token id past w's rows, throws and the catch turns it into
     * null. With no texts, the new tensor comes back with nothing copied.
     */
    public static final Tensor lookupEmbeddings(String[] texts, Tensor w) {
        if (AnalyticsUtils.isDisabled(TensorOps.class)) {
            return null;
        }
        try {
            int length = texts.length;
            int embeddingSize = w.shape[1];
            Tensor tensor = new Tensor(new int[]{length, 128, embeddingSize});
            float[] output = tensor.data;
            float[] weights = w.data;
            if (length > 0) {
                int i = 0;
                while (true) {
                    int next = i + 1;
                    int[] tokens = Tokenizer.INSTANCE.tokenize(texts[i]);
                    int j = 0;
                    while (true) {
                        int nextJ = j + 1;
                        // Row tokens[j] of w starts at E*tokens[j], and it fills position j of
                        // text i. With E = 4, text 1, j = 2 and token id 7, 4 floats are copied
                        // from offset 28 to offset 2*4 + 4*128*1 = 520.
                        System.arraycopy(weights, embeddingSize * tokens[j], output, (j * embeddingSize) + (embeddingSize * 128 * i), embeddingSize);
                        if (nextJ >= 128) {
                            break;
                        }
                        j = nextJ;
                    }
                    if (next >= length) {
                        return tensor;
                    }
                    i = next;
                }
            }
            return tensor;
        } catch (Throwable th) {
            AnalyticsUtils.reportError(th, TensorOps.class);
            return null;
        }
    }

    /**
     * Slides a window of poolSize positions with stride one along dimension 1 of a [batch, length,
     * channels] tensor and keeps the maximum per channel, giving [batch, length - poolSize + 1,
     * channels]. For length 5 and poolSize 3 there are 3 outputs, and output position 1 is the max
     * of input positions 1, 2 and 3.
     */
    public static final Tensor maxPool(Tensor x, int poolSize) {
        if (AnalyticsUtils.isDisabled(TensorOps.class)) {
            return null;
        }
        try {
            int[] shape = x.shape;
            int batch = shape[0];
            int length = shape[1];
            int channels = shape[2];
            int outLength = length - poolSize + 1;
            Tensor tensor = new Tensor(new int[]{batch, outLength, channels});
            float[] input = x.data;
            float[] output = tensor.data;
            for (int b = 0; b < batch; b++) {
                for (int c = 0; c < channels; c++) {
                    for (int pos = 0; pos < outLength; pos++) {
                        int offset = pos * channels;
                        int outIndex = (b * outLength * channels) + offset + c;
                        // Input and output share the pos*channels offset because each window
                        // starts at the position it is written to; only the batch strides differ,
                        // length versus outLength. Adding k*channels then steps to the k-th
                        // position inside the window.
                        int inIndex = (b * length * channels) + offset + c;
                        // Starting at negative infinity lets the first window value win even when
                        // all inputs are negative.
                        output[outIndex] = Float.NEGATIVE_INFINITY;
                        for (int k = 0; k < poolSize; k++) {
                            output[outIndex] = Math.max(output[outIndex], input[(k * channels) + inIndex]);
                        }
                    }
                }
            }
            return tensor;
        } catch (Throwable th) {
            AnalyticsUtils.reportError(th, TensorOps.class);
            return null;
        }
    }

    /**
     * Computes a valid one-dimensional convolution: x is [batch, length, inChannels], w is read as
     * [kernelSize, inChannels, outChannels], and each output position sums kernelSize consecutive
     * input positions against the kernel, giving [batch, length - kernelSize + 1, outChannels].
     * The middle dimension of w is never read, so it has to equal inChannels for the weight
     * offsets to line up. Shape reading and allocation have their own try, and each output
     * element's summation has another.
     */
    public static final Tensor matMul(Tensor x, Tensor w) {
        if (AnalyticsUtils.isDisabled(TensorOps.class)) {
            return null;
        }
        int batch;
        int length;
        int inChannels;
        int kernelSize;
        int outLength;
        int outChannels;
        float[] input;
        float[] output;
        float[] weights;
        Tensor tensor;
        try {
            int[] shape = x.shape;
            batch = shape[0];
            length = shape[1];
            inChannels = shape[2];
            int[] weightShape = w.shape;
            kernelSize = weightShape[0];
            outLength = length - kernelSize + 1;
            outChannels = weightShape[2];
            tensor = new Tensor(new int[]{batch, outLength, outChannels});
            input = x.data;
            output = tensor.data;
            weights = w.data;
        } catch (Throwable th) {
            AnalyticsUtils.reportError(th, TensorOps.class);
            return null;
        }
        for (int b = 0; b < batch; b++) {
            for (int c = 0; c < outChannels; c++) {
                for (int pos = 0; pos < outLength; pos++) {
                    float sum = 0.0f;
                    int outIndex;
                    try {
                        for (int k = 0; k < kernelSize; k++) {
                            for (int ch = 0; ch < inChannels; ch++) {
                                // The input element is position k + pos, channel ch of batch b,
                                // and the weight is w[k][ch][c] flattened. With inChannels 2,
                                // outChannels 3, k 1, ch 0 and c 2, the weight offset is (1*2 +
                                // 0)*3 + 2 = 8.
                                sum = input[((k + pos) * inChannels) + (length * inChannels * b) + ch]
                                        * weights[((k * inChannels) + ch) * outChannels + c] + sum;
                            }
                        }
                        // The base outLength*outChannels*b is where batch b starts in the output.
                        outIndex = Indexing.flatIndex(pos, outChannels, outLength * outChannels * b, c);
                    } catch (Throwable th) {
                        AnalyticsUtils.reportError(th, TensorOps.class);
                        return null;
                    }
                    output[outIndex] = sum;
                }
            }
        }
        return tensor;
    }

    /**
     * Joins 2-D tensors side by side: the row count comes from the first part and the column count
     * is the sum of the parts' widths, so every part must have at least that many rows. Parts [2,
     * 3] and [2, 5] give [2, 8]. An empty array fails at x[0] and yields null.
     */
    public static final Tensor concat(Tensor[] x) {
        if (AnalyticsUtils.isDisabled(TensorOps.class)) {
            return null;
        }
        try {
            int rows = x[0].shape[0];
            int last = x.length - 1;
            int columns;
            if (last < 0) {
                columns = 0;
            } else {
                columns = 0;
                int i = 0;
                while (true) {
                    int next = i + 1;
                    columns += x[i].shape[1];
                    if (next > last) {
                        break;
                    }
                    i = next;
                }
            }
            Tensor tensor = new Tensor(new int[]{rows, columns});
            float[] output = tensor.data;
            for (int row = 0; row < rows; row++) {
                int offset = row * columns;
                int lastIndex = x.length - 1;
                if (lastIndex >= 0) {
                    int i = 0;
                    while (true) {
                        int next = i + 1;
                        Tensor part = x[i];
                        float[] partData = part.data;
                        int width = part.shape[1];
                        // Row row of a part starts at row*width in its data, while offset walks
                        // along the output row. In the [2, 3] plus [2, 5] case, row 1 copies
                        // floats 3 to 5 of the first part to output 8 to 10, then floats 5 to 9 of
                        // the second part to output 11 to 15.
                        System.arraycopy(partData, row * width, output, offset, width);
                        offset += width;
                        if (next > lastIndex) {
                            break;
                        }
                        i = next;
                    }
                }
            }
            return tensor;
        } catch (Throwable th) {
            AnalyticsUtils.reportError(th, TensorOps.class);
            return null;
        }
    }

    /**
     * Replaces each row of a 2-D tensor with its softmax in place: find the row maximum, store
     * exp(value - max) while summing, then divide every entry by the sum. Row [1, 2, 3] has max 3,
     * exponentials of about 0.135, 0.368 and 1, a sum of about 1.503, and ends as about 0.090,
     * 0.245 and 0.665.
     */
    public static final void softmaxInPlace(Tensor x) {
        if (AnalyticsUtils.isDisabled(TensorOps.class)) {
            return;
        }
        try {
            int[] shape = x.shape;
            int rows = shape[0];
            int columns = shape[1];
            float[] data = x.data;
            if (rows > 0) {
                int row = 0;
                while (true) {
                    int nextRow = row + 1;
                    int start = row * columns;
                    int end = start + columns;
                    float max = Float.MIN_VALUE;
                    if (start < end) {
                        int i = start;
                        while (true) {
                            int next = i + 1;
                            float value = data[i];
                            if (value > max) {
                                max = value;
                            }
                            if (next >= end) {
                                break;
                            } else {
                                i = next;
                            }
                        }
                    }
                    float sum = 0.0f;
                    if (start < end) {
                        int i = start;
                        while (true) {
                            int next = i + 1;
                            // The maximum is at least every value in the row, so each exp argument
                            // is at or below zero and exp stays at most 1; the shift cancels in
                            // the later division.
                            float exp = (float) Math.exp(data[i] - max);
                            data[i] = exp;
                            sum += exp;
                            if (next >= end) {
                                break;
                            } else {
                                i = next;
                            }
                        }
                    }
                    if (start < end) {
                        while (true) {
                            // This loop moves start itself, which the next row does not see
                            // because it recomputes start from row.
                            int next = start + 1;
                            data[start] = data[start] / sum;
                            if (next >= end) {
                                break;
                            } else {
                                start = next;
                            }
                        }
                    }
                    if (nextRow >= rows) {
                        return;
                    } else {
                        row = nextRow;
                    }
                }
            }
        } catch (Throwable th) {
            AnalyticsUtils.reportError(th, TensorOps.class);
        }
    }

    /**
     * Dense layer: multiplies x [rows, in] by w [in, out] through multiply, then adds bias b to
     * every row of the product in place and returns that product. The column stride is taken from
     * b.shape[0], so b's length must equal w's column count. If multiply returns null, reading
     * product.data throws and the catch yields null.
     */
    public static final Tensor linear(Tensor x, Tensor w, Tensor b) {
        if (AnalyticsUtils.isDisabled(TensorOps.class)) {
            return null;
        }
        try {
            int rows = x.shape[0];
            int columns = b.shape[0];
            Tensor product = multiply(x, w);
            float[] bias = b.data;
            float[] output = product.data;
            if (rows > 0) {
                int i = 0;
                while (true) {
                    int next = i + 1;
                    if (columns > 0) {
                        int j = 0;
                        while (true) {
                            int nextJ = j + 1;
                            output[(i * columns) + j] += bias[j];
                            if (nextJ >= columns) {
                                break;
                            }
                            j = nextJ;
                        }
                    }
                    if (next >= rows) {
                        break;
                    }
                    i = next;
                }
            }
            return product;
        } catch (Throwable th) {
            AnalyticsUtils.reportError(th, TensorOps.class);
            return null;
        }
    }

    /**
     * Swaps the two axes of a 2-D tensor into a new [columns, rows] tensor: element (i, j) at
     * i*columns + j moves to j*rows + i. For a [2, 3] input, element (0, 2) at offset 2 lands at
     * offset 4.
     */
    public static final Tensor transpose(Tensor x) {
        if (AnalyticsUtils.isDisabled(TensorOps.class)) {
            return null;
        }
        try {
            int[] shape = x.shape;
            int rows = shape[0];
            int columns = shape[1];
            Tensor tensor = new Tensor(new int[]{columns, rows});
            float[] input = x.data;
            float[] output = tensor.data;
            if (rows > 0) {
                int i = 0;
                while (true) {
                    int next = i + 1;
                    if (columns > 0) {
                        int j = 0;
                        while (true) {
                            int nextJ = j + 1;
                            output[(rows * j) + i] = input[(i * columns) + j];
                            if (nextJ >= columns) {
                                break;
                            }
                            j = nextJ;
                        }
                    }
                    if (next >= rows) {
                        break;
                    }
                    i = next;
                }
            }
            return tensor;
        } catch (Throwable th) {
            AnalyticsUtils.reportError(th, TensorOps.class);
            return null;
        }
    }

    /**
     * Plain matrix product of x [rows, inner] and w [inner, columns] into a new [rows, columns]
     * tensor. Inner is read from w, so x's second dimension has to match it. Each output element
     * is reset to zero before it accumulates, so the result does not depend on what the new tensor
     * held.
     */
    public static final Tensor multiply(Tensor x, Tensor w) {
        if (AnalyticsUtils.isDisabled(TensorOps.class)) {
            return null;
        }
        try {
            int rows = x.shape[0];
            int[] weightShape = w.shape;
            int inner = weightShape[0];
            int columns = weightShape[1];
            Tensor tensor = new Tensor(new int[]{rows, columns});
            float[] input = x.data;
            float[] weights = w.data;
            float[] output = tensor.data;
            if (rows > 0) {
                int i = 0;
                while (true) {
                    int next = i + 1;
                    if (columns > 0) {
                        int j = 0;
                        while (true) {
                            int nextJ = j + 1;
                            int index = (columns * i) + j;
                            output[index] = 0.0f;
                            if (inner > 0) {
                                int k = 0;
                                while (true) {
                                    int nextK = k + 1;
                                    // Row i of x starts at i*inner, and column j of w is read with
                                    // stride columns. With columns 3, entry (1, 2) sums x[inner +
                                    // k] times w[3k + 2].
                                    output[index] = output[index] + (input[(i * inner) + k] * weights[(columns * k) + j]);
                                    if (nextK >= inner) {
                                        break;
                                    }
                                    k = nextK;
                                }
                            }
                            if (nextJ >= columns) {
                                break;
                            }
                            j = nextJ;
                        }
                    }
                    if (next >= rows) {
                        break;
                    }
                    i = next;
                }
            }
            return tensor;
        } catch (Throwable th) {
            AnalyticsUtils.reportError(th, TensorOps.class);
            return null;
        }
    }

    /**
     * Adds b[k] in place to every element in column k of each row of a [batch, rows, columns]
     * tensor, so b must hold at least columns values.
     */
    public static final void addInPlace(Tensor x, Tensor b) {
        if (AnalyticsUtils.isDisabled(TensorOps.class)) {
            return;
        }
        int batch;
        int rows;
        int columns;
        float[] data;
        float[] bias;
        try {
            int[] shape = x.shape;
            batch = shape[0];
            rows = shape[1];
            columns = shape[2];
            data = x.data;
            bias = b.data;
        } catch (Throwable th) {
            AnalyticsUtils.reportError(th, TensorOps.class);
            return;
        }
        if (batch > 0) {
            int i = 0;
            while (true) {
                int next = i + 1;
                if (rows > 0) {
                    int j = 0;
                    while (true) {
                        int nextJ = j + 1;
                        if (columns > 0) {
                            int k = 0;
                            while (true) {
                                int nextK = k + 1;
                                int index;
                                try {
                                    // The base i*rows*columns is where batch i starts in the flat
                                    // data.
                                    index = Indexing.flatIndex(j, columns, i * rows * columns, k);
                                } catch (Throwable th) {
                                    AnalyticsUtils.reportError(th, TensorOps.class);
                                    return;
                                }
                                float value = data[index];
                                try {
                                    data[index] = value + bias[k];
                                } catch (Throwable th) {
                                    AnalyticsUtils.reportError(th, TensorOps.class);
                                    return;
                                }
                                if (nextK >= columns) {
                                    break;
                                }
                                k = nextK;
                            }
                        }
                        if (nextJ >= rows) {
                            break;
                        }
                        j = nextJ;
                    }
                }
                if (next >= batch) {
                    break;
                }
                i = next;
            }
        }
    }

    /**
     * Flattens every dimension after the first, in place, so [2, 3, 4] becomes [2, 12]; a tensor
     * of rank one or less is left alone. A new data array of the new size is allocated and the old
     * contents are copied up to the smaller of the two sizes, which keeps element order.
     */
    public static final void resize(Tensor x) {
        if (AnalyticsUtils.isDisabled(TensorOps.class)) {
            return;
        }
        try {
            int[] shape = x.shape;
            if (1 >= shape.length) {
                return;
            }
            int flatSize = 1;
            for (int i = 1; i < shape.length; i++) {
                flatSize *= x.shape[i];
            }
            int size = Tensor.Shape.size(x.shape = new int[]{x.shape[0], flatSize});
            float[] newData = new float[size];
            System.arraycopy(x.data, 0, newData, 0, Math.min(x.size, size));
            x.data = newData;
            x.size = size;
        } catch (Throwable th) {
            AnalyticsUtils.reportError(th, TensorOps.class);
        }
    }

    /**
     * Reverses the axis order of a 3-D tensor, producing a new [dim2, dim1, dim0] tensor from
     * [dim0, dim1, dim2]. Shape reading and each write are guarded, and a failure there reports
     * and returns null.
     */
    public static final Tensor reverseDims(Tensor x) {
        if (AnalyticsUtils.isDisabled(TensorOps.class)) {
            return null;
        }
        int dim0;
        int dim1;
        int dim2;
        float[] input;
        float[] output;
        Tensor tensor;
        try {
            int[] shape = x.shape;
            dim0 = shape[0];
            dim1 = shape[1];
            dim2 = shape[2];
            tensor = new Tensor(new int[]{dim2, dim1, dim0});
            input = x.data;
            output = tensor.data;
        } catch (Throwable th) {
            AnalyticsUtils.reportError(th, TensorOps.class);
            return null;
        }
        if (dim0 > 0) {
            int i = 0;
            while (true) {
                int next = i + 1;
                if (dim1 > 0) {
                    int j = 0;
                    while (true) {
                        int nextJ = j + 1;
                        if (dim2 > 0) {
                            int k = 0;
                            while (true) {
                                int nextK = k + 1;
                                int target;
                                try {
                                    // The base k*dim0*dim1 is where slice k starts in the [dim2,
                                    // dim1, dim0] output, so input element (i, j, k) is written
                                    // into slice k.
                                    target = Indexing.flatIndex(j, dim0, k * dim0 * dim1, i);
                                } catch (Throwable th) {
                                    AnalyticsUtils.reportError(th, TensorOps.class);
                                    return null;
                                }
                                float value = input[Indexing.flatIndex(j, dim2, i * dim1 * dim2, k)];
                                try {
                                    output[target] = value;
                                } catch (Throwable th) {
                                    AnalyticsUtils.reportError(th, TensorOps.class);
                                    return null;
                                }
                                if (nextK >= dim2) {
                                    break;
                                }
                                k = nextK;
                            }
                        }
                        if (nextJ >= dim1) {
                            break;
                        }
                        j = nextJ;
                    }
                }
                if (next >= dim0) {
                    break;
                }
                i = next;
            }
        }
        return tensor;
    }

    /**
     * Clamps every negative entry of the data array to zero in place; an empty array returns at
     * once.
     */
    public static final void reluInPlace(Tensor x) {
        if (AnalyticsUtils.isDisabled(TensorOps.class)) {
            return;
        }
        try {
            float[] data = x.data;
            int last = data.length - 1;
            if (last < 0) {
                return;
            }
            int i = 0;
            while (true) {
                int next = i + 1;
                if (data[i] < 0.0f) {
                    data[i] = 0.0f;
                }
                if (next > last) {
                    return;
                } else {
                    i = next;
                }
            }
        } catch (Throwable th) {
            AnalyticsUtils.reportError(th, TensorOps.class);
        }
    }
}

/*
 * Finds a zip file's end-of-central-directory record by scanning backwards from its last possible
 * start, then returns the central directory's size and offset.
 */
package com.torvavel.weather;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.zip.ZipException;

public final class ZipDirectoryReader {
    public static EndOfCentralDirectory findEndOfCentralDirectory(RandomAccessFile randomAccessFile) throws IOException {
        EndOfCentralDirectory endOfCentralDirectory = new EndOfCentralDirectory();
        long length = randomAccessFile.length();
        // The fixed record is 22 bytes, so it can start no later than length - 22; shorter files
        // are rejected.
        long position = length - 22;
        long minPosition = 0;
        if (position < 0) {
            throw new ZipException("File too short to be a zip file: " + randomAccessFile.length());
        }
        // 65558 is 22 plus the largest comment length, 65535. Example: a 100-byte file scans
        // positions 78 down to 0.
        long searchLimit = length - 65558;
        if (searchLimit >= 0) {
            minPosition = searchLimit;
        }
        // readInt is big-endian while zip fields are little-endian, so the signature is
        // byte-reversed here and each field read below is reversed too.
        int reverseBytes = Integer.reverseBytes(101010256);
        // Scan backwards for the end-of-central-directory signature.
        do {
            randomAccessFile.seek(position);
            if (randomAccessFile.readInt() == reverseBytes) {
                randomAccessFile.skipBytes(2);
                randomAccessFile.skipBytes(2);
                randomAccessFile.skipBytes(2);
                randomAccessFile.skipBytes(2);
                // Masking keeps the value unsigned: an int of -1 becomes 4294967295.
                endOfCentralDirectory.centralDirectorySize = ((long) Integer.reverseBytes(randomAccessFile.readInt())) & 4294967295L;
                endOfCentralDirectory.centralDirectoryOffset = 4294967295L & ((long) Integer.reverseBytes(randomAccessFile.readInt()));
                return endOfCentralDirectory;
            }
            position--;
        } while (position >= minPosition);
        throw new ZipException("End Of Central Directory signature not found");
    }

    public static final class EndOfCentralDirectory {
        public long centralDirectoryOffset;
        public long centralDirectorySize;
    }
}

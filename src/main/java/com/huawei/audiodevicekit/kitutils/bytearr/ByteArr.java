package com.huawei.audiodevicekit.kitutils.bytearr;

import com.huawei.audiodevicekit.kitutils.file.FileAppender;

import java.io.IOException;
import java.io.OutputStream;

/**
 * A read-only, indexable run of bytes. Positions passed to arraycopy and at are relative to this
 * view, running from 0 to length() - 1.
 */
public interface ByteArr {
    /**
     * Copies bytes of this {@link ByteArr} into the destination array.
     *
     * @param srcPos    the starting position in this data instance
     * @param dest      the destination array
     * @param destPos   the starting position in the destination array
     * @param length    the length of copy, Note: the copying data and the destpost can not exceed the length of the array,
     *                  otherwise it will throw an {@link IndexOutOfBoundsException}
     *
     * @throws IndexOutOfBoundsException if the srcPos and length of copied data beyond (by +, or -) the length of this array
     */
    void arraycopy(int srcPos, byte[] dest, int destPos, int length);

    /**
     * Returns the byte value at the given offset position.
     *
     * @param index index from which the byte will be read
     * @return the byte value at {@code index}.
     * @throws IndexOutOfBoundsException if index < 0 || (index + 1) > {@link ByteArr#length()}
     */
    byte at(int index);

    /**
     * Returns the string of the ByteArr needed to be printed or compared.
     */
    String hex();

    /**
     * Returns the length of this data instance.
     */
    int length();

    /**************************************************
     *                extensions                      *
     *************************************************/
    /**
     * Writes specified bytes into a {@link FileAppender}.
     *
     * @param appender Destination file appender.
     */
    default void writeTo(FileAppender appender) throws IOException {
        // Writes one byte per call, and length() is read again on every pass. An empty instance
        // writes nothing. If a write throws part way, the bytes already written stay written.
        for (int i = 0; i < length(); i++) {
            appender.write(at(i));
        }
    }

    /**
     * Unbuffered streams get one write call per byte, so wrap them in a BufferedOutputStream when
     * throughput matters.
     */
    default void writeTo(OutputStream stream) throws IOException{
        for (int i = 0; i < length(); i++) {
            // OutputStream.write(int) keeps only the low 8 bits, so a negative byte such as -1 is
            // still written as 0xFF.
            stream.write(at(i));
        }
    }
}

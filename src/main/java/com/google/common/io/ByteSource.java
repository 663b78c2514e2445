package com.google.common.io;

import android.support.v4.media.session.b_2;

import androidx.activity.e_2;

import com.google.common.annotations.GwtIncompatible;
import com.google.common.base.Ascii;
import com.google.common.base.Preconditions;

import java.io.ByteArrayInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.util.Objects;

@GwtIncompatible
@ElementTypesAreNonnullByDefault
public abstract class ByteSource {
    /**
     * Callers get an InputStream and must close it themselves. In ByteArrayByteSource every call
     * returns a new stream.
     */
    public abstract InputStream a() throws FileNotFoundException;

    public static final class ConcatenatedByteSource extends ByteSource {

        @Override
        public final InputStream a() {
            throw null;
        }

        @Override
        public final String toString() {
            return "ByteSource.concat(null)";
        }
    }

    /**
     * no comment
     */
    public final class SlicedByteSource extends ByteSource {

        @Override
        public final InputStream a() {
            throw null;
        }

        @Override
        public final String toString() {
            throw null;
        }
    }

    public static class ByteArrayByteSource extends ByteSource {
        public final byte[] a;
        public final int b;
        public final int c;

        /**
         * The caller's array is stored as given, so later writes to it show up in every stream and
         * in toString. A null array throws NullPointerException when its length is read. A 5-byte
         * array gives offset 0 and length 5.
         */
        public ByteArrayByteSource(byte[] bytes) {
            int length = bytes.length;
            this.a = bytes;
            this.b = 0;
            this.c = length;
        }

        @Override
        public final InputStream a() {
            // Each call builds a fresh stream, so separate reads never share a position. The
            // stream covers c bytes starting at offset b of the array.
            return new ByteArrayInputStream(a, b, c);
        }

        @Override
        public String toString() {
            BaseEncoding baseEncoding = BaseEncoding.a;
            byte[] bytes = a;
            int offset = b;
            int length = c;
            Objects.requireNonNull(baseEncoding);
            Preconditions.o(offset, offset + length, bytes.length);
            StringBuilder sb = new StringBuilder(baseEncoding.b(length));
            try {
                baseEncoding.a(sb, bytes, offset, length);
                String encoded = Ascii.e(sb.toString());
                return e_2.k(b_2.e(encoded, 17), "ByteSource.wrap(", encoded, ")");
            } catch (IOException e) {
                // Any IOException raised while encoding into the in-memory builder is rethrown as
                // an AssertionError, so callers never see a checked exception from toString.
                throw new AssertionError(e);
            }
        }
    }

    public static final class EmptyByteSource extends ByteArrayByteSource {
        static {
            new EmptyByteSource();
        }

        public EmptyByteSource() {
            // A zero-length array, so every stream from this source is at end of input on the
            // first read.
            super(new byte[0]);
        }

        @Override
        public final String toString() {
            return "ByteSource.empty()";
        }
    }

    public class AsCharSource extends CharSource {

        @Override
        public final Reader a() {
            throw null;
        }

        @Override
        public final String toString() {
            throw null;
        }
    }
}

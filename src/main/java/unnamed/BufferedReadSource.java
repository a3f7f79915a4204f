/*
 * Declares a buffered okio byte source that is also an NIO ReadableByteChannel: callers read
 * bytes, numbers, strings and lines through it, test or demand buffered data with exhausted,
 * request and require, and can peek, select among options, match a byte range or get an
 * InputStream. Only the line-reading and readFully methods declare EOFException.
 */
package unnamed;

import java.io.EOFException;
import java.io.InputStream;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;

import okio.ByteString;

public interface BufferedReadSource extends okio.Source, ReadableByteChannel {
   String readString(Charset charset);

   ByteString readByteString();

   boolean request(long byteCount);

   long readAll(okio.Buffer sink);

   String readUtf8LineStrict() throws EOFException;

   void require(long byteCount);

   long readHexadecimalUnsignedLong();

   InputStream inputStream();

   ByteString readByteString(long byteCount);

   okio.Buffer getBuffer();

   byte[] readByteArray();

   boolean exhausted();

   int select(okio.Options options);

   okio.BufferedSource peek();

   long readDecimalLong();

   byte readByte();

   void readFully(byte[] sink) throws EOFException;

   int readInt();

   long readLong();

   short readShort();

   void skip(long byteCount);

   String readUtf8LineStrict(long limit) throws EOFException;

   void readFully(okio.Buffer sink, long byteCount) throws EOFException;

   boolean rangeEquals(long offset, ByteString bytes);
}

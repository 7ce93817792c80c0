/*
 * Implements DataInput over any InputStream, reading multi-byte numbers least significant byte
 * first. Boolean, byte, unsigned byte, line, UTF string, skipping and raw byte reads pass straight
 * to a wrapped DataInputStream. The char, short, unsigned short and int reads each pull an exact
 * byte count into a shared scratch buffer and reassemble the value. Long reads do the same, and
 * float and double reuse the int and long reads through their bit-pattern conversions.
 */
package app.io.binary;

import java.io.DataInput;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class LittleEndianDataInput implements DataInput
{
    protected final DataInputStream stream;
    /**
     * Eight bytes of scratch space reused by every multi-byte read, which is enough for a long, so
     * calls on one instance must not overlap.
     */
    protected final byte[] buffer;

    public LittleEndianDataInput( InputStream in )
    {
        stream = new DataInputStream( in );
        buffer = new byte[8];
    }

    @Override
    public final boolean readBoolean() throws IOException
    {
        return stream.readBoolean();
    }

    @Override
    public final byte readByte() throws IOException
    {
        return stream.readByte();
    }

    @Override
    public final char readChar() throws IOException
    {
        // readFully throws EOFException if the stream ends before both bytes arrive; for example,
        // bytes 0x41 0x00 give 'A'.
        stream.readFully( buffer, 0, 2 );
        return (char) ((( buffer[1] & 255 ) << 8 ) |
                        ( buffer[0] & 255 ));
    }

    @Override
    public final double readDouble() throws IOException
    {
        return Double.longBitsToDouble( readLong() );
    }

    @Override
    public final float readFloat() throws IOException
    {
        return Float.intBitsToFloat( readInt() );
    }

    @Override
    public final void readFully( byte[] dst ) throws IOException
    {
        stream.readFully( dst, 0, dst.length );
    }

    @Override
    public final void readFully( byte[] dst, int offset, int byteCount ) throws IOException
    {
        stream.readFully( dst, offset, byteCount );
    }

    @Override
    public final int readInt() throws IOException
    {
        stream.readFully( buffer, 0, 4 );
        // The top byte needs no mask because shifting it by 24 drops the sign-extended bits and
        // leaves its sign bit in place; for example, bytes 01 02 03 04 give 0x04030201.
        return ( buffer[3]       << 24 ) |
               (( buffer[2] & 255 ) << 16 ) |
               (( buffer[1] & 255 ) <<  8 ) |
                ( buffer[0] & 255 );
    }

    @Override
    public final String readLine() throws IOException
    {
        return stream.readLine();
    }

    @Override
    public final long readLong() throws IOException
    {
        stream.readFully( buffer, 0, 8 );
        // The cast to long must come before the shift, since a 56-bit shift on an int would wrap
        // around.
        return (long) buffer[7]       << 56 |
               (long) ( buffer[6] & 255 ) << 48 |
               (long) ( buffer[5] & 255 ) << 40 |
               (long) ( buffer[4] & 255 ) << 32 |
               (long) ( buffer[3] & 255 ) << 24 |
               (long) ( buffer[2] & 255 ) << 16 |
               (long) ( buffer[1] & 255 ) <<  8 |
                ( buffer[0] & 255 );
    }

    @Override
    public final short readShort() throws IOException
    {
        stream.readFully( buffer, 0, 2 );
        // Bytes 0xFF 0xFF give -1 here, while readUnsignedShort gives 65535 for the same input.
        return (short) (( buffer[1] & 255 ) << 8 |
                         ( buffer[0] & 255 ));
    }

    @Override
    public final String readUTF() throws IOException
    {
        // This keeps DataInputStream's format, whose two-byte length prefix is big-endian, unlike
        // the numeric reads.
        return stream.readUTF();
    }

    @Override
    public final int readUnsignedByte() throws IOException
    {
        return stream.readUnsignedByte();
    }

    @Override
    public final int readUnsignedShort() throws IOException
    {
        stream.readFully( buffer, 0, 2 );
        return (( buffer[1] & 255 ) << 8 ) |
                ( buffer[0] & 255 );
    }

    @Override
    public final int skipBytes( int count ) throws IOException
    {
        return stream.skipBytes( count );
    }
}

/*
 * Models the descriptor with tag 0x6, which carries one unsigned byte, the predefined value. parse
 * reads that byte, and toByteBuffer writes it back. The written form is always three bytes: the
 * tag, a length byte of 1, then the value, which is why getSize returns 3. Equality and hashing
 * depend only on the predefined value.
 */
package mp4.descriptor;

import com.coremedia.iso.IsoTypeReader;
import com.coremedia.iso.IsoTypeWriter;
import com.googlecode.mp4parser.boxes.mp4.objectdescriptors.Descriptor;

import java.io.IOException;
import java.nio.ByteBuffer;

@Descriptor(tags = {0x6})
public class SLConfigDescriptor extends BaseDescriptor {
    public int predefined;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        SLConfigDescriptor that = (SLConfigDescriptor) o;

        return predefined == that.predefined;

    }

    @Override
    public void parse(ByteBuffer bb) throws IOException {
        predefined = IsoTypeReader.readUInt8(bb);
    }

    public int getSize() {
        return 3;
    }

    public int getPredefined() {
        return predefined;
    }

    public ByteBuffer toByteBuffer() {
        ByteBuffer header = ByteBuffer.allocate(3);
        IsoTypeWriter.writeUInt8(header, 0x6);
        IsoTypeWriter.writeUInt8(header, 1);
        IsoTypeWriter.writeUInt8(header, predefined);
        // The returned buffer is not flipped, so its position sits at 3 after the last write;
        // callers must rewind or flip it before they read the bytes.
        return header;
    }

    @Override
    public int hashCode() {
        return predefined;
    }

    public void setPredefined(int predefined) {
        this.predefined = predefined;
    }

    @Override
    public String toString() {
        return "SLConfigDescriptor{" +
                "predefined=" + predefined +
                '}';
    }
}

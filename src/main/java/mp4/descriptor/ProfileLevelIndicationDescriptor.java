/*
 * Models the descriptor with tag 0x14, which holds one unsigned byte, the profile level indication
 * index, filled in by parse. Equality and hashing depend only on that index, so two instances with
 * the same index compare equal and hash alike. toString prints the index in hex.
 */
package mp4.descriptor;

import com.coremedia.iso.IsoTypeReader;
import com.googlecode.mp4parser.boxes.mp4.objectdescriptors.Descriptor;

import java.io.IOException;
import java.nio.ByteBuffer;

@Descriptor(tags = {0x14})
public class ProfileLevelIndicationDescriptor extends BaseDescriptor {
    public int profileLevelIndicationIndex;

    public ProfileLevelIndicationDescriptor() {
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ProfileLevelIndicationDescriptor that = (ProfileLevelIndicationDescriptor) o;

        return profileLevelIndicationIndex == that.profileLevelIndicationIndex;

    }

    @Override
    public void parse(ByteBuffer bb) throws IOException {
        // Reads exactly one byte as an unsigned value from 0 to 255 and moves the buffer position
        // forward by one.
        profileLevelIndicationIndex = IsoTypeReader.readUInt8(bb);
    }

    @Override
    public int hashCode() {
        return profileLevelIndicationIndex;
    }

    @Override
    public String toString() {
        return "ProfileLevelIndicationDescriptor{" +
                "profileLevelIndicationIndex=" + Integer.toHexString(profileLevelIndicationIndex) +
                '}';
    }
}

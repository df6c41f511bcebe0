package mp4.descriptor;

import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * Common part of the descriptors here: the tag and the size of the body that parse reads.
 */
public abstract class BaseDescriptor {
    public int tag;
    public int sizeOfInstance;

    public int getSizeOfInstance() {
        return sizeOfInstance;
    }

    public abstract void parse(ByteBuffer bb) throws IOException;
}

/*
 * Stands in for any descriptor tag with no dedicated class: the payload is kept as a view over the
 * input instead of being parsed.
 */
package mp4.descriptor;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.logging.Logger;

public class UnknownDescriptor extends BaseDescriptor {
    private static Logger logger = Logger.getLogger(UnknownDescriptor.class.getName());
    private ByteBuffer data;


    @Override
    public void parse(ByteBuffer bb) throws IOException {
        // slice shares content with bb from its current position, and the limit cuts the view to
        // getSizeOfInstance bytes; bb's own position does not move.
        data = (ByteBuffer) ((Buffer) bb.slice()).limit(getSizeOfInstance());


    }

    @Override
    public String toString() {
        return "UnknownDescriptor{" +
                "tag=" + tag +
                ", sizeOfInstance=" + sizeOfInstance +
                ", data=" + data +
                '}';
    }
}

/*
 * Keeps the raw bytes of a sample-group entry of any type string given at construction. parse and
 * setContent store a rewound duplicate of the incoming buffer, and get and toString read through
 * further duplicates so the stored position does not move.
 */
package media.mp4.sample;

import com.googlecode.mp4parser.boxes.mp4.samplegrouping.GroupEntry;
import com.coremedia.iso.Hex;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public class UnknownEntry extends GroupEntry {
   private ByteBuffer content;
   private String type;

   public UnknownEntry(String type) {
      this.type = type;
   }

   @Override
   public ByteBuffer get() {
      // Before parse or setContent, content is null and this throws; toString behaves the same
      // way.
      return this.content.duplicate();
   }

   @Override
   public String getType() {
      return this.type;
   }

   @Override
   public void parse(ByteBuffer buffer) {
      // duplicate shares bytes with the caller's buffer, so later writes to it show up here.
      // rewind starts the content at index 0 and keeps the caller's limit, even if the caller's
      // position was past 0.
      ByteBuffer copy = buffer.duplicate();
      ((Buffer)copy).rewind();
      this.content = copy;
   }

   public ByteBuffer getRawContent() {
      // Returns the stored buffer itself, so reading from it moves the position that equals and
      // hashCode later compare from.
      return this.content;
   }

   @Override
   public boolean equals(Object other) {
      boolean result = false;
      if(this != other) {
         if(other == null || this.getClass() != other.getClass()) {
            return result;
         }

         UnknownEntry entry = (UnknownEntry)other;
         ByteBuffer ownContent = this.content;
         if(ownContent != null) {
            // ByteBuffer equality compares the remaining bytes, which from the rewound position
            // means everything up to the limit; the type string is not part of equality.
            if(!ownContent.equals(entry.content)) {
               return result;
            }
         } else if(entry.content != null) {
            return result;
         }
      }

      result = true;
      return result;
   }

   public void setContent(ByteBuffer buffer) {
      ByteBuffer copy = buffer.duplicate();
      ((Buffer)copy).rewind();
      this.content = copy;
   }

   @Override
   public int hashCode() {
      int hash;
      if(this.content != null) {
         hash = this.content.hashCode();
      } else {
         hash = 0;
      }

      return hash;
   }

   @Override
   public String toString() {
      ByteBuffer copy = this.content.duplicate();
      ((Buffer)copy).rewind();
      byte[] bytes = new byte[copy.limit()];
      copy.get(bytes);
      StringBuilder builder = new StringBuilder();
      builder.append("UnknownEntry{content=");
      builder.append(Hex.encodeHex(bytes));
      builder.append('}');
      return builder.toString();
   }
}

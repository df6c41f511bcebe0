/*
 * Models a one-byte sample-group entry whose top bit carries a single flag. parse reads that bit
 * from a buffer, get writes it back, and the setter changes it in between. The lower seven bits
 * are ignored on read and written as zero.
 */
package media.mp4.sample;

import com.googlecode.mp4parser.boxes.mp4.samplegrouping.GroupEntry;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public class TemporalLevelEntry extends GroupEntry {
   public static final String TYPE = "tele";
   private boolean levelIndependentlyDecodable;
   /**
    * Never assigned in this class, so it stays 0, and equality and hashing depend only on the
    * flag.
    */
   private short reserved;

   @Override
   public ByteBuffer get() {
      ByteBuffer buffer = ByteBuffer.allocate(1);
      byte flags;
      if(this.levelIndependentlyDecodable) {
         // -128 is the byte 0x80, which sets only the top bit.
         flags = -128;
      } else {
         flags = 0;
      }

      buffer.put((byte)flags);
      ((Buffer)buffer).rewind();
      return buffer;
   }

   @Override
   public void parse(ByteBuffer buffer) {
      boolean decodable = true;
      byte flags = buffer.get();
      // The byte is sign-extended before masking, but -128 & 128 is still 128; for example, 0xC5
      // gives true and 0x45 gives false. Reading the byte advances the caller's buffer by one.
      if((flags & 128) != 128) {
         decodable = false;
      }

      this.levelIndependentlyDecodable = decodable;
   }

   public boolean isLevelIndependentlyDecodable() {
      return this.levelIndependentlyDecodable;
   }

   @Override
   public boolean equals(Object other) {
      boolean equal = true;
      boolean result = false;
      if(this != other) {
         if(other == null || this.getClass() != other.getClass()) {
            return result;
         }

         TemporalLevelEntry entry = (TemporalLevelEntry)other;
         if(this.levelIndependentlyDecodable != entry.levelIndependentlyDecodable) {
            return result;
         }

         if(this.reserved != entry.reserved) {
            return result;
         }
      }

      result = equal;
      return result;
   }

   public void setLevelIndependentlyDecodable(boolean levelIndependentlyDecodable) {
      this.levelIndependentlyDecodable = levelIndependentlyDecodable;
   }

   @Override
   public int hashCode() {
      byte flag;
      if(this.levelIndependentlyDecodable) {
         flag = 1;
      } else {
         flag = 0;
      }

      // Gives 31 when the flag is set and 0 otherwise.
      return this.reserved + flag * 31;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("TemporalLevelEntry{levelIndependentlyDecodable=");
      builder.append(this.levelIndependentlyDecodable);
      builder.append('}');
      return builder.toString();
   }

   @Override
   public String getType() {
      return "tele";
   }
}

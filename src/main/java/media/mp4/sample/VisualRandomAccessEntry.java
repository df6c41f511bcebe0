/*
 * Models a one-byte sample-group entry that packs a known flag in the top bit and a leading-sample
 * count in the low seven bits. parse splits a byte into the two fields, get packs them back, and
 * the setters change them in between.
 */
package media.mp4.sample;

import com.googlecode.mp4parser.boxes.mp4.samplegrouping.GroupEntry;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public class VisualRandomAccessEntry extends GroupEntry {
   public static final String TYPE = "rap ";
   private boolean numLeadingSamplesKnown;
   private short numLeadingSamples;

   @Override
   public ByteBuffer get() {
      ByteBuffer buffer = ByteBuffer.allocate(1);
      byte knownFlag;
      if(this.numLeadingSamplesKnown) {
         knownFlag = -128;
      } else {
         knownFlag = 0;
      }

      // & binds tighter than |, so only the count is masked: known with a count of 5 gives 0x80 |
      // 5 = 0x85. A count above 127 keeps only its low bits, so 200 is written as 72.
      buffer.put((byte)(knownFlag | this.numLeadingSamples & 127));
      ((Buffer)buffer).rewind();
      return buffer;
   }

   @Override
   public void parse(ByteBuffer buffer) {
      byte flags = buffer.get();
      boolean known;
      // Sign extension leaves the test intact: 0x85 reads as -123, and -123 & 128 is 128.
      if((flags & 128) == 128) {
         known = true;
      } else {
         known = false;
      }

      this.numLeadingSamplesKnown = known;
      // For 0x85 this stores 5; after parse the count is always between 0 and 127.
      this.numLeadingSamples = (short)(flags & 127);
   }

   public short getNumLeadingSamples() {
      return this.numLeadingSamples;
   }

   @Override
   public boolean equals(Object other) {
      boolean equal = true;
      boolean result = false;
      if(this != other) {
         if(other == null || this.getClass() != other.getClass()) {
            return result;
         }

         VisualRandomAccessEntry entry = (VisualRandomAccessEntry)other;
         if(this.numLeadingSamples != entry.numLeadingSamples) {
            return result;
         }

         if(this.numLeadingSamplesKnown != entry.numLeadingSamplesKnown) {
            return result;
         }
      }

      result = equal;
      return result;
   }

   public boolean isNumLeadingSamplesKnown() {
      return this.numLeadingSamplesKnown;
   }

   public void setNumLeadingSamples(short numLeadingSamples) {
      // There is no range check here, so equals and hashCode see the full value, even though get
      // writes only seven bits.
      this.numLeadingSamples = numLeadingSamples;
   }

   public void setNumLeadingSamplesKnown(boolean numLeadingSamplesKnown) {
      this.numLeadingSamplesKnown = numLeadingSamplesKnown;
   }

   @Override
   public int hashCode() {
      byte flag;
      if(this.numLeadingSamplesKnown) {
         flag = 1;
      } else {
         flag = 0;
      }

      // A known entry with 5 leading samples hashes to 5 + 31 = 36; an unknown one hashes to its
      // count alone.
      return this.numLeadingSamples + flag * 31;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("VisualRandomAccessEntry{numLeadingSamplesKnown=");
      builder.append(this.numLeadingSamplesKnown);
      builder.append(", numLeadingSamples=");
      builder.append(this.numLeadingSamples);
      builder.append('}');
      return builder.toString();
   }

   @Override
   public String getType() {
      return "rap ";
   }
}

/*
 * Tracks how far it has read into tail with arrayPos. mark and reset save and restore that
 * position together with the wrapped stream's own mark, so a reset after the tail was entered
 * replays those tail bytes as well. The tail array is used as given and never copied.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

// Serves the tail bytes once the wrapped stream is exhausted.
public final class TailAppendingInputStream extends FilterInputStream {
   public final byte[] tail;
   public int markPos;
   public int arrayPos;

   public TailAppendingInputStream(InputStream stream, byte[] tail) {
      super(stream);
      this.tail = tail;
   }

   @Override
   public int read() throws IOException {
      int nextByte = super.read();
      if (nextByte != -1) {
         return nextByte;
      } else if (this.arrayPos >= this.tail.length) {
         return -1;
      } else {
         byte[] tail = this.tail;
         int index = this.arrayPos++;
         // The & 255 keeps a byte such as -1 positive as 255, so a data byte can never be mistaken
         // for the end-of-stream value -1.
         return tail[index] & 255;
      }
   }

   @Override
   public int read(byte[] b, int off, int len) throws IOException {
      // If the wrapped stream returns any bytes, this call returns only those. Tail bytes start on
      // a later call, once the wrapped stream reports -1.
      int streamReadBytes = super.read(b, off, len);
      if (streamReadBytes != -1) {
         return streamReadBytes;
      } else if (len == 0) {
         // A zero-length request after the wrapped stream has ended returns 0, not -1.
         return 0;
      } else {
         int i = 0;

         while (i < len) {
            int next;
            if (this.arrayPos < this.tail.length) {
               next = this.tail[this.arrayPos++] & 255;
            } else {
               next = -1;
            }

            if (next == -1) {
               break;
            }

            b[off + i] = (byte)next;
            ++i;
         }

         int readBytes = i;
         // For example, with 3 tail bytes left and len 8, the call copies 3 bytes and returns 3,
         // and the next call returns -1.
         return readBytes > 0 ? readBytes : -1;
      }
   }

   @Override
   public int read(byte[] b) throws IOException {
      // Routed through the three-argument read, so this overload also appends the tail.
      return this.read(b, 0, b.length);
   }

   @Override
   public void reset() throws IOException {
      if (this.in.markSupported()) {
         this.in.reset();
         this.arrayPos = this.markPos;
      } else {
         Assertions.fail("mark is not supported");
      }
   }

   @Override
   public void mark(int readlimit) {
      // If the wrapped stream does not support marks, mark does nothing and markPos keeps its old
      // value.
      if (this.in.markSupported()) {
         super.mark(readlimit);
         this.markPos = this.arrayPos;
      }
   }
}

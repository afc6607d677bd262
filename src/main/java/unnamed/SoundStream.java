package unnamed;

import java.io.IOException;
import java.io.InputStream;

class SoundStream implements Sampler {

   private static final String errorMessage;
   private InputStream input;
   private byte[] frame;
   private byte[] skipBuffer;
   private long size;
   private long consumed;
   private double volume;
   private double pan;
   public final int id;


   public SoundStream(InputStream input, long size, double volume, double pan, int id) {
      this.input = input;
      this.size = size;
      if(!(volume >= 0.0D)) {
         volume = 1.0D;
      }

      if(!(pan >= -1.0D && pan <= 1.0D)) {
         pan = 0.0D;
      }

      this.volume = volume;
      this.pan = pan;
      this.consumed = 0L;
      this.frame = new byte[4];
      this.skipBuffer = new byte[20];
      this.id = id;
   }

   @Override
   public int getId() {
      return this.id;
   }

   @Override
   public double getVolume() {
      return this.volume;
   }

   @Override
   public double getPan() {
      return this.pan;
   }

   @Override
   public long getRemaining() {
      return this.size - this.consumed;
   }

   @Override
   public void skip(long count) {
      if(this.consumed + count >= this.size) {
         this.consumed = this.size;
      } else {
         // each unit of count is two bytes of the stream
         long target = count * 2L;
         long skipped = 0L;

         int read = 0;
         try {
            while(skipped < target && read != -1) {
               long left = target - skipped;
               int amount = left > this.skipBuffer.length?this.skipBuffer.length:(int)left;
               read = this.input.read(this.skipBuffer, 0, amount);
               skipped += read;
            }
         } catch (IOException exception) {
            this.consumed = this.size;
         }

         if(read == -1) {
            this.consumed = this.size;
         } else {
            this.consumed += count;
         }
      }
   }

   @Override
   public void read(int[] samples, boolean bigEndian) {
      boolean flag = AudioMixer.flag;
      int read = 0;
      int filled = 0;

      try {
         while(filled < this.frame.length && read != -1) {
            read = this.input.read(this.frame, filled, this.frame.length - filled);
            filled += read;
         }
      } catch (IOException exception) {
         this.consumed = this.size;
         System.err.println(errorMessage);
      }

      parse: {
         if(bigEndian) {
            samples[0] = this.frame[0] << 8 | this.frame[1] & 255;
            samples[1] = this.frame[2] << 8 | this.frame[3] & 255;
            if(!flag) {
               break parse;
            }
         }

         samples[0] = this.frame[1] << 8 | this.frame[0] & 255;
         samples[1] = this.frame[3] << 8 | this.frame[2] & 255;
      }

      if(read == -1) {
         this.consumed = this.size;
         if(!flag) {
            return;
         }
      }

      this.consumed += 2L;
   }

   @Override
   public void close() {
      this.consumed = this.size;

      try {
         this.input.close();
      } catch (IOException ignored) {
         ;
      }

      this.frame = null;
      this.skipBuffer = null;
   }

   static {
      // XOR-decodes the message with a five-value repeating key
      char[] chars = "".toCharArray();
      int index = 0;

      if (chars.length > 0) do {
         int key;
         switch(index % 5) {
         case 0:
            key = 117;
            break;
         case 1:
            key = 14;
            break;
         case 2:
            key = 68;
            break;
         case 3:
            key = 124;
            break;
         default:
            key = 109;
         }

         chars[index] = (char)(chars[index] ^ key);
         ++index;
      } while(index < chars.length);

      errorMessage = new String(chars).intern();
   }
}

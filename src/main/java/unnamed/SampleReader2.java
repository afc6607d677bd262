package unnamed;

import java.io.IOException;
import java.io.InputStream;

class SampleReader2 implements Sampler {

   private static final String errorMessage;
   private InputStream input;
   private byte[] headerBuffer;
   private byte[] buffer;
   private long size;
   private long consumed;
   private double scale;
   private double offset;
   public final int mode;


   public SampleReader2(InputStream input, long size, double scale, double offset, int mode) {
      this.input = input;
      this.size = size;
      if(!(scale >= 0.0D)) {
         scale = 1.0D;
      }

      if(!(offset >= -1.0D && offset <= 1.0D)) {
         offset = 0.0D;
      }

      this.scale = scale;
      this.offset = offset;
      this.consumed = 0L;
      this.headerBuffer = new byte[4];
      this.buffer = new byte[20];
      this.mode = mode;
   }

   @Override
   public int getIndex() {
      return this.mode;
   }

   @Override
   public double getRate() {
      return this.scale;
   }

   @Override
   public double getValue() {
      return this.offset;
   }

   @Override
   public long getTime() {
      return this.size - this.consumed;
   }

   @Override
   public void setTime(long time) {
      if(this.consumed + time >= this.size) {
         this.consumed = this.size;
      } else {
         // two bytes are skipped per unit of time
         long target = time * 2L;
         long skipped = 0L;

         int read = 0;
         try {
            while(skipped < target && read != -1) {
               long left = target - skipped;
               int amount = left > (long)this.buffer.length?this.buffer.length:(int)left;
               read = this.input.read(this.buffer, 0, amount);
               skipped += (long)read;
            }
         } catch (IOException exception) {
            this.consumed = this.size;
         }

         if(read == -1) {
            this.consumed = this.size;
         } else {
            this.consumed += time;
         }
      }
   }

   @Override
   public void load(int[] samples, boolean bigEndian) {
      boolean flag = AudioMixer.flag;
      int read = 0;
      int filled = 0;

      try {
         while(filled < this.headerBuffer.length && read != -1) {
            read = this.input.read(this.headerBuffer, filled, this.headerBuffer.length - filled);
            filled += read;
         }
      } catch (IOException exception) {
         this.consumed = this.size;
         System.err.println(errorMessage);
      }

      parse: {
         if(bigEndian) {
            samples[0] = this.headerBuffer[0] << 8 | this.headerBuffer[1] & 255;
            samples[1] = this.headerBuffer[2] << 8 | this.headerBuffer[3] & 255;
            if(!flag) {
               break parse;
            }
         }

         samples[0] = this.headerBuffer[1] << 8 | this.headerBuffer[0] & 255;
         samples[1] = this.headerBuffer[3] << 8 | this.headerBuffer[2] & 255;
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
   public void tick() {
      this.consumed = this.size;

      try {
         this.input.close();
      } catch (IOException ignored) {
         ;
      }

      this.headerBuffer = null;
      this.buffer = null;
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

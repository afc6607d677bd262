package unnamed;

import net.minecraft.xv;

public class Macro {

   public static int instanceCount = 0;
   public final String keyName;
   public final String message;
   public final int key;


   public Macro(String keyName, int key, String message) {
      super();
      int count = instanceCount;
      this.keyName = keyName;
      this.key = key;
      this.message = message;
      if(xv.u != 0) {
         ++count;
         instanceCount = count;
      }

   }
}

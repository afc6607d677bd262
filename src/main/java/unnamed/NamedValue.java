package unnamed;

import net.minecraft.xv;

public class NamedValue {

   public static int instanceCount = 0;
   public final String name;
   public final String value;
   public final int index;


   public NamedValue(String name, int index, String value) {
      super();
      int count = instanceCount;
      this.name = name;
      this.index = index;
      this.value = value;
      if(xv.u != 0) {
         ++count;
         instanceCount = count;
      }

   }
}

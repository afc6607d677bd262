package unnamed;

public class TypedValue {
   public static final int TYPE_NULL = 0;
   public static final int TYPE_TEXT = 1;
   public static final int TYPE_NUMBER = 2;
   public static final int TYPE_BOOL = 3;
   public static final int TYPE_LIST = 4;
   public static final int TYPE_MAP = 5;
   public static final int TYPE_OBJECT = 6;
   public static final int UNSET = -1;
   public int type = TYPE_NULL;
   public Object value = null;
   private static final String[] LABELS;

   public TypedValue(int type, Object value) {
      this.type = type;
      this.value = value;
   }

   @Override
   public String toString() {
      StringBuffer buffer = new StringBuffer();
      switch(this.type) {
      case UNSET:
         buffer.append(LABELS[1]);
         break;
      case TYPE_NULL:
         buffer.append(LABELS[2]).append(this.value).append("");
         break;
      case TYPE_TEXT:
         buffer.append(LABELS[7]);
         break;
      case TYPE_NUMBER:
         buffer.append(LABELS[6]);
         break;
      case TYPE_BOOL:
         buffer.append(LABELS[5]);
         break;
      case TYPE_LIST:
         buffer.append(LABELS[0]);
         break;
      case TYPE_MAP:
         buffer.append(LABELS[3]);
         break;
      case TYPE_OBJECT:
         buffer.append(LABELS[4]);
      }

      return buffer.toString();
   }

   static {
      String[] labels = new String[8];
      String[] encoded = new String[] {"", "", "", "", "", "", "", ""};

      // Each label is stored XOR-encoded with a repeating five-value key
      for(int index = 0; index < encoded.length; index++) {
         char[] chars = encoded[index].toCharArray();
         int position = 0;

         do {
            int key;
            switch(position % 5) {
            case 0:
               key = 36;
               break;
            case 1:
               key = 96;
               break;
            case 2:
               key = 58;
               break;
            case 3:
               key = 56;
               break;
            default:
               key = 82;
            }

            chars[position] = (char)(chars[position] ^ key);
            position++;
         } while(position < chars.length);

         labels[index] = (new String(chars)).intern();
      }

      LABELS = labels;
   }
}

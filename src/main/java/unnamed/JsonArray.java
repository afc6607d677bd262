package unnamed;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A JSON array: an ordered sequence of values.
 * 
 */
public class JsonArray extends ArrayList implements List, JsonValue, JsonWritable {
  private static final long serialVersionUID = 3957988303675231981L;
  
  private static final String strings[];
  
  // the strings are stored XOR-encoded with a repeating five-value key
  static {
    String[] encoded = { "", "", "", "" };
    strings = new String[encoded.length];
    for(int n = 0; n < encoded.length; n++){
      char[] chars = encoded[n].toCharArray();
      for(int i = 0; i < chars.length; i++){
        int key;
        switch(i % 5){
          case 0:
            key = 91;
            break;
          case 1:
            key = 12;
            break;
          case 2:
            key = 25;
            break;
          case 3:
            key = 108;
            break;
          default:
            key = 93;
            break;
        }
        chars[i] = (char)(chars[i] ^ key);
      }
      strings[n] = new String(chars).intern();
    }
  }
  
  // write the list as JSON text onto a Writer
  static public void writeList(List array, Writer writer) throws IOException{
    if(array == null){
      writer.write( strings[0] );
      return;
    }
    
    boolean isFirst = true;
    writer.write('[');
    for(Iterator i = array.iterator(); i.hasNext();){
      if(isFirst) isFirst = false;
      else writer.write(',');
      Object value = i.next();
      if(value == null)
        writer.write( strings[1] );
      else
        JsonEncoder.encode(value, writer);
    }
    writer.write(']');
  }
  
  /**
   * Write JSON text to <code>out</code>.
   * 
   * @see JsonWritable#write(Writer)
   */
  @Override
  public void write(Writer out) throws IOException{
    writeList(this, out);
  }
  
  // convert the list to JSON text
  static public String toJsonString(List array){
    if(array == null)
      return strings[3];
    boolean isFirst = true;
    StringBuffer buffer = new StringBuffer();
    Iterator it = array.iterator();
    buffer.append('[');
    while( it.hasNext() ){
      if(isFirst)
        isFirst = false;
      else
        buffer.append(',');
      Object item = it.next();
      if(item == null)
        buffer.append( strings[2] );
      else
        buffer.append(JsonEncoder.encode(item));
    }
    buffer.append(']');
    return buffer.toString();
  }
  
  /**
   * Convert this array to a JSON string.
   * 
   * @see #toJsonString(List)
   */
  @Override
  public String toJson(){
    return toJsonString(this);
  }
  
  /**
   * Returns <code>toJson</code>.
   */
  @Override
  public String toString(){
    return toJson();
  }
}

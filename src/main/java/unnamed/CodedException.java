package unnamed;

import net.minecraft.xv;

public class CodedException extends Exception {
    private static final long serialVersionUID = -7880698968187728548L;

    public static final int KIND_ONE = 0;
    public static final int KIND_TWO = 1;
    public static final int KIND_THREE = 2;

    private int code, position;
    private Object payload;

    public CodedException(int code) {
        this(-1, code, null);
    }

    public CodedException(int code, Object payload) {
        this(-1, code, payload);
    }

    public CodedException(int position, int code, Object payload) {
        super();
        this.position = position;
        this.code = code;
        this.payload = payload;
    }

    public int getCode() {
        return this.code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public Object getPayload() {
        return this.payload;
    }

    public void setPayload(Object payload) {
        this.payload = payload;
    }

    public static boolean debugMode;

    // Encrypted.
    private static final String[] strings;

    @Override
    public String toString() {
        final boolean guard = debugMode;

        StringBuffer buffer = new StringBuffer();

        // With the flag set, each case falls through to the following ones
        switch(this.code) {
            case CodedException.KIND_ONE:
                buffer.append(strings[1]).append(this.payload).append(strings[4]).append(this.position).append("");

                if(!guard) {
                    break;
                }
            case CodedException.KIND_TWO:
                buffer.append(strings[5]).append(this.payload).append(strings[6]).append(this.position).append("");

                if(!guard) {
                    break;
                }
            case CodedException.KIND_THREE:
                buffer.append(strings[3]).append(this.position).append(strings[2]).append(this.payload);

                if(!guard) {
                    break;
                }
            default:
                buffer.append(strings[0]).append(this.position).append("");
        }

        String result = buffer.toString();

        if(xv.u != 0) {
            debugMode = !guard;
        }

        return result;
    }

    static {
        String[] encoded = { "", "", "", "", "", "", "" };
        String[] triplets = new String[encoded.length];

        for(int tripletIndex = 0; tripletIndex < encoded.length; tripletIndex++) {
            char[] buffer = encoded[tripletIndex].toCharArray();
            int index = 0;

            // XOR each character with a repeating five-value key
            do {
                int k;
                switch (index % 5) {
                    case 0:
                        k = 103;
                        break;
                    case 1:
                        k = 84;
                        break;
                    case 2:
                        k = 66;
                        break;
                    case 3:
                        k = 77;
                        break;
                    default:
                        k = 37;
                }

                buffer[index] = (char) (buffer[index] ^ k);
                index++;
            } while(index < buffer.length);

            triplets[tripletIndex] = new String(buffer).intern();
        }

        strings = triplets;
    }
}

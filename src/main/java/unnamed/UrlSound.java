package unnamed;

import java.io.IOException;
import java.net.URL;

public class UrlSound implements Scrollable {
    private URL url;

    private long length;

    private AudioMixer manager;

    private final int slot;

    private static final String errorMessage;

    static {
        char[] chars = "".toCharArray();
        int count = chars.length;
        int i = 0;
        // decodes the message in place
        if (count > 0) do {
            int key;
            switch (i % 5) {
                case 0:
                    key = 113;
                    break;
                case 1:
                    key = 111;
                    break;
                case 2:
                    key = 84;
                    break;
                case 3:
                    key = 39;
                    break;
                default:
                    key = 2;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
            i++;
        } while (i < count);
        errorMessage = new String(chars).intern();
    }

    public UrlSound(URL url, long length, AudioMixer manager, int slot) throws IOException {
        this.url = url;
        this.length = length;
        this.manager = manager;
        this.slot = slot;
        this.url.openStream().close();
    }

    @Override
    public void reset() {
        scrollBy(1.0D);
    }

    @Override
    public void scrollBy(double p) {
        moveTo(p, 0.0D);
    }

    @Override
    public void moveTo(double pos, double end) {
        try {
            Sampler input = new SampleReader2(this.url.openStream(), this.length, pos, end, this.slot);
            this.manager.play(input);
        } catch (IOException e) {
            System.err.println(errorMessage);
        }
    }

    @Override
    public void open() {
        this.manager.stop(this.slot);
    }

    @Override
    public void close2() {
        this.manager.stop(this.slot);
        this.manager = null;
        this.url = null;
    }
}

package unnamed;

import java.io.IOException;
import java.net.URL;

public class UrlSound implements Sound {
    private URL url;

    private long length;

    private AudioMixer mixer;

    private final int id;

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

    public UrlSound(URL url, long length, AudioMixer mixer, int id) throws IOException {
        this.url = url;
        this.length = length;
        this.mixer = mixer;
        this.id = id;
        this.url.openStream().close();
    }

    @Override
    public void play() {
        play(1.0D);
    }

    @Override
    public void play(double volume) {
        play(volume, 0.0D);
    }

    @Override
    public void play(double volume, double pan) {
        try {
            Sampler input = new SoundStream(this.url.openStream(), this.length, volume, pan, this.id);
            this.mixer.play(input);
        } catch (IOException e) {
            System.err.println(errorMessage);
        }
    }

    @Override
    public void stop() {
        this.mixer.stop(this.id);
    }

    @Override
    public void unload() {
        this.mixer.stop(this.id);
        this.mixer = null;
        this.url = null;
    }
}

package unnamed;

import java.io.File;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;

/** Starts the mixer and loads sounds converted to format (44.1 kHz, 16-bit, stereo). */
public class Audio {
	public static final AudioFormat format = new AudioFormat(44100, 16, 2, true, false);
	public static AudioMixer mixer;
	private static int ids;

	public static synchronized void init() {
		if (mixer != null) return;
		mixer = new AudioMixer();
		Thread thread = new Thread(mixer, "Audio mixer");
		thread.setDaemon(true);
		thread.start();
	}

	/** the sound's samples go to a temporary file that UrlSound streams; null if it cannot be read */
	public static Sound load(URL url) {
		try (AudioInputStream in = AudioSystem.getAudioInputStream(format, AudioSystem.getAudioInputStream(url))) {
			File data = File.createTempFile("sound", ".pcm");
			data.deleteOnExit();
			Files.copy(in, data.toPath(), StandardCopyOption.REPLACE_EXISTING);
			return new UrlSound(data.toURI().toURL(), data.length() / 2, mixer, ids++);
		} catch (Exception e) {
			System.err.println("Could not load sound " + url + ": " + e);
			return null;
		}
	}
}

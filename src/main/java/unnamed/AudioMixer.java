package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.SourceDataLine;

/** Mixes the playing sounds (Sampler) and music (AudioSource) into buffer; a thread writes it to the line, or paces itself where no line opens. */
public class AudioMixer implements Runnable {
	public static boolean flag, swap;
	private final List<AudioSource> music = new CopyOnWriteArrayList<>();
	private final List<Sampler> sounds = new CopyOnWriteArrayList<>();
	/** the last mixed block (Audio.format) and the number of frames read from sources so far */
	public final byte[] buffer = new byte[4 * 1024];
	public volatile long framesRead;
	public SourceDataLine line;

	public void add(AudioSource source) { music.add(source); }
	public void remove(AudioSource source) { music.remove(source); }
	public void play(Sampler sound) { sounds.add(sound); }
	public void stop(int id) { for (Sampler s : sounds) if (s.getId() == id && sounds.remove(s)) s.close(); }

	public synchronized void mix() {
		boolean big = Audio.format.isBigEndian();
		int[] in = new int[2];
		for (int i = 0; i < buffer.length; i += 4) {
			double l = 0, r = 0;
			for (Sampler s : sounds) {
				if (s.getRemaining() <= 0) { sounds.remove(s); s.close(); continue; }
				s.read(in, big);
				l += in[0] * s.getVolume() * Math.min(1, 1 - s.getPan());
				r += in[1] * s.getVolume() * Math.min(1, 1 + s.getPan());
				framesRead++;
			}
			for (AudioSource m : music) if (m.next(in)) {
				l += in[0] * m.getVolume() * Math.min(1, 1 - m.getPan());
				r += in[1] * m.getVolume() * Math.min(1, 1 + m.getPan());
				framesRead++;
			}
			put(i, l, big); put(i + 2, r, big);
		}
	}

	private void put(int at, double v, boolean big) {
		int s = (int) Math.max(Short.MIN_VALUE, Math.min(Short.MAX_VALUE, v));
		buffer[at + (big ? 0 : 1)] = (byte) (s >> 8);
		buffer[at + (big ? 1 : 0)] = (byte) s;
	}

	@Override
	public void run() {
		try { line = AudioSystem.getSourceDataLine(Audio.format); line.open(Audio.format); line.start(); } catch (Exception | LinkageError e) { line = null; }
		long blockMs = (long) (1000 * buffer.length / Audio.format.getFrameSize() / Audio.format.getFrameRate());
		while (true) {
			mix();
			if (line != null) line.write(buffer, 0, buffer.length);
			else try { Thread.sleep(blockMs); } catch (InterruptedException e) { return; }
		}
	}
}

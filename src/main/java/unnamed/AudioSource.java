package unnamed;

import java.io.IOException;

/** A music stream the mixer reads while open: position and loop mark in bytes per channel, volume, pan. */
public abstract class AudioSource {
	private boolean open, looping;
	private long mark;
	private double volume, pan;
	private Sampler in;

	protected AudioSource(boolean open, boolean looping, long mark, double volume, double pan) {
		this.open = open; this.looping = looping; this.mark = mark; this.volume = volume; this.pan = pan;
	}

	/** a fresh reader at the start of the data */
	protected abstract Sampler reopen() throws IOException;

	public synchronized boolean next(int[] sample) {
		if (open && looping && isFinished()) setPosition(mark);
		if (!open || isFinished()) return false;
		in.read(sample, Audio.format.isBigEndian());
		return true;
	}

	public synchronized void setPosition(long position) {
		try { if (in != null) in.close(); in = reopen(); in.skip(position); } catch (IOException e) { in = null; }
	}

	public boolean isFinished() { return in == null || in.getRemaining() <= 0; }
	public boolean isOpen() { return open; }
	public void setOpen(boolean open) { this.open = open; }
	public boolean isLooping() { return looping; }
	public void setLooping(boolean looping) { this.looping = looping; }
	public long getMarkPosition() { return mark; }
	public void setMarkPosition(long mark) { this.mark = mark; }
	public double getVolume() { return volume; }
	public void setVolume(double volume) { this.volume = volume; }
	public double getPan() { return pan; }
	public void setPan(double pan) { this.pan = pan; }
	public synchronized void close() { open = false; if (in != null) in.close(); in = null; }
}

package unnamed;

/** Music held in memory, one byte array per channel. */
public class ByteSampleStream extends AudioSource {
	private final byte[] left, right;

	public ByteSampleStream(byte[] left, byte[] right, boolean open, boolean looping, long mark, long position, double volume, double pan) {
		super(open, looping, mark, volume, pan);
		this.left = left; this.right = right;
		setPosition(position);
	}

	protected Sampler reopen() { return new SampleReader(left, right, 1, 0, 0); }
}

package unnamed;

class SampleReader implements Sampler {

	public final int id;
	private byte[] left;
	private byte[] right;
	private int position;
	private double volume;
	private double pan;
	
	public SampleReader(byte[] leftChannel, byte[] rightChannel, double volume, double pan, int id) {
		left  = leftChannel;
		right = rightChannel;
		this.volume = (volume >= 0) ? volume : 1.0;
		this.pan = (pan >= -1 && pan <= 1) ? pan : 0;
		position = 0;
		this.id = id;
	}

	@Override
	public int getId() {
		return id;
	}

	@Override
	public double getVolume() {
		return volume;
	}

	@Override
	public double getPan() {
		return pan;
	}

	@Override
	public long getRemaining() {
		return left.length - position;
	}

	@Override
	public synchronized void skip(long count) {
		position += count;
	}

	@Override
	public void read(int[] sample, boolean bigEndian) {
		// big-endian when set, little-endian otherwise
		if(bigEndian){
			sample[0] = left[position] << 8  | left[position + 1]  & 0x00FF;
			sample[1] = right[position] << 8 | right[position + 1] & 0x00FF;
		}
		if(!bigEndian || AudioMixer.swap){
			sample[0] = left[position  + 1] << 8 | left[position]  & 0x00FF;
			sample[1] = right[position + 1] << 8 | right[position] & 0x00FF;
		}
		position += 2;
	}

	@Override
	public void close() {
		// move past the end and release the buffers
		position = left.length + 1;
		left  = null;
		right = null;
	}
	
}

package unnamed;

class SampleReader implements Sampler {

	public final int channels;
	private byte[] left;
	private byte[] right;
	private int position;
	private double volume;
	private double pan;
	
	public SampleReader(byte[] leftChannel, byte[] rightChannel, double volume, double pan, int channels) {
		left  = leftChannel;
		right = rightChannel;
		this.volume = (volume >= 0) ? volume : 1.0;
		this.pan = (pan >= -1 && pan <= 1) ? pan : 0;
		position = 0;
		this.channels = channels;
	}

	@Override
	public int getIndex() {
		return channels;
	}

	@Override
	public double getRate() {
		return volume;
	}

	@Override
	public double getValue() {
		return pan;
	}

	@Override
	public long getTime() {
		return left.length - position;
	}

	@Override
	public synchronized void setTime(long time) {
		position += time;
	}

	@Override
	public void load(int[] sample, boolean loaded) {
		// big-endian when set, little-endian otherwise
		if(loaded){
			sample[0] = left[position] << 8  | left[position + 1]  & 0x00FF;
			sample[1] = right[position] << 8 | right[position + 1] & 0x00FF;
		}
		if(!loaded || AudioMixer.swap){
			sample[0] = left[position  + 1] << 8 | left[position]  & 0x00FF;
			sample[1] = right[position + 1] << 8 | right[position] & 0x00FF;
		}
		position += 2;
	}

	@Override
	public void tick() {
		// move past the end and release the buffers
		position = left.length + 1;
		left  = null;
		right = null;
	}
	
}

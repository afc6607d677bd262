package unnamed;

public class ByteAudioPlayer implements SettingsHolder {
	
	private byte[] left;
	private byte[] right;
	private AudioMixer mixer;
	private AudioSource stream;
	
	public ByteAudioPlayer(byte[] leftChannel, byte[] rightChannel, AudioMixer audioMixer) {
		left  = leftChannel;
		right = rightChannel;
		mixer = audioMixer;
		stream =
		new ByteSampleStream(left, right,
				false, false,
				0, 0,
				1.0, 0.0);
		mixer.add(stream);
	}
	
	@Override
	public void setEnabled(boolean enabled) {
		stream.setLooping(enabled);
		stream.setOpen(true);
	}
	
	@Override
	public void setEnabledWithValue(boolean enabled, double value){
		setExpanded(enabled);
		setScale(value);
		stream.setOpen(true);
	}
	
	@Override
	public void setEnabledWithRange(boolean enabled, double valueOne, double valueTwo){
		setExpanded(enabled);
		setScale(valueOne);
		setOpacity(valueTwo);
		stream.setOpen(true);
	}

	@Override
	public void resetLayout() {
		// reset positon, close
		stream.setOpen(false);
		kill();
	}

	@Override
	public void flip() {    // close
		stream.setOpen(false);
	}
	

	@Override
	public void markDirty() {    // open
		stream.setOpen(true);
	}
	
	@Override
	public void kill() {
		stream.setPosition( 0 );    // reset to zero
	}
	
	@Override
	public void draw(){
		long length = stream.getMarkPosition();
		stream.setPosition(length);
	}
	
	@Override
	public boolean isActive() {    // open
		return stream.isOpen();
	}
	
	@Override
	public boolean isHovered() {
		return stream.isFinished();
	}
	
	@Override
	public boolean isExpanded() {
		return stream.isLooping();
	}
	
	@Override
	public void setExpanded(boolean expanded){
		stream.setLooping(expanded);
	}
	
	@Override
	public int getIndex() {
		int bitDepth = Audio.format.getFrameSize() / Audio.format.getChannels();
		return (int)(stream.getMarkPosition() / bitDepth);
	}
	
	@Override
	public double getPosition() {
		int bitDepth = Audio.format.getFrameSize() / Audio.format.getChannels();
		return stream.getMarkPosition() / (Audio.format.getFrameRate() * bitDepth);
	}
	
	@Override
	public void setIndex(int index) {
		long time = index * (Audio.format.getFrameSize() / Audio.format.getChannels());
		stream.setMarkPosition(time);
	}
	
	@Override
	public void setPosition(double position) {
		int bitDepth = Audio.format.getFrameSize() / Audio.format.getChannels();
		long time = (long)(position * Audio.format.getFrameRate()) * bitDepth;
		stream.setMarkPosition( time );
	}
	
	@Override
	public double getScale() {
		return stream.getVolumeLeft();
	}
	
	@Override
	public void setScale(double value) {
		if(value >= 0) stream.setVolumeLeft(value);
	}
	
	@Override
	public double getOpacity(){
		return stream.getVolumeRight();
	}
	
	@Override
	public void setOpacity(double value){
		if(value >= -1 && value <= 1)
			stream.setVolumeRight(value);
	}

	@Override
	public void refresh() {
		// de-reference everything
		mixer.remove(stream);
		stream.close();
		mixer  = null;
		left   = null;
		right  = null;
		stream = null;
	}
	
}

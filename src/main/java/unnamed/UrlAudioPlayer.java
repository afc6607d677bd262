package unnamed;

import java.io.IOException;
import java.net.URL;

public class UrlAudioPlayer implements SettingsHolder {
	
	private URL url;
	private AudioMixer mixer;
	private AudioSource stream;
	
	public UrlAudioPlayer(URL url, long size, AudioMixer audioMixer) throws IOException {
		this.url    = url;
		this.mixer  = audioMixer;
		this.stream = new UrlSource(this.url, 
				false, false,
				0, 0, size,
				1.0, 0.0);
		this.mixer.add(stream);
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
	public void flip() {
		stream.setOpen(false);
	}
	
	@Override
	public void markDirty() {
		stream.setOpen(true);
	}
	
	@Override
	public void kill() {
		stream.setPosition( 0 );
	}
	
	@Override
	public void draw(){
		long length = stream.getMarkPosition();
		stream.setPosition(length);
	}
	
	@Override
	public boolean isActive() {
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
		url    = null;
		stream = null;
	}
	
}

package unnamed;

import java.io.IOException;
import java.net.URL;

public class UrlAudioPlayer implements MusicPlayer {
	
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
	public void play(boolean loop) {
		stream.setLooping(loop);
		stream.setOpen(true);
	}
	
	@Override
	public void play(boolean loop, double volume){
		setLooping(loop);
		setVolume(volume);
		stream.setOpen(true);
	}
	
	@Override
	public void play(boolean loop, double volume, double pan){
		setLooping(loop);
		setVolume(volume);
		setPan(pan);
		stream.setOpen(true);
	}
	
	@Override
	public void stop() {
		// reset position, close
		stream.setOpen(false);
		rewind();
	}
	
	@Override
	public void pause() {
		stream.setOpen(false);
	}
	
	@Override
	public void resume() {
		stream.setOpen(true);
	}
	
	@Override
	public void rewind() {
		stream.setPosition( 0 );
	}
	
	@Override
	public void jumpToLoopMark(){
		stream.setPosition(stream.getMarkPosition());
	}
	
	@Override
	public boolean isPlaying() {
		return stream.isOpen();
	}
	
	@Override
	public boolean isFinished() {
		return stream.isFinished();
	}
	
	@Override
	public boolean isLooping() {
		return stream.isLooping();
	}
	
	@Override
	public void setLooping(boolean loop){
		stream.setLooping(loop);
	}

	@Override
	public int getLoopMarkFrame() {
		int bytesPerSample = Audio.format.getFrameSize() / Audio.format.getChannels();
		return (int)(stream.getMarkPosition() / bytesPerSample);
	}
	
	@Override
	public double getLoopMarkSeconds() {
		int bytesPerSample = Audio.format.getFrameSize() / Audio.format.getChannels();
		return stream.getMarkPosition() / (Audio.format.getFrameRate() * bytesPerSample);
	}
	
	@Override
	public void setLoopMarkFrame(int frame) {
		long mark = frame * (Audio.format.getFrameSize() / Audio.format.getChannels());
		stream.setMarkPosition(mark);
	}
	
	@Override
	public void setLoopMarkSeconds(double seconds) {
		int bytesPerSample = Audio.format.getFrameSize() / Audio.format.getChannels();
		long mark = (long)(seconds * Audio.format.getFrameRate()) * bytesPerSample;
		stream.setMarkPosition( mark );
	}
	
	@Override
	public double getVolume() {
		return stream.getVolume();
	}
	
	@Override
	public void setVolume(double volume) {
		if(volume >= 0) stream.setVolume(volume);
	}
	
	@Override
	public double getPan(){
		return stream.getPan();
	}
	
	@Override
	public void setPan(double pan){
		if(pan >= -1 && pan <= 1)
			stream.setPan(pan);
	}
	
	@Override
	public void unload() {
		// de-reference everything
		mixer.remove(stream);
		stream.close();
		mixer  = null;
		url    = null;
		stream = null;
	}
	
}

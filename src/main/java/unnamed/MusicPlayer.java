package unnamed;

/** A piece of music the mixer plays (ByteAudioPlayer, UrlAudioPlayer). */
public interface MusicPlayer {
	void play(boolean loop);
	void play(boolean loop, double volume);
	void play(boolean loop, double volume, double pan);
	void stop();
	void pause();
	void resume();
	void rewind();
	void jumpToLoopMark();
	boolean isPlaying();
	boolean isFinished();
	boolean isLooping();
	void setLooping(boolean loop);
	int getLoopMarkFrame();
	double getLoopMarkSeconds();
	void setLoopMarkFrame(int frame);
	void setLoopMarkSeconds(double seconds);
	double getVolume();
	void setVolume(double volume);
	double getPan();
	void setPan(double pan);
	void unload();
}

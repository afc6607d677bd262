package unnamed;

/** A piece of music the mixer plays (ByteAudioPlayer, UrlAudioPlayer). */
public interface SettingsHolder {
	void setEnabled(boolean loop);
	void setEnabledWithValue(boolean loop, double volume);
	void setEnabledWithRange(boolean loop, double volume, double pan);
	void resetLayout();
	void flip();
	void markDirty();
	void kill();
	void draw();
	boolean isActive();
	boolean isHovered();
	boolean isExpanded();
	void setExpanded(boolean loop);
	int getIndex();
	double getPosition();
	void setIndex(int frame);
	void setPosition(double seconds);
	double getScale();
	void setScale(double volume);
	double getOpacity();
	void setOpacity(double pan);
	void refresh();
}

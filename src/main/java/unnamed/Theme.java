package unnamed;

public enum Theme {
    STANDARDD("Standard Dark"), STANDARDL("Standard Light"), VATIC("Vatic");

    public final String title;

    Theme(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        return this.title;
    }
}

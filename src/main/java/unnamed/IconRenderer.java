package unnamed;

class IconRenderer {
}

/*
 * A slider row over four float values: index 0 is the current value, 1 the minimum and 2 the
 * maximum, and 3 is passed to roundToStep. A press while hovered sets pressed. While pressed, each
 * update maps the mouse x across the inner track to a fraction from 0 to 1, interpolates between
 * the minimum and maximum, and stores the rounded result. render uses inverseLerp to turn the
 * current value back into a knob position.
 */
package unnamed;

public class ValueSlider extends Widget {
    public int index;
    public String label;
    public FloatValue[] values;
    public boolean pressed;

    public ValueSlider(Widget parent, final int index, final String label, final DataValue[] dataValues, final float x, final float y, final float width, final float height, final float offsetX, final float offsetY, final boolean clickable) {
        super(parent, x, y, width, height, offsetX, offsetY, clickable);
        this.index = index;
        this.label = label;
        final FloatValue[] values = new FloatValue[dataValues.length];
        // Each entry is cast to FloatValue, so any other subtype throws ClassCastException. update
        // and render read indexes 0 to 3, so at least four entries are needed.
        for (int i = 0; i < values.length; values[i] = (FloatValue)dataValues[i], ++i) {}
        this.values = values;
    }
    
    @Override
    public void update() {
        super.update();
        if (this.pressed) {
            // The inner track starts at x + width/2 - (width - 16)/2 = x + 8. With width 116 and
            // the mouse at x + 58, progress is (58 - 8) / 100 = 0.5, clamped to the range 0 to 1.
            final float progress = Math.min(Math.max(0.0f, (InputHandler.getMouseX() - (this.x + this.width / 2.0f - (this.width - 16.0f) / 2.0f)) / (this.width - 16.0f)), 1.0f);
            // With a minimum of 0, a maximum of 10 and progress 0.5, lerp gives 5 before
            // roundToStep is applied.
            this.values[0].value = GeometryUtils.roundToStep(lerp(this.values[1].getValue(), this.values[2].getValue(), progress), this.values[3].getValue());
        }
    }
    
    @Override
    public void onMouseClicked(final boolean down, final int button) {
        super.onMouseClicked(down, button);
        // pressed is true only after a press while hovered, and any release reaching the widget
        // clears it. Dragging past the row's edges therefore keeps updating, clamped at either
        // end.
        this.pressed = (down && this.isHovered());
            }
    
    @Override
    public void render() {
        if (this.clickable) {
            DrawUtil.drawRect(this.x, this.y, this.x + this.width, this.y + this.height, ColorUtil.withAlpha(-14671840, 1.0f));
        }
        final ColoredFontRenderer font = DrawUtil.font;
        final int textColor = ColorUtil.withAlpha(ColorUtil.blend(-1, -14671840, 1.0f - this.hoverProgress), this.hoverProgress / 2.0f + 0.5f);
        final float knobSize = 5.0f;
        final float fraction = inverseLerp(this.values[1].getValue(), this.values[2].getValue(), this.values[0].getValue());
        final float fillWidth = (this.width - 16.0f) * fraction;
        DrawUtil.drawRect(this.x, this.y, this.x + this.width, this.y + this.height, ColorUtil.withAlpha(ColorUtil.getThemeColor(), this.hoverProgress));
        DrawUtil.drawString(font, this.label + ": " + this.values[0].getValue(), this.x + 8.0f, this.y + this.height / 2.0f - font.getFontHeight() / 2.0f, textColor, false);
        // The line is split around the knob. The left part is drawn only when the fill exceeds the
        // knob size, and the right part only when that much room remains, which leaves a gap of
        // knobSize on each side of the knob's centre.
        if (fillWidth > knobSize) {
            DrawUtil.drawRect(this.x + 8.0f, this.y + this.height - 8.0f, this.x + 8.0f + fillWidth - knobSize, this.y + this.height - 7.0f, textColor);
        }
        if (fillWidth < this.width - 16.0f - knobSize) {
            DrawUtil.drawRect(this.x + 8.0f + fillWidth + knobSize, this.y + this.height - 8.0f, this.x + this.width - 8.0f, this.y + this.height - 7.0f, textColor);
        }
        DrawUtil.drawCircle(this.x + 8.0f + fillWidth, this.y + this.height - 7.0f, knobSize, textColor);
        super.render();
    }
        
        /**
         * For a minimum of 0, a maximum of 10 and a value of 5, this gives 1/10 * 5 = 0.5.
         */
        public static float inverseLerp(final float min, final float max, final float value) {
        return 1.0f / (max - min) * (value - min);
    }
    
    
    /**
     * Progress 0 yields from and 1 yields to, and values outside that range extrapolate beyond the
     * ends.
     */
    public static float lerp(final float from, final float to, final float progress) {
        return progress * (to - from) + from;
    }
    
           
}

/*
 * Holds a named setting with a description, an array of typed values and a list of child settings.
 * Each getter casts values[0] to the matching value type, but only when a particular boolean field
 * on the object from jd.P() is set. Otherwise it returns a fixed default such as false, 0 or the
 * empty string.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.client.jd;
import net.minecraft.xv;

public class Setting {
	public Setting(final String name, final String description, final DataValue[] values,
			final Setting[] children) {
		this.game = jd.P();
		this.children = new ArrayList<Setting>();
		this.name = name;
		this.description = description;
		this.values = values;
		// A null children array would throw here; the shorter constructor passes an empty one
		// instead.
		this.children.addAll(Arrays.asList(children));
	}

	public Setting(final String name, final String description, final DataValue[] values) {
		this(name, description, values, new Setting[0]);
	}

	public Boolean getBooleanValue() {
		if (this.game.bC) {
			return ((BooleanOption) this.values[0]).getValue();
		}
		return false;
	}

	/**
	 * When bZ is false the second value is read, so float settings need at least two entries in
	 * values.
	 */
	public Float getFloatValue() {
		final boolean previousFlag = Setting.flag;
		if (this.game.bZ) {
			final Float value = ((FloatValue) this.values[0]).getValue();
			if (xv.u == 0) {
				return value;
			}
			Setting.flag = !previousFlag;
			return value;
		}
		return ((FloatValue) this.values[1]).getValue();
	}

	public String getStringValue() {
		if (this.game.a2) {
			return ((StringValue) this.values[0]).getValue();
		}
		return "";
	}

	public Integer getIntValue() {
		if (this.game.bE) {
			return ((IntegerValue) this.values[0]).getValue();
		}
		return 0;
	}

	public String getRawValue() {
		if (this.game.aS) {
			return this.values[0].value.toString();
		}
		return "";
	}

	@Override
	public String toString() {
		if (this.game.aQ) {
			return this.name;
		}
		return "";
	}

	private final jd game;
	public final String name;
	public final String description;
	public final DataValue[] values;
	public final List<Setting> children;
	public static boolean flag;
}

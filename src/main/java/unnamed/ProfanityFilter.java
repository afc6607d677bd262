package unnamed;

import net.minecraft.mD;

import org.apache.commons.lang3.StringUtils;

import org.lwjgl.input.Keyboard;

@Registration({StackRef.class})
public class ProfanityFilter extends Module {
	private final String alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
	private final String mask = decodedStrings[0];
	private final String[] badWords = new String[] {
			"arse", "", "bastard", "bitch", "clit", "cock", "coon", "",
			"cunt", "dick", "dike", "dildo", "dyke", "", "fuck", "", "", "homo",
			"jizz", "kunt", "lesbian", "minga", "minge", "negro", "nigga", "nigger",
			"niglet", "penis", "piss", "poon", "pussy", "queef", "queer", "", "schlong",
			"shit", "skank", "skeet", "slut", "tard", "", "twat", "vagina",
			"wank", "whore"
	};

	public ProfanityFilter() {
		super("Profanity Filter", "Allow the use of profanity on servers that are against it", Category.MISC, Keyboard.KEY_NONE);
		this.settings.add(new Setting("Strict", "Filter only whole words that match", new DataValue[] {new BooleanOption(false)}, new Setting[0]));
	}

	@Override
	public void onEvent(Widget2 event) {
		boolean strict = SettingsManager.getSetting(this.settings, "strict").getBooleanValue();
		if (event instanceof StackRef) {
			StackRef chatOutgoingEvent = (StackRef)event;
			switch (chatOutgoingEvent.phase) {
			case send:
				if (!(chatOutgoingEvent.stack instanceof mD)) {
					return;
				}
				break;
			default:
				return;
			}
			mD msg = (mD)chatOutgoingEvent.stack;
			if (msg.b.startsWith("/")) {
				return;
			}
			if (strict) {
				String[] words = msg.b.split(" ");
				for (int i = 0; i < words.length; ++i) {
					for (String badWord : badWords) {
						if (words[i].equalsIgnoreCase(badWord)) {
							for (int c = 0; c < decodedStrings[1].length(); ++c) {
								words[i] = words[i].replace(alphabet.charAt(c), decodedStrings[1].charAt(c));
							}
						}
					}
				}
				msg.b = StringUtils.join(words, " ");
			} else {
				for (String badWord : badWords) {
					String replacement = badWord;
					// the replacement tables are hidden strings (empty here): loop over their length
					for (int c = 0; c < decodedStrings[2].length(); ++c) {
						replacement = replacement.replaceAll(String.valueOf(alphabet.charAt(c)), String.valueOf(decodedStrings[2].charAt(c)));
					}
					msg.b = msg.b.replaceAll(String.valueOf("") + badWord, replacement);
				}
			}
		}

	}

	// Each table entry is decoded by XOR-ing its chars with a repeating five-value key
	private static final String[] decodedStrings = new String[3];
	static {
		int targetIndex = 0;
		String workingStringChars = "";
		int last = -1;
		for (;;) {
			int current = last;
			char[] chars = workingStringChars.toCharArray();
			int len = chars.length;
			int i = 0;
			if (len > i) do {
				char element = chars[i];
				char result;
				switch (i % 5) {
				default:
					result = (char)56;
					break;
				case 0:
					result = (char)3;
					break;
				case 1:
					result = (char)37;
					break;
				case 2:
					result = (char)17;
					break;
				case 3:
					result = (char)13;
					break;
				}
				chars[i] = (char)(element ^ result);
				++i;
			} while (len > i);
			String workingString = (new String(chars)).intern();
			decodedStrings[targetIndex] = workingString;
			switch (current) {
			case 0:
				targetIndex = 2;
				workingStringChars = "";
				last = 1;
				continue;
			case 1:
				break;
			default:
				targetIndex = 1;
				workingStringChars = "";
				last = 0;
				continue;
			}
			break;
		}
	}
}

/*
 * Builds random passwords from four character sets with SecureRandom. With Crypto.flag zero, it
 * draws one character from each set and twelve more from all sets pooled, then permutes the
 * sixteen with shuffle.
 */
package unnamed;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.xv;

public class PasswordGenerator
{
    private static final Random SHUFFLE_RANDOM = new SecureRandom();
    
    /**
     * Removes a random remaining character at each step, so the output is a permutation of the
     * input; an empty string comes back empty.
     */
    public static String shuffle(final String str) {
        final List chars = new ArrayList();
        for (final char c : str.toCharArray()) {
            chars.add(c);
        }
        final StringBuilder sb = new StringBuilder(str.length());
        while (true) {
            try {
                if (chars.size() == 0) {
                    return sb.toString();
                }
            }
            catch (ModuleException ex) {
                throw ex;
            }
            sb.append(chars.remove(SHUFFLE_RANDOM.nextInt(chars.size())));
        }
    }
    
    public static String generatePassword() {
        final int flag = Crypto.flag;
        String availableCharacters = "";
        // The uppercase set leaves out I, L and O, and the digits leave out 0 and 1; the set sizes
        // are 26, 23, 8 and 8.
        final String[] acceptedPasswordChars = { "abcdefghijklmnopqrstuvwxyz", "ABCDEFGHJKMNPQRSTUVWXYZ", "23456789", "!@#$%&*?" };
        String password = "";
        final Random rand = new SecureRandom();
        final int charSetCount = acceptedPasswordChars.length;
        int i = 0;
        int state;
        if (flag != 0) {
            ++xv.u;
            state = 0;
        }
        else {
            state = 1;
        }
        while (true) {
            String[] pool;
            if (state == 0) {
                pool = acceptedPasswordChars;
            }
            else {
                if (i < charSetCount) {
                    state = 0;
                    continue;
                }
                // The pattern splits between every character except before the first, giving
                // one-character strings, so each of the 65 pooled characters is equally likely.
                pool = availableCharacters.split("(?!^)");
                if (flag == 0) {
                    // fill up to 16 characters with random picks from all sets
                    for (int j = 0; j < 16 - acceptedPasswordChars.length; ++j) {
                        password = password + pool[rand.nextInt(pool.length)];
                    }
                    // Shuffling moves the four guaranteed characters away from their fixed first
                    // positions.
                    return shuffle(password);
                }
            }
            // one character from each set guarantees every character class
            final String charSet = pool[i];
            password = password + charSet.charAt(rand.nextInt(charSet.length()));
            availableCharacters = availableCharacters + charSet;
            ++i;
            state = 1;
        }
    }
}
